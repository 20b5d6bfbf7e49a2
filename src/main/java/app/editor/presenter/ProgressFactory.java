/*
 * Supplies a view state: each getViewState call builds and returns a new FailureDialogPresenter
 * instance, typed as an MvpViewState.
 */
package app.editor.presenter;

import app.editor.views.FailureDialogPresenter;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProgressFactory extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FailureDialogPresenter();
  }
}

/*
 * Supplies a view state: each getViewState call builds and returns a new PlayerPresenter instance,
 * typed as an MvpViewState.
 */
package app.editor.presenter;

import app.editor.views.PlayerPresenter;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PickerFactory extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PlayerPresenter();
  }
}

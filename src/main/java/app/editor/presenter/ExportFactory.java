/*
 * Supplies this presenter's view state: each getViewState call builds and returns a new
 * FragmentViewState instance.
 */
package app.editor.presenter;

import app.editor.views.FragmentViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ExportFactory extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FragmentViewState();
  }
}

/*
 * Supplies this presenter's view state: each getViewState call builds and returns a new
 * PageViewState instance.
 */
package app.editor.presenter;

import app.editor.views.PageViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ControlsFactory extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PageViewState();
  }
}

/*
 * Supplies view state for the video editor screen by returning a new ButtonPanelPresenter on every
 * getViewState call.
 */
package app.video.player;

import app.ui.picker.ButtonPanelPresenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class VideoEditorFactory extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new ButtonPanelPresenter();
  }
}

/*
 * Supplies view state for the video player screen by returning a new PlayerControlPresenter on
 * every getViewState call.
 */
package app.video.player;

import app.ui.picker.PlayerControlPresenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class VideoPlayerFactory extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new PlayerControlPresenter();
  }
}

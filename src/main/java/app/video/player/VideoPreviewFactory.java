package app.video.player;

import app.ui.picker.AdapterPresenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class VideoPreviewFactory extends ViewStateProvider {
  /**
   * Returns a new AdapterPresenter on every call.
   */
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new AdapterPresenter();
  }
}

/*
 * Supplies view state for the video trim screen by returning a new DialogPresenter on every
 * getViewState call.
 */
package app.video.player;

import app.ui.picker.DialogPresenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class VideoTrimFactory extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new DialogPresenter();
  }
}

/*
 * Presenter for a button panel that holds the player state, the video source and an enabled flag
 * set through setEnabled. TimerCancelTask uses its view to reactivate the button.
 */
package app.video.player;

import app.editor.interactor.VideoSource;
import app.player.TimelineController;
import app.ui.picker.ButtonPanelView;

import com.arellomobile.mvp.MvpPresenter;

import l.u.c.h_2;

public final class VideoScreenPresenter extends MvpPresenter<ButtonPanelView> {
  public boolean enabled;

  public final TimelineController playerState;
  public final VideoSource videoItemInteractor;

  public VideoScreenPresenter(TimelineController playerState, VideoSource videoItemInteractor) {
    // Only videoItemInteractor is checked here, so playerState may be null.
    if (videoItemInteractor == null) {
      h_2.a("videoItemInteractor");
      throw null;
    }
    this.playerState = playerState;
    this.videoItemInteractor = videoItemInteractor;
  }

  public final void setEnabled(boolean bool) {
    enabled = bool;
  }

}

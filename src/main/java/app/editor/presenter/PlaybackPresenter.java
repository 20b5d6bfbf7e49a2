/*
 * setPlaying always calls hideProgressDialog first, then showSuccessDialog for true or
 * showSuccessMessage for false; the constructor rejects a null videoPlayer by throwing.
 */
package app.editor.presenter;

import app.editor.views.DialogView;
import app.player.TimelineController;
import com.arellomobile.mvp.MvpPresenter;
import l.u.c.h_2;

/**
 * Отображает и убирает диалоги.
 */
public final class PlaybackPresenter extends MvpPresenter<DialogView> {

  public final TimelineController videoPlayer;

  public PlaybackPresenter(TimelineController videoPlayer) {
    super();
    if (videoPlayer == null) {
      h_2.a("videoPlayer");
      throw null;
    }

    this.videoPlayer = videoPlayer;
  }

  public final void setPlaying(boolean playing) {
    h.hideProgressDialog();
    if (playing) {
      h.showSuccessDialog();
    } else {
      h.showSuccessMessage();
    }
  }
}

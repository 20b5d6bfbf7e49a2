/*
 * Timer job that holds playback inside a trimmed range each time it runs. It reads the fractional
 * start and end thresholds from the presenter and seeks through the presenter's h.
 */
package app.video.player;

import app.player.VideoPlayerController;

import java.util.TimerTask;

/**
 * Keeps playback inside the selected start and end range.
 */
public final class ProgressTimerTask extends TimerTask {
  public final VideoPlayerPresenter presenter;

  public ProgressTimerTask(VideoPlayerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void run() {
    // Each threshold is a fraction multiplied by getPosition; for example, 0.25 of 8000 gives a
    // start mark of 2000.
    long startThresholdValue = (long) (presenter.startThreshold * ((VideoPlayerController) presenter.player).getPosition());
    long endThresholdValue = (long) (presenter.endThreshold * ((VideoPlayerController) presenter.player).getPosition());
    long currentPosition = ((VideoPlayerController) presenter.player).exoPlayer.getCurrentPosition();

    if (currentPosition < startThresholdValue) {
      presenter.h.seekTo(startThresholdValue);
    } else if (currentPosition > endThresholdValue) {
      // Past the end mark, a paused player is held at the end, while a playing one loops back to
      // the start.
      if (!((VideoPlayerController) presenter.player).isPlaying()) {
        presenter.h.seekTo(endThresholdValue);
      } else {
        presenter.h.seekTo(startThresholdValue);
      }
    }
    // loaded is true only when either bound differs from its default of 0 or 1, meaning a trim is
    // set.
    presenter.loaded = presenter.startThreshold != 0.0 || presenter.endThreshold != 1.0;
  }
}

/*
 * Holds the player, the video settings, an optional timer and a trim range stored as fractions of
 * the clip. ProgressTimerTask reads this range to keep playback within it.
 */
package app.video.player;

import app.media.video.VideoProcessor;
import app.slideshow.BaseSlideshowPresenter;
import app.player.TimelineController;
import app.ui.picker.PlayerControlView2;

import java.util.Timer;

public final class VideoPlayerPresenter extends BaseSlideshowPresenter<PlayerControlView2> {
  public Timer timer;
  public final TimelineController player;
  public final VideoProcessor videoSettings;

  public double startThreshold;
  public double endThreshold;

  public VideoPlayerPresenter(VideoProcessor videoSettings, TimelineController player) {
    this.videoSettings = videoSettings;
    this.player = player;
    // The range starts as the whole clip: startThreshold defaults to 0 and endThreshold to 1.
    this.endThreshold = 1d;
  }

  /**
   * Passing null resets each bound to its default, which widens the range again.
   */
  public final void setEndThreshold(Double value) {
    endThreshold = value != null ? value : 1.0;
  }

  public final void setStartThreshold(Double value) {
    startThreshold = value != null ? value : 0.0;
  }


}

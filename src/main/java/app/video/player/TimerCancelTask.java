/*
 * One-shot timer job that reactivates the presenter's button through h, then cancels the given
 * Timer and purges it so none of its tasks fire again.
 */
package app.video.player;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerCancelTask extends TimerTask {
  public final VideoScreenPresenter presenter;
  public final Timer timer;

  public TimerCancelTask(VideoScreenPresenter presenter, Timer timer) {
    this.presenter = presenter;
    this.timer = timer;
  }

  @Override public void run() {
    presenter.h.setButtonActive();
    timer.cancel();
    timer.purge();
  }
}

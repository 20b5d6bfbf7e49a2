/*
 * Handles screenshot notifications for one video item by posting a runnable on the handler that
 * makes the presenter's view redraw that item. A shared counter caps how many redraws are
 * scheduled.
 */
package app.video.player;

import android.os.Handler;

import app.editor.model.video.VideoItem;
import app.ui.picker.ItemAdapterView;

import l.u.c.h_2;
import kotlin.jvm.internal.Ref;

public final class ScreenshotCallback implements app.video.thumbnail.callback.ScreenshotCallback {
  public final VideoItem screenshot;
  public final VideoPresenter presenter;
  public final Handler handler;
  public final Ref.IntRef attempts;

  public ScreenshotCallback(VideoItem screenshot, VideoPresenter presenter, Handler handler,
      Ref.IntRef attempts) {
    this.screenshot = screenshot;
    this.presenter = presenter;
    this.handler = handler;
    this.attempts = attempts;
  }

  @Override public void onScreenshotCreated(String path) {
    // path is required even though it is not used further: null is reported by name, then a
    // NullPointerException is thrown.
    if (path == null) {
      h_2.a("path");
      throw null;
    }

    // Refresh the item on the main thread for the first three calls only
    if (attempts.element < 3) {
      handler.post(new Runnable() {
        @Override public void run() {
          ((ItemAdapterView) presenter.h).setAdapterItem(screenshot);
        }
      });
    }
    // The count rises on every call after the check. Starting from 0, calls one to three post a
    // redraw and later calls only count. Anyone holding the same IntRef box sees this count.
    attempts.element++;
  }

  /**
   * Intentionally empty, because all work happens in onScreenshotCreated.
   */
  @Override public void onSuccess() {

  }
}

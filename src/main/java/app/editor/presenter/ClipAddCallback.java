/*
 * Updates one clip once its screenshot exists. onScreenshotCreated finds the clip's index by id
 * and writes the clip into that slot with setOrAddItem. It then passes the full list and the
 * current counter value to the owner's PlayerView2 and advances the counter, which is a
 * Ref.IntRef, so every holder of that reference sees the increment.
 */
package app.editor.presenter;

import app.editor.interactor.VideoItemInteractorImpl;
import app.editor.interactor.VideoSource;
import app.editor.model.video.VideoItem;
import app.editor.views.PlayerView2;
import app.video.thumbnail.callback.ScreenshotCallback;
import l.u.c.h_2;

/**
 * Колбэк скриншота клипа для ScreenshotPresenter.
 */
public final class ClipAddCallback implements ScreenshotCallback {

  public final ScreenshotPresenter owner;
  public final VideoItem clip;
  public final kotlin.jvm.internal.Ref.IntRef counter;

  /**
   * Nothing happens here; the list is updated in onScreenshotCreated.
   */
  @Override
  public void onSuccess() {

  }

  @Override
  public void onScreenshotCreated(String path) {
    if (path == null) {
      h_2.a("path");
      throw null;
    }

    VideoSource interactor = ClipAddCallback.this.owner.videoItemInteractor;
    // The interactor is cast to VideoItemInteractorImpl. If the id is not found, findIndexById
    // yields null, and the callback neither updates the list nor advances the counter.
    Integer index = ((VideoItemInteractorImpl) interactor).findIndexById(ClipAddCallback.this.clip.id);
    if (index != null) {
      int position = index;
      VideoSource targetInteractor = ClipAddCallback.this.owner.videoItemInteractor;
      VideoItem clipItem = ClipAddCallback.this.clip;

      ((VideoItemInteractorImpl) targetInteractor).setOrAddItem(position, clipItem);
      ScreenshotPresenter presenter = ClipAddCallback.this.owner;
      ((PlayerView2) presenter.h).setVideoItemList(
          ((VideoItemInteractorImpl) presenter.videoItemInteractor).videoItems,
          Integer.valueOf(ClipAddCallback.this.counter.element));
      // The view gets the value from before the increment: with element at 3, setVideoItemList
      // receives 3 and the counter then holds 4.
      ClipAddCallback.this.counter.element++;

    }
  }

  public ClipAddCallback(ScreenshotPresenter owner, VideoItem clip, kotlin.jvm.internal.Ref.IntRef counter) {
    this.owner = owner;
    this.clip = clip;
    this.counter = counter;
  }
}

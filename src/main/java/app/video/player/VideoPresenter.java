/*
 * Feeds video items to an ItemAdapterView. On attach, it pushes the interactor's videoItems list
 * to the view, and e clears the interactor's selection. The constructor also keeps a screenshot
 * creator, an analytics logger and a player controller.
 */
package app.video.player;

import app.analytics.AnalyticsLogger;
import app.editor.interactor.VideoItemInteractorImpl;
import app.editor.interactor.VideoSource;
import app.player.TimelineController;
import app.ui.picker.ItemAdapterView;
import app.video.thumbnail.ScreenshotCreator;

import com.arellomobile.mvp.MvpPresenter;

import l.u.c.h_2;

public final class VideoPresenter extends MvpPresenter<ItemAdapterView> {
  public final AnalyticsLogger eventManager;
  public final VideoSource videoItemInteractor;

  public final ScreenshotCreator videoScreenshotCreator;

  public final TimelineController playerController;

  public VideoPresenter(TimelineController playerController, VideoSource videoItemInteractor,
      ScreenshotCreator videoScreenshotCreator, AnalyticsLogger eventManager) {
    // playerController is the only dependency that is not checked, so it may be null. Each of the
    // other three throws a NullPointerException after h_2.a names it.
    if (videoItemInteractor == null) {
      h_2.a("videoItemInteractor");
      throw null;
    }
    if (videoScreenshotCreator == null) {
      h_2.a("videoScreenshotCreator");
      throw null;
    }
    if (eventManager == null) {
      h_2.a("eventManager");
      throw null;
    }

    this.playerController = playerController;
    this.videoItemInteractor = videoItemInteractor;
    this.videoScreenshotCreator = videoScreenshotCreator;
    this.eventManager = eventManager;
  }

  /**
   * showVideoItem reads h, so the attach in super.a runs first.
   */
  @Override public void a(ItemAdapterView view) {
    super.a(view);
    showVideoItem();
  }

  /**
   * Both this method and showVideoItem cast the interactor to VideoItemInteractorImpl, so any
   * other VideoSource fails with ClassCastException.
   */
  @Override public void e() {
    ((VideoItemInteractorImpl) videoItemInteractor).clearSelection();
  }

  public final void showVideoItem() {
    h.setAdapterData(((VideoItemInteractorImpl) videoItemInteractor).videoItems);
  }
}

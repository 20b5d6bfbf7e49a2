/*
 * Runs a picker with two tabs, videos at index 0 and photos at index 1. e turns mediaType into
 * selectedTab and passes the tabs, currentItem and that index to initFragments. a sets up the
 * ToolbarView cast from h: a fixed title when mediaType is VIDEO or PHOTO, otherwise a spinner
 * filled from the choice titles. selectItem toggles an item in its selection set, then
 * updateEmptyState picks the camera or done button from the current tab's set. addPhoto and
 * addVideo each wrap a single path in a one-item list and hand it on.
 */
package app.editor.presenter;

import java.util.ArrayList;
import java.util.UUID;

import app.analytics.AnalyticsLogger;
import app.analytics.StringResolver;
import app.common.AnalyticsEvent;
import app.common.ItemKind;
import app.common.MediaKind;
import app.editor.model.video.VideoItem;
import app.editor.model.video.VideoItemList;
import app.editor.select.SelectItem;
import app.editor.select.SelectItemList;
import app.editor.select.SelectPhoto;
import app.editor.select.SelectPhotoList;
import app.editor.select.SelectVideo;
import app.editor.views.ToolbarView;
import app.media.choice.ChoiceMarker;
import app.media.choice.MediaTypeChoices;
import app.media.picked.SelectionSet;
import app.spinner.model.SelectSpinnerItem;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import movie.edit.pro.racom.R;

/**
 * Презентер экрана выбора видео и фото.
 */
public final class MediaPickerPresenter extends MvpPresenter {

  public final StringResolver resourceManager;
  public final SelectionSet<SelectPhoto> selectedPhotos;
  public final SelectionSet<SelectVideo> selectedVideos;
  public final ChoiceMarker selectSpinnerItemInteractor;
  public final AnalyticsLogger eventManager;
  /**
   * Index into tabs: 0 for videos and 1 for photos, or -1 when e runs with a null mediaType;
   * updateEmptyState leaves the buttons unchanged for any value other than 0 or 1.
   */
  public int selectedTab;

  /**
   * Chooses where addPhoto sends its list; addVideo ignores it.
   */
  public boolean appendMode;
  /**
   * The order is fixed here, VIDEOS then PHOTOS, and must match the 0 and 1 that e and
   * updateEmptyState use.
   */
  public final MediaKind[] tabs;

  /**
   * Passed unchanged to initFragments in e.
   */
  public SelectItemList<?> currentItem;
  public ItemKind mediaType;

  public MediaPickerPresenter(
      StringResolver resourceManager,
      SelectionSet<SelectPhoto> selectedPhotos,
      SelectionSet<SelectVideo> selectedVideos,
      ChoiceMarker selectSpinnerItemInteractor,
      AnalyticsLogger eventManager
      ) {
    super();
    // Each dependency is checked in turn before any field is set, so the first null one stops
    // construction; the exception message names the string given, such as
    // selectedSelectPhotoInteractor for selectedPhotos.
    if (resourceManager == null) {
      Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
      throw null;
    }
    if (selectedPhotos == null) {
      Intrinsics.checkNotNullParameter(selectedPhotos, "selectedSelectPhotoInteractor");
      throw null;
    }
    if (selectedVideos == null) {
      Intrinsics.checkNotNullParameter(selectedVideos, "selectedSelectVideoInteractor");
      throw null;
    }
    if (selectSpinnerItemInteractor == null) {
      Intrinsics.checkNotNullParameter(selectSpinnerItemInteractor, "selectSpinnerItemInteractor");
      throw null;
    }
    if (eventManager == null) {
      Intrinsics.checkNotNullParameter(eventManager, "eventManager");
      throw null;
    }
    this.resourceManager = resourceManager;
    this.selectedPhotos = selectedPhotos;
    this.selectedVideos = selectedVideos;
    this.selectSpinnerItemInteractor = selectSpinnerItemInteractor;
    this.eventManager = eventManager;

    this.tabs = new MediaKind[]{MediaKind.VIDEOS, MediaKind.PHOTOS };
  }

  @Override
  public void a(MvpView view) {
    super.a((ToolbarView) view);
    int numTabs = this.tabs.length;
    ToolbarView toolbarView = (ToolbarView) h;

    // VIDEO or PHOTO shows a fixed title and returns before any spinner is built; null, or any
    // other kind, falls through to the spinner setup.
    ItemKind mediaType = this.mediaType;
    if (mediaType != null) {
      switch (mediaType) {
        case VIDEO:
          toolbarView.showToolbarTitle();
          toolbarView.setToolbarTitle(resourceManager.getString(R.string.select_video));
          ((ToolbarView) h).showListAt(selectedTab);
          return;
        case PHOTO:
          toolbarView.showToolbarTitle();
          toolbarView.setToolbarTitle(resourceManager.getString(R.string.select_photo));
          ((ToolbarView) h).showListAt(selectedTab);
          return;
        default:
          break;
      }
    }

    toolbarView.initToolbarSpinner();
    toolbarView.showToolbarSpinner();

    // A ChoiceMarker that is not a MediaTypeChoices fails this cast. The spinner shows the choice
    // titles in choice order; collectionSizeOrDefault only sizes the list, taking the collection's
    // size or 10.
    Iterable<SelectSpinnerItem> data = ((MediaTypeChoices) selectSpinnerItemInteractor).choices;
    ArrayList<String> toolbarSpinnerData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
    for (SelectSpinnerItem item : data) {
      toolbarSpinnerData.add(item.title);
    }
    toolbarView.setToolbarSpinnerData(toolbarSpinnerData);

    // The spinner selection and the shown list both come from selectedTab.
    toolbarView.setToolbarSpinnerSelection(selectedTab);
    ((ToolbarView) h).showListAt(selectedTab);
  }

  @Override
  public void e() {
    ItemKind mediaType = this.mediaType;
    int index;
    // For example, PHOTO gives 1. An ItemKind other than VIDEO or PHOTO throws
    // NoWhenBranchMatchedException instead of picking a tab.
    if (mediaType == null) {
      index = -1;
    } else {
      switch (mediaType) {
        case VIDEO:
          index = 0;
          break;
        case PHOTO:
          index = 1;
          break;
        default:
          throw new kotlin.NoWhenBranchMatchedException();
      }
    }
    this.selectedTab = index;

    ((ToolbarView) this.h).initFragments(this.tabs, this.currentItem, this.selectedTab);
  }

  /**
   * For example, tab 1 with two selected photos shows the done button, while tab 0 with no videos
   * shows the camera button.
   */
  public final void updateEmptyState() {
    SelectionSet selectSource;
    switch (this.selectedTab) {
      case 0:
        selectSource = this.selectedVideos;
        break;
      case 1:
        selectSource = this.selectedPhotos;
        break;
      default:
        selectSource = null;
    }
    if (selectSource != null) {
      if (((SelectionSet) selectSource).getItems().size() == 0) {
        ((ToolbarView) h).showButtonCamera();
      } else {
        ((ToolbarView) h).showButtonDone();
      }
    }
  }

  /**
   * Unlike addVideo, this logs no event, and the one-item list is routed by appendMode.
   */
  public final void addPhoto(String path) {
    if (path == null) {
      Intrinsics.checkNotNullParameter(path, "path");
      throw null;
    }
    SelectPhotoList selectedList = new SelectPhotoList(CollectionsKt.arrayListOf(
      new SelectPhoto[]{new SelectPhoto(path, false)}));

    // The list goes either to the previous screen or on to the photo order screen, never both.
    if (this.appendMode) {
      ((ToolbarView) h).goToPrevScreen(selectedList);
    } else {
      ((ToolbarView) h).startPhotoOrderActivity(selectedList);
    }
  }

  public final void addVideo(String path) {
    if (path == null) {
      Intrinsics.checkNotNullParameter(path, "path");
      throw null;
    }
    // The id is a fresh random UUID string, so adding the same path twice gives two distinct
    // items; the analytics event is logged before the list is handed off.
    VideoItem[] videoItem = {new VideoItem(UUID.randomUUID().toString(), path, 0L, null, null,
        false, false, 124)};
    ArrayList videoList = CollectionsKt.arrayListOf(videoItem);
    VideoItemList addedList = new VideoItemList(videoList);

    eventManager.logEvent(AnalyticsEvent.ACTION_ADD_VIDEO, null);
    ((ToolbarView) h).finishActivityWithVideoList(addedList);
  }

  /**
   * Toggles selection: an item already in its set is removed, otherwise it is added. The set is
   * queried and changed with a copy from copy$default that passes false for the boolean field, not
   * with the given item.
   */
  public final void selectItem(SelectItem item) {
    Object result;

    if (item == null) {
      Intrinsics.checkNotNullParameter(item, "item");
      throw null;
    }

    boolean b = item instanceof SelectPhoto;
    if (b) {
      SelectPhoto itemCopy = SelectPhoto.copy$default((SelectPhoto) item, null, false, 1);
      if (!((SelectionSet) this.selectedPhotos).contains(itemCopy)) {
        this.selectedPhotos.add(itemCopy);
        result = kotlin.Unit.INSTANCE;
      } else {
        result = this.selectedPhotos.remove(itemCopy);
      }
    } else {
      b = item instanceof SelectVideo;
      if (b) {
        SelectVideo itemCopy = SelectVideo.copy$default((SelectVideo) item, false, null, null, 0L, 14);
        if (!((SelectionSet) this.selectedVideos).contains(itemCopy)) {
          this.selectedVideos.add(itemCopy);
          result = kotlin.Unit.INSTANCE;
        } else {
          result = this.selectedVideos.remove(itemCopy);
        }
      } else {
        result = null;
      }
    }
    // An item that is neither a SelectPhoto nor a SelectVideo leaves result null, so the buttons
    // are not recomputed.
    if (result != null) {
      updateEmptyState();
    }
  }
}

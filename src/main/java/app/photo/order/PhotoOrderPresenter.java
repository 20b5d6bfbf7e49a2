/*
 * Presents a list of selected photos. The list lives in a SelectionStore reached through the
 * marker field, and the whole list is pushed to the attached DurationView both when the view
 * attaches and after each batch of photos is added.
 */
package app.photo.order;

import app.editor.select.SelectPhoto;
import app.media.selection.SelectionMarker;
import app.media.selection.SelectionStore;
import app.ui.duration.DurationView;
import app.validation.DurationValidator;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import java.util.List;

import l.u.c.h_2;

public final class PhotoOrderPresenter extends MvpPresenter {
  public final SelectionMarker photoOrderInteractor;

  public final DurationValidator durationValidator;

  public PhotoOrderPresenter(DurationValidator durationValidator,
      SelectionMarker photoOrderInteractor) {
    // Both dependencies are required: a null one is reported by name through h_2.a, and if that
    // returns, throw null raises a NullPointerException.
    if (durationValidator == null) {
      h_2.a("durationValidator");
      throw null;
    }
    if (photoOrderInteractor == null) {
      h_2.a("photoOrderInteractor");
      throw null;
    }
    this.durationValidator = durationValidator;
    this.photoOrderInteractor = photoOrderInteractor;
  }

  /**
   * The view is cast to DurationView before attaching, so any other view type fails with
   * ClassCastException. Once attached, the view receives the current items through h.
   */
  @Override public final void a(MvpView view) {
    super.a((DurationView) view);
    ((DurationView) h).setAdapterData(
        ((SelectionStore) photoOrderInteractor).items);
  }

  public final void addPhotos(List<SelectPhoto> selectPhotos) {
    // A null list is ignored. Otherwise the photos are appended to the stored items and the full
    // list is sent to the view again.
    if (selectPhotos != null) {
      ((SelectionStore)this.photoOrderInteractor).items.addAll(selectPhotos);
      ((DurationView) h).setAdapterData(
          ((SelectionStore)this.photoOrderInteractor).items);
    }
  }

}

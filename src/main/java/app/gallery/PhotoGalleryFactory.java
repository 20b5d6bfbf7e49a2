/*
 * Supplies this screen's view state by building a new PromoPresenter each time getViewState is
 * called.
 */
package app.gallery;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import promo.view.PromoPresenter;

/**
 * Each call returns a separate instance, so no view state is shared between calls.
 */
public class PhotoGalleryFactory extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new PromoPresenter();
  }
}

/*
 * Supplies view state for the photo order screen by returning a new DurationPresenter on every
 * getViewState call, so no instance is shared.
 */
package app.photo.order;

import app.ui.duration.DurationPresenter;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PhotoOrderFactory extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new DurationPresenter();
  }
}

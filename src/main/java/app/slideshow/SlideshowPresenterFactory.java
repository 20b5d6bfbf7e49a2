/*
 * Supplies the view state that Moxy uses for slideshow presenters; each getViewState call returns
 * a new SlideshowViewDispatcher.
 */
package app.slideshow;

import app.slideshow.view.SlideshowViewDispatcher;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SlideshowPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SlideshowViewDispatcher();
    }
}

package app.slideshow.select;

import item.adapter.AdapterPresenter;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Each call to getViewState() builds a new AdapterPresenter. Nothing is cached.
 */
public class PhotoPresenterFactory extends ViewStateProvider {
    @NotNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AdapterPresenter();
    }
}

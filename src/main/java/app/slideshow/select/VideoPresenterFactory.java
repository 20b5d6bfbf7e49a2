package app.slideshow.select;

import item.adapter.ItemPresenter;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Each call to getViewState() builds a new ItemPresenter. Nothing is cached.
 */
public class VideoPresenterFactory extends ViewStateProvider {
    @NotNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ItemPresenter();
    }
}

package app.slideshow.editor;

import app.flow.start.StartNavigator;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Each call to getViewState() builds a new StartNavigator. Nothing is cached.
 */
public class EditorPresenterFactory extends ViewStateProvider {
    @NotNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StartNavigator();
    }
}

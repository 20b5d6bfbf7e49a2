package app.presenter.startediting;

import app.flow.menu.MenuNavigator;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Each call to getViewState() builds a new MenuNavigator. Nothing is cached.
 */
public class StartPresenterFactory extends ViewStateProvider {
    @NotNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MenuNavigator();
    }
}

package app.presenter.startediting;

import app.flow.menu.MenuNavigator;
import j.b.a.g_2;
import j.b.a.k_2;

import org.jetbrains.annotations.NotNull;

/**
 * Each call to a() builds a new MenuNavigator. Nothing is cached.
 */
public class StartPresenterFactory extends k_2 {
    @NotNull
    @Override
    public j.b.a.m.a<? extends g_2> a() {
        return new MenuNavigator();
    }
}

package app.slideshow.select;

import item.adapter.AdapterPresenter;
import j.b.a.g_2;
import j.b.a.k_2;

import org.jetbrains.annotations.NotNull;

/**
 * Each call to a() builds a new AdapterPresenter. Nothing is cached.
 */
public class PhotoPresenterFactory extends k_2 {
    @NotNull
    @Override
    public j.b.a.m.a<? extends g_2> a() {
        return new AdapterPresenter();
    }
}

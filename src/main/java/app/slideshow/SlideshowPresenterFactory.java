package app.slideshow;

import app.slideshow.view.SlideshowViewDispatcher;

import j.b.a.g_2;
import j.b.a.k_2;

public class SlideshowPresenterFactory extends k_2 {
    @Override
    public j.b.a.m.a<? extends g_2> a() {
        return new SlideshowViewDispatcher();
    }
}

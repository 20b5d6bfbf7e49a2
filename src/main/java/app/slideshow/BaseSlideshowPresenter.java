package app.slideshow;

import app.editor.model.video.VideoItem;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

public abstract class BaseSlideshowPresenter<V extends MvpView> extends MvpPresenter<V> {
    public VideoItem videoItem;
    public boolean videoChanged;
    /** True while the tool holds a change that is not applied yet. */
    public boolean loaded;

    /**
     * Empty by default, so calling it without an override has no effect.
     */
    public void onReset() {}

    /** Moxy attaches the view; the tool then sets it up in bind. */
    @Override
    public void a(V view) {
        super.a(view);
        bind(view);
    }

    public void bind(V view) {
    }
}

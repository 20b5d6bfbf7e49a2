package app.slideshow;

import app.editor.model.video.VideoItem;

import j.b.a.e_2;

public abstract class BaseSlideshowPresenter extends e_2 {
    public VideoItem videoItem;
    public boolean videoChanged;

    /**
     * Empty by default, so calling it without an override has no effect.
     */
    public void onReset() {}
}

package app.video.player;

import app.ui.picker.DialogView;

import j.b.a.e_2;

/**
 * Adds no behaviour of its own and only fixes the view type to DialogView.
 */
public final class VideoSettingsPresenter extends e_2<DialogView> {
}

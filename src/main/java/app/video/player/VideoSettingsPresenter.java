/*
 * Presenter bound to a DialogView that adds no behaviour beyond MvpPresenter.
 */
package app.video.player;

import app.ui.picker.DialogView;

import com.arellomobile.mvp.MvpPresenter;

public final class VideoSettingsPresenter extends MvpPresenter<DialogView> {
}

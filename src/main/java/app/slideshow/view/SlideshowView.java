/*
 * Declares eight view callbacks: create button setup, duration field focus and error state,
 * progress and failure dialogs, and finishing.
 */
package app.slideshow.view;

import app.ui.base.BaseView;

import org.jetbrains.annotations.Nullable;

public interface SlideshowView extends BaseView {
    void initButtonCreateSlideshow();

    void requestFocusDurationField();

    /**
     * message may be null.
     */
    void showFailureDialog(@Nullable String message);

    void finishActivity(@Nullable String successPath);

    void showProgressDialog();

    void setDurationFieldError();

    void hideDurationFieldError();

    void hideProgressDialog();
}

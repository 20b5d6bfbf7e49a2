/*
 * Declares progress, success and failure dialog calls, which FailureDialogPresenter records and
 * forwards to attached views.
 */
package app.editor.views;

import app.ui.base.BaseView;

public interface DialogView extends BaseView {
    void showFailureDialog(String message);

    void hideProgressDialog();

    void showProgressDialog();

    void showSuccessMessage();

    void showSuccessDialog();
}

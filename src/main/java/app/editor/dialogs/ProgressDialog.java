/*
 * Shows a titled alert whose body is the inflated dialog_progress layout, and keeps that view in
 * progressView.
 */
package app.editor.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

import movie.edit.pro.racom.R;

public final class ProgressDialog
extends DialogFragment {
    public View progressView;
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater layoutInflater;
        Activity activity = this.getActivity();
        // With no attached activity, the view stays null and the dialog is built with only its
        // title.
        View view = activity != null && (layoutInflater = activity.getLayoutInflater()) != null ? layoutInflater.inflate(R.layout.dialog_progress, null, false) : null;
        this.progressView = view;
        AlertDialog dialog = new AlertDialog.Builder(this.requireContext()).setView(this.progressView).setTitle(R.string.progress_dialog_title).create();
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}

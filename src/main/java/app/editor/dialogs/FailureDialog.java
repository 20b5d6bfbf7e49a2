/*
 * Shows an alert with a single OK button that reports a failure, with errorMessage formatted into
 * the message resource.
 */
package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

import movie.edit.pro.racom.R;

public final class FailureDialog
extends DialogFragment {
    public String errorMessage;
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
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext()).setTitle(R.string.failure_dialog_title);
        String errorMessage = this.errorMessage;
        // Only null falls back to the error_empty resource; an empty errorMessage is used as it
        // is, so the message gets an empty insertion.
        Object object = errorMessage == null ? this.getString(R.string.error_empty) : errorMessage;
        return builder.setMessage(this.getString(R.string.failure_dialog_message, new Object[]{object})).setPositiveButton(R.string.ok, null).create();
    }
}

/*
 * Shows a fixed yes/no alert confirming exit. Yes runs positiveListener, which must be assigned
 * before the dialog is created; No has no listener, so it only dismisses.
 */
package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

import movie.edit.pro.racom.R;

public final class ExitConfirmationDialog
extends DialogFragment {
    public DialogInterface.OnClickListener positiveListener;
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check lets onDestroyView run when viewCache was never assigned.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(this.requireContext()).setTitle(R.string.exit_confirmation_title).setMessage(R.string.exit_confirmation_message).setPositiveButton(R.string.yes, this.positiveListener).setNegativeButton(R.string.no, null).create();
    }
}

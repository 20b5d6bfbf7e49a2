/*
 * Shows a fixed yes/no alert confirming removal of a video item. positiveListener and
 * negativeListener are read in onCreateDialog, so they must be assigned before showing. Either one
 * left null makes its button only close the dialog.
 */
package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

import movie.edit.pro.racom.R;

public final class RemoveVideoItemDialog
extends DialogFragment {
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        // The null check lets onDestroyView run when viewCache was never assigned.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(this.requireContext()).setTitle(R.string.confirmation_remove_video_item_title).setMessage(R.string.confirmation_remove_video_item_message).setPositiveButton(R.string.yes, this.positiveListener).setNegativeButton(R.string.no, this.negativeListener).create();
    }
}

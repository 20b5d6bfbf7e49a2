/*
 * Shows an alert reporting that the video was saved, with a single OK button that only closes it.
 */
package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

import movie.edit.pro.racom.R;

public final class VideoSavedDialog
extends DialogFragment {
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
        AlertDialog dialog = new AlertDialog.Builder(this.requireContext()).setTitle(R.string.video_saved_dialog_title).setMessage(R.string.video_saved_dialog_message).setPositiveButton(R.string.ok, null).create();
        return dialog;
    }
}

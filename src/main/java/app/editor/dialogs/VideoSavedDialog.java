package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import java.util.HashMap;

import movie.edit.pro.racom.R;

/**
 * Purely informational. OK has no listener and only dismisses the dialog.
 */
public final class VideoSavedDialog
extends h.k.a.c {
    public HashMap viewCache;

    @Override
    public void F0() {
        super.F0();
        // viewCache is cleared after the superclass call. A null cache is left alone.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Dialog g(Bundle bundle) {
        AlertDialog dialog = new AlertDialog.Builder(this.n0()).setTitle(R.string.video_saved_dialog_title).setMessage(R.string.video_saved_dialog_message).setPositiveButton(R.string.ok, null).create();
        return dialog;
    }
}

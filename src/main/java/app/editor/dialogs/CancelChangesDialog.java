package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.HashMap;

import movie.edit.pro.racom.R;

/**
 * Yes/No dialog whose listeners are set by the caller before showing. A null listener leaves that
 * button only dismissing.
 */
public final class CancelChangesDialog
extends h.k.a.c {
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public HashMap viewCache;

    @Override
    public void F0() {
        // viewCache is cleared after the superclass call. A null cache is left alone.
        super.F0();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Dialog g(Bundle bundle) {
        return new AlertDialog.Builder(this.n0()).setTitle(R.string.confirmation_cancel_changes_dialog_title).setMessage(R.string.confirmation_cancel_changes_dialog_message).setPositiveButton(R.string.yes, this.positiveListener).setNegativeButton(R.string.no, this.negativeListener).create();
    }
}

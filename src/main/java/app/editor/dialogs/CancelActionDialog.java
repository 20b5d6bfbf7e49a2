/*
 * Builds a yes/no alert asking whether to cancel an edit action on a numbered video. The caller
 * sets actionType, videoNumber and positiveListener before showing it, and onCreateDialog reads
 * them to pick the action's label and format the message. Yes runs positiveListener; No has no
 * listener and only closes the dialog.
 */
package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.common.EditAction;

import java.util.HashMap;

import movie.edit.pro.racom.R;

public final class CancelActionDialog
extends DialogFragment {
    public EditAction actionType;
    public int videoNumber;
    public DialogInterface.OnClickListener positiveListener;
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check lets onDestroyView run even when viewCache was never assigned.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext()).setTitle(R.string.cancel_action_title);
        EditAction actionType = this.actionType;
        // name of the action, or null for an action without a label
        String actionName = null;
        if (actionType != null) {
            // A null actionType skips the switch, and a constant other than these five reaches
            // default; both leave actionName null for formatting.
            switch (actionType) {
                case ROTATE:
                    actionName = this.getString(R.string.rotate_text);
                    break;
                case CUT:
                    actionName = this.getString(R.string.cut);
                    break;
                case SILENCE:
                    actionName = this.getString(R.string.silence);
                    break;
                case SET_SPEED:
                    actionName = this.getString(R.string.speed);
                    break;
                case REVERSE:
                    actionName = this.getString(R.string.reverse);
                    break;
                default:
                    break;
            }
        }
        String message = this.getString(R.string.cancel_action_message, new Object[]{actionName, Integer.valueOf(this.videoNumber)});
        // The whole formatted message, label and number included, is lowercased in the default
        // locale; the title is left as it is.
        message = message.toLowerCase();
        return builder.setMessage(message).setNegativeButton(R.string.no, null).setPositiveButton(R.string.yes, this.positiveListener).create();
    }
}

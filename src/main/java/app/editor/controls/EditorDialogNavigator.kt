package app.editor.controls

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.editor.dialogs.FailureDialog
import app.editor.dialogs.ProgressDialog
import app.editor.dialogs.VideoSavedDialog
import app.editor.views.DialogView
import app.res.ViewIds
import com.google.android.material.snackbar.Snackbar
import movie.edit.pro.racom.R
import movie.edit.pro.racom.ui.activity.EditorActivity

class EditorDialogNavigator (
    private val activity: EditorActivity
): DialogView {
    override fun showFailureDialog(errorMessage: String?) {
        FailureDialog().also {
            // Set before show so the dialog has the message when it is created; null is passed
            // through.
            it.errorMessage = errorMessage
            it.show(activity.supportFragmentManager, "FAILURE_DIALOG_TAG")
        }
    }

    /**
     * Uses the same tag as showProgressDialog; a command that fails before it starts (e.g. "Nothing
     * to process") has none to dismiss.
     */
    override fun hideProgressDialog() {
        (activity.supportFragmentManager.findFragmentByTag("PROGRESS_DIALOG") as DialogFragment?)?.dismiss()
    }

    override fun showProgressDialog() {
        // One dialog at a time: a run that starts while one shows (concat after its silence
        // pre-pass) keeps it, so the single hideProgressDialog at the end closes it.
        if (activity.supportFragmentManager.findFragmentByTag("PROGRESS_DIALOG") != null) return
        with(ProgressDialog()) {
            // Back press and outside taps cannot close it; only hideProgressDialog does. Added at
            // once, so a hide that comes before the next frame finds it.
            isCancelable = false
            showNow(this@EditorDialogNavigator.activity.supportFragmentManager, "PROGRESS_DIALOG")
        }
    }

    override fun showSuccessMessage() {
        // The activity layout must contain the view with this id to anchor the snackbar.
        val snackbar = Snackbar.make(
            activity.findViewById<ConstraintLayout>(ViewIds.constraintLayout), R.string.operation_has_been_completed_successfully,
            Snackbar.LENGTH_SHORT
        )
        snackbar.show()
    }

    override fun showSuccessDialog() {
        VideoSavedDialog().show(activity.supportFragmentManager, "VIDEO_SAVED_DIALOG_TAG")
    }
}

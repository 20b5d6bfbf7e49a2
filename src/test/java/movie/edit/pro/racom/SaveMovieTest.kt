/*
 * Tests saving and leaving the editor end to end under Robolectric with real media. clip() renders
 * 1.5-second test clips with the ffmpeg command line, and the saved movie is measured with
 * ffprobe, so both tools must be on the host's PATH. editor() stores two clips as the saved
 * project, launches StartActivity and builds the editor from the intent it starts. until() polls a
 * condition for up to a minute while idling the main looper, and next() uses it to wait for an
 * activity's next started intent. Purchases and the BillingManager singleton are reset after each
 * test.
 */
package movie.edit.pro.racom

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics.PreferenceProvider
import app.billing.BillingManager
import app.common.EditAction
import app.common.ExtraKey
import app.common.PremiumFlowType
import app.editor.model.video.VideoItem
import app.model.action.VideoAction
import app.video.store.VideoItemPreferences
import movie.edit.pro.racom.ui.activity.EditorActivity
import movie.edit.pro.racom.ui.activity.PremiumActivity
import movie.edit.pro.racom.ui.activity.StartActivity
import movie.edit.pro.racom.ui.activity.StartEditingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File

/** Save and exit in the editor that the app's start reopens for a saved project of two clips (the second without sound). */
@RunWith(RobolectricTestRunner::class)
class SaveMovieTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The folder is listed again on each read; orEmpty turns a null listing, as for a folder not
     * yet created, into no movies.
     */
    private val movies get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles().orEmpty()

    @After
    fun reset() {
        // Clears the purchases a test recorded with recordPurchase and drops the cached
        // BillingManager, so the next test starts with no purchase.
        j.a.a.a.b.clearRecordedPurchases()
        BillingManager.instance = null
    }

    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        // Returns without failing when the minute runs out, so the caller's next assertion is what
        // reports the timeout.
        while (!check() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        until { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    private fun clip(id: String, sound: Boolean, rate: Int): VideoItem {
        val file = File(app.getExternalFilesDir("Movies/$id"), "1.mp4")
        // With no sound, no audio input is added, so the clip has a video stream only.
        val audio = if (sound) listOf("-f", "lavfi", "-i", "sine=duration=1.5") else listOf()
        // ffmpeg writes the clip at the given frame rate into Movies/<id> under the app's external
        // files folder, and waitFor blocks until the process ends.
        ProcessBuilder(listOf("ffmpeg", "-y", "-nostdin", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=96x64:rate=$rate:duration=1.5")
            + audio + listOf("-pix_fmt", "yuv420p", file.path)).start().waitFor()
        // 1500L is the rendered 1.5-second duration in milliseconds.
        return VideoItem(id, file.path, 1500L, arrayListOf(), "", false, false)
    }

    private fun start(): Intent {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, StartActivity::class.java)
        return next(Robolectric.buildActivity(StartActivity::class.java, launcher).setup().get())
    }

    /** The editor the app's start opens for a saved project. */
    private fun editor(): EditorActivity {
        // Clip a (30 fps, with sound) and clip b (25 fps, silent) differ in rate and in audio, and
        // their 1.5 s each add up to the 3.0 s the save test expects.
        VideoItemPreferences(PreferenceProvider(app)).save(listOf(clip("a", true, 30), clip("b", false, 25)))
        return Robolectric.buildActivity(EditorActivity::class.java, start()).setup().get()
    }

    private fun dialog(editor: EditorActivity, tag: String) = editor.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun duration(path: String) = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
        "-of", "csv=p=0", path).start().inputStream.bufferedReader().readText().trim().toDouble()

    /**
     * Pushes one ROTATE action on clip a and persists the history, so the tests can check that
     * saving or leaving empties the history repository.
     */
    private fun addHistory(editor: EditorActivity) =
        editor.editorEnvironment.historyStack.run { actions.add(VideoAction(EditAction.ROTATE, "a", 1L)); repository.save(actions) }

    @Test
    fun saveWithPremiumWritesOneMovieOfSummedDurationAndShowsSavedDialog() {
        val editor = editor()
        addHistory(editor)
        // Recording premium_subscription before the tap lets the billing stubs report it as
        // bought, so the save goes ahead instead of opening the paywall.
        j.a.a.a.b.recordPurchase("premium_subscription")
        editor.findViewById<View>(R.id.btnSaveApply).performClick()
        until { dialog(editor, "VIDEO_SAVED_DIALOG_TAG") != null }
        val movie = movies.single()
        // The two 1.5 s clips sum to 3.0 s; the 0.15 s tolerance allows small differences in the
        // written container duration.
        assertEquals(3.0, duration(movie.path), 0.15)
        // The media scanner must be handed the new movie and nothing else.
        assertEquals(setOf(movie.path), ShadowMediaScannerConnection.getSavedPaths())
        assertEquals(null, dialog(editor, "PROGRESS_DIALOG"))
        assertTrue(editor.editorEnvironment.historyStack.repository.getAll().isEmpty())
    }

    @Test
    fun saveUnpaidOpensPremiumScreenAndWritesNothing() {
        val editor = editor()
        editor.findViewById<View>(R.id.btnSaveApply).performClick()
        val paywall = next(editor)
        assertEquals(PremiumActivity::class.java.name, paywall.component!!.className)
        assertEquals(PremiumFlowType.AFTER_FIRST_SCREEN_SHOW_REWARD, paywall.getSerializableExtra(ExtraKey.PREMIUM_FLOW_TYPE.name))
        assertTrue(movies.isEmpty())
    }

    @Test
    fun backFromToolShowsClipListThenBackAsksToLeaveNoStaysYesGoesHome() {
        val editor = editor()
        addHistory(editor)
        val clips = editor.findViewById<View>(R.id.fabAdd)
        val save = editor.findViewById<TextView>(R.id.btnSaveApply)
        // Tapping the first tool in the controls list opens it, and the open tool hides fabAdd.
        editor.findViewById<RecyclerView>(R.id.recyclerViewControls).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(clips.isShown)
        // The first back press only closes the tool: no exit dialog appears, fabAdd shows again
        // and the button reads Save again.
        editor.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, dialog(editor, "EXIT_CONFIRMATION_DIALOG"))
        assertTrue(clips.isShown)
        assertEquals(app.getString(R.string.save), save.text.toString())
        editor.onBackPressed()
        until { dialog(editor, "EXIT_CONFIRMATION_DIALOG") != null }
        (dialog(editor, "EXIT_CONFIRMATION_DIALOG")!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // After the negative button the dialog is gone and the editor stays on its clip list.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, dialog(editor, "EXIT_CONFIRMATION_DIALOG"))
        assertTrue(clips.isShown)
        editor.onBackPressed()
        until { dialog(editor, "EXIT_CONFIRMATION_DIALOG") != null }
        (dialog(editor, "EXIT_CONFIRMATION_DIALOG")!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button opens StartEditingActivity, finishes the editor, deletes both clip
        // folders and clears the history.
        assertEquals(StartEditingActivity::class.java.name, next(editor).component!!.className)
        assertTrue(editor.isFinishing)
        assertFalse(listOf("Movies/a", "Movies/b").any { File(app.getExternalFilesDir(null), it).exists() })
        assertTrue(editor.editorEnvironment.historyStack.repository.getAll().isEmpty())
        // A fresh launch now finds no saved project, so it opens the home screen rather than the
        // editor.
        assertEquals(StartEditingActivity::class.java.name, start().component!!.className)
    }
}

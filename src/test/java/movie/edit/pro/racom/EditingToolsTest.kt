/*
 * Drives the editor's tool bar on a real clip. Each test writes a 96x64 clip with a sine tone
 * using ffmpeg, opens EditorActivity on it, taps tools and options by adapter position, applies,
 * and inspects the new file with ffprobe or ffmpeg. The helpers share the editor and the source
 * path. Every wait goes through until, which advances the main looper in 16 ms frames.
 */
package movie.edit.pro.racom

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingManager
import app.common.EditAction
import app.common.ExtraKey
import app.common.PremiumFlowType
import app.editor.items.CoreFragmentBase
import app.editor.model.video.VideoItem
import app.editor.model.video.VideoItemList
import com.android.billingclient.api.ProxyBillingActivity
import movie.edit.pro.racom.ui.activity.EditorActivity
import movie.edit.pro.racom.ui.activity.PremiumActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The editing tools of the editor as StartEditingActivity opens it with one clip made with ffmpeg. */
@RunWith(RobolectricTestRunner::class)
class EditingToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var editor: EditorActivity
    private lateinit var source: String
    /**
     * Read afresh on each use, so after an apply or undo it gives the store's current first clip
     * and its new path.
     */
    private val item get() = editor.editorEnvironment.videoItemStore.videoItems[0]

    @After
    fun reset() {
        j.a.a.a.b.clearRecordedPurchases()
        // Clearing the BillingManager singleton keeps one test's billing state out of the next
        // test's editor.
        BillingManager.instance = null
    }

    /**
     * Each pass advances the main looper by one 16 ms frame and sleeps 20 ms for background work.
     * Because this is a do-while, until { true } still runs exactly one frame. After a minute the
     * loop stops and the final assert fails.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(20)
        } while (!check() && System.currentTimeMillis() < end)
        assertTrue(check())
    }

    /**
     * csv=p=0 prints bare values, for example 96,64 for the source's video stream.
     */
    private fun probe(entries: String) = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries,
        "-of", "csv=p=0", item.path).start().inputStream.bufferedReader().readText().trim()

    /**
     * The editor counts as ready once six thumbnail files exist under Pictures/a, the folder for
     * the clip with id a.
     */
    private fun thumbnails() = File(app.getExternalFilesDir("Pictures/a")!!.path).list()?.size == 6

    private fun open(paid: Boolean = true, seconds: Double = 1.5) {
        if (paid) j.a.a.a.b.recordPurchase("premium_subscription")
        val file = File(app.getExternalFilesDir("Movies/a"), "1.mp4")
        source = file.path
        // At rate 10, a 1.5 s clip has 15 frames. The sine input adds the audio stream that the
        // mute and speed tests need.
        ProcessBuilder("ffmpeg", "-y", "-nostdin", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=96x64:rate=10:duration=$seconds",
            "-f", "lavfi", "-i", "sine=duration=$seconds", "-pix_fmt", "yuv420p", file.path).start().waitFor()
        editor = Robolectric.buildActivity(EditorActivity::class.java, Intent(app, EditorActivity::class.java)
            .putExtra(ExtraKey.VIDEO_ITEM_LIST.name, VideoItemList(listOf(VideoItem("a", file.path, 1500L, arrayListOf(), "", false, false))))).setup().get()
        until { thumbnails() }
    }

    private fun click(view: View) = view.performClick().also { until { true } }
    private fun row(list: RecyclerView, i: Int) = click(list.findViewHolderForAdapterPosition(i)!!.itemView)
    private fun tool(i: Int) = row(editor.findViewById(R.id.recyclerViewControls), i)
    /**
     * single throws unless exactly one visible tool fragment, other than the clip list, is
     * showing.
     */
    private val shownTool get() = editor.supportFragmentManager.fragments.filterIsInstance<CoreFragmentBase>().single { it.isVisible && it.javaClass.simpleName != "VideosFragment" }
    private fun option(i: Int) = row(shownTool.view!!.findViewById(R.id.recyclerView), i)

    /**
     * Reading nextStartedActivityForResult consumes the request, so a second call waits for a new
     * one.
     */
    private fun premiumScreen(): Intent {
        click(editor.findViewById(R.id.btnSaveApply))
        until { shadowOf(editor).peekNextStartedActivityForResult() != null }
        return shadowOf(editor).nextStartedActivityForResult.intent
    }

    /** Apply, then waits for the new file and its thumbnails. */
    private fun apply() {
        click(editor.findViewById(R.id.btnSaveApply))
        until { item.path != source && thumbnails() }
    }

    /** Presses the cut tool's left handle and drags it to the middle of the strip (the view reads positions of the last layout, so it moves twice). */
    private fun dragLeftHandleToMiddle() {
        val handle = shownTool.view!!.findViewById<View>(R.id.ibLeft)
        val x = IntArray(2).also { handle.getLocationOnScreen(it) }[0].toFloat()
        val strip = shownTool.view!!.findViewById<View>(R.id.container).width
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE)) {
            // action == 0 is ACTION_DOWN, which lands on the handle itself. Both moves land half
            // the strip's width to its right, for example 300 px on a 600 px strip.
            handle.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x + if (action == 0) 0 else strip / 2, 0f, 0))
            until { true }
        }
    }

    private fun yes() = click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

    private fun duration() = probe("format=duration").toDouble()

    @Test
    fun rotateRightTurnsClipAQuarter() {
        open()
        tool(0)
        option(1)
        apply()
        // A quarter turn of the 96x64 source swaps its sides to 64,96.
        assertEquals("64,96", probe("stream=width,height").lines()[0])
        assertEquals(listOf(EditAction.ROTATE), editor.editorEnvironment.historyStack.actions.map { it.type })
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.ibUndo).visibility)
        until { editor.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() ==
            app.getString(R.string.operation_has_been_completed_successfully) }
    }

    @Test
    fun unpaidApplyOpensPremiumScreenAndOnlyAPurchaseApplies() {
        open(paid = false)
        tool(0)
        option(1)
        var request = premiumScreen()
        assertEquals(PremiumFlowType.ONLY_FIRST_SCREEN, request.getSerializableExtra(ExtraKey.PREMIUM_FLOW_TYPE.name))
        val back = Robolectric.buildActivity(PremiumActivity::class.java, request).setup()
        back.get().onBackPressed()
        // Pressing back on the premium screen still sets a result, which receiveResult delivers by
        // hand. The clip must stay unchanged.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(back.get()).resultIntent)
        back.pause().stop().destroy()
        until { true }
        assertEquals(source, item.path)
        // Again, and this time buy on the premium screen.
        request = premiumScreen()
        j.a.a.a.b.recordPurchase("premium_subscription")
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, request).setup().get()
        until { true }
        click(premium.findViewById(R.id.btnContinue))
        until { shadowOf(premium).peekNextStartedActivity() != null }
        // Continue starts the billing flow. Building ProxyBillingActivity from that intent lets
        // the flow run until the premium screen finishes.
        Robolectric.buildActivity(ProxyBillingActivity::class.java, shadowOf(premium).nextStartedActivity).setup()
        until { premium.isFinishing }
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(premium).resultIntent)
        until { item.path != source && thumbnails() }
        assertEquals("64,96", probe("stream=width,height").lines()[0])
    }

    @Test
    fun cutAppliesWithoutPremiumAndKeepsDraggedRange() {
        open(paid = false)
        tool(1)
        dragLeftHandleToMiddle()
        apply()
        // The cut tool is not premium-gated: applying it starts no activity at all.
        assertNull(shadowOf(editor).nextStartedActivity)
        // Dragging the left handle to the middle drops the first half of 1.5 s, leaving 0.75 s
        // within 0.1 s.
        assertEquals(0.75, duration(), 0.1)
    }

    @Test
    fun muteLeavesSilentAudio() {
        open()
        tool(2)
        option(0)
        apply()
        val volume = ProcessBuilder("ffmpeg", "-i", item.path, "-af", "volumedetect", "-f", "null", "-").redirectErrorStream(true).start()
        // The test takes a volumedetect max_volume of -91.0 dB as silent audio.
        assertTrue(volume.inputStream.bufferedReader().readText().contains("max_volume: -91.0 dB"))
    }

    @Test
    fun speed2HalvesDuration() {
        open()
        tool(3)
        // Option 2 is double speed, so 1.5 s becomes 0.75 s.
        option(2)
        apply()
        assertEquals(0.75, duration(), 0.1)
    }

    @Test
    fun speedThreeQuartersKeepsSoundWithThePicture() {
        open(seconds = 30.0)
        tool(3)
        option(0)
        apply()
        val (video, audio) = probe("stream=duration").lines().map { it.toDouble() }
        // Option 0 plays at three-quarter speed: 30 s / 0.75 = 40 s. The video stream must then
        // end within 0.05 s of the audio.
        assertEquals(40.0, audio, 0.1)
        assertEquals(audio, video, 0.05)
    }

    @Test
    fun reverseStartsWithTheLastFrame() {
        open()
        tool(4)
        option(1)
        apply()
        val psnr = ProcessBuilder("ffmpeg", "-i", item.path, "-sseof", "-0.1", "-i", source, "-lavfi",
            "[0:v]trim=end_frame=1[a];[1:v]trim=end_frame=1[b];[a][b]psnr", "-f", "null", "-").redirectErrorStream(true).start()
        val out = psnr.inputStream.bufferedReader().readText()
        assertTrue(out, Regex("average:([0-9.]+)").find(out)!!.groupValues[1].toDouble() > 30)
    }

    @Test
    fun undoRestoresPreviousFile() {
        open(paid = false)
        tool(1)
        dragLeftHandleToMiddle()
        apply()
        val cut = item.path
        val shots = item.screenshotPathList
        click(editor.findViewById(R.id.ibUndo))
        yes()
        // The screenshot list must be a new list object holding six paths, not the list taken
        // after the cut.
        until { item.path == source && item.screenshotPathList !== shots && item.screenshotPathList.size == 6 }
        assertEquals(1.5, duration(), 0.1)
        assertTrue(!File(cut).exists() && editor.editorEnvironment.historyStack.actions.isEmpty())
        assertEquals(View.GONE, editor.findViewById<View>(R.id.ibUndo).visibility)
    }

    @Test
    fun tenthToolTapOpensPremiumScreen() {
        open(paid = false)
        // it % 5 taps tools 0 to 4 and then 0 to 3, nine taps with no premium screen. The tap on
        // tool 4 that follows is the tenth and opens it.
        repeat(9) { tool(it % 5) }
        assertNull(shadowOf(editor).nextStartedActivity)
        tool(4)
        assertEquals(PremiumActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
    }

    @Test
    fun switchingToolWithUnappliedChangeAsksFirstAndYesDropsIt() {
        open()
        tool(2)
        option(0)
        // The mute option already plays the preview at volume 0 before anything is applied.
        assertEquals(0f, editor.editorEnvironment.exoPlayer.audioVolume)
        tool(3)
        // With the change unapplied, tapping another tool keeps the settings tool shown and asks
        // first. Answering yes switches to TrackFragment and restores volume 1.
        assertEquals("SettingsFragment", shownTool.javaClass.simpleName)
        yes()
        assertEquals("TrackFragment", shownTool.javaClass.simpleName)
        assertEquals(1f, editor.editorEnvironment.exoPlayer.audioVolume)
    }

    /** A run that fails at once reports its start and its end in the same frame. */
    @Test
    fun progressHiddenInTheFrameItShowsInLeavesNoDialog() {
        open()
        editor.showProgressDialog()
        editor.hideProgressDialog()
        until { true }
        // Show and hide run within one frame with no idling between them, yet no PROGRESS_DIALOG
        // fragment may remain.
        assertNull(editor.supportFragmentManager.findFragmentByTag("PROGRESS_DIALOG"))
    }

    @Test
    fun applyWithNothingChosenShowsFailure() {
        open()
        tool(0)
        click(editor.findViewById(R.id.btnSaveApply))
        // Applying rotate with no option chosen shows the failure dialog and leaves the clip's
        // path as it was.
        until { editor.supportFragmentManager.findFragmentByTag("FAILURE_DIALOG_TAG") != null }
        assertEquals(source, item.path)
    }
}

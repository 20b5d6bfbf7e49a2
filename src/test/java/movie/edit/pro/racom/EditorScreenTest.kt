/*
 * Drives the editor's clip list on clips that ffmpeg writes to Movies/<id>/1.mp4. After each step
 * it checks three views of the order: the adapter's ids, the player's playlist and the saved
 * repository. Each test opens EditorActivity either with a VIDEO_ITEM_LIST extra or through
 * StartActivity, then waits until every clip has six thumbnail files. All waits go through until,
 * which runs queued main-looper work without moving the clock and then advances one 16 ms frame.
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
import app.common.EditAction
import app.common.ExtraKey
import app.editor.adapters.PhotosAdapter
import app.editor.adapters.VideosAdapter
import app.editor.items.VideosFragment
import app.editor.model.video.VideoItem
import app.editor.model.video.VideoItemList
import app.model.action.VideoAction
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import movie.edit.pro.racom.ui.activity.EditorActivity
import movie.edit.pro.racom.ui.activity.SelectActivity
import movie.edit.pro.racom.ui.activity.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The editor as StartEditingActivity or StartActivity opens it, on clips made with ffmpeg in the app's storage. */
@RunWith(RobolectricTestRunner::class)
class EditorScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so a test can recreate the activity; editor is then reassigned to the new instance.
     */
    private lateinit var screen: ActivityController<EditorActivity>
    private lateinit var editor: EditorActivity
    private val player get() = editor.editorEnvironment.playerController
    private val fragment get() = editor.supportFragmentManager.findFragmentByTag(VideosFragment::class.java.toString()) as VideosFragment
    private val list get() = fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView)
    private val shown get() = (list.adapter as VideosAdapter).items.map { it.id }
    /**
     * Each window's file sits in a folder named after its clip id, so Movies/b/1.mp4 maps to b.
     */
    private val playlist get() = (player.mediaSourceHolder!!.listener as ConcatenatingMediaSource).windows().map { File(it.uri.path!!).parentFile!!.name }
    private val saved get() = editor.editorEnvironment.videoItemStore.videoItemRepository.getAll().map { it.id }

    /**
     * Each call writes a 1.5 s, 10 fps clip with sine audio, so the 1500L duration matches the
     * file.
     */
    private fun clip(id: String): VideoItem {
        val file = File(app.getExternalFilesDir("Movies/$id"), "1.mp4")
        ProcessBuilder("ffmpeg", "-y", "-nostdin", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=96x64:rate=10:duration=1.5",
            "-f", "lavfi", "-i", "sine=duration=1.5", "-pix_fmt", "yuv420p", file.path).start().waitFor()
        return VideoItem(id, file.path, 1500L, arrayListOf(), "", false, false)
    }

    /** Runs main-looper work (and a frame) until check holds; the player's clock only moves by the 16 ms frames. */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        // This loop idles without moving time. The fixed 100 ms sleep and the one frame after it
        // still run for until { true }, which skips the loop.
        while (!check() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        assertTrue(check())
    }

    /**
     * True only when every id has exactly six files under Pictures/<id>.
     */
    private fun thumbnailsDone(ids: List<String>) = ids.all { id -> File(app.getExternalFilesDir("Pictures/$id")!!.path).list()?.size == 6 }

    private fun open(intent: Intent, ids: List<String>) {
        screen = Robolectric.buildActivity(EditorActivity::class.java, intent).setup()
        editor = screen.get()
        until { thumbnailsDone(ids) }
    }

    private fun openWith(vararg ids: String) = open(Intent(app, EditorActivity::class.java)
        .putExtra(ExtraKey.VIDEO_ITEM_LIST.name, VideoItemList(ids.map { clip(it) })), ids.toList())

    /**
     * Throws on null when the card at that position is not laid out.
     */
    private fun card(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun opensWithImportedClipsAndTheirThumbnails() {
        openWith("a", "b")
        assertEquals(listOf("a", "b"), shown)
        assertEquals(listOf("a", "b"), playlist)
        // Card numbers are one-based: position 1 shows 2.
        assertEquals("2", card(1).findViewById<TextView>(R.id.tvNumber).text)
        val thumbs = (card(1).findViewById<RecyclerView>(R.id.recyclerView).adapter as PhotosAdapter).items
        // A card shows three thumbnails even though six files are waited for on disk. Each
        // thumbnail keeps the 96x64 source size.
        assertEquals(3, thumbs.size)
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=width,height", "-of", "csv=p=0", thumbs[0]).start()
        assertEquals("96,64", probe.inputStream.bufferedReader().readText().trim())
    }

    @Test
    fun tappingClipSelectsAndPlaysIt() {
        openWith("a", "b")
        card(1).findViewById<View>(R.id.viewOverlay).performClick()
        // The overlay click selects the second clip, and the player moves to window 1 and plays
        // it.
        until { editor.editorEnvironment.videoItemStore.indexOfSelected() == 1 }
        assertEquals(1, player.getCurrentWindowIndex())
        assertTrue(player.isPlaying())
    }

    /** A finger on the clip list at (x, y), in the list's coordinates. */
    private fun touch(action: Int, x: Float, y: Float) {
        // Down time and event time are both t. Each event is followed by 100 ms of looper time so
        // the list's handlers run.
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Landscape, so the dragged card passes its neighbour short of the list's edge: held there, the helper scrolls on every frame and idle() never ends. */
    @Test
    @Config(qualifiers = "land")
    fun draggingReordersListAndPlaylistThenRemoveTakesTheMovedClip() {
        openWith("a", "b", "c")
        // Long press on the first card (which also puts the list in edit mode), then drag it over the second.
        val y = card(0).top + card(0).height / 2f
        // y is card 0's vertical centre, and to is three quarters of the way across card 1, so
        // card 0 is dragged well over it.
        val to = card(1).left + card(1).width * 0.75f
        touch(MotionEvent.ACTION_DOWN, card(0).left + card(0).width / 2f, y)
        // A second of looper time turns the press into a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The first move lets the helper take the gesture, the second moves the card.
        for (action in listOf(MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) touch(action, to, y)
        until { true }
        assertEquals(listOf("b", "a", "c"), shown)
        assertEquals(listOf("b", "a", "c"), playlist)
        // The swap from a,b,c to b,a,c must reach the adapter, the playlist and the saved list.
        assertEquals(listOf("b", "a", "c"), saved)
        // The moved card's × removes its own clip.
        card(1).findViewById<View>(R.id.ibRemove).performClick()
        until { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { shown.size == 2 }
        // Position 1 now holds a, so removing it leaves b,c.
        assertEquals(listOf("b", "c"), shown)
        assertEquals(listOf("b", "c"), playlist)
        assertEquals(listOf("b", "c"), saved)
    }

    @Test
    fun removingClipAsksThenRemovesIt() {
        openWith("a", "b")
        card(0).findViewById<View>(R.id.viewOverlay).performLongClick()
        // The long press marks every item removable, which shows the remove button on each card.
        until { (list.adapter as VideosAdapter).items.all { it.isRemovable } }
        assertEquals(View.VISIBLE, card(1).findViewById<View>(R.id.ibRemove).visibility)
        card(1).findViewById<View>(R.id.ibRemove).performClick()
        until { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { shown.size == 1 }
        assertEquals(listOf("a"), shown)
        assertEquals(listOf("a"), playlist)
        assertEquals(listOf("a"), saved)
        fragment.view!!.findViewById<View>(R.id.fabAdd).performClick()
        // With the list in edit mode, + ends edit mode and starts no picker.
        until { (list.adapter as VideosAdapter).items.none { it.isRemovable } }
        assertEquals(null, shadowOf(editor).nextStartedActivity)
    }

    @Test
    fun plusAddsClipsFromThePicker() {
        openWith("a")
        fragment.view!!.findViewById<View>(R.id.fabAdd).performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(SelectActivity::class.java.name, pick.intent.component!!.className)
        // The picker's result is delivered by hand, and clip b is appended after a.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra(ExtraKey.VIDEO_ITEM_LIST.name, VideoItemList(listOf(clip("b")))))
        until { thumbnailsDone(listOf("b")) && shown.size == 2 }
        assertEquals(listOf("a", "b"), shown)
        assertEquals(listOf("a", "b"), playlist)
        assertEquals(listOf("a", "b"), saved)
    }

    @Test
    fun plusOpensThePickerOnceAcrossARotation() {
        openWith("a")
        fragment.view!!.findViewById<View>(R.id.fabAdd).performClick()
        assertEquals(SelectActivity::class.java.name, shadowOf(editor).nextStartedActivityForResult.intent.component!!.className)
        // recreate builds a new activity, and its shadow must show no second picker request.
        editor = screen.recreate().get()
        until { true }
        assertEquals(null, shadowOf(editor).nextStartedActivityForResult)
    }

    @Test
    fun restartReopensSavedProject() {
        openWith("a", "b")
        // A saved ROTATE action gives the reopened project an undo history, so the undo button
        // must show.
        editor.editorEnvironment.historyStack.run { actions.add(VideoAction(EditAction.ROTATE, "a", 1L)); repository.save(actions) }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val start = Robolectric.buildActivity(StartActivity::class.java, launcher).setup().get()
        // The launcher intent goes through StartActivity, and the intent that StartActivity starts
        // opens the editor on the saved clips.
        open(shadowOf(start).nextStartedActivity, listOf("a", "b"))
        assertEquals(listOf("a", "b"), shown)
        assertEquals(listOf("a", "b"), playlist)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.ibUndo).visibility)
        assertEquals(3, (card(0).findViewById<RecyclerView>(R.id.recyclerView).adapter as PhotosAdapter).items.size)
    }
}

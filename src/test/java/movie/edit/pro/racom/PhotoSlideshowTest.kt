package movie.edit.pro.racom

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import app.common.ExtraKey
import app.editor.model.video.VideoItemList
import app.ui.select.SelectPhotoFragment
import host.MediaStoreProvider
import com.github.hiteshsondhi88.libffmpeg.FFmpeg
import movie.edit.pro.racom.ui.activity.PhotoOrderActivity
import movie.edit.pro.racom.ui.activity.SelectActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Photos chosen in the picker, ordered and timed on the photo order screen, exported as one clip. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoSlideshowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val main get() = shadowOf(Looper.getMainLooper())

    @Before
    fun device() {
        Robolectric.buildContentProvider(MediaStoreProvider::class.java).create("media")
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun reset() { FFmpeg.instance = null }

    private fun photo(color: String, size: String, ext: String = "png"): String {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val path = File(dir, "$color.$ext").path
        ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=$color:s=$size", "-frames:v", "1", path)
            .inheritIO().start().waitFor()
        return path
    }

    /** The picker opened with [intent]: on its photo tab, a tap on each of [photos] in the device's list, then Done. */
    private fun pick(intent: Intent, vararg photos: String): SelectActivity =
        Robolectric.buildActivity(SelectActivity::class.java, intent).setup().get().apply {
            findViewById<Spinner>(R.id.toolbarSpinner).setSelection(1)
            val tab = supportFragmentManager.fragments.filterIsInstance<SelectPhotoFragment>().single()
            val list = tab.view!!.findViewById<RecyclerView>(R.id.recyclerView)
            waitFor { list.childCount > 0 }
            for (photo in photos) {
                val at = tab.getAdapter()!!.items.indexOfFirst { it.imagePath == photo }
                list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.container).performClick()
            }
            findViewById<View>(R.id.ibDone).performClick()
        }

    private fun open(intent: Intent) =
        Robolectric.buildActivity(PhotoOrderActivity::class.java, intent).setup().get().also { main.idle() }

    /** A touch on [target], [at] of its width from its left. */
    private fun touch(view: View, action: Int, target: View, at: Float = 0.5f) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, target.left + target.width * at, target.top + target.height / 2f, 0))
        main.idleFor(Duration.ofMillis(100))
    }

    /** Idles the main looper, where the ffmpeg run reports, until [done]. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (!done() && System.currentTimeMillis() < end) { main.idle(); Thread.sleep(20) }
        main.idle()
    }

    /** ffmpeg's colour channel (0 red, 1 green, 2 blue) strongest in the middle of the frame at [second]. */
    private fun colourAt(path: String, second: Int): Int {
        val p = ProcessBuilder("ffmpeg", "-v", "error", "-ss", "$second", "-i", path, "-frames:v", "1",
            "-vf", "crop=16:16,scale=1:1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start()
        val rgb = p.inputStream.readBytes().map { it.toInt() and 255 }
        return rgb.indexOf(rgb.max())
    }

    @Test
    fun orderedPhotosAtTwoSecondsEachComeBackAsOneClip() {
        // Mixed sizes: landscape, portrait (fitting it to 1920 high gives an odd width), landscape, square.
        val select = pick(Intent(app, SelectActivity::class.java), photo("red", "720x406"),
            photo("blue", "1170x2532", "jpg"), photo("maroon", "480x360", "jpg"))
        val toOrder = shadowOf(select).nextStartedActivity
        val order = open(toOrder)
        // Pick: the picker again, for photos only; its Done hands one more photo back here.
        order.findViewById<View>(R.id.btnPick).performClick()
        val toPicker = shadowOf(order).nextStartedActivity
        val picker = pick(toPicker, photo("lime", "500x500"))
        shadowOf(order).receiveResult(toPicker, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        main.idle()
        // Long press on the second photo and drag it onto the fourth, the first of the next row.
        val list = order.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(4, list.adapter!!.itemCount)
        touch(list, MotionEvent.ACTION_DOWN, list.getChildAt(1))
        main.idleFor(Duration.ofSeconds(1))
        // The first move lets the helper take the gesture, the second moves the photo.
        touch(list, MotionEvent.ACTION_MOVE, list.getChildAt(3), 0.25f)
        touch(list, MotionEvent.ACTION_MOVE, list.getChildAt(3), 0.25f)
        touch(list, MotionEvent.ACTION_UP, list.getChildAt(3), 0.25f)

        order.findViewById<EditText>(R.id.etDuration).setText("2")
        order.findViewById<View>(R.id.btnCreateSlideshow).performClick()
        waitFor { order.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(order).resultCode)
        val video = shadowOf(order).resultIntent.getStringExtra(ExtraKey.VIDEO_PATH.name)!!
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video).start()
        assertEquals(8.0, probe.inputStream.bufferedReader().readText().trim().toDouble(), 0.15)
        // Red, maroon, lime, blue: the order shown once blue moved to the end.
        assertEquals(listOf(0, 0, 1, 2), listOf(1, 3, 5, 7).map { colourAt(video, it) })
        // The picker returns the slideshow as a one-clip project.
        shadowOf(select).receiveResult(toOrder, Activity.RESULT_OK, shadowOf(order).resultIntent)
        val clips = shadowOf(select).resultIntent.getParcelableExtra<VideoItemList>(ExtraKey.VIDEO_ITEM_LIST.name)!!.list
        assertEquals(listOf(video), clips.map { it.path })
    }

    @Test
    fun emptyOutOfRangeOrFractionalDurationShowsFieldErrorAndExportsNothing() {
        val order = open(shadowOf(pick(Intent(app, SelectActivity::class.java), photo("red", "320x240"))).nextStartedActivity)
        val field = order.findViewById<EditText>(R.id.etDuration)
        for (text in listOf("", "0", "500", "1.5")) {
            field.setText(text)
            assertNotNull("typed '$text'", field.error)
            field.error = null
            order.findViewById<View>(R.id.btnCreateSlideshow).performClick()
            main.idle()
            assertNotNull("created with '$text'", field.error)
        }
        assertNull(order.supportFragmentManager.findFragmentByTag("PROGRESS_DIALOG"))
        assertFalse(order.isFinishing)
    }

    @Test
    fun failedExportShowsFailureDialogAndNoProgress() {
        val gone = photo("blue", "240x320")
        val order = open(shadowOf(pick(Intent(app, SelectActivity::class.java), photo("red", "320x240"), gone)).nextStartedActivity)
        // The second photo is deleted after it was picked.
        File(gone).delete()
        order.findViewById<EditText>(R.id.etDuration).setText("2")
        order.findViewById<View>(R.id.btnCreateSlideshow).performClick()
        val dialogs = order.supportFragmentManager
        waitFor { dialogs.findFragmentByTag("FAILURE_DIALOG_TAG") != null }
        assertNotNull(dialogs.findFragmentByTag("FAILURE_DIALOG_TAG"))
        assertNull(dialogs.findFragmentByTag("PROGRESS_DIALOG"))
        assertFalse(order.isFinishing)
    }
}

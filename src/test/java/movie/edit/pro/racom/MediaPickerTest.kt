/*
 * Robolectric tests of the media picker that the home screen's add button opens. setUp registers
 * MediaStoreProvider under the "media" authority and grants storage permissions. Each test then
 * writes real media into shared storage with the ffmpeg command line, so ffmpeg and ffprobe must
 * be on the PATH. It opens home as a premium user, clicks through to SelectActivity and drives its
 * video or photo tab. Background loading is awaited by polling the main looper in waitFor, and
 * list cells are reached by scrolling the RecyclerView to them before looking up their holders.
 * Checks read the intents that each screen starts or returns.
 */
package movie.edit.pro.racom

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.experiment.BillingExperimentManager
import app.common.ExtraKey
import app.editor.model.video.VideoItemList
import app.editor.select.SelectPhotoList
import app.ui.select.BaseSelectFragment
import app.ui.select.SelectPhotoFragment
import app.ui.select.SelectVideoFragment
import host.MediaStoreProvider
import kotlinx.coroutines.runBlocking
import movie.edit.pro.racom.ui.activity.EditorActivity
import movie.edit.pro.racom.ui.activity.PhotoOrderActivity
import movie.edit.pro.racom.ui.activity.SelectActivity
import movie.edit.pro.racom.ui.activity.StartEditingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The media picker as the home screen opens it, over files put in the device's storage. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaPickerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Creates the provider under the MediaStore authority, so media queries made during the
        // test reach it.
        Robolectric.buildContentProvider(MediaStoreProvider::class.java).create("media")
        // Granted up front so the add button goes straight to the picker;
        // storagePermissionIsAskedBeforeThePickerOpens denies them again for its own run.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = j.a.a.a.b.clearRecordedPurchases()

    private fun run(vararg cmd: String): String {
        // stderr is merged into stdout, so an ffmpeg error message ends up in the assertion text.
        val p = ProcessBuilder(*cmd).redirectErrorStream(true).start()
        // The output is read to the end before waitFor, so a process that writes a lot cannot
        // stall on a full pipe.
        val out = p.inputStream.bufferedReader().readText()
        // A nonzero exit code fails the test, with the command's output as the message.
        assertEquals(out, 0, p.waitFor())
        return out
    }

    /** A file in the device's shared storage, dated [minute] minutes after 2020 began: a copy of [from] or made by ffmpeg. */
    private fun media(dir: String, name: String, minute: Int, from: File?, vararg ffmpeg: String) =
        File(Environment.getExternalStoragePublicDirectory(dir), name).apply {
            // Creates nested folders such as DCIM/Camera when they are missing.
            parentFile!!.mkdirs()
            // copyTo without overwrite throws if the target already exists, so each name can be
            // used only once per test.
            if (from != null) from.copyTo(this) else run("ffmpeg", "-v", "error", *ffmpeg, path)
            // minute * 60000 turns minutes into milliseconds, so minute 3 lands 180000 ms after
            // the base, and a higher minute sorts earlier in the newest-first video list.
            setLastModified(1577836800000L + minute * 60000L)
        }

    /** A 1 s clip with sound in Movies: a test pattern, or plain [colour]. */
    private fun clip(name: String, minute: Int, from: File? = null, colour: String? = null) = media(Environment.DIRECTORY_MOVIES, name, minute, from,
        "-f", "lavfi", "-i", (colour?.let { "color=c=$it:" } ?: "testsrc=") + "size=64x48:rate=10",
        "-f", "lavfi", "-i", "sine", "-t", "1", "-c:v", "mpeg4", "-c:a", "aac")

    /**
     * A single 32x24 blue frame written by ffmpeg; the .jpg name makes ffmpeg choose the image
     * encoder.
     */
    private fun photo(name: String, minute: Int) = media(Environment.DIRECTORY_DCIM, "Camera/$name", minute, null,
        "-f", "lavfi", "-i", "color=c=blue:s=32x24", "-frames:v", "1")

    private fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is 60 s of wall-clock time, while each round advances the looper's virtual
        // clock by 50 ms.
        val end = System.currentTimeMillis() + 60000
        while (!done()) {
            // Checked only while done() is still false, so a condition met at the last moment
            // still passes.
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            // Runs posted and delayed main-thread callbacks, and the sleep lets background loader
            // threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The home screen of a premium user; its "+" opens the picker. */
    private fun home(): StartEditingActivity {
        // The !! fails the test if the experiment reports no product id; the purchase is recorded
        // before the activity is built, so the add button goes to the picker and not to the
        // paywall.
        j.a.a.a.b.recordPurchase(runBlocking { BillingExperimentManager.getProductId() }!!)
        return Robolectric.buildActivity(StartEditingActivity::class.java).setup().get()
    }

    private fun openPicker(home: StartEditingActivity): Pair<Intent, SelectActivity> {
        home.findViewById<View>(R.id.fabAdd).performClick()
        var intent: Intent? = null
        // The start may come later, so the shadow is polled. nextStartedActivity removes the
        // intent it returns, so the intent is captured as soon as it appears.
        waitFor("picker started") { shadowOf(home).nextStartedActivity?.also { intent = it } != null }
        assertEquals(SelectActivity::class.java.name, intent!!.component!!.className)
        // The request intent is returned as well, so a test can feed the picker's result back to
        // home through receiveResult.
        return intent!! to picker(intent!!)
    }

    private fun picker(intent: Intent) = Robolectric.buildActivity(SelectActivity::class.java, intent).setup().get()

    /**
     * single() fails if no fragment, or more than one, of that type is attached.
     */
    private inline fun <reified F : BaseSelectFragment<*>> SelectActivity.tab() =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    private fun BaseSelectFragment<*>.list() = view!!.findViewById<RecyclerView>(R.id.recyclerView)

    private fun BaseSelectFragment<*>.cell(position: Int): View {
        // RecyclerView binds holders only for positions on screen, so it scrolls first and idles
        // for the layout pass. Without this, findViewHolderForAdapterPosition returns null and the
        // !! throws.
        list().scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The click goes to the container inside the cell, not to the cell's root itemView.
     */
    private fun BaseSelectFragment<*>.click(position: Int) = cell(position).findViewById<View>(R.id.container).performClick()

    /**
     * Both conditions must hold: exactly count items, and a positive duration on each item.
     */
    private fun SelectVideoFragment.loaded(count: Int) = getAdapter()!!.items.let { it.size == count && it.all { v -> v.duration > 0 } }

    /** The colour in the middle of a cell's preview, once its thumbnail is shown. */
    private fun BaseSelectFragment<*>.preview(position: Int): Int {
        var shown: Bitmap? = null
        // The cell is fetched again on every round, because a rebind can move the position to a
        // different holder.
        waitFor("thumbnail $position") { (cell(position).findViewById<ImageView>(R.id.ivPreview).drawable as? BitmapDrawable)?.bitmap.also { shown = it } != null }
        // Samples the centre pixel to stay clear of any edges in the preview.
        return shown!!.getPixel(shown!!.width / 2, shown!!.height / 2)
    }

    @Test
    fun videoTabListsDeviceVideosNewestFirstWithDurationsAndPagesOnScroll() {
        // 40 clips: clip0 made by ffmpeg, clip1 to clip37 copies of it, then clip38 in blue and
        // clip39 in red. Sorted newest first, clip39 down to clip1 fill the first page of 39
        // items, and clip0, the oldest, appears only after a second page loads.
        val first = clip("clip0.mp4", 0)
        for (i in 1..37) clip("clip$i.mp4", i, first)
        clip("clip38.mp4", 38, colour = "blue")
        clip("clip39.mp4", 39, colour = "red")
        val videos = openPicker(home()).second.tab<SelectVideoFragment>()
        waitFor("first page with durations") { videos.loaded(39) }
        val names = { videos.getAdapter()!!.items.map { File(it.info.path).name } }
        assertEquals((39 downTo 1).map { "clip$it.mp4" }, names())
        assertEquals("00:01", videos.cell(0).findViewById<TextView>(R.id.tvDuration).text.toString())
        // Positions 0 and 1 are clip39 (red) and clip38 (blue). The margins of 200 and 60 allow
        // for colour drift from the mpeg4 encoding.
        val (red, blue) = videos.preview(0) to videos.preview(1)
        assertTrue(Color.red(red) > 200 && Color.blue(red) < 60)
        assertTrue(Color.blue(blue) > 200 && Color.red(blue) < 60)

        // Scrolling to the last loaded position, 38, brings in the next page, so the count becomes
        // 40 and clip0 sits at index 39.
        videos.list().scrollToPosition(38)
        waitFor("second page") { videos.loaded(40) }
        assertEquals("clip0.mp4", names()[39])
    }

    @Test
    fun aVideoWithoutPreviewShowsNoneInARecycledCell() {
        // 18 red clips at minutes 40 to 57 sort ahead of 18 audio-only files at minutes 0 to 17.
        // Showing the red previews and then scrolling down makes the list reuse holders that held
        // a red bitmap.
        val red = clip("red0.mp4", 40, colour = "red")
        for (i in 1..17) clip("red$i.mp4", 40 + i, red)
        val sound = media(Environment.DIRECTORY_MOVIES, "sound0.mp4", 0, null, "-f", "lavfi", "-i", "sine", "-t", "1", "-c:a", "aac")
        for (i in 1..17) media(Environment.DIRECTORY_MOVIES, "sound$i.mp4", i, sound)
        val videos = openPicker(home()).second.tab<SelectVideoFragment>()
        // Exactly 18 bitmaps, one for each red clip, while the 18 audio-only files get none.
        waitFor("previews") { videos.loaded(36) && videos.getAdapter()!!.items.count { it.bitmap != null } == 18 }
        (0..2).forEach { videos.preview(it) }
        videos.list().scrollToPosition(35)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // mapNotNull keeps only the positions bound on screen, and the isNotEmpty check makes sure
        // at least one audio-only cell was inspected.
        val sounds = (18..35).mapNotNull { videos.list().findViewHolderForAdapterPosition(it) }
        assertTrue(sounds.isNotEmpty())
        assertTrue(sounds.all { it.itemView.findViewById<ImageView>(R.id.ivPreview).drawable == null })
    }

    @Test
    fun importCopiesChosenClipsAndOpensEditor() {
        val a = clip("a.mp4", 1)
        // b is a byte copy of a, one minute newer, so b is at position 0 and a at position 1.
        val b = clip("b.mp4", 2, a)
        val home = home()
        val (request, picker) = openPicker(home)
        val videos = picker.tab<SelectVideoFragment>()
        waitFor("videos") { videos.loaded(2) }
        videos.click(1)
        videos.click(0)
        picker.findViewById<View>(R.id.ibDone).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        // Robolectric does not deliver activity results on its own, so the picker's result is
        // handed to home under the original request; home then starts the editor.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        var editor: Intent? = null
        waitFor("editor started") { shadowOf(home).nextStartedActivity?.also { editor = it } != null }
        assertEquals(EditorActivity::class.java.name, editor!!.component!!.className)
        val items = editor!!.getParcelableExtra<VideoItemList>(ExtraKey.VIDEO_ITEM_LIST.name)!!.list
        assertEquals(2, items.size)
        for (item in items) {
            // Each imported clip is placed in the app's own external files under Movies/<item id>.
            assertEquals(app.getExternalFilesDir("Movies/${item.id}"), File(item.path).parentFile)
            // ffprobe prints a duration such as 1.000000, and take(3) keeps "1.0".
            assertEquals("1.0", run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", item.path).take(3))
            // The stored duration must be within 100 ms of one second.
            assertTrue(item.durationMillis in 900..1100)
        }
        // The source files stay in place, so the import copied them rather than moving them.
        assertTrue(a.exists() && b.exists())
    }

    @Test
    fun photoTabHidesPhotosAlreadyChosenForTheSlideshow() {
        // p3 is the newest, so it comes first in the photo list.
        val (p1, p2, p3) = (1..3).map { photo("p$it.jpg", it) }
        val picker = openPicker(home()).second
        // Spinner entry 1 switches the picker to the photo tab.
        picker.findViewById<Spinner>(R.id.toolbarSpinner).setSelection(1)
        val photos = picker.tab<SelectPhotoFragment>()
        waitFor("photos") { photos.getAdapter()!!.itemCount == 3 }
        photos.click(0)
        picker.findViewById<View>(R.id.ibDone).performClick()
        // From the photo tab, Done starts the photo order screen with the chosen list instead of
        // returning a result; here that list holds only p3.
        val order = shadowOf(picker).nextStartedActivity
        assertEquals(listOf(p3.path), order.getParcelableExtra<SelectPhotoList>(ExtraKey.SELECT_PHOTO_LIST.name)!!.photos.map { it.imagePath })

        val slideshow = Robolectric.buildActivity(PhotoOrderActivity::class.java, order).setup().get()
        slideshow.findViewById<View>(R.id.btnPick).performClick()
        // The picker that the order screen opens is built from that screen's own intent.
        val more = picker(shadowOf(slideshow).nextStartedActivity)
        val rest = more.tab<SelectPhotoFragment>()
        waitFor("photos not chosen yet") { rest.getAdapter()!!.itemCount == 2 }
        // p3 is left out, and the rest are still newest first.
        assertEquals(listOf(p2.path, p1.path), rest.getAdapter()!!.items.map { it.imagePath })
        // Position 1 is p1; this picker returns its choice as a result rather than starting
        // another screen.
        rest.click(1)
        more.findViewById<View>(R.id.ibDone).performClick()
        assertEquals(listOf(p1.path), shadowOf(more).resultIntent.getParcelableExtra<SelectPhotoList>(ExtraKey.SELECT_PHOTO_LIST.name)!!.photos.map { it.imagePath })
    }

    @Test
    fun cameraVideoComesBackAsOneNewItem() {
        val picker = openPicker(home()).second
        picker.findViewById<View>(R.id.ibCamera).performClick()
        // The camera is started for a result, so it is taken from the queue of starts made for a
        // result.
        val camera = shadowOf(picker).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.action)
        // The camera app records into the address it was given.
        val recorded = clip("recorded.mp4", 0)
        // Writes through the ContentResolver to the picker's EXTRA_OUTPUT URI; the !! fails if the
        // picker passed none.
        app.contentResolver.openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { recorded.inputStream().copyTo(it) }
        // The result data is empty, so the picker has to find the recording through the output URI
        // it chose.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        assertTrue(picker.isFinishing)
        // single() requires exactly one item, and the byte comparison shows the file holds the
        // recording unchanged.
        val item = shadowOf(picker).resultIntent.getParcelableExtra<VideoItemList>(ExtraKey.VIDEO_ITEM_LIST.name)!!.list.single()
        assertTrue(File(item.path).readBytes().contentEquals(recorded.readBytes()))
    }

    @Test
    fun doneIsOfferedOnlyWhileSomethingIsSelected() {
        clip("a.mp4", 1)
        val picker = openPicker(home()).second
        val videos = picker.tab<SelectVideoFragment>()
        // Tapped once its preview is in: details that arrive after a tap drop its check mark.
        waitFor("video with its preview") { videos.loaded(1) && videos.getAdapter()!!.items[0].bitmap != null }
        // The flags are [Done shown, camera shown]; one button of the pair shows at a time.
        val shown = { listOf(R.id.ibDone, R.id.ibCamera).map { picker.findViewById<View>(it).visibility == View.VISIBLE } }
        assertEquals(listOf(false, true), shown())
        videos.click(0)
        assertEquals(listOf(true, false), shown())
        assertEquals(View.VISIBLE, videos.cell(0).findViewById<View>(R.id.layoutCheck).visibility)
        // A second tap on the same cell clears the selection, and Done gives way to the camera
        // again.
        videos.click(0)
        assertEquals(listOf(false, true), shown())
        assertEquals(View.GONE, videos.cell(0).findViewById<View>(R.id.layoutCheck).visibility)
    }

    @Test
    fun storagePermissionIsAskedBeforeThePickerOpens() {
        val storage = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        // Both permissions must be declared in the manifest, or granting them could never take
        // effect.
        assertTrue(app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList().containsAll(storage.toList()))
        // Overrides the grants made in setUp.
        shadowOf(app).denyPermissions(*storage)
        val home = home()
        home.findViewById<View>(R.id.fabAdd).performClick()
        waitFor("permission asked") { shadowOf(home).lastRequestedPermission != null }
        val asked = shadowOf(home).lastRequestedPermission
        // The same request code, 5, is passed back in the onRequestPermissionsResult calls below.
        assertEquals(5, asked.requestCode)
        assertEquals(storage.toList(), asked.requestedPermissions.toList())
        // The safe calls allow for no start at all; this read also empties the start queue.
        assertNotEquals(SelectActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)

        // Denied: nothing opens, and + asks again on the next tap
        home.onRequestPermissionsResult(5, storage, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals(null, shadowOf(home).nextStartedActivity)
        assertTrue(home.findViewById<View>(R.id.fabAdd).isClickable)
        home.findViewById<View>(R.id.fabAdd).performClick()
        // The reference check waits for a new request object rather than accepting the earlier one
        // still being there.
        waitFor("permission asked again") { shadowOf(home).lastRequestedPermission !== asked }
        shadowOf(app).grantPermissions(*storage)
        // The permissions are granted before the result is delivered, so the picker opens.
        home.onRequestPermissionsResult(5, storage, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertEquals(SelectActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}

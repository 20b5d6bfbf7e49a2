package movie.edit.pro.racom

import android.os.Environment
import android.os.Looper
import app.editor.model.video.VideoItem
import app.editor.views.DialogView
import app.environment.EditorController
import app.media.video.command.FfmpegVideoConcatenator
import app.media.video.command.api.FfmpegCommand
import app.media.video.command.impl.CutCommand
import app.media.video.command.impl.ReverseCommand
import app.media.video.command.impl.RotateCommand
import app.media.video.command.impl.SetSpeedCommand
import app.media.video.command.impl.SilenceCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The edit commands run through the executors that EditorController wires, on clips made with ffmpeg. */
@RunWith(RobolectricTestRunner::class)
class FfmpegCommandsTest {
    @get:Rule val tmp = TemporaryFolder()
    private val editor = EditorController(RuntimeEnvironment.getApplication())
    private val processor = editor.commandRunner as FfmpegVideoConcatenator
    private val factory = processor.commandFactory
    private val dialogs = mutableListOf<String>()

    init {
        editor.viewHolderStore.a(object : DialogView {
            override fun showFailureDialog(message: String) { dialogs += "failure" }
            override fun hideProgressDialog() {}
            override fun showProgressDialog() {}
            override fun showSuccessMessage() { dialogs += "applied" }
            override fun showSuccessDialog() { dialogs += "saved" }
        })
    }

    private fun ffmpeg(vararg args: String): String {
        val p = ProcessBuilder(listOf("ffmpeg", "-y", "-nostdin", "-hide_banner") + args).redirectErrorStream(true).start()
        return p.inputStream.bufferedReader().readText().also { p.waitFor() }
    }

    private fun probe(path: String, entries: String) = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries,
        "-of", "default=nw=1:nk=1", path).start().inputStream.bufferedReader().readText().trim()

    private fun duration(path: String) = probe(path, "format=duration").toDouble()

    private fun clip(name: String, audio: Boolean = true, size: String = "160x120"): VideoItem {
        val path = File(tmp.root, name).path
        val sound = if (audio) arrayOf("-f", "lavfi", "-i", "sine=duration=2") else arrayOf()
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=$size:rate=25:duration=2", *sound, "-pix_fmt", "yuv420p", path)
        return VideoItem(name, path, editor.mediaInfoReader.getDuration(path), arrayListOf(), "", false, false)
    }

    /** Runs the command as the tool presenters do and waits for the dialog that ends it. */
    private fun apply(command: FfmpegCommand? = null, start: () -> Unit = { processor.ffmpegExecutor.execute(command) }): String {
        start()
        val end = System.currentTimeMillis() + 60_000
        while (dialogs.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return dialogs.single()
    }

    @Test
    fun rotateBy90SwapsWidthAndHeight() {
        val item = clip("in.mp4")
        assertEquals("applied", apply(RotateCommand(item, 90, factory.videoMetaDataUtil, factory.videoFileManager)))
        assertEquals("120\n160", probe(item.path, "stream=width,height"))
    }

    @Test
    fun cutKeepsChosenRange() {
        val item = clip("in.mp4")
        val source = item.path
        assertEquals("applied", apply(CutCommand(item, 0.5, 1.0, factory.ffMpegTimeHelper, factory.videoFileManager)))
        assertEquals(1.0, duration(item.path), 0.1)
        // The first frame kept is the source's frame at 1 s.
        val psnr = ffmpeg("-i", item.path, "-ss", "1", "-i", source, "-lavfi",
            "[0:v]trim=end_frame=1[a];[1:v]trim=end_frame=1[b];[a][b]psnr", "-f", "null", "-")
        assertTrue(psnr, Regex("average:([0-9.]+)").find(psnr)!!.groupValues[1].toDouble() > 40)
    }

    @Test
    fun muteLeavesSilentAudioTrack() {
        val item = clip("in.mp4")
        assertEquals("applied", apply(SilenceCommand(item, factory.videoFileManager)))
        assertEquals("video\naudio", probe(item.path, "stream=codec_type"))
        assertTrue(ffmpeg("-i", item.path, "-af", "volumedetect", "-f", "null", "-").contains("max_volume: -91.0 dB"))
    }

    @Test
    fun speed2HalvesDuration() {
        val item = clip("in.mp4")
        assertEquals("applied", apply(SetSpeedCommand(item, 2f, factory.videoMetaDataUtil, factory.videoFileManager)))
        assertEquals(1.0, duration(item.path), 0.1)
    }

    @Test
    fun reverseKeepsDuration() {
        val item = clip("in.mp4")
        assertEquals("applied", apply(ReverseCommand(item, factory.videoFileManager)))
        assertEquals(2.0, duration(item.path), 0.1)
    }

    @Test
    fun concatOfClipWithAndWithoutAudioGivesOneFileOfSummedDuration() {
        val items = listOf(clip("a.mp4"), clip("b.mp4", audio = false, size = "120x160"))
        assertEquals("saved", apply { processor.concatVideos(items) })
        val movie = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles()!!.single()
        assertEquals(4.0, duration(movie.path), 0.15)
        assertEquals("160\n160", probe(movie.path, "stream=width,height"))
        assertEquals("video\naudio", probe(movie.path, "stream=codec_type"))
    }

    @Test
    fun failingRunReachesOnError() {
        val item = VideoItem("1", tmp.newFile("broken.mp4").path, 0L, arrayListOf(), "", false, false)
        assertEquals("failure", apply(ReverseCommand(item, factory.videoFileManager)))
    }
}

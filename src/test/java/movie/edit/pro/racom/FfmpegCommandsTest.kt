/*
 * Runs an edit command through the executor that EditorController wires and checks which end
 * dialog it reaches. The DialogView registered in init records each ending as a word in dialogs.
 * apply then polls the main looper until one appears.
 */
package movie.edit.pro.racom

import android.os.Looper
import app.editor.model.video.VideoItem
import app.editor.views.DialogView
import app.environment.EditorController
import app.media.video.command.FfmpegVideoConcatenator
import app.media.video.command.api.FfmpegCommand
import app.media.video.command.impl.ReverseCommand
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A failing edit command, run through the executors that EditorController wires, ends in the failure dialog. */
@RunWith(RobolectricTestRunner::class)
class FfmpegCommandsTest {
    @get:Rule val tmp = TemporaryFolder()
    private val editor = EditorController(RuntimeEnvironment.getApplication())
    /**
     * The controller's command runner is cast to FfmpegVideoConcatenator so its executor and
     * command factory can be reached.
     */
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

    /** Runs the command as the tool presenters do and waits for the dialog that ends it. */
    private fun apply(command: FfmpegCommand): String {
        processor.ffmpegExecutor.execute(command)
        val end = System.currentTimeMillis() + 60_000
        while (dialogs.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single fails when no dialog arrived within a minute, or when more than one did.
        return dialogs.single()
    }

    @Test
    fun failingRunReachesOnError() {
        // An empty file named .mp4 with a 0 duration gives ReverseCommand nothing to decode, so
        // the failure dialog is expected.
        val item = VideoItem("1", tmp.newFile("broken.mp4").path, 0L, arrayListOf(), "", false, false)
        assertEquals("failure", apply(ReverseCommand(item, factory.videoFileManager)))
    }
}

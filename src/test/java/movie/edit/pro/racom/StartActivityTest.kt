/*
 * Checks where StartActivity sends a launcher intent. With no saved project it opens the home
 * screen, with one it opens the editor, and when the intent asks for the premium screen it opens
 * that. launch() builds the activity with optional extras, requires that it finished itself, and
 * returns the intent it started.
 */
package movie.edit.pro.racom

import android.content.Intent
import android.view.View
import app.analytics.PreferenceProvider
import app.common.ExtraKey
import app.common.ScreenStep
import app.editor.model.video.VideoItem
import app.video.store.VideoItemPreferences
import movie.edit.pro.racom.ui.activity.EditorActivity
import movie.edit.pro.racom.ui.activity.PremiumActivity
import movie.edit.pro.racom.ui.activity.StartActivity
import movie.edit.pro.racom.ui.activity.StartEditingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private fun launch(extras: Intent.() -> Unit = {}): Intent {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).apply(extras)
        val start = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        // StartActivity only routes: it must finish during setup, and only the intent it forwards
        // is examined.
        assertTrue(start.isFinishing)
        return shadowOf(start).nextStartedActivity
    }

    @Test
    fun withoutSavedProjectShowsHomeScreen() {
        val next = launch()
        assertEquals(StartEditingActivity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(StartEditingActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.fabAdd).visibility)
    }

    @Test
    fun savedProjectStartsEditor() {
        // One saved clip is enough to route to the editor; the clip's path is never opened, since
        // only the target class is checked.
        VideoItemPreferences(PreferenceProvider(RuntimeEnvironment.getApplication()))
            .save(listOf(VideoItem("1", "/sdcard/clip.mp4", 1000L, arrayListOf(), "", false, false)))
        assertEquals(EditorActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun screenAfterLoadOpensPremiumWithSale() {
        val next = launch {
            putExtra(ExtraKey.SCREEN_AFTER_LOAD.name, ScreenStep.PREMIUM)
            putExtra(ExtraKey.HAS_SALE.name, true)
        }
        assertEquals(PremiumActivity::class.java.name, next.component!!.className)
        // HAS_SALE must be copied onto the forwarded intent, not only read by StartActivity.
        assertTrue(next.getBooleanExtra(ExtraKey.HAS_SALE.name, false))
    }
}

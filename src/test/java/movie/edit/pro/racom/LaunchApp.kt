/*
 * Launches the app as a launcher would and follows each screen it starts, then dumps the last
 * screen still showing. It resolves the first activity that answers the launcher intent and builds
 * it with Robolectric. Each hop takes the next started intent from the activity's shadow or the
 * application's shadow, for at most five hops. The last activity that was not finishing has its
 * visible texts printed, is rendered into a bitmap and is written out as a PNG.
 */
package movie.edit.pro.racom

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as a launcher does, follows the screens it opens, prints the last one's texts and saves it as target/launch.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Only the first launcher match is used; with no match, first() throws
        // NoSuchElementException.
        intent!!.component = app.packageManager.queryIntentActivities(intent, 0)
            .first().activityInfo.let { android.content.ComponentName(it.packageName, it.name) }
        var shown: Activity? = null
        var hops = 0
        // hops++ compares the old value, so activities are built on hops 0 to 4, and the loop
        // stops at five even if another start is pending.
        while (intent != null && hops++ < 5) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // An activity that finishes itself during setup is passed over, so shown keeps the
            // last screen left open.
            if (!activity.isFinishing) shown = activity
            // Starts made through the application context are recorded on the application's
            // shadow, hence the fallback; null ends the loop.
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        // Throws if every activity that was built was already finishing.
        val root = shown!!.window.decorView
        println("SCREEN " + shown.javaClass.simpleName)
        printTexts(root)
        // createBitmap rejects a zero width or height, which a decor view that was never laid out
        // reports.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/launch.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG target/launch.png")
    }

    private fun printTexts(view: View) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Text comes before the content description, and a TextView with empty text falls back to
        // its description.
        if (view is TextView && view.text.isNotEmpty()) println("TEXT " + view.text)
        else if (view.contentDescription != null) println("VIEW " + view.contentDescription)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

/*
 * Robolectric tests of PremiumActivity, reached the way the app reaches it: by launching
 * StartActivity and opening the screen it starts. From there a test taps home's add button or the
 * editor's Save, or passes sale extras at launch. Helpers open each started intent as a real
 * activity and poll the shadows for the next start. Tests step the continue button through the
 * slider texts, grant permissions on skip, hand results back with receiveResult, and check the
 * step text, view visibility, the flow type and the success flag. reset clears
 * BillingManager.instance, so each test starts with no billing manager left over.
 */
package movie.edit.pro.racom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.analytics.PreferenceProvider
import app.billing.BillingManager
import app.common.ExtraKey
import app.common.PremiumFlowType
import app.common.ScreenStep
import app.editor.model.video.VideoItem
import app.media.storage.PremiumChecker
import app.video.store.VideoItemPreferences
import kotlinx.coroutines.runBlocking
import movie.edit.pro.racom.ui.activity.PremiumActivity
import movie.edit.pro.racom.ui.activity.SelectActivity
import movie.edit.pro.racom.ui.activity.StartActivity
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

/** The paywall as the app opens it: from home's add button, the editor's Save, or a sale push. */
@RunWith(RobolectricTestRunner::class)
class PremiumScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        j.a.a.a.b.clearRecordedPurchases()
        BillingManager.instance = null
    }

    private fun idleUntil(done: () -> Boolean) {
        // Gives up quietly after 10 s of wall-clock time; callers find out from the assertions
        // that follow.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each start is read only once; if
        // nothing starts within 10 s, the !! throws.
        idleUntil { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * Builds StartActivity from a launcher intent carrying the given extras, then opens what it
     * starts. Depending on the stored project and the extras, that is home, the editor or the
     * paywall.
     */
    private fun startApp(vararg extras: Pair<String, java.io.Serializable>): Activity =
        open(next(open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, StartActivity::class.java).apply { extras.forEach { putExtra(it.first, it.second) } })))

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Blocks the test thread until PremiumChecker answers.
     */
    private fun hasPremium() = runBlocking { PremiumChecker().hasPremium() }

    /** The step text the switcher was last given (Robolectric's ViewAnimator shadow keeps its own child index). */
    private fun shows(premium: Activity, text: Int) = premium.findViewById<TextSwitcher>(R.id.textSwitcher)
        .let { s -> (0 until s.childCount).any { (s.getChildAt(it) as TextView).text == app.getString(text) } }

    /** Save in the editor of a saved project: the paywall it opens. */
    private fun saveInEditor(): Intent {
        // One saved VideoItem makes startApp open the editor instead of home.
        VideoItemPreferences(PreferenceProvider(app))
            .save(listOf(VideoItem("1", "/sdcard/clip.mp4", 1000L, arrayListOf(), "", false, false)))
        val editor = startApp()
        click(editor, R.id.btnSaveApply)
        return next(editor)
    }

    /** Buys through the stand-in store's billing screen, which the buy flow opens. */
    private fun continueAndPay(premium: Activity) {
        // As a user would, buy once the store has sent the product details.
        idleUntil { BillingManager.getInstance().purchases.isNotEmpty() }
        // Continue starts the buy flow, and the billing screen it starts is opened as an activity.
        click(premium, R.id.btnContinue)
        open(next(premium))
        // The paywall finishes once the purchase goes through.
        idleUntil { premium.isFinishing }
    }

    @Test
    fun homeAddOpensPremiumScreenForUnpaidUser() {
        val home = startApp()
        assertFalse(hasPremium())
        click(home, R.id.fabAdd)
        val premium = open(next(home))
        assertTrue(premium is PremiumActivity)
        assertTrue(shows(premium, R.string.premium_screen_text_1))
        // The slider has four pages, and skip stays hidden on the first step.
        assertEquals(4, premium.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        assertEquals(View.INVISIBLE, premium.findViewById<View>(R.id.tvSkip).visibility)
    }

    @Test
    fun continueTwiceWithoutPurchaseShowsSkipThatOpensSelect() {
        val home = startApp()
        click(home, R.id.fabAdd)
        val request = next(home)
        val premium = open(request)
        val skip = premium.findViewById<View>(R.id.tvSkip)
        click(premium, R.id.btnContinue)
        // The switcher updates after the click, so the text is polled for.
        idleUntil { shows(premium, R.string.premium_screen_text_2) }
        assertTrue(shows(premium, R.string.premium_screen_text_2))
        assertEquals(View.INVISIBLE, skip.visibility)
        click(premium, R.id.btnContinue)
        idleUntil { skip.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, skip.visibility)

        skip.performClick()
        // Skip asks for permissions first, and the request is answered with every permission
        // granted.
        val ask = shadowOf(premium).lastRequestedPermission
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        // A zero-filled IntArray means PERMISSION_GRANTED, which is 0, for every requested
        // permission.
        premium.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size))
        assertTrue(premium.isFinishing)
        // Home gets the paywall's result under the original request and then starts the picker.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(premium).resultIntent)
        assertEquals(SelectActivity::class.java.name, next(home).component!!.className)
    }

    @Test
    fun recordedPurchaseGivesPremiumAndEditorPurchaseSucceeds() {
        val request = saveInEditor()
        // Save in the editor passes this flow type, unlike the add button.
        assertEquals(PremiumFlowType.AFTER_FIRST_SCREEN_SHOW_REWARD, request.getSerializableExtra(ExtraKey.PREMIUM_FLOW_TYPE.name))
        // The purchase is recorded before the screen opens, so PremiumChecker already reports
        // premium.
        j.a.a.a.b.recordPurchase("premium_subscription")
        assertTrue(hasPremium())
        val premium = open(request)
        continueAndPay(premium)
        assertTrue(shadowOf(premium).resultIntent.getBooleanExtra(ExtraKey.IS_SUCCESSFUL_ACTION.name, false))
    }

    /**
     * java.util.Timer names its threads Timer-n by default; only live ones are kept.
     */
    private fun timerThreads() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") && it.isAlive }.toSet()

    @Test
    fun editorSaveWithoutPurchaseStaysLockedWhileRewardedAdLoadsAndLeavingStopsThePoll() {
        val screen = Robolectric.buildActivity(PremiumActivity::class.java, saveInEditor()).setup()
        val premium = screen.get()
        click(premium, R.id.btnContinue)
        idleUntil { shows(premium, R.string.premium_screen_text_3) }
        // Taken before the last continue, so the set difference leaves only the timer threads that
        // continue started.
        val before = timerThreads()
        click(premium, R.id.btnContinue)
        val progress = premium.findViewById<View>(R.id.progressContainer)
        idleUntil { progress.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(View.INVISIBLE, premium.findViewById<View>(R.id.tvSkip).visibility)
        assertFalse(premium.isFinishing)
        val poll = timerThreads() - before
        assertTrue(poll.isNotEmpty())
        // Moving the activity through pause, stop and destroy must end every poll thread, each
        // given up to 2 s to join.
        screen.pause().stop().destroy()
        poll.forEach { it.join(2_000) }
        assertTrue(poll.none { it.isAlive })
    }

    @Test
    fun saleFromIntentShowsSaleAndBuysSaleProduct() {
        // These extras send StartActivity straight to the paywall with the sale layout.
        val premium = startApp(ExtraKey.SCREEN_AFTER_LOAD.name to ScreenStep.PREMIUM, ExtraKey.HAS_SALE.name to true)
        assertEquals(View.VISIBLE, premium.findViewById<View>(R.id.layoutSale).visibility)
        assertEquals(View.GONE, premium.findViewById<View>(R.id.layoutSlider).visibility)
        j.a.a.a.b.recordPurchase("premium_subscription_sale")
        continueAndPay(premium)
        // After a sale purchase, the paywall starts the next screen with START_EDITING as its
        // step.
        assertEquals(ScreenStep.START_EDITING, next(premium).getSerializableExtra(ExtraKey.SCREEN_AFTER_LOAD.name))
    }

    @Test
    fun backReturnsUnsuccessful() {
        val home = startApp()
        click(home, R.id.fabAdd)
        val premium = open(next(home))
        premium.onBackPressed()
        assertTrue(premium.isFinishing)
        // The default is true, so the check fails if the extra is missing, not only when it is set
        // to true.
        assertFalse(shadowOf(premium).resultIntent.getBooleanExtra(ExtraKey.IS_SUCCESSFUL_ACTION.name, true))
    }
}

/*
 * Routes the launch to exactly one next screen. The presenter is built from the launch intent and
 * from stores that share one PreferenceProvider. It picks a ScreenStep and calls
 * startActivity(step), which opens the matching activity and closes this one.
 */
package movie.edit.pro.racom.ui.activity

import android.content.Intent
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceProvider
import app.common.ExtraKey
import app.common.ScreenStep
import app.edit.action.store.ActionStoreImpl
import app.editor.interactor.VideoItemInteractorImpl
import app.flow.start.StartView
import app.model.intent.IntentWrapper
import app.slideshow.editor.EditorPresenter
import app.ui.base.BaseActivity
import app.video.store.VideoItemPreferences

/**
 * Launcher screen with no layout: its presenter picks the one screen to open, then it closes.
 */
class StartActivity : BaseActivity(), StartView {

    lateinit var presenter: EditorPresenter

    /**
     * Both stores read the same PreferenceProvider on the application context, so saved clips and
     * saved actions come from one place.
     */
    fun createPresenter(): EditorPresenter {
        val preferences = PreferenceProvider(applicationContext)
        return EditorPresenter(
            IntentWrapper(intent),
            VideoItemInteractorImpl(VideoItemPreferences(preferences)),
            ActionStoreImpl(app.action.store.ActionStore(preferences)),
            AnalyticsLogger()
        )
    }

    override fun startActivity(step: ScreenStep) {
        val next = when (step) {
            ScreenStep.EDITOR -> Intent(this, EditorActivity::class.java)
            ScreenStep.SELECT -> Intent(this, SelectActivity::class.java)
            // The sale push's extras go on to the paywall.
            ScreenStep.PREMIUM -> Intent(this, PremiumActivity::class.java).apply {
                putExtra(ExtraKey.HAS_SALE.name, intent.getBooleanExtra(ExtraKey.HAS_SALE.name, false))
                putExtra(ExtraKey.SCREEN_AFTER_SKIP.name, intent.getSerializableExtra(ExtraKey.SCREEN_AFTER_SKIP.name))
                // PUSH_NUMBER is copied only when the launch intent has it, so a missing number
                // does not reach the paywall as 0.
                if (intent.hasExtra(ExtraKey.PUSH_NUMBER.name)) {
                    putExtra(ExtraKey.PUSH_NUMBER.name, intent.getIntExtra(ExtraKey.PUSH_NUMBER.name, 0))
                }
            }
            else -> Intent(this, StartEditingActivity::class.java)
        }
        // This call resolves to Activity's Intent overload, not to this method. Finishing
        // afterwards keeps the launcher screen off the back stack.
        startActivity(next)
        finish()
    }
}

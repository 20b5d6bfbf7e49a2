/*
 * A paywall screen that shows a text and image carousel and turns a Continue tap into a purchase
 * or a rewarded ad, depending on the premium flow type read from the launching intent. It is the
 * PromoView for a PremiumPresenter. The presenter drives it through the view methods, and the
 * activity calls back through presenter.h, advanceStep and onPermissionResult. createPresenter
 * hooks a purchase callback into the shared BillingManager instance, and that callback ends or
 * advances the flow. Outcomes go back to the caller as extras on this activity's own launch
 * intent, always with RESULT_OK. presenter is lateinit and is read at the end of onCreate, so it
 * must be assigned before then.
 */
package movie.edit.pro.racom.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceProvider
import app.analytics.StringResolver
import app.alarm.AlarmNotificationCanceller
import app.common.AnalyticsEvent
import app.common.ExtraKey
import app.common.PremiumFlowType
import app.common.RequestCode
import app.common.ScreenStep
import app.model.intent.IntentFlowReader
import app.media.context.app.AppContextHolder
import app.media.context.resource.ResourceContextHolder
import app.media.process.ext.StoragePermissionHandler
import app.sale.status.SaleStatus
import app.gallery.PremiumPresenter
import promo.view.PromoView
import app.editor.adapters.ImagePagerAdapter
import app.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.billing.BillingManager
import movie.edit.pro.racom.R
import kotlin.coroutines.CoroutineContext

class PremiumActivity : BaseActivity(), PromoView, CoroutineScope {

    lateinit var presenter: PremiumPresenter
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main



    fun createPresenter(): PremiumPresenter {
        BillingManager.getInstance().apply {
            // A result code of 3 moves the presenter to its next step, and any other code that is
            // not 0 is ignored. On success, DEFAULT opens the start screen with START_EDITING, and
            // the two listed flow types return success to the caller.
            purchaseCallback = { billingEvent ->
                // Response code 0 is a completed purchase
                if (billingEvent.responseCode == 0) {
                    presenter.notificationAlarmManager.cancelNotification()
                    presenter.h.showSuccessPurchaseMessage()
                    when (presenter.intentAdapter.getPremiumFlowType()) {
                        PremiumFlowType.DEFAULT -> presenter.h.startActivity(ScreenStep.START_EDITING)
                        PremiumFlowType.ONLY_FIRST_SCREEN,
                        PremiumFlowType.AFTER_FIRST_SCREEN_SHOW_REWARD,
                        -> presenter.h.back(true)
                        else -> {}
                    }
                } else if (billingEvent.responseCode == 3) {
                    presenter.advanceStep()
                }
            }
            // Deliver the events that arrived before the callback was set
            if (pendingResults.isNotEmpty()) {
                // The callback was assigned just above, so each buffered event is replayed through
                // it. The buffer is then cleared so those events are not replayed again.
                pendingResults.forEach {
                    purchaseCallback?.invoke(it) ?: pendingResults.add(it)
                }
                pendingResults.clear()
            }
        }
        val premiumPresenter = PremiumPresenter(
            IntentFlowReader(intent),
            StringResolver(applicationContext),
            AnalyticsLogger(),
            StoragePermissionHandler(this),
            AlarmNotificationCanceller(applicationContext),
            SaleStatus(PreferenceProvider(applicationContext))
        )
        // onCreate assigns these same two holders again to the presenter it uses.
        premiumPresenter.interstitialAdHolder = AppContextHolder(this)
        premiumPresenter.rewardedAdHolder = ResourceContextHolder(this)
        return premiumPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)

        //Initialize slider
        findViewById<TextSwitcher>(R.id.textSwitcher).apply {
            // The fade-in waits 300 ms, which is as long as the 300 ms fade-out. Old text fades
            // from 0 to 300 ms and new text fades in from 300 to 600 ms, so the two never overlap.
            inAnimation = android.view.animation.AnimationUtils.loadAnimation(
                context,
                android.R.anim.fade_in
            ).apply {
                duration = 300
                startOffset = 300
            }
            outAnimation =
                android.view.animation.AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
                    .apply { duration = 300 }
            // TextSwitcher calls this factory for each child view it needs. Each child is a
            // full-size, centred, white 20sp label with 5dp of extra line spacing, or 0 if
            // resources are null.
            setFactory(object : ViewSwitcher.ViewFactory {
                override fun makeView(): View {
                    return TextView(applicationContext).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                        gravity = Gravity.CENTER
                        textSize = 20f
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        setLineSpacing(
                            applicationContext?.resources?.let {
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    5f,
                                    it.displayMetrics
                                )
                            } ?: 0f, 1f
                        )
                        setTextColor(Color.WHITE)
                    }
                }
            })
        }
        findViewById<Button>(R.id.btnContinue).setOnClickListener {
            launch {
                presenter.apply {
                    // The event is logged only when currentStep is a valid index. For example,
                    // with three click events and currentStep 3, nothing is logged.
                    if (clickEvents.indices.contains(currentStep)) eventManager.logEvent(
                        clickEvents[currentStep]
                    )
                    when (intentAdapter.getPremiumFlowType()) {
                        PremiumFlowType.DEFAULT, PremiumFlowType.ONLY_FIRST_SCREEN -> buyPremium()
                        // In this flow, step 0 buys and step 1 shows the rewarded ad, and any
                        // other step does nothing.
                        PremiumFlowType.AFTER_FIRST_SCREEN_SHOW_REWARD ->
                            when (currentStep) {
                                0 -> buyPremium()
                                1 -> showRewardedAd()
                            }
                        else -> {}
                    }
                }
            }
        }
        findViewById<TextView>(R.id.tvSkip).apply {
            paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                presenter.apply {
                    eventManager.logEvent(AnalyticsEvent.TRIAL_PERIOD_SKIPPED)
                    // With no SCREEN_AFTER_SKIP extra, the click ends after logging the skip
                    // event.
                    when (intentAdapter.intent?.getSerializableExtra(ExtraKey.SCREEN_AFTER_SKIP.name) as ScreenStep?
                        ?: return@setOnClickListener) {
                        ScreenStep.START -> presenter.h.startActivity(null)
                        // Without permission, the request's answer comes back through
                        // onRequestPermissionsResult to presenter.onPermissionResult.
                        ScreenStep.SELECT -> if (storagePermissionUtil.hasStoragePermissions()) presenter.h.finishActivity(
                            ScreenStep.SELECT
                        )
                        else storagePermissionUtil.requestStoragePermissions(RequestCode.STORAGE_PERMISSION.code)
                        ScreenStep.RETURN_BACK -> presenter.h.back(true)
                        else -> {}
                    }
                }
            }
        }
        presenter.apply {
            interstitialAdHolder = AppContextHolder(this@PremiumActivity)
            rewardedAdHolder = ResourceContextHolder(this@PremiumActivity)
        }
    }

    override fun showSkipButton() {
        findViewById<TextView>(R.id.tvSkip).apply {
            visibility = View.VISIBLE
        }

    }

    override fun showSaleImage() {
        findViewById<ConstraintLayout>(R.id.layoutSale).apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * This posts to the UI thread, so it can be called from any thread. Like hideProgress,
     * makeButtonActive and showNextSlide, it is wrapped this way, while the other view methods
     * touch views directly and need the main thread.
     */
    override fun showProgress() {
        runOnUiThread {
            findViewById<ConstraintLayout>(R.id.progressContainer).apply {
                visibility = View.VISIBLE
            }
        }
    }

    override fun hideProgress() {
        runOnUiThread {
            findViewById<ConstraintLayout>(R.id.progressContainer).apply {
                visibility = View.GONE
            }
        }
    }

    override fun hideSlider() {
        findViewById<ConstraintLayout>(R.id.layoutSlider).apply {
            visibility = View.GONE
        }
    }

    override fun makeButtonActive() {
        runOnUiThread {
            findViewById<Button>(R.id.btnContinue).apply {
                isClickable = true
                isFocusable = true
            }
        }
    }

    override fun setText(text: String?) {
        findViewById<TextSwitcher>(R.id.textSwitcher).apply {
            setText(text)
        }
    }

    override fun showNextSlide() {
        runOnUiThread {
            findViewById<ViewPager>(R.id.viewPager).apply {
                val adapter = this.adapter
                if (adapter == null) return@runOnUiThread
                // The pager wraps around at the end. With 4 pages and currentItem 3, 3 + 1 == 4,
                // so it shows page 0. It returns early until initSlider has set an adapter.
                currentItem = if (currentItem + 1 == adapter.count) 0 else currentItem + 1
            }
        }
    }

    override fun initSlider(drawableIds: List<Int>) {
        with(findViewById<ViewPager>(R.id.viewPager)) {
            adapter = ImagePagerAdapter(supportFragmentManager, drawableIds)
        }
    }

    override fun showSuccessPurchaseMessage() {
        Toast.makeText(applicationContext,
            R.string.success_purchase,
            Toast.LENGTH_LONG).show()
    }

    /**
     * The outcome of the purchase arrives later through the purchaseCallback set in
     * createPresenter. If either billing call throws, the presenter advances a step instead.
     */
    override fun buyPurchase(sku: String) {
        try {
            BillingManager.getInstance()
                .apply {
                    queryPurchasesAsync()
                    launchPurchaseFlow(
                        this@PremiumActivity,
                        sku
                    )
                }
        } catch (e: java.lang.Exception) {
            presenter.advanceStep()
        }
    }

    /**
     * The result is RESULT_OK even when isSuccessful is false, so callers must read
     * IS_SUCCESSFUL_ACTION. Because the launch intent is returned, its original extras go back
     * too.
     */
    override fun back(isSuccessful: Boolean) {
        intent.putExtra(ExtraKey.IS_SUCCESSFUL_ACTION.name, isSuccessful)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * StartEditingActivity opens the Select screen when it reads SELECT here together with a true
     * success flag.
     */
    override fun finishActivity(screen: ScreenStep?) {
        intent.putExtra(ExtraKey.SCREEN_AFTER_SKIP.name, screen)
        intent.putExtra(ExtraKey.IS_SUCCESSFUL_ACTION.name, true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The inner call resolves to the framework's startActivity(Intent), not to this ScreenStep
     * overload. finish() runs while the intent is built, just before the launch; the extra is
     * added only when screen is non-null.
     */
    override fun startActivity(screen: ScreenStep?) {
        startActivity(Intent(applicationContext, StartActivity::class.java).also { intent ->
            screen?.let { intent.putExtra(ExtraKey.SCREEN_AFTER_LOAD.name, it) }
            finish()
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onPermissionResult(requestCode)
    }

    /**
     * super.onBackPressed is not called, so this activity closes only through back or
     * startActivity. With no SCREEN_ON_BACK extra, or RETURN_BACK, it returns an unsuccessful
     * result. Any other screen opens StartActivity with that screen.
     */
    override fun onBackPressed() {
        when (val screen = presenter.intentAdapter.intent?.getSerializableExtra(ExtraKey.SCREEN_ON_BACK.name) as ScreenStep?) {
            null -> presenter.h.back(false)
            ScreenStep.RETURN_BACK -> presenter.h.back(false)
            else -> presenter.h.startActivity(screen)
        }
    }

}

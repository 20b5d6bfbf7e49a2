/*
 * Runs a premium promo screen with one or two text steps chosen by the intent's PremiumFlowType,
 * logging analytics and, at a flow-specific step, showing an interstitial or rewarded ad. e()
 * records sale state, logs the first show event, builds both ads from the holder fields and starts
 * a slide timer; a() sets the first text and either the sale image or the slider; d() stops the
 * timers. advanceStep() moves through the steps, and showInterstitial/showRewardedAd poll on a
 * Timer until the ad reports ready, with inner listeners handling failures, closing and rewards.
 * adPoll holds the latest poll Timer so listeners and d() can cancel it.
 */
package app.gallery

import android.os.Handler
import app.alarm.Task
import app.analytics.AnalyticsLogger
import app.analytics.StringResolver
import app.billing.experiment.BillingExperimentManager
import app.common.AdUnit
import app.common.AnalyticsEvent
import app.common.ExtraKey
import app.common.PremiumFlowType
import app.common.RequestCode
import app.common.ScreenStep
import app.media.context.app.AppContextHolder
import app.media.context.resource.ResourceContextHolder
import app.media.process.ext.ExtendedProcessingMarker
import app.media.reward.ForwardingRewardListener
import app.model.intent.IntentFlowReader
import app.sale.status.SaleStatus
import app.sale.status.SaleStatusSource
import com.arellomobile.mvp.MvpPresenter
import j.g.b.c.a.i_2
import j.g.b.c.g.a.be
import j.g.b.c.g.a.ez1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import movie.edit.pro.racom.R
import promo.view.PromoView
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.CoroutineContext

/**
 * The flow type is read from intentAdapter again at each use, so the arrays and the branches in
 * e() and advanceStep() rely on it staying the same for the presenter's lifetime.
 */
class PremiumPresenter(
    val intentAdapter: IntentFlowReader,
    resourceManager: StringResolver,
    val eventManager: AnalyticsLogger,
    val storagePermissionUtil: ExtendedProcessingMarker,
    val notificationAlarmManager: Task,
    private val premiumSaleRepository: SaleStatusSource
) : MvpPresenter<PromoView>(), CoroutineScope {

    /**
     * DEFAULT and AFTER_FIRST_SCREEN_SHOW_REWARD give two entries and ONLY_FIRST_SCREEN gives one;
     * this size bounds currentStep to 0..lastIndex.
     */
    val textOrderList: Array<String> by lazy {

        // Computed on first read, which is in a(); runBlocking holds that thread until the trial
        // check returns, and the result only picks the second DEFAULT text.
        val isTrialActive = runBlocking {
            BillingExperimentManager.isTrialProduct()
        }

        when (intentAdapter.getPremiumFlowType()) {
            PremiumFlowType.DEFAULT -> arrayOf(
                    resourceManager.getString(R.string.premium_screen_text_1),
                    resourceManager.getString(
                            if (isTrialActive) R.string.premium_screen_text_2 else R.string.premium_screen_text_2_without_trial
                    )
            )
            PremiumFlowType.ONLY_FIRST_SCREEN -> arrayOf(resourceManager.getString(R.string.premium_screen_text_1))
            PremiumFlowType.AFTER_FIRST_SCREEN_SHOW_REWARD -> arrayOf(
                    resourceManager.getString(R.string.premium_screen_text_1),
                    resourceManager.getString(R.string.premium_screen_text_3)
            )
        }
    }

    /**
     * advanceStep() reads this only after incrementing currentStep, so index 0 is never logged
     * from here; e() logs the first-screen event itself.
     */
    private val showEvents: Array<AnalyticsEvent> = when (intentAdapter.getPremiumFlowType()) {
        PremiumFlowType.DEFAULT -> arrayOf(
                AnalyticsEvent.FIRST_PREMIUM_SCREEN_SHOW,
                AnalyticsEvent.SECOND_PREMIUM_SCREEN_SHOW
        )
        PremiumFlowType.ONLY_FIRST_SCREEN -> arrayOf(AnalyticsEvent.FIRST_PREMIUM_SCREEN_SHOW)
        PremiumFlowType.AFTER_FIRST_SCREEN_SHOW_REWARD -> arrayOf(
                AnalyticsEvent.FIRST_PREMIUM_SCREEN_SHOW,
                AnalyticsEvent.ACTION_PREMIUM_ADS_SHOWN
        )
    }

    val clickEvents: Array<AnalyticsEvent> = when (intentAdapter.getPremiumFlowType()) {
        PremiumFlowType.DEFAULT -> arrayOf(
                AnalyticsEvent.FIRST_PREMIUM_SCREEN_CLICK,
                AnalyticsEvent.SECOND_PREMIUM_SCREEN_CLICK
        )
        PremiumFlowType.ONLY_FIRST_SCREEN -> arrayOf(AnalyticsEvent.ACTION_PREMIUM_SCREEN_CLICK)
        PremiumFlowType.AFTER_FIRST_SCREEN_SHOW_REWARD -> arrayOf(
                AnalyticsEvent.ACTION_PREMIUM_SCREEN_CLICK,
                AnalyticsEvent.SAVE_PREMIUM_SCREEN_CLICK
        )
    }

    private var interstitialAd: i_2? = null
    private var rewardedAd: j.g.b.c.a.t.b? = null
    /**
     * Index into textOrderList and showEvents; starts at 0 and only grows in advanceStep().
     */
    var currentStep: Int = 0
    /**
     * Both holders must be set before e(); a holder that is null then leaves its ad field null,
     * and the matching show method does nothing.
     */
    var interstitialAdHolder: AppContextHolder? = null
    var rewardedAdHolder: ResourceContextHolder? = null
    private var rewardEarned: Boolean = false

    private val timer = Timer()
    /**
     * Holds only the Timer from the most recent showInterstitial or showRewardedAd call.
     */
    private var adPoll: Timer? = null

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; launches run on
     * the main thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun a(view: PromoView?) {
        super.a(view)
        h.setText(textOrderList[currentStep])

        if (premiumSaleRepository.hasSale()) { // Ha szezonális képernyőt mutatunk
            h.hideSlider()
            h.showSaleImage()
        } else { // Ha megszokott promo képernyőt mutatunk
            val images = arrayOf(R.drawable.img_slide_1,
                    R.drawable.img_slide_2,
                    R.drawable.img_slide_3,
                    R.drawable.img_slide_4)
            h.initSlider(images.toList())
        }
    }

    override fun e() {
        // Sale activation needs no recorded sale and a true HAS_SALE extra; the flag goes straight
        // into preferences, so premiumSaleRepository must be a SaleStatus or the cast throws.
        if (!premiumSaleRepository.hasSale()) {
            intentAdapter.intent?.let {
                if (it.getBooleanExtra(ExtraKey.HAS_SALE.name, false)) {
                    (premiumSaleRepository as SaleStatus).preferences.getPreferences().edit().putBoolean("HAS_SALE", true).apply()
                    eventManager.logEvent(AnalyticsEvent.SALE_ACTIVATED)
                }
            }
        }

        when (intentAdapter.getPremiumFlowType()) {
            PremiumFlowType.DEFAULT -> eventManager.logEvent(AnalyticsEvent.FIRST_PREMIUM_SCREEN_SHOW)
            PremiumFlowType.ONLY_FIRST_SCREEN -> eventManager.logEvent(AnalyticsEvent.ACTION_PREMIUM_SCREEN_SHOW)
            PremiumFlowType.AFTER_FIRST_SCREEN_SHOW_REWARD -> eventManager.logEvent(AnalyticsEvent.SAVE_PREMIUM_SCREEN_SHOW)
        }

        // The interstitial gets AdUnit.INTERSTITIAL.code, or the fixed fallback id when that code
        // is null.
        interstitialAd = interstitialAdHolder?.let { i_2(it.context).apply { a(AdUnit.INTERSTITIAL.code ?: "ca-app-pub-3940256099942544/1033173712") } }
        rewardedAd = rewardedAdHolder?.let { ez1.a().a(it.context) }

        // First fires after 3000 ms, then every 3000 ms, on the Timer's own thread. d() cancels
        // this Timer and a cancelled Timer rejects new schedules, so e() must run only once per
        // presenter.
        timer.schedule(object : TimerTask() {
            override fun run() {
                h.showNextSlide()
            }
        },
                3 * 1000,
                3 * 1000)
    }

    /**
     * Cancels the slide timer and only the latest ad poll Timer before the superclass teardown.
     */
    override fun d() {
        timer.cancel()
        timer.purge()
        adPoll?.cancel()
        super.d()
    }

    /**
     * For DEFAULT, the first call at step 0 shows no ad, moves to step 1, sets the second text and
     * logs SECOND_PREMIUM_SCREEN_SHOW; the next call, at step 1, opens the interstitial with
     * goBack false and stays at 1, the last index. ONLY_FIRST_SCREEN has one text, so its first
     * call shows the interstitial with goBack true and never advances.
     */
    fun advanceStep() {
        h.makeButtonActive()
        when (intentAdapter.getPremiumFlowType()) {
            // The ad check runs before the increment, so it uses the step the user was on.
            PremiumFlowType.DEFAULT -> if (currentStep == 1) showInterstitial(false)
            PremiumFlowType.ONLY_FIRST_SCREEN -> if (currentStep == 0) showInterstitial(true)
            PremiumFlowType.AFTER_FIRST_SCREEN_SHOW_REWARD -> if (currentStep == 1) showRewardedAd()
        }
        if (textOrderList.lastIndex != currentStep) {
            currentStep++
            if (currentStep in textOrderList.indices) {
                h.setText(textOrderList[currentStep])
            }
            if (currentStep in showEvents.indices) {
                eventManager.logEvent(showEvents[currentStep])
            }
        }
    }

    /**
     * Uses the sale product when a sale is recorded; a null id means nothing is bought.
     */
    suspend fun buyPremium() {
        val purchaseProductId = if (premiumSaleRepository.hasSale()) {
            BillingExperimentManager.getSaleProductId()
        } else {
            BillingExperimentManager.getProductId()
        }
        purchaseProductId?.let { h.buyPurchase(it) }
    }

    /**
     * Other request codes are ignored; a denial asks again with the same code, so this repeats on
     * each answer until permission is granted.
     */
    fun onPermissionResult(code: Int) {
        if (code == RequestCode.STORAGE_PERMISSION.code) {
            if (storagePermissionUtil.hasStoragePermissions()) {
                h.finishActivity(ScreenStep.SELECT)
            } else {
                storagePermissionUtil.requestStoragePermissions(RequestCode.STORAGE_PERMISSION.code)
            }
        }
    }

    /**
     * With goBack true a load failure or close calls h.back(false); with false the user stays and
     * gets the skip button.
     */
    fun showInterstitial(goBack: Boolean) {
        interstitialAd?.let { ad ->
            ad.a(InterstitialAdListener(ad, goBack))

            val adRequest = j.g.b.c.a.d.a().a()
            ad.a.a(adRequest.a)

            // When ad.a.b() is already true, ad.a.c() runs at once with no progress or polling.
            if (!ad.a.b()) {
                // Poll until the ad has loaded, then show it
                h.showProgress()
                val handler = Handler()
                val t = Timer().also { adPoll = it }
                // Polls every 50 ms from the start. Each tick posts to the Handler, which binds to
                // the calling thread's Looper, so this must be called on a Looper thread. Each
                // call gets its own Timer, cancelled once the ad shows, or through adPoll when the
                // load fails with any code but 2 or the screen is destroyed.
                t.schedule(InterstitialPollTask(handler, ad, t, goBack), 0, 50)
            } else {
                ad.a.c()
            }
        }
    }

    fun showRewardedAd() {
        rewardedAd?.let { ad ->
            val rewarded = ad as be
            rewarded.a(RewardedAdListener(ad, rewarded.a()))
            rewarded.a(AdUnit.REWARD.code,
                    j.g.b.c.a.d.a().a().a)

            // Unlike the interstitial poll, this one also logs SAVE_PREMIUM_REWARD_SHOWN and
            // re-enables the button once ready.
            if (!rewarded.b()) {
                // Poll until the ad has loaded, then show it
                h.showProgress()
                val handler = Handler()
                val t = Timer().also { adPoll = it }
                t.schedule(RewardPollTask(handler, ad, t), 0, 50)
            } else {
                rewarded.c()
            }
        }
    }

    /**
     * Runs on the Timer thread and only posts to the Handler, so the ad and h calls run on the
     * Handler's Looper thread; while the check stays false, ticks keep posting every 50 ms until
     * the Timer is cancelled.
     */
    private inner class InterstitialPollTask(
        private val handler: Handler,
        private val interstitialAd: i_2,
        private val timer: Timer,
        private val goBack: Boolean
    ) : TimerTask() {
        override fun run() {
            handler.post {
                if (interstitialAd.a.b()) {
                    interstitialAd.a.c()
                    h.hideProgress()
                    timer.cancel()
                    timer.purge()
                }
            }
        }
    }

    private inner class RewardPollTask(
        private val handler: Handler,
        private val rewardedAd: j.g.b.c.a.t.b,
        private val timer: Timer
    ) : TimerTask() {
        override fun run() {
            handler.post {
                if ((rewardedAd as be).b()) {
                    eventManager.logEvent(AnalyticsEvent.SAVE_PREMIUM_REWARD_SHOWN)
                    h.makeButtonActive()
                    h.hideProgress()
                    timer.cancel()
                    timer.purge()
                    (rewardedAd as be).c()
                }
            }
        }
    }

    private inner class InterstitialAdListener(private val interstitialAd: i_2, private val goBack: Boolean) : j.g.b.c.a.b() {

        /**
         * Code 2 hides progress and requests again on the same ad while the poll keeps running;
         * any other code stops the latest poll and either leaves with back(false) or keeps the
         * user here with the skip button.
         */
        override fun a(i: Int) {
            if (i == 2) {
                h.hideProgress()
                interstitialAd.a(j.g.b.c.a.d.a().a())
            } else {
                adPoll?.cancel()
                if (goBack) {
                    h.back(false)
                } else {
                    h.hideProgress()
                    h.showSkipButton()
                    h.makeButtonActive()
                }
            }
        }

        /**
         * With goBack false the same ad gets a fresh request as soon as it closes.
         */
        override fun a() {
            if (goBack) {
                h.back(false)
            } else {
                h.showSkipButton()
                h.makeButtonActive()
                interstitialAd.a.a(j.g.b.c.a.d.a().a().a)
            }
        }
    }

    private inner class RewardedAdListener(
        rewardedAd: j.g.b.c.a.t.b,
        listener: j.g.b.c.a.t.c?
    ) : ForwardingRewardListener(listener) {
        /**
         * Sets rewardEarned, which I() reads; nothing here resets it to false.
         */
        override fun o() {
            super.o()
            eventManager.logEvent(AnalyticsEvent.SAVE_PREMIUM_REWARD_VIEWED)
            rewardEarned = true
        }

        /**
         * rewardedAd here is the presenter's field, since the constructor parameter is not a
         * property; with no reward earned, the ad is requested again instead of leaving.
         */
        override fun I() {
            super.I()
            h.makeButtonActive()
            if (rewardEarned) {
                h.back(true)
            } else {
                (rewardedAd as be?)?.a(AdUnit.REWARD.code, j.g.b.c.a.d.a().a().a)
            }
        }

        /**
         * Forwards to the delegate first; code 2 retries and keeps polling, any other code stops
         * the latest poll and leaves with back(true), the same exit as an earned reward.
         */
        override fun b(i: Int) {
            delegate?.b(i)
            if (i == 2) {
                h.hideProgress()
                (rewardedAd as be?)?.a(AdUnit.REWARD.code, j.g.b.c.a.d.a().a().a)
            } else {
                adPoll?.cancel()
                h.makeButtonActive()
                h.hideProgress()
                h.back(true)
            }
        }
    }
}

/*
 * Runs the subscribe page: onCreate inflates the binding, styles the status bar, wires the click,
 * scroll and back-press listeners, asks BillingHelper for the product and reads the launch extras.
 * The plan extra decides two things: which analytics event is logged, and whether leaving opens
 * SubRetainInSplashDialog or simply finishes. purchaseProduct buys whatever productInfo holds, so
 * that must be set first. Callers open the page through start or launch, which write the same
 * extra keys that onCreate reads.
 */
package com.live.earth.map.cam.street.view.activity.sub

import app.database.migration.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import app.util3.AppUtils
import billing.BillingHelper
import codec.StringDecoder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.databinding.ActivitySubscribeNewBinding
import app.comment.detail.MixedActionLambda
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.DispatchListener
import app.dispatch2.DispatchRunnable
import geo.ProductInfo
import app.handler.MultiHandler
import com.gyf.immersionbar.ImmersionBar
import log.Logger2
import app.subscribe.PlanType
import app.subscribe.SubscribeNewClickListener
import app.subscribe.SubscribeNewInflater
import app.subscribe.SubscribeNewObserver
import app.util2.ThreadDispatcher
import config.AppConfig
import java.io.Serializable

@AndroidEntryPoint
class SubscribeNewActivity : Hilt_SubscribeNewActivity() {
    /**
     * Assigned in onCreate after the listeners are registered; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var plan: PlanType
    /**
     * Created on first access, which is setContentView in onCreate; NONE skips locking, so it must
     * only be touched from the main thread.
     */
    val binding: ActivitySubscribeNewBinding by lazy(LazyThreadSafetyMode.NONE) { SubscribeNewInflater(this, 1).invoke() as ActivitySubscribeNewBinding }
    /**
     * Null until assigned; while it is null, purchaseProduct does nothing.
     */
    @JvmField var productInfo: ProductInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        ImmersionBar.with(this).run {
            this.statusBarDarkFont(true)
            this.statusBarColor(R.color.white)
            this.fitsSystemWindows(false)
            this.init()
        }

        BillingHelper.getInstance()
        // Users who are already VIP get the close button visible from the start.
        if (!BillingHelper.isVip()) {
            // The close button appears only after a short delay
            binding.ivClose.visibility = View.INVISIBLE
            binding.ivClose.postDelayed(DispatchRunnable(this, 11), 2000)
        }

        binding.scrollView.setOnScrollChangeListener(DispatchListener(this, 7))
        binding.tvSubscribe.setOnClickListener(SubscribeNewClickListener(this, 0))
        binding.ivClose.setOnClickListener(SubscribeNewClickListener(this, 1))
        binding.tvSecondary.setOnClickListener(SubscribeNewClickListener(this, 2))

        BillingHelper.getInstance()
        BillingHelper.queryProduct(this, SubscribeNewObserver(this, 0))

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Runs before the analytics call, so the event is logged whether the dialog opens
                // or the activity finishes.
                showRetainDialogOrFinish()
                Analytics.logSubscribeBackPressed()
            }
        })

        // A missing or non-PlanType extra falls back to PlanType.DEFAULT, so plan is always set
        // after this line.
        plan = (intent.getSerializableExtra(EXTRA_PLAN) as? PlanType) ?: PlanType.DEFAULT
        intent.getBooleanExtra(EXTRA_FLAG, true)
        val worldCamDataBean = intent.getSerializableExtra(StringDecoder.or(StringDecoder.decode(byteArrayOf(-1, -123, -109, -35, -17, -87), byteArrayOf(-104, -82, -73, 99, 24, -36)), "worldCamDataBean")) as WorldCamDataBean?

        // Reports which entry point opened the subscribe page
        when (plan.ordinal) {
            0 -> Logger2.log(StringDecoder.decode(byteArrayOf(-29), byteArrayOf(-110)), StringDecoder.decode(byteArrayOf(-1, -123, -109, -35, -17, -87), byteArrayOf(-104, -82, -73, 99, 24, -36)))
            1 -> Analytics.logSubscribeShownSecondSource()
            2 -> Analytics.logSubscribeShownThirdSource()
            3 -> Analytics.logSubscribeShownFourthSource()
            4 -> Analytics.logSubscribeShownFifthSource()
        }

        // Each of the three buttons scales to 0.95 while pressed.
        ThreadDispatcher.addPressScaleAnimation(binding.tvSubscribe, 0.95f)
        ThreadDispatcher.addPressScaleAnimation(binding.ivClose, 0.95f)
        ThreadDispatcher.addPressScaleAnimation(binding.tvSecondary, 0.95f)
    }

    fun showRetainDialogOrFinish() {
        // Only the splash entry point gets the retention dialog; any other plan closes the page at
        // once.
        if (plan == PlanType.SPLASH) {
            SubRetainInSplashDialog().apply {
                confirmAction = SubscribeNewInflater(this@SubscribeNewActivity, 0)
                dismissAction = MixedActionLambda(1, this, this@SubscribeNewActivity)
                // Both callbacks are set before the dialog is shown, so onDismiss always sees the
                // current dismissAction.
                AppUtils.showDialog(this@SubscribeNewActivity, this)
            }
        } else {
            finish()
        }
    }

    fun purchaseProduct() {
        productInfo?.let {
            BillingHelper.getInstance()
            // productId and offerToken must both be non-null, or the !! throws
            // NullPointerException before any purchase starts.
            BillingHelper.purchase(this, it.productId!!, it.offerToken!!, MultiHandler(this, 6))
        }
    }

    companion object {
        @JvmField val companion = AppConfig()

        @JvmStatic
        fun start(activity: Activity, plan: PlanType, flag: Boolean, bean: Serializable?, launcher: ActivityResultLauncher<Intent>?) {
            // All three keys decode to the same text, so the plan goes in last and is the extra read back.
            val intent = Intent(activity, SubscribeNewActivity::class.java)
            intent.putExtra(EXTRA_FLAG, flag)
            intent.putExtra(StringDecoder.decode(byteArrayOf(-1, -123, -109, -35, -17, -87), byteArrayOf(-104, -82, -73, 99, 24, -36)), bean)
            intent.putExtra(EXTRA_PLAN, plan)
            // With a launcher, the caller receives the activity result; without one, the page
            // starts as a plain activity.
            if (launcher != null) launcher.launch(intent) else activity.startActivity(intent)
        }

        @JvmStatic
        fun launch(activity: Activity, plan: PlanType, flag: Boolean, bean: Serializable?, launcher: ActivityResultLauncher<Intent>?) = start(activity, plan, flag, bean, launcher)

        /**
         * Computed once when the companion object loads, so start and onCreate use identical keys.
         */
        val EXTRA_PLAN = StringDecoder.decode(byteArrayOf(61, -58, 59, 93, -77, -10, 97, -58, 55, -118, 42, -104, -105, 124, 124, -99, 61, -46, 10, 40, -101, -88, 63, -72, 48, -76, 61, -62, 67, -53, 105, -5), byteArrayOf(66, -85, 125, 48, -23, -51, 25, -57))
        val EXTRA_FLAG = StringDecoder.decode(byteArrayOf(55, -34, -4, -45, 83, 109, 43, 9, 30, -4, -115, -108, 121, 47, 86, 30, 6, -96, -103, 63, 94, 47, -28, -54, 11, -26, 31, -39, 35, -22, -75, -76, 12, -38, -111, -24, 60, -68), byteArrayOf(75, -72, -30, -68, 114, 10, -61, -6))
    }
}

/*
 * Shows a subscription offer screen with three selectable rows, fills their prices from billing
 * product details and starts a purchase for whatever `selectedItem` holds. `onCreate` asks
 * `BillingHelper` for prices twice, and both callbacks feed `bindItems`, which stores a
 * `ProductInfo` per row and sets the price texts. A back press goes through
 * `SubscribeViewModel.loadExitState`. The `exitState` observer then either finishes the screen or
 * plays a gift-opening animation that ends in `showContentGroups`. Analytics events are chosen by
 * the `EntryType` read from the intent and are posted once on entry and again on each purchase
 * tap.
 */
package com.live.earth.map.cam.street.view.activity.sub

import analytics.AnalyticsUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import billing.BillingHelper
import codec.StringDecoder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeLinearLayout
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.databinding.ActivitySubscribeBinding
import ext.dp
import ext.setTouchScale
import java.nio.charset.StandardCharsets
import product.ProductDetails
import geo.ProductInfo
import style.TimerBackground
import subscribe.EntryType
import app.subscribe.RetainPrefs
import timer.TimerStyleBuilder
import tracking.AnalyticsUtils2
import app.utils.AppUtils

class SubscribeActivity : Hilt_SubscribeActivity() {

    /**
     * Assigned near the end of `onCreate` from the intent, falling back to `DEFAULT`. Reading it
     * before that throws `UninitializedPropertyAccessException`, so only code that runs after
     * `onCreate`, such as click handlers, may use it.
     */
    private lateinit var entryType: EntryType

    /**
     * Written by `bindItems` when a product id matches. When a matching product carries several
     * offers, each one is assigned in turn, so the last one iterated wins.
     */
    private var topItem: ProductInfo? = null
    private var middleItem: ProductInfo? = null
    private var bottomItem: ProductInfo? = null

    /**
     * `showContentGroups` copies this into `selectedItem`, replacing whatever `bindItems` put
     * there.
     */
    private var pendingItem: ProductInfo? = null

    /**
     * The plan that `showSelectedAd` buys. While it is null, every purchase tap only logs an
     * event.
     */
    private var selectedItem: ProductInfo? = null

    private var isLoading = false

    private var worldCamData: WorldCamDataBean? = null

    /**
     * Inflated on first access. `LazyThreadSafetyMode.NONE` does no locking, so the binding must
     * only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySubscribeBinding.inflate(layoutInflater) }

    private val viewModel: SubscribeViewModel by viewModels()

    private var enableAnimation = true

    /**
     * Holds the endlessly repeating gift animator so that `onDestroy` can cancel it.
     */
    private var giftAnimator: ObjectAnimator? = null

    /**
     * Called just before `showSelectedAd` by all three purchase buttons. It posts one event whose
     * two arguments depend on the entry type, and any other enum value posts nothing.
     */
    private fun logSubscribeClick() {
        when (entryType) {
            EntryType.HOME -> AnalyticsUtils.postEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            EntryType.LOCATION -> AnalyticsUtils.postEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            EntryType.WEB -> AnalyticsUtils.postEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            EntryType.CAMERA -> AnalyticsUtils.postEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            EntryType.DEFAULT -> AnalyticsUtils.postEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            else -> {}
        }
    }

    /**
     * Outlines a tapped plan row with a 2 dp stroke. The stroke colour comes from the byte loop
     * below and is then parsed by `Color.parseColor`, which throws `IllegalArgumentException` for
     * a string it cannot read.
     */
    private fun highlightOption(layout: ShapeLinearLayout) {
        val shapeDrawableBuilder = layout.getShapeDrawableBuilder()
        // XOR-decode the embedded string
        val colorBytes = byteArrayOf()
        val colorKey = byteArrayOf()
        var i = 0
        var k = 0
        // Each of the first 7 bytes is XORed in place with the key byte at index `k`, and `k`
        // wraps to 0 after 8. These bounds are fixed numbers, unlike the size-based bounds in
        // `bindItems`.
        while (i < 7) {
            if (k >= 8) {
                k = 0
            }
            colorBytes[i] = (colorBytes[i].toInt() xor colorKey[k].toInt()).toByte()
            i++
            k++
        }
        shapeDrawableBuilder.setStrokeColor(Color.parseColor(String(colorBytes, StandardCharsets.UTF_8)))
        shapeDrawableBuilder.setStrokeSize(2f.dp)
        shapeDrawableBuilder.intoBackground()
    }

    private fun showSelectedAd() {
        if (selectedItem != null) {
            // `productId` and `offerToken` are force-unwrapped, so a `selectedItem` missing either
            // one throws a `NullPointerException` here.
            BillingHelper.getInstance().launchBillingFlow(
                this,
                selectedItem!!.productId!!,
                selectedItem!!.offerToken!!
            ) {
                // The callback swaps `selectedItem` for `pendingItem` through `showContentGroups`.
                showContentGroups()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ImmersionBar.with(this).apply {
            l(true)
            titleBar(R.id.ivSubClose)
            c(false)
            f()
        }

        // Hides the restore button for users that `BillingHelper` already reports as pro.
        binding.btnRestore.isVisible = !BillingHelper.getInstance().isProUser()
        binding.ivClose.setTouchScale(0.95f)
        binding.ivSubscribe.setTouchScale(0.95f)
        val restoreColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AppUtils.convertTextViewBgColor(
            binding.btnRestore,
            ColorStateList.valueOf(restoreColor),
            binding.btnRestore.background,
            30f.dp
        )
        binding.content1TextView.apply {
            binding.content1TextView.paintFlags = binding.content1TextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding.content2TextView.apply {
            binding.content2TextView.paintFlags = binding.content2TextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        // The first row starts checked, and `showContentGroups` reads this flag to decide whether
        // to recolour the tag.
        binding.dollarsItemView.isSelected = true
        // The gift image, the discount button and the restore button all run the same sequence:
        // log the click, then buy `selectedItem`.
        binding.listGiftAnimation.ivGift.setOnClickListener {
            logSubscribeClick()
            showSelectedAd()
        }
        binding.btnDiscount.setOnClickListener {
            logSubscribeClick()
            showSelectedAd()
        }
        binding.content2TextView.setOnClickListener { }
        binding.ivClose.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnRestore.setOnClickListener {
            logSubscribeClick()
            showSelectedAd()
        }
        binding.content1TextView.setOnClickListener { }
        // Each pair links a tappable row to its check view. The pairs are kept in one list so that
        // a tap can clear every other check.
        val rowPairs = listOf(
            binding.dollarsLayout to binding.dollarsItemView,
            binding.diamondsLayout to binding.diamondsItemView,
            binding.coinsLayout to binding.coinsItemView
        )

        rowPairs.forEach { (row, check) ->
            row.setOnClickListener {
                // Works like a radio group: all checks are cleared first, then only the tapped one
                // is set. Row taps never change `selectedItem`.
                rowPairs.forEach { (_, other) -> other.isSelected = false }
                check.isSelected = true
                highlightOption(row)
            }
        }

        // Both price requests call `bindItems`. Because `bindItems` overwrites fields and texts,
        // whichever callback arrives last decides the shown prices for the products it returns.
        BillingHelper.getInstance().requestPrice(this) { products ->
            bindItems(products)
        }
        BillingHelper.getInstance().queryProductPrice(this) { products ->
            bindItems(products)
        }

        // `true` keeps the screen open and plays the gift offer, while `false` closes the
        // activity.
        viewModel.exitState.observe(this) { showOffer ->
            if (showOffer) {
                setupGradientButton()
                startAnimations()
            } else {
                finish()
            }
        }

        // Back presses never finish the screen directly. They ask the view model for an exit state
        // and log an event on every press.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requestExit()
                    AnalyticsUtils2.logSubPageShowDialogSuccess()
                }
            },
        )

        // The safe cast `as?` turns a missing extra or one of the wrong type into `null`, which
        // then falls back to `DEFAULT`.
        entryType = (intent.getSerializableExtra(EXTRA_SOURCE) as? EntryType) ?: EntryType.DEFAULT
        enableAnimation = intent.getBooleanExtra(EXTRA_ENABLE_ANIMATION, true)
        // This cast accepts `null`, but a non-null extra of another type throws
        // `ClassCastException`.
        worldCamData = intent.getSerializableExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) as WorldCamDataBean?
        logEntryEvent()
    }

    /**
     * `HOME` posts a raw event through `AnalyticsUtils`, while the other entry types call
     * dedicated `AnalyticsUtils2` helpers.
     */
    private fun logEntryEvent() {
        when (entryType) {
            EntryType.HOME -> AnalyticsUtils.postEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            EntryType.LOCATION -> AnalyticsUtils2.logLocationShow()
            EntryType.WEB -> AnalyticsUtils2.logWebShow()
            EntryType.CAMERA -> AnalyticsUtils2.logCameraShow()
            EntryType.DEFAULT -> AnalyticsUtils2.logDefaultShow()
            else -> {}
        }
    }

    private fun showContentGroups() {
        binding.progressBar.isVisible = true
        // `isInvisible` hides both price rows but keeps their layout space, whereas the groups
        // below are made fully visible.
        binding.llFreeTrial.isInvisible = true
        binding.llRegularPrice.isInvisible = true
        binding.group1.isVisible = true
        binding.group2.isVisible = true
        binding.btnDiscount.setBackgroundResource(R.drawable.btn_discount_activity)
        // The countdown starts from whatever cooldown `RetainPrefs` reports as remaining.
        binding.countdownTextView.start(RetainPrefs.getRemainingCooldown())

        // The tag gradient is applied only while the first row is still checked.
        if (binding.dollarsItemView.isSelected) {
            binding.tagItemView.getShapeDrawableBuilder().apply {
                setSolidGradientColors(intArrayOf())
            }.intoBackground()
        }
        this.selectedItem = this.pendingItem
    }

    private fun requestExit() {
        viewModel.loadExitState()
    }

    /**
     * All timings count from the call. The closed gift image switches at 300 ms. Both alpha fades
     * wait 166 ms and then run 291 ms, finishing at about 457 ms. The opening burst ends at 708 ms
     * and triggers `showContentGroups`.
     */
    private fun startAnimations() {
        binding.listGiftAnimation.ivGift.postDelayed({
            binding.listGiftAnimation.ivGift.setImageResource(R.drawable.ic_gift_open_static)
        }, 300)

        // Starting values are set before the animators run: both gift images are transparent and
        // the open image is doubled in size, so the first frame does not flash the final state.
        binding.listGiftAnimation.lotGiftLight.isVisible = true
        binding.listGiftAnimation.tvGiftCongratulate.alpha = 0f
        binding.listGiftAnimation.ivGiftOpen.alpha = 0f
        binding.listGiftAnimation.ivGiftOpen.scaleX = 2f
        binding.listGiftAnimation.ivGiftOpen.scaleY = 2f

        binding.listGiftAnimation.ivGift.alpha = 0f
        binding.listGiftAnimation.ivGift.scaleX = 1f
        binding.listGiftAnimation.ivGift.scaleY = 1f

        val giftCongratulateAlpha = ObjectAnimator.ofFloat(
            binding.listGiftAnimation.tvGiftCongratulate,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f, 1f
        ).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
        }

        // Keyframe fractions are of the interpolated progress. Over 708 ms, 0.4167 is about 295 ms
        // at scale 0.95 and 0.5833 is about 413 ms at scale 1.0, where the last keyframe lies.
        val giftOpenScaleX = PropertyValuesHolder.ofKeyframe(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Keyframe.ofFloat(0.16666667f, 2.0f),
            Keyframe.ofFloat(0.41666666666666663f, 0.95f),
            Keyframe.ofFloat(0.5416666666666666f, 1.01f),
            Keyframe.ofFloat(0.5833333333333333f, 1.0f),
        )
        val giftOpenScaleY = PropertyValuesHolder.ofKeyframe(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Keyframe.ofFloat(0.16666667f, 2.0f),
            Keyframe.ofFloat(0.41666666666666663f, 0.95f),
            Keyframe.ofFloat(0.5416666666666666f, 1.01f),
            Keyframe.ofFloat(0.5833333333333333f, 1.0f),
        )
        val giftOpenAnimation = ObjectAnimator.ofPropertyValuesHolder(
            binding.listGiftAnimation.ivGiftOpen, giftOpenScaleX, giftOpenScaleY
        ).apply {
            duration = 708
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Runs when the burst ends or is cancelled, because `AnimatorListenerAdapter`
                    // also calls `onAnimationEnd` after a cancel.
                    showContentGroups()
                }
            })
        }

        val giftOpenAlpha = ObjectAnimator.ofFloat(
            binding.listGiftAnimation.ivGiftOpen,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f, 1f
        ).apply {
            duration = 291
            startDelay = 166
            interpolator = AccelerateDecelerateInterpolator()
        }
        // The 3000 ms pulse dips to 0.95 at about 208 ms, overshoots to 1.08 at about 458 ms and
        // settles to 1.0 at about 833 ms. It then holds 1.0 until the cycle repeats.
        val giftScaleX = PropertyValuesHolder.ofKeyframe(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Keyframe.ofFloat(0f, 1.0f),
            Keyframe.ofFloat(0.06944444444444445f, 0.95f),
            Keyframe.ofFloat(0.15277777777777776f, 1.08f),
            Keyframe.ofFloat(0.2222222222222222f, 0.98f),
            Keyframe.ofFloat(0.2777777777777778f, 1.0f),
            Keyframe.ofFloat(1.0f, 1.0f),
        )
        val giftScaleY = PropertyValuesHolder.ofKeyframe(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Keyframe.ofFloat(0f, 1.0f),
            Keyframe.ofFloat(0.06944444444444445f, 0.95f),
            Keyframe.ofFloat(0.15277777777777776f, 1.08f),
            Keyframe.ofFloat(0.2222222222222222f, 0.98f),
            Keyframe.ofFloat(0.2777777777777778f, 1.0f),
            Keyframe.ofFloat(1.0f, 1.0f),
        )

        val giftAnimation = ObjectAnimator.ofPropertyValuesHolder(
            binding.listGiftAnimation.ivGift, giftScaleX, giftScaleY
        ).apply {
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }

        val giftAlpha = ObjectAnimator.ofFloat(
            binding.listGiftAnimation.ivGift,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f, 1f
        ).apply {
            duration = 291
            startDelay = 166
            interpolator = AccelerateDecelerateInterpolator()
        }

        // `playTogether` starts the four one-shot animators at once, and each still honours its
        // own `startDelay`.
        AnimatorSet().apply {
            playTogether(giftCongratulateAlpha, giftOpenAnimation, giftOpenAlpha, giftAlpha)
            start()
        }
        // The repeating pulse is started outside the set. It is stored so that `onDestroy` can
        // stop it, since an `INFINITE` animator never ends by itself.
        giftAnimation.start()
        giftAnimator = giftAnimation
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels only the repeating pulse. The one-shot set finishes on its own within 708 ms.
        giftAnimator?.cancel()
    }

    /**
     * Recolours the tag and styles the countdown before `startAnimations` reveals it. The
     * builder's settings take effect only through `build()` and `apply` on the view.
     */
    private fun setupGradientButton() {
        binding.tagItemView.getShapeDrawableBuilder().apply {
            setSolidGradientColors(intArrayOf())
        }.intoBackground()

        val w5Background = TimerStyleBuilder(4).apply {
            textColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            suffixColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            background = TimerBackground(6).apply {
                customized = true
                startColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                customized = true
                endColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        binding.countdownTextView.apply(w5Background.build())
    }

    /**
     * For each product, three ids are rebuilt from bytes and compared with `productId`. A product
     * matching none of them changes nothing. An empty list leaves `selectedItem` null unless
     * `pendingItem` is later copied in.
     */
    private fun bindItems(products: List<ProductDetails>) {
        products.forEach { product ->
            // XOR-decode the embedded product id
            val weekBytes = byteArrayOf()
            val weekKey = byteArrayOf()
            var i = 0
            var k = 0
            // XORs each byte with the key byte at the same index, wrapping the key index to 0 at
            // the key's length. For example, a 5-byte id with a 2-byte key uses key indices 0, 1,
            // 0, 1, 0.
            while (i < weekBytes.size) {
                if (k >= weekKey.size) {
                    k = 0
                }
                weekBytes[i] = (weekBytes[i].toInt() xor weekKey[k].toInt()).toByte()
                i++
                k++
            }
            if (product.productId == String(weekBytes, StandardCharsets.UTF_8)) {
                // `offers` is walked as entries whose value list may be null. Every item in every
                // list overwrites `topItem` and the text, so with lists [a, b] and [c] the result
                // is `c`.
                product.offers?.forEach { (_, list) ->
                    list?.forEach {
                        topItem = it
                        binding.premiumTextView.text = it.formattedPrice
                    }
                }
            }
            val monthBytes = byteArrayOf()
            val monthKey = byteArrayOf()
            var j = 0
            var m = 0
            while (j < monthBytes.size) {
                if (m >= monthKey.size) {
                    m = 0
                }
                monthBytes[j] = (monthBytes[j].toInt() xor monthKey[m].toInt()).toByte()
                j++
                m++
            }
            if (product.productId == String(monthBytes, StandardCharsets.UTF_8)) {
                product.offers?.forEach { (_, list) ->
                    list?.forEach {
                        middleItem = it
                        binding.discountTextView.text = it.formattedPrice
                    }
                }
            }
            val yearBytes = byteArrayOf()
            val yearKey = byteArrayOf()
            var n = 0
            var y = 0
            while (n < yearBytes.size) {
                if (y >= yearKey.size) {
                    y = 0
                }
                yearBytes[n] = (yearBytes[n].toInt() xor yearKey[y].toInt()).toByte()
                n++
                y++
            }
            if (product.productId == String(yearBytes, StandardCharsets.UTF_8)) {
                // Only lists holding exactly one offer are used. For lists of sizes 2 and 1, only
                // the single offer is taken.
                product.offers?.forEach { (_, list) ->
                    if (list != null && list.size == 1) {
                        list.forEach { bean ->
                            bottomItem = bean
                            // This is the only place in `bindItems` that sets `selectedItem`, so a
                            // successful match here makes purchase taps buy this offer.
                            selectedItem = bean
                            binding.discountAnnualTextView.text = bean.formattedPrice
                            binding.listGiftAnimation.priceTextView.text = getString(R.string.then_, bean.formattedPrice)
                        }
                    }
                }
            }
        }
    }

    /**
     * Intent extra keys, decoded once when the class initialises. Callers must put their extras
     * under these same constants for `onCreate` to find them.
     */
    companion object {
        val EXTRA_SOURCE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val EXTRA_ENABLE_ANIMATION: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

/*
 * The app's main screen. onCreate inflates the layout, registers this activity as the click
 * listener for every id in clickableIds, and either shows a full-screen ad or calls
 * MainLaunchHandler directly. It also keeps launch and rate counters in shared preferences, and
 * those counters decide whether the question dialog or the visit dialog appears. onClick routes
 * each tap to a feature screen, a subscription screen, a drawer action or a dialog. onResume
 * reapplies the large or normal icon and text sizes on every return, hides promotional views for
 * VIP users and can show the ask dialog. The dialogs are created on first use and cached in fields
 * so later requests reuse them.
 */
package com.live.earth.map.cam.street.view.activity.main

import actions.AnimationEndAction
import admanager.PostCallback
import app.database.migration.Analytics
import ui.activity.BackPressHandler
import ui.activity.InjectableActivity
import ui.activity.MainLaunchHandler
import billing.BillingHelper
import app.callback3.CallbackAdapter
import codec.StringDecoder
import app.dialog2.FeedbackSuccessDialog
import dialog.QuestionClickListener
import app.dialog2.QuestionDialogHost
import app.dialog2.VisitDialog
import app.dispatch2.DispatchListener
import easymode.EasyModeChecker
import com.gyf.immersionbar.ImmersionBar
import app.callbacks3.BundleCallbackHandler
import log.Logger2
import maputils.StoreLinks
import app.maputils.TextConstants
import navigation.ActivityNavigator
import navigation.LocatorClickListener
import navigation.LocatorConstants
import app.dialog.AnimatedDialog
import app.target.RequestTarget
import app.subscribe.PlanType
import app.util2.AdLoader
import app.util2.PrefsHelper
import app.util2.ThreadDispatcher
import app.utils.AppUtils

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider

import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.CalculateDistanceActivity
import com.live.earth.map.cam.street.view.activity.Camera360Activity
import com.live.earth.map.cam.street.view.activity.CompassActivity
import com.live.earth.map.cam.street.view.activity.EasyModeActivity
import com.live.earth.map.cam.street.view.activity.ExploreWorldActivity
import com.live.earth.map.cam.street.view.activity.FavoriteActivity
import com.live.earth.map.cam.street.view.activity.FeedbackActivity
import com.live.earth.map.cam.street.view.activity.MyLocationActivity
import com.live.earth.map.cam.street.view.activity.NearbyPlacesActivity
import com.live.earth.map.cam.street.view.activity.SatelliteMapActivity
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity
import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity
import com.live.earth.map.cam.street.view.activity.main.vm.MainViewModel
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity
import com.live.earth.map.cam.street.view.activity.sub.SubscriptionActiveDialog
import com.live.earth.map.cam.street.view.application.Application
import com.live.earth.map.cam.street.view.databinding.ActivityMainCBinding
import com.live.earth.map.cam.street.view.databinding.DialogAskBinding
import com.live.earth.map.cam.street.view.databinding.NativeAdSmallNewBinding

import java.nio.charset.StandardCharsets
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * One onClick serves every id in clickableIds, because this class is the View.OnClickListener that
 * onCreate attaches to each of those views.
 */
class MainActivity : InjectableActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before setContentView. Every method that reads it (loadAds, onClick,
     * onResume) must run after that point, or the lateinit access throws.
     */
    lateinit var mainBinding: ActivityMainCBinding
    lateinit var viewModel: MainViewModel
    /**
     * Built only in onResume, the first time the ask conditions hold, and then reused on later
     * resumes.
     */
    var askDialog: QuestionDialogHost? = null
    /**
     * Created on the first onActivityResult that carries request code 4097 and result code 32769,
     * then shown again on later matches.
     */
    var feedbackSuccessDialog: FeedbackSuccessDialog? = null
    /**
     * Created by showVisitDialog, which passes this activity for both constructor arguments.
     */
    var visitDialog: VisitDialog? = null
    /**
     * Shared by the drawer's question item and the launch-count check in onCreate. Both build it
     * with mode 1, so whichever runs first creates the instance that the other reuses.
     */
    var questionDialog: QuestionDialogHost? = null
    var target: RequestTarget? = null
    /**
     * Stays true until the end of the first onResume. Because of that, the ask dialog can only
     * appear when the user comes back to this screen, not on the initial resume.
     */
    var firstResume = true
    /**
     * Replaced in onCreate by the configuration locale's language code before it is passed to
     * viewModel.loadLanguageData.
     */
    var language: String = decodeXor(byteArrayOf(-47, -52), byteArrayOf())
    /**
     * onCreate looks up each id here and attaches this as its listener. An id missing from the
     * layout is skipped by the safe call. An id handled in onClick but left out of this array
     * never fires. Every id listed here has its own branch in onClick.
     */
    val clickableIds = intArrayOf(
        R.id.clMainDrawerVIPPart, R.id.ivMainVIP, R.id.iv_drawer_layout, R.id.iv_main_earth_camera, R.id.tvEasyMode,
        R.id.tv_five_star, R.id.tv_more_apps, R.id.tv_privacy_policy, R.id.tv_question, R.id.v_earth_map,
        R.id.v_satellite_map, R.id.tv_send_feedback, R.id.tv_share, R.id.vMainEasyMode, R.id.v_main_area_calculate,
        R.id.v_main_compass, R.id.v_main_distance_calculate, R.id.v_main_famous, R.id.v_main_favorite,
        R.id.v_main_my_location, R.id.v_main_nearby_place, R.id.v_main_other_live_map, R.id.v_main_street_view,
        R.id.vMain360Camera
    )
    @JvmField val launchHelper = LaunchHelper()
    /**
     * The launcher is registered as a field initializer, so registration happens during
     * construction, before the activity is started, which registerForActivityResult requires. Its
     * results go to a MainLaunchHandler separate from the one created in onCreate.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MainLaunchHandler(this))

    /**
     * Each call inflates a fresh small native-ad layout and hands it, with the ad container and
     * banner, to AdLoader. It then flips the stored locator type, so the locator image alternates
     * between the new and old icon on successive calls.
     */
    override fun loadAds() {
        val bindingPromote2 = NativeAdSmallNewBinding.inflate(this.layoutInflater)
        AdLoader.loadNativeAd(
            this,
            this.mainBinding.adContainer,
            this.mainBinding.bannerMainActivity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            bindingPromote2
        )
        val ivLocator = this.mainBinding.ivInnerAd
        val newLocator = LocatorConstants.NEW
        // Reads the stored type, falling back to OLD. Example: on a first run the value read is
        // OLD, so NEW is written and ic_new_locator is shown. On the next call NEW is read, OLD is
        // written back and ic_old_locator is shown.
        val locatorType = PrefsHelper.getString(
            this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            LocatorConstants.OLD
        )
        if (locatorType == LocatorConstants.OLD) {
            PrefsHelper.putString(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), LocatorConstants.NEW)
            ivLocator.setImageResource(R.mipmap.ic_new_locator)
        } else {
            PrefsHelper.putString(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), LocatorConstants.OLD)
            ivLocator.setImageResource(R.mipmap.ic_old_locator)
        }

        // The listener receives the value read before the toggle, not the value just written. With
        // OLD read and NEW stored, the listener is given OLD.
        ivLocator.setOnClickListener(LocatorClickListener(this, locatorType))
    }

    /**
     * The inset listener is installed only on API 35 (VANILLA_ICE_CREAM) and above. Lower versions
     * keep the root view's default inset handling.
     */
    override fun applyWindowInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(
                mainBinding.clMainView,
                BundleCallbackHandler(2)
            )
        }
    }

    /**
     * Dispatches on the view id, and every branch returns right after its action. The nested when
     * in the else branch only splits the ids into two groups; it behaves the same as one flat
     * when. Ids without a branch fall into the empty else.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // VIP users get the active-subscription dialog and return early. Other users open the
            // subscription screen with the drawer plan type, and only then is the click logged, so
            // taps by VIP users are never logged here.
            R.id.clMainDrawerVIPPart -> {
                BillingHelper.getInstance()
                if (BillingHelper.isVip()) {
                    SubscriptionActiveDialog().show(
                        this@MainActivity.supportFragmentManager,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    return
                }

                SubscribeNewActivity.launch(this, PlanType.DRAWER_VIP, true, null, null)
                Analytics.logDrawerVipClick()
                return
            }

            // No VIP check is needed here because onResume sets this icon to GONE for VIP users.
            R.id.ivMainVIP -> {
                SubscribeNewActivity.launch(this, PlanType.MAIN_VIP, true, null, null)
                Analytics.logMainVipClick()
                return
            }

            R.id.iv_drawer_layout -> {
                // The root of the binding accepts openDrawer, so it is the DrawerLayout, and this
                // opens its start-side drawer.
                mainBinding.root.openDrawer(GravityCompat.START)
                return
            }

            // Logs the click first, then navigates through ActivityNavigator.start instead of
            // startActivity, like most feature entries below.
            R.id.iv_main_earth_camera -> {
                Analytics.logLanveRiaClick()
                val lanveRiaIntent =
                    Intent(this@MainActivity, LanveRiaActivity::class.java)
                ActivityNavigator.start(
                    this@MainActivity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    lanveRiaIntent,
                    null
                )
                return
            }

            // The drawer's easy-mode item starts EasyModeActivity directly with startActivity. The
            // main-grid tile vMainEasyMode opens the same screen through ActivityNavigator.start.
            // Both log the same event.
            R.id.tvEasyMode -> {
                startActivity(Intent(this@MainActivity, EasyModeActivity::class.java))
                Analytics.logEasyModeClick()
                return
            }


            // Closes the drawer before the visit dialog opens, so the dialog is not shown over the
            // open drawer.
            R.id.tv_five_star -> {
                mainBinding.root.closeDrawer(GravityCompat.START)
                showVisitDialog()
                return
            }

            R.id.tv_more_apps -> {
                Analytics.logMoreAppsClick()
                StoreLinks.openMoreApps(this)
                return
            }

            R.id.tv_privacy_policy -> {
                Analytics.logPrivacyPolicyClick()
                StoreLinks.openPrivacyPolicy(this)
                return
            }

            // Reuses the dialog that onCreate may already have created for the launch-count
            // prompt.
            R.id.tv_question -> {
                mainBinding.root.closeDrawer(GravityCompat.START)
                Analytics.logQuestionClick()
                if (this.questionDialog == null) {
                    this.questionDialog = QuestionDialogHost(this, 1)
                }
                this.questionDialog!!.show()
                return
            }

            // The feature tiles follow one pattern: log with Logger2.trackParam, build an explicit
            // Intent, then pass it to ActivityNavigator.start with null as the last argument.
            R.id.v_earth_map -> {
                Logger2.trackParam(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val intent =
                    Intent(this@MainActivity, NewEarthMapActivity::class.java)
                ActivityNavigator.start(
                    this@MainActivity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    intent,
                    null
                )
                return
            }

            R.id.v_satellite_map -> {
                Logger2.trackParam(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val intent2 = Intent(
                    this@MainActivity,
                    SatelliteMapActivity::class.java
                )
                ActivityNavigator.start(
                    this@MainActivity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    intent2,
                    null
                )

                return
            }

            // Started with plain startActivity, so this launch returns no result to
            // onActivityResult.
            R.id.tv_send_feedback -> {
                Logger2.trackParam(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                startActivity(Intent(this@MainActivity, FeedbackActivity::class.java))
                return
            }

            R.id.tv_share -> {
                Logger2.trackParam(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The shared text is the R.string.share_app_content resource, resolved for the
                // current locale.
                StoreLinks.share(this@MainActivity, getString(R.string.share_app_content))
                return
            }

            else -> when (v.id) {
                R.id.vMainEasyMode -> {
                    val easyModeIntent =
                        Intent(this@MainActivity, EasyModeActivity::class.java)
                    ActivityNavigator.start(
                        this@MainActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        easyModeIntent,
                        null
                    )
                    Analytics.logEasyModeClick()
                    return
                }

                // The area and distance tiles both open CalculateDistanceActivity. They differ
                // only in the boolean extra, which is false here and true in the distance branch,
                // with the extra key built the same way in both.
                R.id.v_main_area_calculate -> {
                    Logger2.trackParam(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val areaIntent = Intent(
                        this@MainActivity,
                        CalculateDistanceActivity::class.java
                    )
                    areaIntent.putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        false
                    )
                    ActivityNavigator.start(
                        this@MainActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        areaIntent,
                        null
                    )

                    return
                }

                R.id.v_main_compass -> {
                    Logger2.trackParam(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val compassIntent =
                        Intent(this@MainActivity, CompassActivity::class.java)
                    ActivityNavigator.start(
                        this@MainActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        compassIntent,
                        null
                    )

                    return
                }

                R.id.v_main_distance_calculate -> {
                    Logger2.trackParam(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val distanceIntent = Intent(
                        this@MainActivity,
                        CalculateDistanceActivity::class.java
                    )
                    // true is what separates this launch from the area branch, which sends false
                    // under the same key.
                    distanceIntent.putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        true
                    )
                    ActivityNavigator.start(
                        this@MainActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        distanceIntent,
                        null
                    )

                    return
                }

                R.id.v_main_famous -> {
                    Logger2.trackParam(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val famousIntent = Intent(
                        this@MainActivity,
                        FamousAttractionsActivity::class.java
                    )
                    ActivityNavigator.start(
                        this@MainActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        famousIntent,
                        null
                    )
                    return
                }

                R.id.v_main_favorite -> {
                    Logger2.trackParam(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val favoriteIntent = Intent(this@MainActivity, FavoriteActivity::class.java)
                    ActivityNavigator.start(
                        this@MainActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        favoriteIntent,
                        null
                    )
                    return
                }

                R.id.v_main_my_location -> {
                    Logger2.trackParam(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val myLocationIntent = Intent(
                        this@MainActivity,
                        MyLocationActivity::class.java
                    )
                    ActivityNavigator.start(
                        this@MainActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        myLocationIntent,
                        null
                    )
                    return
                }

                R.id.v_main_nearby_place -> {
                    Logger2.trackParam(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val nearbyPlacesIntent = Intent(
                        this@MainActivity,
                        NearbyPlacesActivity::class.java
                    )
                    ActivityNavigator.start(
                        this@MainActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        nearbyPlacesIntent,
                        null
                    )


                    return
                }

                R.id.v_main_other_live_map -> {
                    Logger2.trackParam(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val exploreIntent = Intent(
                        this@MainActivity,
                        ExploreWorldActivity::class.java
                    )
                    ActivityNavigator.start(
                        this@MainActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        exploreIntent,
                        null
                    )
                    return
                }

                R.id.v_main_street_view -> {
                    Logger2.trackParam(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val streetViewIntent =
                        Intent(this@MainActivity, StreetViewActivity::class.java)
                    ActivityNavigator.start(
                        this@MainActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        streetViewIntent,
                        null
                    )
                    return
                }

                // Unlike the other tiles, this branch logs after navigation rather than before it.
                R.id.vMain360Camera -> {
                    val camera360Intent =
                        Intent(this@MainActivity, Camera360Activity::class.java)
                    ActivityNavigator.start(
                        this@MainActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        camera360Intent,
                        null
                    )
                    Logger2.trackParam(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    return
                }
                else -> {}
            }
        }
    }

    /**
     * The two checks are independent if statements, not else-if. Result code -1 is
     * Activity.RESULT_OK. Request code 1 only finishes this screen when the returned intent
     * carries a true boolean extra; a null intent or a false extra leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == -1 && data != null && data.getBooleanExtra(
                decodeXor(byteArrayOf(), byteArrayOf()), false
            )
        ) {
            val count = ActivityNavigator.clickCount
            finish()
        }
        // The second check matches exactly request code 4097 with result code 32769. It builds the
        // feedback success dialog once and shows it on each match.
        if (requestCode == 4097 && resultCode == 32769) {
            if (this.feedbackSuccessDialog == null) {
                this.feedbackSuccessDialog = FeedbackSuccessDialog(this)
            }
            this.feedbackSuccessDialog!!.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Locale.getLanguage gives a lowercase ISO 639 code, such as "en", which is later handed
        // to loadLanguageData.
        this.language = resources.configuration.locale.language
        val inflate =
            ActivityMainCBinding.inflate(layoutInflater)


        this.mainBinding = inflate


        // The content view must be set before the findViewById loop below. Otherwise every lookup
        // returns null and, because of the safe call, no listener is attached and no error is
        // raised.
        this.setContentView(inflate.root)

        // ViewModelProvider(this) keeps the MainViewModel in this activity's ViewModelStore, so
        // the same instance survives configuration changes.
        this.viewModel = ViewModelProvider(this).get(
            MainViewModel::class.java
        )

        this.target = RequestTarget(this, 18)

        Logger2.track(decodeXor(byteArrayOf(), byteArrayOf(), 17, 8))


        ThreadDispatcher.animateScale(mainBinding.clMainDrawer.clMainDrawerVIPPart, 0.9f)

        // ImmersionBar settings are collected on the builder and applied only when init is called,
        // so statusBarDarkFont must come before init.
        val immersionBar =
            ImmersionBar.with(this)

        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        if (PostCallback.getInstance().isLoaded()) {
            val count = ActivityNavigator.clickCount
        } else {
            val count = ActivityNavigator.clickCount
        }
        // One handler serves both the ad callback path, where it is wrapped in DispatchListener,
        // and the direct call path.
        val mainLaunchHandler =
            MainLaunchHandler(this)
        // If the activity is already finishing or destroyed, neither the ad nor the direct handler
        // call runs.
        if (!isDestroyed && !isFinishing) {
            // Only every third opening goes through the full-screen ad first.
            if (ActivityNavigator.openCount % 3 == 0) {
                val adManager = PostCallback.getInstance()
                // Example: with openCount 3 or 6 (and also 0) the ad is shown and the handler is
                // reached through the listener. With openCount 4 or 5 the handler is called at
                // once with false.
                adManager.showAd(
                    this,
                    decodeXor(byteArrayOf(), byteArrayOf(), 11, 8), 0, true,
                    DispatchListener(mainLaunchHandler, 8)
                )
            } else {
                mainLaunchHandler.onPermissionResult(false)
            }
        }

        // Ids not present in the inflated layout return null and are skipped.
        for (id in clickableIds) {
            findViewById<View?>(id)?.setOnClickListener(this)
        }

        // loadData runs before loadLanguageData, which uses the language code read at the start of
        // onCreate.
        viewModel.loadData()

        viewModel.loadLanguageData(language)


        // The launch counter is read, increased by one and written back. The write goes to the
        // shared preferences file named after the package, where mode 0 is MODE_PRIVATE. commit
        // writes synchronously, and its boolean return is ignored.
        val get = LAUNCH_COUNT_KEY
        val launchCount = PrefsHelper.getInt(this, get) + 1
        val edit =
            getSharedPreferences(this.packageName, 0).edit()
        edit.putInt(get, launchCount)
        edit.commit()
        // The question dialog is offered on the 2nd, 4th and 6th launch until it has been answered.
        if (PrefsHelper.getBoolean(this, QUESTION_SHOWN_KEY, false) || launchCount != 2 && launchCount != 4 && launchCount != 6) {
            // The rate path runs only while the TextConstants.text flag is false. It increases its
            // own counter only on launches that reach it. Example: with the question never
            // answered and both counters starting from zero, launches 1, 3 and 5 give rate counts
            // 1 to 3, and launches 7, 8, 9 and 10 give 4 to 7. The visit dialog therefore opens on
            // launch 10 and again when the rate count reaches 15.
            if (!PrefsHelper.getBoolean(
                    this,
                    TextConstants.text,
                    false
                )
            ) {
                val get2 = RATE_COUNT_KEY
                val rateCount = PrefsHelper.getInt(this, get2) + 1
                val edit2 =
                    getSharedPreferences(this.packageName, 0).edit()
                edit2.putInt(get2, rateCount)
                edit2.commit()
                if ((rateCount == 7) || (rateCount == 15)) {
                    this.showVisitDialog()
                }
            }
        } else {
            // Mode 1 matches the drawer's question item, so both paths can share this cached
            // instance.
            if (this.questionDialog == null) {
                this.questionDialog = QuestionDialogHost(this, 1)
            }
            this.questionDialog!!.show()
        }

        // run gives return@run a target, so the preference write below can be skipped without
        // leaving onCreate.
        run {
            // The block is entered only while this boolean, which defaults to true, reads as true.
            if (PrefsHelper.getBoolean(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)) {
                val app = Application.instance
                try {
                    val packageInfo = packageManager.getPackageInfo(packageName, 0)
                    // A fresh install keeps the flag; only an updated app clears it.
                    if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
                        return@run
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                PrefsHelper.putBoolean(this, decodeXor(byteArrayOf(), byteArrayOf(), 23, 8), false)
            }
        }

        // If the decoded text is empty, light gray is used. Otherwise the text must be in a form
        // Color.parseColor accepts, such as #RRGGBB, or parseColor throws
        // IllegalArgumentException.
        val parseColor = decodeXor(byteArrayOf(), byteArrayOf(), 9, 8).let { if (it.isEmpty()) Color.LTGRAY else Color.parseColor(it) }
        val menu = mainBinding.clMainDrawer
        // The same ripple color is applied to all seven drawer items, each keeping its current
        // background as the base drawable.
        AppUtils.applyRippleBackground(menu.tvSendFeedback, ColorStateList.valueOf(parseColor), menu.tvSendFeedback.background, 0)
        AppUtils.applyRippleBackground(menu.tvEasyMode, ColorStateList.valueOf(parseColor), menu.tvEasyMode.background, 0)
        AppUtils.applyRippleBackground(menu.tvShare, ColorStateList.valueOf(parseColor), menu.tvShare.background, 0)
        AppUtils.applyRippleBackground(menu.tvFiveStar, ColorStateList.valueOf(parseColor), menu.tvFiveStar.background, 0)
        AppUtils.applyRippleBackground(menu.tvQuestion, ColorStateList.valueOf(parseColor), menu.tvQuestion.background, 0)
        AppUtils.applyRippleBackground(menu.tvPrivacyPolicy, ColorStateList.valueOf(parseColor), menu.tvPrivacyPolicy.background, 0)
        AppUtils.applyRippleBackground(menu.tvMoreApps, ColorStateList.valueOf(parseColor), menu.tvMoreApps.background, 0)

        // java.time needs API 26, which is why the version check is here. The block also needs
        // non-empty decoded text. It takes the current wall-clock time in one zone, converts the
        // same instant to the target zone and logs it in the decoded pattern. For instance, if the
        // source zone were UTC and the target UTC+09:00, 10:00 would be logged as 19:00. ZoneId.of
        // throws on an unknown zone id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && StringDecoder.decode(byteArrayOf(), byteArrayOf()).isNotEmpty()) {
            val time = LocalDateTime.now(ZoneId.of(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            val targetZone = ZoneId.of(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val formatted = time.atZone(ZoneId.of(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                .withZoneSameInstant(targetZone)
                .format(DateTimeFormatter.ofPattern(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            Logger2.trackParam(StringDecoder.decode(byteArrayOf(), byteArrayOf()), formatted)
        }

        // post queues the action on the main thread, so it runs after onCreate returns and the
        // view is attached, not during layout inflation.
        mainBinding.rivMainLanveRia.post(AnimationEndAction(this, 29))
        // A callback added with this activity as the lifecycle owner is removed automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this))
    }

    override fun onResume() {
        super.onResume()

        // The ask dialog is considered only after the first resume, when the cam-watched flag is
        // true and the ask-shown flag is false. Each key falls back to its companion constant when
        // the decoded text is empty.
        if (!this.firstResume && PrefsHelper.getBoolean(
                this,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { CAM_WATCHED_KEY },
                false
            ) && !PrefsHelper.getBoolean(
                this,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { ASK_SHOWN_KEY },
                false
            )
        ) {
            // Built once: a mode-0 QuestionDialogHost whose AnimatedDialog content is replaced by
            // the ask layout, 280 dp wide and wrap-content high. The two buttons pass 0 and 1 to
            // QuestionClickListener, and touching outside does not cancel the dialog.
            if (this.askDialog == null) {
                val questionDialog = QuestionDialogHost(this, 0)
                val inflate = DialogAskBinding.inflate(
                    LayoutInflater.from(
                        this
                    )
                )
                val dialog = questionDialog.baseDialog as AnimatedDialog
                val width = ThreadDispatcher.dpToPx(280.0f)
                dialog.setContentView(
                    inflate.root,
                    ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                inflate.tvGreat.setOnClickListener(
                    QuestionClickListener(
                        questionDialog,
                        0
                    )
                )
                inflate.tvNotReally.setOnClickListener(
                    QuestionClickListener(
                        questionDialog,
                        1
                    )
                )
                (questionDialog.baseDialog as AnimatedDialog).cancelOnTouchOutside = false
                this.askDialog = questionDialog
            }

            // The flag is written before the dialog is shown, so later resumes skip it even if the
            // user dismisses it without choosing. The listener is set after show on each display.
            PrefsHelper.putBoolean(this, decodeXor(byteArrayOf(), byteArrayOf(), 13, 8).ifEmpty { ASK_SHOWN_KEY }, true)
            askDialog!!.show()
            askDialog!!.listener = CallbackAdapter(this)
        }



        // Cleared only after the ask check, so the skip applies only to the very first onResume.
        this.firstResume = false
        val largeMode = EasyModeChecker.isLargeMode()
        // The Kotlin textSize setter calls TextView.setTextSize(float), which is in sp, so the
        // title is 24 sp in large mode and 21 sp otherwise. Icons are set to 30 or 20.
        val textSize = if (largeMode) 24 else 21
        val iconSize = if (largeMode) 30 else 20



        // Both arrays hold 15 drawables, index-aligned with the 15 views built below. Index 0 is
        // the drawer icon, 1 and 2 are the enter arrows, 3 to 14 are the feature tiles in view
        // order. Reordering or resizing one array requires the same change in the view array.
        var icons: IntArray
        if (largeMode) {
            icons = intArrayOf(R.drawable.icon_slide_white_large, R.drawable.ic_main_enter_large, R.drawable.ic_main_enter_large, R.drawable.icon_main_street_view_c_large, R.drawable.ic_camera_360_large, R.drawable.icon_main_location_c_large, R.drawable.icon_main_earth_map_c_large, R.drawable.icon_main_famous_c_large, R.drawable.icon_main_satellite_map_c_large, R.drawable.icon_main_nearby_c_large, R.drawable.icon_main_compass_c_large, R.drawable.icon_main_distance_calculator_c_large, R.drawable.icon_main_area_calculator_c_large, R.drawable.ic_main_favorite_large, R.drawable.ic_main_easy_mode_large)
        } else icons =
            intArrayOf(R.drawable.icon_slide_white, R.drawable.ic_main_enter, R.drawable.ic_main_enter, R.drawable.icon_main_street_view_c, R.drawable.ic_camera_360, R.drawable.icon_main_location_c, R.drawable.icon_main_earth_map_c, R.drawable.icon_main_famous_c, R.drawable.icon_main_satellite_map_c, R.drawable.icon_main_nearby_c, R.drawable.icon_main_compass_c, R.drawable.icon_main_distance_calculator_c, R.drawable.icon_main_area_calculator_c, R.drawable.ic_main_favorite, R.drawable.ic_main_easy_mode)


        mainBinding.tvTitle1.textSize = textSize.toFloat()
        AppUtils.setImageSizes(
            iconSize,
            iconSize,
            mainBinding.lavMainLive,
            mainBinding.lavMainExplore,
            mainBinding.ivMainCameraEnter,
            mainBinding.ivMainExploreWorldEnter
        )


        // Both branches style the same 14 labels; only the helper differs, so a new label must be
        // added to both calls.
        if (largeMode) {
            AppUtils.applyLargeText(this, mainBinding.tvMainLanveRia, mainBinding.tvMainExplore, mainBinding.tvMainStreetView, mainBinding.tvMainCamera360, mainBinding.tvMainMyLocation, mainBinding.tvMainEarthMap, mainBinding.tvMainSatelliteMap, mainBinding.tvMainNearbyPlaces, mainBinding.tvMainFamous, mainBinding.tvMainCompass, mainBinding.tvMainDistance, mainBinding.tvMainAreaCalculator, mainBinding.tvMainFavorite, mainBinding.tvMainEasyMode)
        } else {
            AppUtils.applySmallText(this, mainBinding.tvMainLanveRia, mainBinding.tvMainExplore, mainBinding.tvMainStreetView, mainBinding.tvMainCamera360, mainBinding.tvMainMyLocation, mainBinding.tvMainEarthMap, mainBinding.tvMainSatelliteMap, mainBinding.tvMainNearbyPlaces, mainBinding.tvMainFamous, mainBinding.tvMainCompass, mainBinding.tvMainDistance, mainBinding.tvMainAreaCalculator, mainBinding.tvMainFavorite, mainBinding.tvMainEasyMode)
        }



        // The lambda maps each index to the view that gets icons[index]. The else branch covers
        // index 14, the easy-mode icon.
        AppUtils.setImageResourcesArray(kotlin.Array<ImageView>(15) { index ->
            when (index) {
                0 -> mainBinding.ivDrawerLayout
                1 -> mainBinding.ivMainCameraEnter
                2 -> mainBinding.ivMainExploreWorldEnter
                3 -> mainBinding.ivMainStreetView
                4 -> mainBinding.ivMainCamera360
                5 -> mainBinding.ivMainMyLocation
                6 -> mainBinding.ivMainEarthMap
                7 -> mainBinding.ivMainFamousAttractions
                8 -> mainBinding.ivMainSatelliteMap
                9 -> mainBinding.ivMainNearbyPlaces
                10 -> mainBinding.ivMainCompass
                11 -> mainBinding.ivMainDistance
                12 -> mainBinding.ivMainArea
                13 -> mainBinding.ivMainFavorite
                else -> mainBinding.ivMainEasyMode
            }
        }, icons)

        // Only the VIP state is handled. Views hidden here (banner, VIP icon, promote group,
        // crown) are never made visible again by this class, and the drawer texts stay on the
        // premium-support wording.
        BillingHelper.getInstance()
        if (BillingHelper.isVip()) {

            mainBinding.bannerMainActivity.visibility = View.GONE
            mainBinding.ivMainVIP.visibility = View.GONE
            mainBinding.clMainDrawer.tvSubMenuVIPTitle.text = getString(R.string.premium_support)
            mainBinding.groupInnerMainPromote.visibility = View.GONE
            mainBinding.clMainDrawer.ivMainDrawerEnterIcon.setImageResource(R.drawable.ic_vip_enter)
            mainBinding.clMainDrawer.ivMainDrawerCrow.visibility = View.GONE
            mainBinding.clMainDrawer.tvSubMenuVIPDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)

            mainBinding.clMainDrawer.tvSubMenuVIPDesc.alpha = 0.8f
            mainBinding.clMainDrawer.tvSubMenuVIPTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            mainBinding.clMainDrawer.tvSubMenuVIPDesc.text = getString(R.string.premium_support_desc)

            val builder = mainBinding.clMainDrawer.clMainDrawerVIPPart.getShapeDrawableBuilder()
            // The color is chosen the same way as the ripple color in onCreate, but the fallback
            // for empty text is R.color.main_drawer_vip_bg.
            builder.e = decodeXor(byteArrayOf(), byteArrayOf(), 7, 8).let { if (it.isEmpty()) getColor(R.color.main_drawer_vip_bg) else Color.parseColor(it) }
            builder.o = null
            builder.A = 0
            builder.b()
        }


    }

    /**
     * Called from the drawer's five-star item and from the rate-count check in onCreate. Both
     * reuse the one cached VisitDialog.
     */
    fun showVisitDialog() {
        if (this.visitDialog == null) {
            this.visitDialog = VisitDialog(this, this)
        }

        this.visitDialog!!.showDialog()
    }

    companion object {
        /**
         * Key for the counter of launches that reach the rate path in onCreate. Its value is set
         * in the companion init block.
         */
        @JvmField
        val RATE_COUNT_KEY: String
        /**
         * Key for the launch counter, which is increased on every onCreate.
         */
        @JvmField
        val LAUNCH_COUNT_KEY: String
        /**
         * Boolean key that, once true, stops the question dialog from appearing on launches 2, 4
         * and 6.
         */
        @JvmField
        val QUESTION_SHOWN_KEY: String
        @JvmField
        val LOCATOR_OLD_PARAM: String
        @JvmField
        val NEED_SHOW_DIALOG_KEY: String
        @JvmField
        val LOCATOR_EVENT: String
        /**
         * Resolves to "MainActivity", the simple class name.
         */
        @JvmField
        val TAG: String = MainActivity::class.java.simpleName
        // The notification types that MainLaunchHandler routes (it compares their hash codes).
        const val TYPE_LIVE_CAM = "target2"
        const val TYPE_STREET_VIEW = "target3"
        const val TYPE_FAMOUS = "target4"
        // The "ask" dialog's hidden keys, named like the ones above: the cam player sets the first once a cam plays.
        @JvmField
        val CAM_WATCHED_KEY = "CAM_WATCHED_KEY"
        @JvmField
        val ASK_SHOWN_KEY = "ASK_SHOWN_KEY"

        init {
            // The hidden keys are empty here; each falls back to its own name, so the counters stay apart.
            RATE_COUNT_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { ::RATE_COUNT_KEY.name }
            // A property reference's name is the property's own identifier, so each fallback is a
            // distinct string, for example "LAUNCH_COUNT_KEY".
            LAUNCH_COUNT_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { ::LAUNCH_COUNT_KEY.name }
            QUESTION_SHOWN_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { ::QUESTION_SHOWN_KEY.name }
            // These three take the decoded value as is, with no fallback.
            LOCATOR_OLD_PARAM = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            NEED_SHOW_DIALOG_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            LOCATOR_EVENT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        // XORs the first length bytes of data with the repeating key and reads them as UTF-8.
        private fun decodeXor(
            data: ByteArray,
            key: ByteArray,
            length: Int = data.size,
            keyLength: Int = key.size
        ): String {
            var i = 0
            var j = 0
            // The loop stops at whichever limit comes first, length or data.size. With an empty
            // key the loop never runs and the bytes are returned unchanged. The XOR overwrites the
            // caller's array in place.
            while (i < length && i < data.size && key.isNotEmpty()) {
                // The key index wraps at keyLength, not at key.size, so keyLength must not exceed
                // key.size or key[j] throws. Example: a 5-byte data array with a 3-byte key and
                // keyLength 2 uses key[0], key[1], key[0], key[1], key[0], and key[2] is never
                // read.
                if (j >= keyLength) {
                    j = 0
                }
                data[i] = (data[i].toInt() xor key[j].toInt()).toByte()
                i++
                j++
            }
            // The whole array is decoded, including any bytes past length that were left un-XORed.
            return String(data, StandardCharsets.UTF_8)
        }
    }

}

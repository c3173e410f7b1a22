/*
 * Builds the random street view screen, which shows a WebView and floating comments. onCreate
 * inflates the binding, styles the status bar and configures the floating comment controller. It
 * then wires each button to one shared click listener class, each with its own integer code, and
 * routes view model LiveData, back presses and fragment results to handler objects built around
 * this activity. The activity's public fields are plain @JvmField members that these objects can
 * reach. The companion helpers read binding and viewModel, so they may only run after onCreate has
 * assigned binding.
 */
package com.live.earth.map.cam.street.view.activity.street

import app.callback.RandomStreetViewClickListener
import app.callback.FragmentResultHandler
import app.callback.RandomStreetViewWebClient
import app.callback.FunctionObserver
import app.callback.LoadingListener
import app.callback.RandomStreetViewHandler
import app.callback.RandomStreetViewHolder
import app.callback.RandomStreetViewFlowTask
import app.comment.Success
/* set aside until the build holds what it needs (an internal of the danmaku engine, which no registry here serves: the controller's minified listener list f_2):
import streetstate.ControllerListener
*/
import app.comment.detail.RandomStreetViewView
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog
import app.comment.RandomPrefsCheck
import app.handler.MultiHandler
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import com.live.earth.map.cam.street.view.bean.RandomStreetViewBean
import com.live.earth.map.cam.street.view.databinding.ActivityRandomStreetViewBinding
import codec.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import log.Logger2
import com.gyf.immersionbar.ImmersionBar
import comments.Comment
import danmaku.DanmakuContext
import danmaku.DanmakuView2
import display.DisplayUtils

class RandomStreetViewActivity : Hilt_RandomStreetViewActivity(), RandomStreetViewView {

    /**
     * Created lazily by viewModels() and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    val viewModel: RandomStreetViewViewModel by viewModels()

    companion object {

        init {
            // decoded value is not used
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmField
        val TAG: String = "RandomStreetViewActivity"

        @JvmField
        val RESULT_KEY: String = StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "RESULT_KEY")

        // Shows the failure group, removes the right-hand controls from the layout and hides the
        // leave-comment text while keeping its space. It then launches RandomPrefsCheck in
        // viewModelScope, so that work is tied to the view model's lifetime rather than this
        // activity's.
        @JvmStatic
        fun showRandomLoading(activity: RandomStreetViewActivity) {

            activity.binding.apply {

                groupRandomLoadingFail.visibility = View.VISIBLE

                llRandomRightPart.visibility = View.GONE

                tvRandomStreetViewLeaveComment.visibility = View.INVISIBLE
            }

            activity.viewModel.apply {

                viewModelScope.launch(block = RandomPrefsCheck(this, null))

            }
        }

        // Hides only the loading group; the failure group and other views keep their current
        // visibility.
        @JvmStatic
        fun hideGroup(activity: RandomStreetViewActivity) {

            activity.binding.apply {

                groupRandomLoading.visibility = View.GONE

            }
        }
    }

    /**
     * Assigned in onCreate right after inflation; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRandomStreetViewBinding
    
    /**
     * Holds the controller returned by getController(), not the layout view itself; onDestroy
     * resets it.
     */
    lateinit var danmakuView: DanmakuView2

    @JvmField
    var refreshJob: Job? = null

    @JvmField
    var loadJob: Job? = null


    /**
     * The reference is final but the list contents can change, so code holding the activity can
     * add or clear items.
     */
    @JvmField
    val queuedComments = ArrayList<Comment>()

    @JvmField
    val comments = ArrayList<Comment>()

    @JvmField
    var toggleSignal: Success? = null
    @JvmField
    var currentStreetView: RandomStreetViewBean? = null

    @JvmField
    var startTime: Long = 0
    // the floating comments' time when a comment dialog paused them
    @JvmField
    var pausedAt: Long = 0
    @JvmField
    var isLiked = false
    @JvmField
    var loggedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger2.loge(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val inflate = ActivityRandomStreetViewBinding.inflate(layoutInflater)
        binding = inflate
        setContentView(inflate.root)
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            statusBarDarkFont(false)
            statusBarColor(R.color.black_1521)
            init()
        }

        binding.danmakuView.let { danmaku ->
            danmakuView = danmaku.getController()

            danmakuView.apply {

                                /* set aside until the build holds what it needs (an internal of the danmaku engine, which no registry here serves: the controller's minified listener list f_2):
                f_2.c(ControllerListener(0))
                */

                // danmaku display settings, each followed by its change code
                (config.settings as DanmakuContext).apply {
                    // If dpToPx returns 28, textSize becomes 28f; the 18f fallback applies only
                    // when the converted size is negative, and a negative margin makes scale 0f.
                    maxLines = 2
                    config.onChange(1402)
                    val lineSize = DisplayUtils.dpToPx(14.0f).toFloat()
                    textSize = if (lineSize < 0.0f) 18.0f else lineSize
                    config.onChange(1403)
                    val margin = DisplayUtils.dpToPx(12.0f).toFloat()
                    scale = if (margin < 0.0f) 0.0f else margin
                    config.onChange(1404)
                    padding = 100
                    config.onChange(1406)


                }

                // Starts at time zero, after all display settings above have been applied.
                start(0L)

                // Registers a holder bound to this activity in the controller's active item list.
                activeItems.add(RandomStreetViewHolder(this@RandomStreetViewActivity))

                timer = MultiHandler(this@RandomStreetViewActivity, 2)
            }
        }

        binding.apply {
            // Every button shares RandomStreetViewClickListener; the integer from 0 to 7 passed
            // with the activity is the only thing that tells the actions apart.
            ivStreetViewLike.setOnClickListener(RandomStreetViewClickListener(this@RandomStreetViewActivity, 5))


            ivRandomBack.setOnClickListener(RandomStreetViewClickListener(this@RandomStreetViewActivity, 6))


            ivStreetViewComment.setOnClickListener(RandomStreetViewClickListener(this@RandomStreetViewActivity, 7))

            tvRandomStreetViewLeaveComment.setOnClickListener(RandomStreetViewClickListener(this@RandomStreetViewActivity, 0))

            ivRandomStreetView.setOnClickListener(RandomStreetViewClickListener(this@RandomStreetViewActivity, 1))

            ivExitFullScreen.setOnClickListener(RandomStreetViewClickListener(this@RandomStreetViewActivity, 2))

            ivStreetViewFullScreen.setOnClickListener(RandomStreetViewClickListener(this@RandomStreetViewActivity, 3))

            ivStreetViewShare.setOnClickListener(RandomStreetViewClickListener(this@RandomStreetViewActivity, 4))


            with(webViewRandom) {

                // JavaScript is enabled before the client is set, and the client receives this
                // activity.
                settings.javaScriptEnabled = true

                webViewClient = RandomStreetViewWebClient(this@RandomStreetViewActivity)

            }

            lavRandomStreetViewPrise.addAnimatorListener(LoadingListener(this@RandomStreetViewActivity, 0))

        }

        // Each LiveData wraps one RandomStreetViewHandler with its own code (3 to 6) in a
        // FunctionObserver; the observers are removed automatically when this activity is
        // destroyed.
        viewModel.randomStreet.observe(this, FunctionObserver(0, RandomStreetViewHandler(this, 3)))

        viewModel.marker.observe(this, FunctionObserver(0, RandomStreetViewHandler(this, 4)))

        viewModel.streetViewStats.observe(this, FunctionObserver(0, RandomStreetViewHandler(this, 5)))

        // Runs in lifecycleScope, so the flow task is cancelled when the activity is destroyed.
        lifecycleScope.launch { RandomStreetViewFlowTask(this@RandomStreetViewActivity).perform() }
        
        viewModel.streetViewEvent.observe(this, FunctionObserver(0, RandomStreetViewHandler(this, 6)))

        // Bound to this lifecycle, the callback is enabled only while the activity is started and
        // is removed on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressed = RandomStreetViewHandler(this, 0)::invoke)
        
        // The two result keys go to one FragmentResultHandler class, with code 0 here and 1 below;
        // results are delivered only while the activity is at least started.
        supportFragmentManager.setFragmentResultListener(StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommentsListDialog.resultRequestKey), this, FragmentResultHandler(this, 0))
        supportFragmentManager.setFragmentResultListener(RESULT_KEY, this, FragmentResultHandler(this, 1))
    }

    override fun navigateToLogin() {
        // Delegates entirely to the view model; this activity does no login work itself.
        viewModel.login()
    }

    override fun onDestroy() {

        super.onDestroy()

        // danmakuView is assigned in onCreate, so this reset assumes onCreate got past that
        // assignment.
        danmakuView.reset()
    }
}

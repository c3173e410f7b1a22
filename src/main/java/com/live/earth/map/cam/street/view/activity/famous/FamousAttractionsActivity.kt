/*
 * Runs a ViewPager2 whose page changes drive a radio-button tab group, three tab indicators,
 * per-tab typefaces and per-page analytics, all inside one OnPageChangeCallback. initFragments
 * must run after setContentView because every step reads binding views. It also registers the
 * activity with the default EventBus, and onDestroy undoes that, so onFavoriteChange only receives
 * events while the activity lives. Favorite changes are handed to the fragment of the page
 * currently shown. Every resume launches a count update on the view model's own scope on the IO
 * dispatcher.
 */
package com.live.earth.map.cam.street.view.activity.famous

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.callback3.TabCheckedChangeListener
import app.checkin.FamousAttractionsClickListener
import app.checkin.FamousAttractionsInitializer
import app.checkin.FamousAttractionsLifecycleTask
import app.database.migration.Analytics
import app.famous.FavoriteChangeHandler
import com.gyf.immersionbar.ImmersionBar
import app.ui.ViewStateDispatcher
import codec.StringDecoder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.fragment.BaseFamousDataFragment
import com.live.earth.map.cam.street.view.activity.famous.fragment.BaseFamousFragment
import com.live.earth.map.cam.street.view.activity.famous.fragment.FamousAllFragment
import com.live.earth.map.cam.street.view.activity.famous.fragment.FamousWonderFragment
import com.live.earth.map.cam.street.view.activity.famous.fragment.FamousRegionsFragment
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAttractionsViewModel
import com.live.earth.map.cam.street.view.bean.event.EventFavoriteChange
import com.live.earth.map.cam.street.view.databinding.ActivityFamousAttractionsNewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import famous.coroutine.FamousCountUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.nio.charset.StandardCharsets

class FamousAttractionsActivity : Hilt_FamousAttractionsActivity() {

    /**
     * Lazy, so the binding is first built when onCreate passes its root to setContentView; every
     * later binding access reuses that instance.
     */
    val binding by lazy(initializer = FamousAttractionsInitializer<ActivityFamousAttractionsNewBinding>(this, 0))
    val viewModel by viewModels<FamousAttractionsViewModel>()

    /**
     * Created once per activity instance. onFavoriteChange indexes this list by the pager's
     * current item, so list order is taken as page order.
     */
    val dataFragments = listOf<BaseFamousDataFragment<*>>(
        FamousAllFragment(),
        FamousWonderFragment(),
        FamousRegionsFragment()
    )

    private val pageAdapter by lazy(initializer = FamousAttractionsInitializer<FragmentStateAdapter>(
        this,
        1
    ))

    companion object {
        const val defaultTab = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        initFragments()
    }

    /**
     * Must be called once per activity instance, after setContentView, because it registers with
     * EventBus and adds a back-press callback.
     */
    private fun initFragments() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            init()
        }
        binding.viewPager.adapter = pageAdapter
        // Keeps up to two pages on each side of the current one laid out, so nearby pages are not
        // rebuilt when the user swipes between them.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.setUserInputEnabled(true)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Maps the page position to its radio button id. Any position other than 0, 1 or 2
                // falls back to the first tab; for example, position 5 checks rb_famous_all.
                val type = when (position) {
                    0 -> R.id.rb_famous_all
                    1 -> R.id.rb_famous_seven_wonders
                    2 -> R.id.rb_famous_regions
                    else -> R.id.rb_famous_all
                }
                if (binding.tabGroup.getCheckedRadioButtonId() != type) {
                    binding.tabGroup.check(type)
                }
                // For positions 0 to 2, exactly one indicator is visible. INVISIBLE rather than
                // GONE keeps the hidden indicators' layout space, so the tab row does not shift.
                binding.allTabIndicator.setVisibility(
                    if (position == 0) View.VISIBLE
                    else View.INVISIBLE
                )
                binding.wondersTabIndicator.setVisibility(
                    if (position == 1) View.VISIBLE
                    else View.INVISIBLE
                )
                binding.regionsTabIndicator.setVisibility(
                    if (position == 2) View.VISIBLE
                    else View.INVISIBLE
                )
                // Walks every child of the tab group. Children that are not RadioButtons are
                // skipped by the safe cast. Because the child index is compared with the page
                // position, the RadioButtons are expected to sit at child indexes matching page
                // order.
                for (i in 0 until binding.tabGroup.getChildCount()) {
                    (binding.tabGroup.getChildAt(i) as? RadioButton)?.apply {
                        // Each branch builds an asset path by XOR-ing bytes in place with a key
                        // whose index wraps back to 0 after 8, then reads the result as UTF-8. The
                        // selected tab gets the first path and all other tabs get the second. An
                        // empty path yields Typeface.DEFAULT; otherwise the font is loaded with
                        // createFromAsset on every page change.
                        typeface = (
                            if (i == position) {
                                val bytes = byteArrayOf()
                                val key = byteArrayOf()
                                var index = 0
                                var keyIndex = 0
                                while (index < bytes.size) {
                                    if (keyIndex >= 8) {
                                        keyIndex = 0
                                    }
                                    bytes[index] = (bytes[index].toInt() xor key[keyIndex].toInt()).toByte()
                                    index++
                                    keyIndex++
                                }
                                String(bytes, StandardCharsets.UTF_8)
                            } else {
                                val bytes = byteArrayOf()
                                val key = byteArrayOf()
                                var index = 0
                                var keyIndex = 0
                                while (index < bytes.size) {
                                    if (keyIndex >= 8) {
                                        keyIndex = 0
                                    }
                                    bytes[index] = (bytes[index].toInt() xor key[keyIndex].toInt()).toByte()
                                    index++
                                    keyIndex++
                                }
                                String(bytes, StandardCharsets.UTF_8)
                            }
                        ).let { path -> if (path.isEmpty()) Typeface.DEFAULT else Typeface.createFromAsset(assets, path) }
                    }
                }
                // Positions 0 and 1 wrap one Logger2 event between an Analytics start call and end
                // call. Position 2 logs two Logger2 events plus a log line. Any other position
                // logs nothing.
                when (position) {
                    0 -> {
                        Analytics.logAllTab()
                        Logger2.logEvent(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        Analytics.logAllTabEnd()
                    }

                    1 -> {
                        Analytics.logWondersTab()
                        Logger2.logEvent(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        Analytics.logWondersTabEnd()
                    }

                    2 -> {
                        Logger2.logEvent(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        Logger2.logEvent(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // Same in-place XOR routine as the typeface paths, with the key index
                        // wrapping after 8; its UTF-8 result is passed to Logger2.log.
                        val bytes = byteArrayOf()
                        val key = byteArrayOf()
                        var index = 0
                        var keyIndex = 0
                        while (index < bytes.size) {
                            if (keyIndex >= 8) {
                                keyIndex = 0
                            }
                            bytes[index] = (bytes[index].toInt() xor key[keyIndex].toInt()).toByte()
                            index++
                            keyIndex++
                        }
                        Logger2.log(String(bytes, StandardCharsets.UTF_8))
                    }
                }
            }
        })
        binding.tabGroup
            .setOnCheckedChangeListener(TabCheckedChangeListener(this, 1))
        binding.firstAction.setOnClickListener(FamousAttractionsClickListener(this, 0))
        binding.secondAction.setOnClickListener(FamousAttractionsClickListener(this, 1))
        binding.thirdAction.setOnClickListener(FamousAttractionsClickListener(this, 2))
        // Launched in lifecycleScope, so the task is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = FamousAttractionsLifecycleTask(this))
        // Paired with unregister in onDestroy. EventBus rejects a second registration of the same
        // subscriber, which is one more reason initFragments must run only once.
        EventBus.getDefault().register(this)
        // Tied to this activity as lifecycle owner, so the callback is only active while the
        // activity is at least started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(owner = this, onBackPressed = ViewStateDispatcher(this, 17))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With the default thread mode, this runs on the posting thread. If the current item has no
     * entry in dataFragments, or that entry is not a BaseFamousFragment, nothing happens. Inside
     * apply, lifecycleScope resolves to the fragment's scope, so the handler is cancelled with the
     * fragment, not the activity.
     */
    @Subscribe
    fun onFavoriteChange(event: EventFavoriteChange) {
        (dataFragments.getOrNull(binding.viewPager.getCurrentItem()) as? BaseFamousFragment)?.apply {
            lifecycleScope.launch(context = Dispatchers.IO) { FavoriteChangeHandler(this@apply, event).invoke() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first. Using the view model's scope means the work
        // is cancelled when the view model is cleared rather than when the activity stops.
        viewModel.viewModelScope.launch(context = Dispatchers.IO) { FamousCountUpdater(viewModel).run() }
    }
}

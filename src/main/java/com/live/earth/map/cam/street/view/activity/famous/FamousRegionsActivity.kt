/*
 * Builds a screen that shows famous attractions in a vertical list with a footer, inside a refresh
 * layout where pull-to-refresh is off and only load-more is on. The binding and the
 * activity-scoped view model are both created lazily, on first use. Item clicks, child clicks and
 * load-more events each go to their own FamousRegionsListener built over this activity. Once the
 * views are wired, a FamousRegionsLifecycleCollector is run in lifecycleScope.
 */
package com.live.earth.map.cam.street.view.activity.famous

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.checkin.FamousRegionsLifecycleCollector
import app.checkin.FamousRegionsListener
import com.gyf.immersionbar.ImmersionBar
import app.player.ui.AlwaysAcceptingView
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel
import com.live.earth.map.cam.street.view.databinding.ActivityFamousRegionsBinding
import com.live.earth.map.cam.street.view.databinding.FamousAttractionsFooterBinding
import com.live.earth.map.cam.street.view.fragment.adapter.FamousAttractionsAdapter
import kotlinx.coroutines.launch

class FamousRegionsActivity: Hilt_FamousRegionsActivity() {

    /**
     * Inflated on first access; the setContentView call in onCreate is that first access, so it
     * happens after the activity has a layoutInflater.
     */
    private val bindingLazy = lazy {  ActivityFamousRegionsBinding.inflate(layoutInflater) }

    val binding by bindingLazy

    /**
     * Uses this activity's store, factory and creation extras, so the view model is created on
     * first read of viewModel and is kept across configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(FamousRegionsViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    val viewModel by viewModelLazy

    val adapter = FamousAttractionsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.statusBar.setOnClickListener { finish() }
        (binding.rvFamousPlace.itemAnimator as?SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.rvFamousPlace.layoutManager = LinearLayoutManager(this@FamousRegionsActivity)
        binding.rvFamousPlace.adapter = adapter
        // Inflated with a null parent, so the layout params of the footer's root are not applied.
        val root = LayoutInflater.from(this@FamousRegionsActivity).inflate(R.layout.layout_famous_place_foot, null)
        adapter.addFooterView(root)
        adapter.setOnItemChildClickListener(FamousRegionsListener(this@FamousRegionsActivity))
        adapter.setOnItemClickListener(FamousRegionsListener(this@FamousRegionsActivity))
        binding.srlFamousPlace.setRefreshFooter(AlwaysAcceptingView(FamousAttractionsFooterBinding.inflate(layoutInflater).root))
        binding.srlFamousPlace.setEnableRefresh(false)
        binding.srlFamousPlace.setOnLoadMoreListener(FamousRegionsListener(this@FamousRegionsActivity))
        // Dark status-bar icons on a white bar; fitsSystemWindows keeps the content below the
        // status bar, and nothing applies until init() runs.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        // Runs in lifecycleScope, so the collector is cancelled when the activity is destroyed.
        lifecycleScope.launch { FamousRegionsLifecycleCollector(this@FamousRegionsActivity)() }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

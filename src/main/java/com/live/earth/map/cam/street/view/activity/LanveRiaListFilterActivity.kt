/*
 * Lists world cameras in a two-column grid and narrows them by a region and a theme, each chosen
 * in its own popup dialog. worldCamList is the full source read by applyFilters, which rebuilds
 * resultList, sorts it and hands it to the adapter, or shows the no-result group when nothing
 * matches. Each dialog is built on demand and disables both filter controls while it is showing.
 * On dismiss it re-enables them, reruns the filters only when isFilterChanged is set, and clears
 * its own field. isPaused, toggled in onPause and onResume, makes dismiss handling return early
 * while the screen is in the background.
 */
package com.live.earth.map.cam.street.view.activity

import analytics.EventLogger
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.CameraItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.adapter.NearbyItemDecoration
import com.live.earth.map.cam.street.view.base.BaseActivity
import com.live.earth.map.cam.street.view.bean.ThemeOrRegionsBean
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.databinding.ActivityLanveRiaListFilterBinding
import com.live.earth.map.cam.street.view.dialog.LanveRiaListFilterDialog
import com.live.earth.map.cam.street.view.fragment.adapter.LanveRiaListFilterAdapter
import com.live.earth.map.cam.street.view.utils.CameraDistanceComparator
import com.live.earth.map.cam.street.view.utils.LazyUtils
import com.live.earth.map.cam.street.view.utils.SortField
import helper.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LanveRiaListFilterActivity : BaseActivity() {

    private val binding by LazyUtils.create { ActivityLanveRiaListFilterBinding.inflate(layoutInflater) }
    /**
     * True between onPause and onResume; dismiss listeners check it and skip their reset while
     * set.
     */
    private var isPaused = false
    /**
     * Read and cleared by the dismiss listeners; only when true does a dismiss rerun applyFilters.
     */
    private var isFilterChanged = false

    /**
     * Null means no filter on that dimension; both null shows the whole list.
     */
    private var selectedTheme: ThemeOrRegionsBean? = null
    private var selectedRegion: ThemeOrRegionsBean? = null
    /**
     * Non-null while a dialog exists; a successful dismiss sets it back to null, so the next tap
     * builds a new dialog.
     */
    private var regionDialog: LanveRiaListFilterDialog? = null
    private var themeDialog: LanveRiaListFilterDialog? = null

    private val worldCamList = arrayListOf<WorldCamDataBean>()
    private val filteredCamList = arrayListOf<WorldCamDataBean>()

    /**
     * Rebuilt from scratch on every applyFilters call and then passed to the adapter.
     */
    private val resultList = arrayListOf<WorldCamDataBean>()
    private val adapter = LanveRiaListFilterAdapter().apply {
        onItemClickListener = CameraItemClickListener(this@LanveRiaListFilterActivity, this)
    }

    companion object {

        /**
         * Chooses one of four cases by which filters are set, matching a camera when the filter's
         * filterKey contains the camera's country or theme.
         */
        private fun applyFilters(activity: LanveRiaListFilterActivity) {
            activity.resultList.clear()
            val region = activity.selectedRegion
            val theme = activity.selectedTheme
            val fullList = activity.worldCamList

            when {
                region == null && theme == null -> activity.resultList.addAll(fullList)

                // Cameras with a null country never match once a region is chosen.
                region != null && theme == null -> activity.resultList.addAll(fullList.filter {
                    it.country != null && region.filterKey.contains(it.country!!)
                })

                region == null && theme != null -> activity.resultList.addAll(fullList.filter {
                    theme.filterKey.contains(it.theme)
                })

                else -> activity.resultList.addAll(fullList.filter {
                    // Both filters set: a camera must pass both, e.g. country in the region's keys
                    // and theme in the theme's keys; failing either drops it.
                    region != null && it.country != null && region.filterKey.contains(it.country!!) &&
                            theme!!.filterKey.contains(it.theme)
                })
            }

            // On an empty result the adapter is not given the list, so it keeps its earlier items
            // while the grid is hidden with INVISIBLE.
            if (activity.resultList.isEmpty()) {
                activity.binding.rvLanveRiaListFilter.visibility = View.INVISIBLE
                activity.binding.groupLanveRiaListFilterNoResult.visibility = View.VISIBLE
            } else {
                activity.binding.rvLanveRiaListFilter.visibility = View.VISIBLE
                activity.binding.groupLanveRiaListFilterNoResult.visibility = View.INVISIBLE

                // Sorting happens in place on resultList before the adapter receives it.
                activity.resultList.sortWith(CameraDistanceComparator(SortField.DEFAULT))
                activity.adapter.setList(activity.resultList)
            }
        }

        /**
         * Restores both filter controls to clickable and full opacity, undoing the 0.6 dim applied
         * while a dialog shows.
         */
        private fun enableControls(activity: LanveRiaListFilterActivity) {
            activity.binding.viewLanveRiaListFilterTheme.isClickable = true
            activity.binding.tvLanveRiaListFilterTheme.alpha = 1.0f
            activity.binding.ivLanveRiaListFilterTheme.alpha = 1.0f

            activity.binding.viewLanveRiaListFilterRegion.isClickable = true
            activity.binding.tvLanveRiaListFilterRegion.alpha = 1.0f
            activity.binding.ivLanveRiaListFilterRegion.alpha = 1.0f
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ImmersionBar.with(this).run {
            l(R.color.white)
            m(true)
            g()
        }

        binding.rvLanveRiaListFilter.apply {
            adapter = this@LanveRiaListFilterActivity.adapter
            // Two columns, matching the column count of 2 given to the item decoration below.
            layoutManager = GridLayoutManager(this@LanveRiaListFilterActivity, 2)
            val left = DensityUtils.dp2px(6f)
            val top = DensityUtils.dp2px(6f)
            addItemDecoration(NearbyItemDecoration(2, top, left))
        }

        // Runs off the main thread; applyFilters reads worldCamList as its source.
        lifecycleScope.launch(Dispatchers.IO) { loadWorldCams(this@LanveRiaListFilterActivity) }

        binding.viewLanveRiaListFilterTheme.setOnClickListener { v ->
            if (themeDialog == null) {
                // The dismiss listener is attached once, when the dialog is built.
                themeDialog = LanveRiaListFilterDialog(this, isTheme = true).apply {
                    setOnDismissListener {
                        // A dismiss while paused skips the reset below, so the field stays set and
                        // the next tap reuses this same dialog through the else branch.
                        if (isPaused) return@setOnDismissListener
                        binding.ivLanveRiaListFilterTheme.rotation = 0f
                        enableControls(this@LanveRiaListFilterActivity)
                        if (isFilterChanged) {
                            isFilterChanged = false
                            applyFilters(this@LanveRiaListFilterActivity)
                        }
                        // Cleared last, after the filters rerun, so the next tap creates a fresh
                        // dialog.
                        themeDialog = null
                    }
                }
            } else {
                // Reached only when a dialog survived an earlier dismiss; the activity window is
                // set to 0.6 alpha with dim-behind before it is shown again.
                window?.run {
                    attributes.alpha = 0.6f
                    addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
            themeDialog?.show()
            // Controls are disabled only if show actually left the dialog visible, so a failed
            // show leaves them usable.
            if (themeDialog?.isShowing == true) {
                v.isClickable = false
                binding.run {
                    ivLanveRiaListFilterTheme.rotation = 180f
                    tvLanveRiaListFilterTheme.alpha = 0.6f
                    ivLanveRiaListFilterTheme.alpha = 0.6f
                    // Disabling the other filter's control means only one of the two dialogs can
                    // be open at a time.
                    viewLanveRiaListFilterRegion.isClickable = false
                    tvLanveRiaListFilterRegion.alpha = 0.6f
                    ivLanveRiaListFilterRegion.alpha = 0.6f
                }
            }
        }

        //countries
        binding.viewLanveRiaListFilterRegion.setOnClickListener { v ->
            if (regionDialog == null) {
                // Mirrors the theme dialog, with isTheme false and the region control's icon and
                // field.
                regionDialog = LanveRiaListFilterDialog(this, isTheme = false).apply {
                    setOnDismissListener {
                        if (isPaused) return@setOnDismissListener
                        binding.ivLanveRiaListFilterRegion.rotation = 0f
                        enableControls(this@LanveRiaListFilterActivity)
                        if (isFilterChanged) {
                            isFilterChanged = false
                            applyFilters(this@LanveRiaListFilterActivity)
                        }
                        regionDialog = null
                    }
                }
            } else {
                window?.run {
                    attributes.alpha = 0.6f
                    addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
            // Same flow as the theme branch: show, then disable both controls only if the dialog
            // is visible.
            regionDialog?.show()

            if (regionDialog?.isShowing == true) {
                v.isClickable = false
                binding.run {
                    ivLanveRiaListFilterRegion.rotation = 180f
                    tvLanveRiaListFilterRegion.alpha = 0.6f
                    ivLanveRiaListFilterRegion.alpha = 0.6f
                    viewLanveRiaListFilterTheme.isClickable = false
                    tvLanveRiaListFilterTheme.alpha = 0.6f
                    ivLanveRiaListFilterTheme.alpha = 0.6f
                }
            }
        }

        binding.ivLanveRiaListFilterBack.setOnClickListener { finish() }

        EventLogger.logEvent("all_camera_page_display")
    }

    override fun onPause() {
        super.onPause()
        // Set before any dialog can be dismissed in the background, so the listeners see it.
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }
}

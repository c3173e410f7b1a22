/*
 * Shows a two-column grid of items with two filter buttons above it; each button's handler is
 * built from the same request type and differs only in its last argument. Each filter side owns
 * one popup list, built on first use and cached in a field, so later opens reuse it and only
 * replace its data. Data loading starts in onCreate on two scopes: the activity's lifecycleScope
 * and the view model's scope on the IO dispatcher. Items are added by load-more only, because
 * pull-to-refresh is turned off.
 */
package com.live.earth.map.cam.street.view.activity.lanveria

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.RefreshLayoutListener
import app.click.ClickRouter
import codec.StringDecoder
import com.gyf.immersionbar.ImmersionBar
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.lanveria.vm.LanveRiaListFilterViewModel
import com.live.earth.map.cam.street.view.adapter.NearbyItemDecoration
import com.live.earth.map.cam.street.view.bean.ThemeOrRegionsBean
import com.live.earth.map.cam.street.view.databinding.ActivityLanveRiaListFilterBinding
import com.live.earth.map.cam.street.view.dialog.LanveRiaListFilterDialog
import com.live.earth.map.cam.street.view.fragment.adapter.LanveRiaListFilterAdapter
import dagger.hilt.android.AndroidEntryPoint
import display.DisplayUtils
import filter.FilterSelectionHolder
import filterui.FamousIdRequest
import filterui.FamousNameRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callbacks2.MultiCallback
import log.Logger2
import popup.PopupConfig
import earth.cam.query.FilterListRefresher

@AndroidEntryPoint
class LanveRiaListFilterActivity : Hilt_LanveRiaListFilterActivity() {


    val binding by lazy { ActivityLanveRiaListFilterBinding.inflate(layoutInflater) }

    val viewModel: LanveRiaListFilterViewModel by viewModels()

    /**
     * The adapter is built when the activity is constructed, so its item click listener is in
     * place before onCreate attaches it to the list.
     */
    val adapter = LanveRiaListFilterAdapter().apply {
        setOnItemClickListener(MultiCallback(6, this, this@LanveRiaListFilterActivity))
    }
    var primaryFilterDialog: LanveRiaListFilterDialog? = null
    var secondaryFilterDialog: LanveRiaListFilterDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            init()
        }
        // Two grid columns; the item decoration is given the same span count of 2, with 6dp
        // converted to pixels for both spacing values.
        binding.recyclerView.apply {
            adapter = this@LanveRiaListFilterActivity.adapter
            layoutManager = GridLayoutManager(this@LanveRiaListFilterActivity, 2)
            addItemDecoration(
                NearbyItemDecoration(
                    2,
                    DisplayUtils.dpToPx(6f),
                    DisplayUtils.dpToPx(6f)
                )
            )
        }

        binding.refreshLayout.apply {
            // Pull-to-refresh is off, so the list only grows through the load-more listener.
            setEnableRefresh(false)
            setOnLoadMoreListener(RefreshLayoutListener(this@LanveRiaListFilterActivity, 6))
        }

        binding.filterPrimaryButton.setOnClickListener(
            FamousIdRequest(
                this,
                binding,
                0
            )
        )
        binding.filterSecondaryButton.setOnClickListener(
            FamousIdRequest(
                this,
                binding,
                1
            )
        )
        binding.backButton.setOnClickListener(ClickRouter(this, 25))
        lifecycleScope.launch(block = FamousNameRequest(this@LanveRiaListFilterActivity, null))
        viewModel.let {
            // Runs on the view model's scope with Dispatchers.IO, so the refresh is tied to the
            // view model's lifetime rather than to this activity instance.
            it.viewModelScope.launch(Dispatchers.IO) { FilterListRefresher(it).refresh() }
        }
        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun showFilterDialog(
        data: ArrayList<*>?,
        anchor: View,
        isPrimary: Boolean
    ) {
        // A null here means this side has no popup yet, and one is built below.
        val dialog = if (isPrimary) primaryFilterDialog else secondaryFilterDialog

        val label = if (isPrimary) binding.labelPrimary else binding.labelSecondary
        val btn = if (isPrimary) binding.filterPrimaryButton else binding.filterSecondaryButton
        val arrow = if (isPrimary) binding.arrowPrimary else binding.arrowSecondary

        // Built once per side, anchored to the anchor view passed on that first call, and stored
        // in the matching field so later calls reuse it. Back presses and outside touches do not
        // close it.
        val realDialog = dialog ?: LanveRiaListFilterDialog(this@LanveRiaListFilterActivity).also {
            it.popupInfo = PopupConfig().apply {
                this.atView = anchor
                this.popupCallback = null
                this.isDismissOnBackPressed = false
                this.isDismissOnTouchOutside = false
                this.autoDismiss = true
                this.offsetX = 0
                this.position = -1
                this.hasShadowBg = true
                this.requestFocus = true
                // The shadow color falls back to "#80000000" when the decoded string is empty.
                this.shadowBgColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "#80000000" })
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (isPrimary) {
                primaryFilterDialog = it
            } else {
                secondaryFilterDialog = it
            }
        }
        // The incoming list is copied into a new mutable list before it is handed to the dialog.
        realDialog.setData(data?.toMutableList() as MutableList<ThemeOrRegionsBean>)
        // The button, label and arrow of the side being opened are marked selected while its popup
        // shows.
        btn.isSelected = true
        label.isSelected = true
        arrow.isSelected = true
        realDialog.show()
        // Set again on every call after show, replacing the earlier listener with one that holds
        // this side's flag and the same three views.
        realDialog.setFilterListClickListener(
            FilterSelectionHolder(this, isPrimary, label, btn, arrow)
        )
    }

     companion object {
         val encodedTitleA = StringDecoder.decode(byteArrayOf(), byteArrayOf())
         val encodedTitleB = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}

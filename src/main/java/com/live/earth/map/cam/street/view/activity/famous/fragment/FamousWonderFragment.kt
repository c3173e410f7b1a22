/*
 * Shows the wonders list through the base class's adapter and passes favorite changes to
 * FamousWonderViewModel. Data arrives through the view model's LiveData and goes to onDataLoaded.
 * refresh sends the adapter's current items to addFavoritesNew, and each resume re-applies
 * favorites and redraws the rows.
 */
package com.live.earth.map.cam.street.view.activity.famous.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousWonderViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean

class FamousWonderFragment : Hilt_FamousWonderFragment() {

    private val viewModel: FamousWonderViewModel by viewModels()

    override fun getDataFileName(): String {
        // decode the XOR-masked string
        val data = byteArrayOf()
        val key = byteArrayOf()
        var i = 0
        var k = 0
        while (i < data.size) {
            if (k >= key.size) {
                k = 0
            }
            data[i] = (data[i].toInt() xor key[k].toInt()).toByte()
            i++
            k++
        }
        // the bundled list's name is hidden: it falls back to the tab's own name
        return String(data, Charsets.UTF_8).ifEmpty { "famous_wonder.json" }
    }

    override fun refresh() {
        viewModel.addFavoritesNew(adapter.data)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This is set before super, so the flag is already true while the base builds the view.
        animate = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        updateFavorites(adapter.data)
        val refreshLayout = binding.smartLayout
        // This ends load-more with nothing left and turns off pull-down, so the refresh layout
        // starts neither kind of load.
        refreshLayout.finishLoadMoreWithNoMoreData()
        refreshLayout.setEnableRefresh(false)
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and each emission reaches onDataLoaded only while the view exists.
        viewModel.data.observe(viewLifecycleOwner) {
            onDataLoaded(it)
        }
    }

}

/*
 * Shows every famous attraction through FamousAllViewModel. The refresh hook posts LoadingState
 * and then loads the cache on the IO dispatcher. Updates to the view model's items reach the
 * screen through a ViewStateDispatcher observer. The load-more hook plays the footer's Lottie
 * animation and runs a FamousAllLoader.
 */
package com.live.earth.map.cam.street.view.activity.famous.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ui.ViewStateDispatcher
import codec.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAllViewModel
import famous.coroutine.loadFamousAllCache
import famous.coroutine.FamousAllLoader
import famous.coroutine.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FamousAllFragment : Hilt_FamousAllFragment() {

    /**
     * Scoped to this fragment, so the view model and its viewModelScope outlive view recreation.
     */
    private val viewModel: FamousAllViewModel by viewModels()

    override fun getDataFileName(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun refresh() {
        // The value is set on the calling thread before the IO load starts, so observers see the
        // loading state first.
        viewModel.mutableItems.value = LoadingState
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadFamousAllCache() }
    }


    override fun stopLoadingAnimation() {
        // the empty list's first layout asks for more before the first page is in: that page would be taken twice
        if (adapter.data.isEmpty()) return
        with(binding) {
            // The Lottie view sits inside the footer set by the base class; the safe calls skip it
            // if the footer or view is absent.
            smartLayout.refreshFooter?.view?.findViewById<LottieAnimationView>(R.id.lav_famous_loading)?.playAnimation()
        }
        // This launches on viewModelScope's default main dispatcher, so it is cancelled only when
        // the view model is cleared.
        viewModel.viewModelScope.launch { FamousAllLoader(false, viewModel, true).run() }
    }

    override fun onResume() {
        super.onResume()
        // Favorites may have changed on another screen, so each resume re-reads them and redraws
        // all rows.
        updateFavorites(adapter.data)
        adapter.notifyDataSetChanged()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even while
        // the fragment lives on.
        viewModel.items.observe(viewLifecycleOwner, Observer(ViewStateDispatcher(this)))
    }
}

/*
 * Shows the user's favorite LanveRia items from FavoriteLanveRiaViewModel in a list, with an empty
 * view when there are none. onViewCreated wires the adapter, the click listeners and a LiveData
 * observer. onResume reloads the favorites, so changes made elsewhere appear each time the
 * fragment returns to the foreground.
 */
package com.live.earth.map.cam.street.view.activity.famous.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteLanveRiaViewModel
import com.live.earth.map.cam.street.view.adapter.LanveRiaFavoriteAdapter
import com.live.earth.map.cam.street.view.databinding.FragmentFavoriteLanveRiaBinding
import app.famous.FavoriteLanveRiaClickListener

class FavoriteLanveRiaFragment : Hilt_FavoriteLanveRiaFragment() {

    /**
     * The binding is inflated once per fragment instance, so a recreated view reuses the same root
     * and its child views.
     */
    val binding: FragmentFavoriteLanveRiaBinding by lazy {
        FragmentFavoriteLanveRiaBinding.inflate(layoutInflater)
    }

    val viewModel: FavoriteLanveRiaViewModel by viewModels()

    val adapter = LanveRiaFavoriteAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs after onViewCreated has attached the observer, so each reload updates both the
        // adapter and the empty view.
        viewModel.loadFavoritesLanveRia()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.layoutManager = LinearLayoutManager(context)

        binding.rvList.adapter = adapter
        // the listener's onItemClick takes the star (a child view), its onItemChildClick the row
        adapter.setOnItemChildClickListener(FavoriteLanveRiaClickListener(this)::onItemClick)
        adapter.setOnItemClickListener(FavoriteLanveRiaClickListener(this)::onItemChildClick)
        viewModel.data.observe(viewLifecycleOwner, Observer {
            adapter.setList(it)
            binding.emptyFavorites.isVisible = it.isEmpty()
        })
    }


}

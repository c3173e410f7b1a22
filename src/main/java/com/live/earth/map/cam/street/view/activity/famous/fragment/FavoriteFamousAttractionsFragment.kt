/*
 * Shows the user's favorite famous attractions from FavoriteFamousViewModel in a list, with an
 * empty view when there are none. onViewCreated wires the adapter and click listeners, observes
 * the view model's data, then calls loadFamous. Each emission replaces the adapter's list and
 * updates the empty view.
 */
package com.live.earth.map.cam.street.view.activity.famous.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteFamousViewModel
import com.live.earth.map.cam.street.view.adapter.FamousFavoriteAdapter
import com.live.earth.map.cam.street.view.databinding.FragmentFavoriteFamousAttractionsBinding
import app.famous.FavoriteFamousClickListener

class FavoriteFamousAttractionsFragment : Hilt_FavoriteFamousAttractionsFragment() {

    /**
     * The binding is inflated once per fragment instance, so a recreated view reuses the same root
     * and its child views.
     */
    val binding: FragmentFavoriteFamousAttractionsBinding by lazy {
        FragmentFavoriteFamousAttractionsBinding.inflate(layoutInflater)
    }

    val viewModel: FavoriteFamousViewModel by viewModels()

    val adapter = FamousFavoriteAdapter()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        // the listener's onItemClick takes the star (a child view), its onItemChildClick the row
        adapter.setOnItemChildClickListener(FavoriteFamousClickListener(this)::onItemClick)
        adapter.setOnItemClickListener(FavoriteFamousClickListener(this)::onItemChildClick)
        viewModel.data.observe(viewLifecycleOwner, Observer {
            adapter.setList(it)
            //列表展示空视图
            binding.emptyFavorites.isVisible = it.isEmpty()
        })
        // This is called after the observer is attached, so the loaded list reaches the adapter.
        // It runs when the view is created, not on each resume.
        viewModel.loadFamous()
    }

}

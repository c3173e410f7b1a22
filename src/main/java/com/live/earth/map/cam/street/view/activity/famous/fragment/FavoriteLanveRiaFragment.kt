package com.live.earth.map.cam.street.view.activity.famous.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteLanveRiaViewModel
import com.live.earth.map.cam.street.view.adapter.LanveRiaFavoriteAdapter
import com.live.earth.map.cam.street.view.databinding.FragmentFavoriteLanveRiaBinding
import dagger.hilt.android.AndroidEntryPoint
import app.famous.FavoriteLanveRiaClickListener

@AndroidEntryPoint
class FavoriteLanveRiaFragment : Fragment() {

    val binding: FragmentFavoriteLanveRiaBinding by lazy {
        FragmentFavoriteLanveRiaBinding.inflate(layoutInflater)
    }

    private val viewModel: FavoriteLanveRiaViewModel by viewModels()

    private val adapter = LanveRiaFavoriteAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadFavoritesLanveRia()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.recyclerView.adapter = adapter
        adapter.o = FavoriteLanveRiaClickListener(this)
        adapter.n = FavoriteLanveRiaClickListener(this)
        viewModel.data.observe(viewLifecycleOwner, Observer {
            adapter.setNewData(it)
            binding.emptyFavorites.isVisible = it.isEmpty()
        })
    }


}

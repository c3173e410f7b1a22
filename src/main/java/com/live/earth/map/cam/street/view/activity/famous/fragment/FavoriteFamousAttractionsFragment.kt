package com.live.earth.map.cam.street.view.activity.famous.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteFamousViewModel
import com.live.earth.map.cam.street.view.adapter.FamousFavoriteAdapter
import com.live.earth.map.cam.street.view.databinding.FragmentFavoriteFamousAttractionsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.famous.FavoriteFamousClickListener

@AndroidEntryPoint
class FavoriteFamousAttractionsFragment : Fragment() {

    val binding: FragmentFavoriteFamousAttractionsBinding by lazy {
        FragmentFavoriteFamousAttractionsBinding.inflate(layoutInflater)
    }

    private val viewModel: FavoriteFamousViewModel by viewModels()

    private val adapter = FamousFavoriteAdapter()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        adapter.o = FavoriteFamousClickListener(this)
        adapter.n = FavoriteFamousClickListener(this)
        viewModel.data.observe(viewLifecycleOwner, Observer {
            adapter.setNewData(it)
            //列表展示空视图
            binding.emptyFavorites.isVisible = it.isEmpty()
        })
        viewModel.loadFamous()
    }

}

/*
 * Builds the screen in onCreate: the binding, an adapter sized by the easy-mode flag, the item and
 * back clicks, and then an IO job that fills the list from the assets.
 */
package com.live.earth.map.cam.street.view.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.callback3.AssetListLoader
import app.click.ClickRouter
import app.media.MultiHandler
import app.ui.BindingFactory
import com.live.earth.map.cam.street.view.adapter.Camera360Adapter
import com.live.earth.map.cam.street.view.databinding.ActivityCamera360Binding
import dagger.hilt.android.AndroidEntryPoint
import easymode.EasyModeChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The 360° cams: the list read from the app's assets (AssetListLoader), each cam opening YouTube360Activity
 * (MultiHandler's item click); back (ClickRouter 19). Easy mode enlarges the list's text and icons.
 */
@AndroidEntryPoint
class Camera360Activity : Hilt_Camera360Activity() {
    @Inject
    lateinit var dataRepository: EasyModeChecker
    lateinit var adapter: Camera360Adapter
    /**
     * Inflated lazily, on its first use by setContentView.
     */
    private val binding by lazy { BindingFactory(this, 14).invoke() as ActivityCamera360Binding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Hilt fills dataRepository in super.onCreate, so it is read only after that call.
        adapter = Camera360Adapter(dataRepository.isEasyMode())
        adapter.setOnItemClickListener(MultiHandler(this, 19))
        binding.rvCamera360.adapter = adapter
        binding.ivCamera360Back.setOnClickListener(ClickRouter(this, 19))
        // The load runs off the main thread and is cancelled with the activity's lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO) { AssetListLoader(this@Camera360Activity)() }
    }
}

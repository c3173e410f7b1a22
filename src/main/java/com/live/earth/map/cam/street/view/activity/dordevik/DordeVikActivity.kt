package com.live.earth.map.cam.street.view.activity.dordevik

import app.database.migration.Analytics
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import codec.StringDecoder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel
import com.live.earth.map.cam.street.view.adapter.FavoriteLiveAdapter
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
import com.live.earth.map.cam.street.view.databinding.ActivityDordeVikBinding
import app.immersion.StatusBarHelper
import java.nio.charset.StandardCharsets
import app.media.MultiHandler
import app.dordevik.HiltDordeVikActivity
import app.dordevik.DordeVikActionListener
import app.dordevik.DordeVikObserver
import app.dordevik.DordeVikResultHandler
import ui.activity.BackPressHandler

open class DordeVikActivity : HiltDordeVikActivity() {
    lateinit var binding: ActivityDordeVikBinding
    lateinit var viewModel: DordeVikViewModel
    lateinit var favoriteAdapter: FavoriteLiveAdapter
    @JvmField
    var liveType: String? = null
    var video: YoutubeVideoBean? = null
    @JvmField
    var category = ""
    @JvmField
    var fromYoutube: Boolean = false

    @JvmField
    var initialized = false
    @JvmField
    var ready = false
    @JvmField
    var failureReported = false

    @JvmField
    var selectedVideo: YoutubeVideoBean? = null
    @JvmField
    var selectedIndex = -1

    val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DordeVikResultHandler(this)
    )

    final override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityDordeVikBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        viewModel = ViewModelProvider(this).get(DordeVikViewModel::class.java)
        val immersionBar = StatusBarHelper.ImmersionBarFactory.create(this)
        immersionBar.c(true)
        immersionBar.l(true)
        immersionBar.k(R.color.white)
        immersionBar.f()

        intent?.let {
            category = it.getStringExtra(typeKey)!!
            fromYoutube = it.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            liveType = it.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (fromYoutube) {
                video =
                    it.getSerializableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        as YoutubeVideoBean?
            }
        }

        when (category) {
            decodeXor(byteArrayOf(), byteArrayOf(), 7) -> {
                Analytics.logMiscCategory()
                binding.pageTitleText.text = getString(R.string.volcanoes)
            }
            decodeXor(byteArrayOf(), byteArrayOf(), 7) -> {
                Analytics.logMiscCategory()
                binding.pageTitleText.text = getString(R.string.airports)
            }
            decodeXor(byteArrayOf(), byteArrayOf(), 6) -> {
                Analytics.logMiscCategory()
                binding.pageTitleText.text = getString(R.string.marinas)
            }
            decodeXor(byteArrayOf(), byteArrayOf(), 6) -> {
                Analytics.logMiscCategory()
                binding.pageTitleText.text = getString(R.string.bridges)
            }
            decodeXor(byteArrayOf(), byteArrayOf(), 5) -> {
                Analytics.logMiscCategory()
                binding.pageTitleText.text = getString(R.string.spaces)
            }
            decodeXor(byteArrayOf(), byteArrayOf(), 9) -> {
                Analytics.logCityView()
                binding.pageTitleText.text = getString(R.string.city_view)
            }
            decodeXor(byteArrayOf(), byteArrayOf(), 5) -> {
                binding.pageTitleText.setText(R.string.sport)
                Analytics.logSport()
            }
            decodeXor(byteArrayOf(), byteArrayOf(), 7) -> {
                binding.pageTitleText.setText(R.string.concert)
                Analytics.logConcert()
            }
            decodeXor(byteArrayOf(), byteArrayOf(), 7) -> {
                Analytics.logBeaches()
                binding.pageTitleText.text = getString(R.string.beaches)
            }
            decodeXor(byteArrayOf(), byteArrayOf(), 6) -> {
                Analytics.logAnimals()
                binding.pageTitleText.text = getString(R.string.animals)
            }
            decodeXor(byteArrayOf(), byteArrayOf(), 9) -> {
                Analytics.logLandscapes()
                binding.pageTitleText.text = getString(R.string.landscapes)
            }
            decodeXor(byteArrayOf(), byteArrayOf(), 9) -> {
                Analytics.logSkiSlopes()
                binding.pageTitleText.text = getString(R.string.ski_slopes)
            }
            decodeXor(byteArrayOf(), byteArrayOf(), 12) -> {
                Analytics.logLanveRia()
                binding.pageTitleText.text = getString(R.string.earth_camera)
            }
            decodeXor(byteArrayOf(), byteArrayOf(), 14) -> {
                binding.pageTitleText.text = liveType
            }
        }

        favoriteAdapter = FavoriteLiveAdapter(ArrayList<YoutubeVideoBean>(), MultiHandler(this, 11), this)
        binding.recyclerView.adapter = favoriteAdapter

        binding.headerView.setRefreshListener(DordeVikResultHandler(this))
        binding.backImage.setOnClickListener(DordeVikActionListener(this, 0))
        binding.refreshButton.setOnClickListener(DordeVikActionListener(this, 1))

        viewModel.loading.observe(this, DordeVikObserver(this, 0))
        viewModel.messages.observe(this, DordeVikObserver(this, 1))
        viewModel.results.observe(this, DordeVikObserver(this, 2))

        requestLive()

        onBackPressedDispatcher.addCallback(this, BackPressHandler(this))
    }

    fun requestLive() {
        viewModel.loadLives(category, fromYoutube, liveType, video)
    }

    // XORs the first `length` bytes with a repeating 8-byte key and reads them as UTF-8
    private fun decodeXor(data: ByteArray, key: ByteArray, length: Int): String {
        var dataIndex = 0
        var keyIndex = 0
        while (dataIndex < length && dataIndex < data.size) {
            if (keyIndex >= 8) {
                keyIndex = 0
            }
            data[dataIndex] = (data[dataIndex].toInt() xor key[keyIndex].toInt()).toByte()
            dataIndex++
            keyIndex++
        }
        return String(data, StandardCharsets.UTF_8)
    }

    companion object {
        // The extra that names the category; the request code of a tag page
        @JvmField
        val typeKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        const val requestCode = 66
    }
}

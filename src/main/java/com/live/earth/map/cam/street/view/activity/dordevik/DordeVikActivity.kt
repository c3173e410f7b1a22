/*
 * Sets up a screen whose recycler view shows YoutubeVideoBean items for one category. onCreate
 * first reads the category, a YouTube flag, a live type and an optional video from the launching
 * intent. It then sets the page title and logs an analytics event for that category, and wires an
 * empty FavoriteLiveAdapter, the back and refresh listeners and observers on three view-model
 * streams. Only then does it start the first load. requestLive hands the activity's current fields
 * to DordeVikViewModel.loadLives, so each reload reuses the values read in onCreate.
 */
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
import com.gyf.immersionbar.ImmersionBar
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
    /**
     * Read from the intent; the tag page shows it as its title, and every load passes it on.
     */
    @JvmField
    var liveType: String? = null
    /**
     * Set only when the intent's YouTube flag is true; otherwise loads receive null.
     */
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

    /**
     * Registered in a field initializer, so it runs while the activity is built, which AndroidX
     * requires to happen before the activity is started.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DordeVikResultHandler(this)
    )

    /**
     * Final, so subclasses cannot change this setup order: views, view model, system bars, intent
     * fields, title, adapter, listeners, observers, then the load.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityDordeVikBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes and keeps its LiveData.
        viewModel = ViewModelProvider(this).get(DordeVikViewModel::class.java)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        // ImmersionBar applies the three settings above only when init is called, so this call has
        // to come last.
        immersionBar.init()

        intent?.let {
            // Precondition: the launching intent must carry the category extra, or the !! throws
            // and onCreate fails.
            category = it.getStringExtra(typeKey)!!
            // A missing flag reads as false, so the video extra below is then skipped.
            fromYoutube = it.getBooleanExtra(StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), FROM_YOUTUBE_KEY), false)
            liveType = it.getStringExtra(StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), LIVE_TYPE_KEY))
            // The video is read only on this path, so the load receives null unless the caller set
            // the flag.
            if (fromYoutube) {
                video =
                    it.getSerializableExtra(StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), VIDEO_KEY))
                        as YoutubeVideoBean?
            }
        }

        // There is no else branch. A category that matches no key leaves the title as laid out and
        // logs nothing, yet requestLive still runs with it.
        when (category) {
            // Every key is computed afresh on each onCreate, and the first key equal to category
            // wins, so two equal keys would leave the later branch unreachable.
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 7), VOLCANOES) -> {
                Analytics.logMiscCategory()
                binding.pageTitleText.text = getString(R.string.volcanoes)
            }
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 7), AIRPORTS) -> {
                Analytics.logMiscCategory()
                binding.pageTitleText.text = getString(R.string.airports)
            }
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 6), MARINAS) -> {
                Analytics.logMiscCategory()
                binding.pageTitleText.text = getString(R.string.marinas)
            }
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 6), BRIDGES) -> {
                Analytics.logMiscCategory()
                binding.pageTitleText.text = getString(R.string.bridges)
            }
            // Five categories share logMiscCategory, so analytics cannot tell them apart; only the
            // title differs.
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 5), SPACES) -> {
                Analytics.logMiscCategory()
                binding.pageTitleText.text = getString(R.string.spaces)
            }
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 9), CITY_VIEW) -> {
                Analytics.logCityView()
                binding.pageTitleText.text = getString(R.string.city_view)
            }
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 5), SPORT) -> {
                binding.pageTitleText.setText(R.string.sport)
                Analytics.logSport()
            }
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 7), CONCERT) -> {
                binding.pageTitleText.setText(R.string.concert)
                Analytics.logConcert()
            }
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 7), BEACHES) -> {
                Analytics.logBeaches()
                binding.pageTitleText.text = getString(R.string.beaches)
            }
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 6), ANIMALS) -> {
                Analytics.logAnimals()
                binding.pageTitleText.text = getString(R.string.animals)
            }
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 9), LANDSCAPES) -> {
                Analytics.logLandscapes()
                binding.pageTitleText.text = getString(R.string.landscapes)
            }
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 9), SKI_SLOPES) -> {
                Analytics.logSkiSlopes()
                binding.pageTitleText.text = getString(R.string.ski_slopes)
            }
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 12), EARTH_CAMERA) -> {
                Analytics.logLanveRia()
                binding.pageTitleText.text = getString(R.string.earth_camera)
            }
            // Shows liveType as the title; when that extra was absent it is null and the text ends
            // up empty.
            StringDecoder.or(decodeXor(byteArrayOf(), byteArrayOf(), 14), TAG_PAGE) -> {
                binding.pageTitleText.text = liveType
            }
        }

        // Starts with an empty list, so nothing shows until results arrive through the observers
        // below.
        favoriteAdapter = FavoriteLiveAdapter(ArrayList<YoutubeVideoBean>(), MultiHandler(this, 11), this)
        binding.recyclerView.adapter = favoriteAdapter

        // The same handler class serves as the activity-result callback at field setup and as the
        // header's refresh listener.
        binding.headerView.setRefreshListener(DordeVikResultHandler(this))
        binding.backImage.setOnClickListener(DordeVikActionListener(this, 0))
        binding.refreshButton.setOnClickListener(DordeVikActionListener(this, 1))

        // observe ties each stream to this activity's lifecycle, so updates arrive only while it
        // is active and stop once it is destroyed.
        viewModel.loading.observe(this, DordeVikObserver(this, 0))
        viewModel.messages.observe(this, DordeVikObserver(this, 1))
        viewModel.results.observe(this, DordeVikObserver(this, 2))

        // Runs after category, fromYoutube, liveType and video are filled, since requestLive reads
        // those fields.
        requestLive()

        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this))
    }

    fun requestLive() {
        viewModel.loadLives(category, fromYoutube, liveType, video)
    }

    // XORs the first `length` bytes with a repeating 8-byte key and reads them as UTF-8
    private fun decodeXor(data: ByteArray, key: ByteArray, length: Int): String {
        // The bytes are changed in place, so the caller's data array ends up holding the decoded
        // bytes.
        var dataIndex = 0
        var keyIndex = 0
        while (dataIndex < length && dataIndex < data.size) {
            // The key index wraps at 8 whatever key.size is, so the key needs at least min(8,
            // bytes processed) entries. With length 10, bytes 0 to 7 use key 0 to 7, and bytes 8
            // and 9 use key 0 and 1.
            if (keyIndex >= 8) {
                keyIndex = 0
            }
            // XOR runs on the Int values and toByte keeps the low 8 bits, for example 0x41 xor
            // 0x20 gives 0x61.
            data[dataIndex] = (data[dataIndex].toInt() xor key[keyIndex].toInt()).toByte()
            dataIndex++
            keyIndex++
        }
        // The whole array is converted, so bytes past length appear in the string unchanged.
        return String(data, StandardCharsets.UTF_8)
    }

    companion object {
        // The extra that names the category; the request code of a tag page
        @JvmField
        val typeKey: String = StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "category")

        // The tag page's other extras, where their hidden names are empty: named after the fields that they fill
        const val FROM_YOUTUBE_KEY = "fromYoutube"
        const val LIVE_TYPE_KEY = "liveType"
        const val VIDEO_KEY = "video"

        // The categories, where their hidden names are empty: each is named after the title string that its branch
        // shows; the tag page's branch has a name of its own. The tiles and the tag page send these.
        const val VOLCANOES = "volcanoes"
        const val AIRPORTS = "airports"
        const val MARINAS = "marinas"
        const val BRIDGES = "bridges"
        const val SPACES = "spaces"
        const val CITY_VIEW = "city_view"
        const val SPORT = "sport"
        const val CONCERT = "concert"
        const val BEACHES = "beaches"
        const val ANIMALS = "animals"
        const val LANDSCAPES = "landscapes"
        const val SKI_SLOPES = "ski_slopes"
        const val EARTH_CAMERA = "earth_camera"
        const val TAG_PAGE = "tag_page"

        const val requestCode = 66
    }
}

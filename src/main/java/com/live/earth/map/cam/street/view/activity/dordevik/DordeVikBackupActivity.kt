/*
 * Shows a list of video beans in a RecyclerView, picked by a category type read from the launching
 * intent, or in backup mode a single bean passed in the intent. onCreate reads the extras, sets
 * the title and logs an analytics event for the type, then binds an adapter to savedItems or
 * spaceItems depending on backupMode. loadItems then fills the list from one of three reactive
 * sources, and fetchItems and onActivityResult refresh it later. Each subscription handle is kept
 * in a field or in disposables and released in onDestroy.
 */
package com.live.earth.map.cam.street.view.activity.dordevik

import actions.ActionRunnable
import app.ads4.MultiCallbackAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import backup.BackupResultHandler
import codec.StringDecoder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel
import com.live.earth.map.cam.street.view.adapter.FavoriteLiveAdapter
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
import com.live.earth.map.cam.street.view.databinding.ActivityDordeVikBinding
import com.live.earth.map.cam.street.view.db.AppDatabase
import app.database.migration.Analytics
import app.database.migration.VideoItemDao
import app.database.migration.YouTubeSearch
import disposal.DisposeHelper
import disposables.Disposable
import errors.ErrorUtil
import functions.DefaultConsumers
import com.gyf.immersionbar.ImmersionBar
import loading.LoadingFinishableSubscriber
import mainthread.MainScheduler
import navigation.NavigateAction
import observable.CreatedSource
import observable.ObserveOnObserver
import observers.IndexedObserver
import app.dordevik.HiltDordeVikBackupActivity
import app.dordevik.DordeVikBackupAdapterObserver
import app.dordevik.DordeVikBackupCallback
import app.dordevik.DordeVikBackupClickListener
import app.dordevik.DordeVikBackupLoader
import reactive.CallableSource
import reactive.CallbackObserver
import results.ResultCallback
import subscribers.ConsumerObserver
import workers.BackgroundSchedulers
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashSet

class DordeVikBackupActivity : HiltDordeVikBackupActivity() {
    lateinit var binding: ActivityDordeVikBinding
    lateinit var adapter: FavoriteLiveAdapter
    lateinit var viewModel: DordeVikViewModel
    @JvmField
    var disposable: Disposable? = null
    @JvmField
    var subscription: ConsumerObserver? = null
    @JvmField
    var liveDao: VideoItemDao? = null

    @JvmField
    var items: List<YoutubeVideoBean?>? = null
    @JvmField
    var loadDisposable: Disposable? = null
    @JvmField
    var title: String? = null
    /**
     * Overwritten in onCreate by getStringExtra, so it can become null; a null type matches no
     * branch of the title switch and keeps the layout's title.
     */
    @JvmField
    var type: String? = ""
    /**
     * Adapter list outside backup mode; onCreate seeds it with four placeholder beans, and
     * loadItems clears it before loading.
     */
    @JvmField
    val spaceItems = ArrayList<YoutubeVideoBean?>()


    @JvmField
    var backupMode = false

    /**
     * Adapter list in backup mode; loadItems appends the intent's bean on each call and always
     * uses index 0, the first bean ever added.
     */
    @JvmField
    val savedItems = ArrayList<YoutubeVideoBean?>()

    /**
     * adEnabled and adLoaded choose which back-press event onBackPressed logs.
     */
    @JvmField
    var adEnabled = false
    @JvmField
    var adLoaded = false
    @JvmField
    var adShown = false
    /**
     * Passed on by onActivityResult only when it is a SpaceAndWildDataBean.
     */
    @JvmField
    var currentBean: YoutubeVideoBean? = null
    @JvmField
    val pendingBeans = ArrayList<YoutubeVideoBean?>()
    @JvmField
    var page = 1


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 4098, updateItems gets a list holding currentBean, or an empty list if
        // currentBean is any other bean type or null.
        if (requestCode == 4098) {
            val value = mutableListOf<YoutubeVideoBean?>()
            if (currentBean is SpaceAndWildDataBean) {
                value.add(currentBean)
            }

            viewModel.updateItems(value)
        }

        // This refetch runs for every request code, not just 4098, unless in backup mode.
        if (backupMode) {
            return
        } else {

            fetchItems()
        }
    }

    override fun onBackPressed() {
        // The event is logged after super has handled the back press, and only when adEnabled is
        // set.
        super.onBackPressed()
        if (adEnabled) {
            if (adLoaded) {
                Analytics.logBackAdLoaded()
            } else {
                Analytics.logBackAdNotLoaded()
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView and before any view field is touched
        // below.
        binding = ActivityDordeVikBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        viewModel = ViewModelProvider(this).get(DordeVikViewModel::class.java)

//        Status bar color
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            init()
        }


        intent?.let {
            // getIntent() is used even though the let receiver is the same intent.
            type = getIntent().getStringExtra(TYPE_KEY)
            backupMode = getIntent().getBooleanExtra(BACKUP_FLAG_KEY, false)
            title = getIntent().getStringExtra(TITLE_KEY)
        }
        // Kotlin compares type by equality against each branch in order, so the first equal value
        // wins.
        when (type) {
            decode(byteArrayOf(), byteArrayOf(), 7) -> {
                Analytics.logPlaceCategory()
                binding.titleText.setText(getString(R.string.volcanoes))
            }

            decode(byteArrayOf(), byteArrayOf(), 7) -> {
                Analytics.logPlaceCategory()
                binding.titleText.setText(getString(R.string.airports))
            }

            decode(byteArrayOf(), byteArrayOf(), 6) -> {
                Analytics.logPlaceCategory()
                binding.titleText.setText(getString(R.string.marinas))
            }

            decode(byteArrayOf(), byteArrayOf(), 6) -> {
                Analytics.logPlaceCategory()
                binding.titleText.setText(getString(R.string.bridges))
            }

            decode(byteArrayOf(), byteArrayOf(), 5) -> {
                Analytics.logPlaceCategory()
                binding.titleText.setText(getString(R.string.spaces))
            }

            decode(byteArrayOf(), byteArrayOf(), 9) -> {
                Analytics.logCityViewCategory()
                binding.titleText.setText(getString(R.string.city_view))
            }

            decode(byteArrayOf(), byteArrayOf(), 5) -> {
                binding.titleText.setText(R.string.sport)
                Analytics.logSportCategory()
            }

            decode(byteArrayOf(), byteArrayOf(), 7) -> {
                binding.titleText.setText(R.string.concert)
                Analytics.logConcertCategory()
            }

            decode(byteArrayOf(), byteArrayOf(), 7) -> {
                Analytics.logBeachCategory()
                binding.titleText.setText(getString(R.string.beaches))
            }

            decode(byteArrayOf(), byteArrayOf(), 6) -> {
                Analytics.logAnimalCategory()
                binding.titleText.setText(getString(R.string.animals))
            }

            decode(byteArrayOf(), byteArrayOf(), 9) -> {
                Analytics.logLandscapeCategory()
                binding.titleText.setText(getString(R.string.landscapes))
            }

            decode(byteArrayOf(), byteArrayOf(), 9) -> {
                Analytics.logSkiSlopeCategory()
                binding.titleText.setText(getString(R.string.ski_slopes))
            }

            decode(byteArrayOf(), byteArrayOf(), 12) -> {
                Analytics.logLanveRiaCategory()
                binding.titleText.setText(getString(R.string.earth_camera))
            }

            // A type equal to the backup-flag key uses the TITLE_KEY extra as the title, which may
            // be null.
            BACKUP_FLAG_KEY -> {
                binding.titleText.setText(title)
            }
        }
        // The observer is tied to this activity's lifecycle, so it only gets updates while the
        // activity is started.
        viewModel.videos.observe(this, IndexedObserver(this, 1))
        // Four placeholder entries fill the list before any data arrives; loadItems clears them.
        spaceItems.add(SpaceAndWildDataBean())
        spaceItems.add(SpaceAndWildDataBean())
        spaceItems.add(SpaceAndWildDataBean())
        spaceItems.add(SpaceAndWildDataBean())

        // Only the backup branch of loadItems hides this again in the shown code.
        binding.loadingView.visibility = View.VISIBLE
        val list = if (backupMode) savedItems else spaceItems
        adapter = FavoriteLiveAdapter(list, DordeVikBackupCallback(this), this)
        adapter.registerAdapterDataObserver(DordeVikBackupAdapterObserver(this))
        binding.recyclerView.adapter = adapter
        val itemAnimator = binding.recyclerView.itemAnimator
        // Turning off change animations applies only when the animator is a SimpleItemAnimator.
        if (itemAnimator is androidx.recyclerview.widget.SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        liveDao = AppDatabase.getInstance(selfActivity).getSecondDao()
        // Runs the posted action 1000 ms later on the RecyclerView's message queue.
        binding.recyclerView.postDelayed(ActionRunnable(this, 4), 1000)

        binding.refreshLayout.setRefreshListener(DordeVikBackupLoader(this))

        with(binding.backButton) {
            // Both buttons share one listener class, told apart by the index 0 for back and 1 for
            // action.
            setOnClickListener(
                DordeVikBackupClickListener(
                    this@DordeVikBackupActivity,
                    0
                )
            )
        }
        with(binding.actionButton) {
            setOnClickListener(
                DordeVikBackupClickListener(
                    this@DordeVikBackupActivity,
                    1
                )
            )
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Each handle is null-checked, so onDestroy works even if loading never started.
        disposable?.dispose()

        loadDisposable?.dispose()
        subscription?.let { DisposeHelper.dispose(it) }
        if (!backupMode) {
            spaceItems.clear()
        }
    }


    fun loadItems() {
        // Removes the four placeholders from onCreate, even in backup mode where the adapter shows
        // savedItems.
        spaceItems.clear()
        if (backupMode) {
            // The adapter is detached before the backup item is loaded.
            binding.recyclerView.adapter = null
            // The cast allows null, so a missing extra adds a null entry to savedItems.
            val bean = intent.getSerializableExtra(
                decode(byteArrayOf(), byteArrayOf(), 4)
            ) as YoutubeVideoBean?
            savedItems.add(bean)
            val firstBean = savedItems[0]
            // The same set is shared by the background action and the result handler, so the
            // handler sees whatever the action put in it.
            val set = HashSet<Any>()

            // The work runs on the IO scheduler, and the result is delivered on the main thread
            // through ObserveOnObserver.
            val source = CreatedSource(NavigateAction(this, set)).subscribeOn(BackgroundSchedulers.IO)
            val scheduler = MainScheduler.get()
            val observer = CallbackObserver(BackupResultHandler(this, firstBean, set), 1)
            // Non-fatal subscribe failures are rethrown wrapped in a NullPointerException
            try {
                source.subscribe(ObserveOnObserver(observer, scheduler))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                ErrorUtil.throwIfFatal(e)
                val wrapped = NullPointerException("subscribeActual failed")
                wrapped.initCause(e)
                throw wrapped
            }
            // Tracked in disposables so it can be disposed with the activity's other
            // subscriptions.
            disposables.add(observer)
            // The loading view is hidden right after subscribing, not when the result arrives.
            binding.loadingView.visibility = View.GONE
        } else if (type == decode(byteArrayOf(), byteArrayOf(), 5)) {
            val source = CreatedSource(MultiCallbackAdapter(this, 8)).subscribeOn(BackgroundSchedulers.IO)
            val scheduler = MainScheduler.get()
            val observer = CallbackObserver(ResultCallback(this, 5), 1)
            // Non-fatal subscribe failures are rethrown wrapped in a NullPointerException
            try {
                source.subscribe(ObserveOnObserver(observer, scheduler))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                ErrorUtil.throwIfFatal(e)
                val wrapped = NullPointerException("subscribeActual failed")
                wrapped.initCause(e)
                throw wrapped
            }
            disposables.add(observer)
        } else {
            // The search handle is stored both in the field, which onDestroy disposes, and in
            // disposables.
            val searchDisposable = YouTubeSearch.searchByKeyword(type, DordeVikBackupLoader(this))
            disposable = searchDisposable
            disposables.add(searchDisposable)
        }
    }


    fun fetchItems() {
        subscription?.let { DisposeHelper.dispose(it) }
        // Loads on IO and delivers on main; success goes to DordeVikBackupCallback and errors to
        // the default error consumer.
        subscription = CallableSource(LoadingFinishableSubscriber(this, 3))
            .subscribeOn(BackgroundSchedulers.IO)
            .observeOn(MainScheduler.get())
            .subscribe(
                DordeVikBackupCallback(this),
                DefaultConsumers.ON_ERROR
            )
    }

    // XOR-decodes the first length bytes of data with a repeating 8-byte key
    private fun decode(data: ByteArray, key: ByteArray, length: Int): String {
        var i = 0
        var k = 0
        // The key index wraps at 8, so for length 10 the key bytes used are 0 to 7, then 0 and 1.
        while (i < length) {
            if (k >= 8) {
                k = 0
            }
            // The input array is changed in place, so data no longer holds its input afterwards.
            data[i] = (data[i].toInt() xor key[k].toInt()).toByte()
            i++
            k++
        }
        // The whole array is turned into text, not just the first length bytes.
        return String(data, StandardCharsets.UTF_8)
    }

    /**
     * Intent extra keys, decoded once when the class is first loaded.
     */
    companion object {
        @JvmField
        val BACKUP_FLAG_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val TITLE_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val TYPE_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

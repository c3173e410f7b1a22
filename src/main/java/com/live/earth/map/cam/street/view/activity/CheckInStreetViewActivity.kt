/*
 * Shows a Street View panorama for one attraction received as JSON, with music, favorite and
 * check-in controls around it. onCreate parses the attraction and starts two IO loads. It then
 * either shows the offline layout, or loads the panorama into the WebView and arms an 8 second
 * message on timeoutHandler. onPause removes that message, so the fallback layout cannot appear
 * for a paused screen. Music on/off and the current song live in FamousDetailActivity's shared
 * isMusicOn and randomSong, so a toggle here also changes them for that screen, while playback is
 * driven by intent actions sent to MusicService.
 */
package com.live.earth.map.cam.street.view.activity

import analytics.EventLogger
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import callbacks.StreetViewClient
import com.gyf.immersionbar.ImmersionBar
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.base.BaseActivity
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.databinding.ActivityCheckInStreetViewBinding
import com.live.earth.map.cam.street.view.db.AppDatabase
import com.live.earth.map.cam.street.view.service.MusicService
import com.live.earth.map.cam.street.view.utils.LazyUtils
import helper.NetworkUtils
import json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckInStreetViewActivity : BaseActivity() {

    private val binding by LazyUtils.create { ActivityCheckInStreetViewBinding.inflate(layoutInflater) }
    private val appDao by LazyUtils.create { AppDatabase.getInstance(this).appDao() }

    /**
     * Set once in onCreate from the intent extra; when it is null, no URL is loaded, no timeout is
     * armed and the title is set to null.
     */
    private var famousAttraction: FamousAttractionsBean? = null
    private val musicIntent by LazyUtils.create { Intent(this, MusicService::class.java) }

    companion object {
        /**
         * Used as the message code of the timeout, so sendEmptyMessageDelayed and removeMessages
         * must pass the same value or the pending message would not be cancelled.
         */
        const val REQUEST_CODE = 8193
    }

    // Shows the no-street-view layout once the delayed message is delivered
    private val timeoutHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            binding.clNoStreetView.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before the IO loads and the URL build below, which both read famousAttraction.
        famousAttraction = JsonUtils.fromJson(FamousAttractionsBean::class.java, intent.getStringExtra("famousDetailJsonData"))

        // The two loads run concurrently on the IO dispatcher, so neither may rely on the other
        // having finished.
        lifecycleScope.launch(Dispatchers.IO) { loadPanoramaData(this@CheckInStreetViewActivity) }
        lifecycleScope.launch(Dispatchers.IO) { loadMusicInfo(this@CheckInStreetViewActivity) }

        ImmersionBar.with(this).run {
            m(false)
            d(false)
            l(R.color.tt_transparent)
            g()
        }

        // Offline: the WebView, the no-street-view group and the title are hidden and only the
        // fallback layout shows, so no timeout is needed.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show()
            binding.wvCheckInStreetView.visibility = View.GONE
            binding.groupNoStreetView.visibility = View.GONE
            binding.tvStreetViewTitle.visibility = View.GONE
            binding.clNoStreetView.visibility = View.VISIBLE
        } else {
            binding.wvCheckInStreetView.visibility = View.VISIBLE
            binding.groupNoStreetView.visibility = View.VISIBLE
            binding.tvStreetViewTitle.visibility = View.VISIBLE
            binding.clNoStreetView.visibility = View.GONE

            val attraction = famousAttraction
            if (attraction != null) {
                // Latitude and longitude go into one viewpoint parameter, e.g. lat 10.5 and lng
                // -20.25 give viewpoint=10.5,-20.25.
                val url = "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" +
                        "${attraction.lat},${attraction.lng}"

                binding.wvCheckInStreetView.apply {
                    settings.javaScriptEnabled = true
                    // The client and JavaScript setting are applied before loadUrl so they govern
                    // this first load.
                    webViewClient = StreetViewClient(this@CheckInStreetViewActivity)
                    loadUrl(url)
                }

                // If nothing removes REQUEST_CODE within 8000 ms, handleMessage shows the fallback
                // layout over the WebView.
                timeoutHandler.sendEmptyMessageDelayed(REQUEST_CODE, 8000L) // 8s timeout
            }
        }

        // The icon mirrors the shared music flag as it stood when this screen opened.
        val icon = if (FamousDetailActivity.isMusicOn) R.drawable.ic_famous_detail_music
        else R.drawable.ic_famous_detail_unmute
        binding.ivCheckInStreetViewMusicIcon.setImageResource(icon)

        binding.tvCheckInStreetViewMarquee.text = FamousDetailActivity.randomSong.second
        // A TextView marquee only scrolls while the view is selected.
        binding.tvCheckInStreetViewMarquee.isSelected = true
        binding.tvCheckInStreetViewTitle.text = famousAttraction?.famousNameCurrent

        binding.ivCheckInStreetViewBack.setOnClickListener { finish() }
        binding.ivCheckInStreetViewCheckIn.setOnClickListener { v ->
            v.startAnim { startActivity(Intent(this, CheckInShareActivity::class.java)) }
        }
        binding.ivCheckInStreetViewFavorite.setOnClickListener {
            lifecycleScope.launch {
                // The lookup runs on IO and the result returns to the main thread for the Toast.
                val isFavorite = withContext(Dispatchers.IO) { appDao.isFavorite(FAVORITE_CITY_ID) }
                if (isFavorite) {
                    Toast.makeText(this@CheckInStreetViewActivity, R.string.already_favorite, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@CheckInStreetViewActivity, R.string.favorite_success, Toast.LENGTH_SHORT).show()
                    // NonCancellable lets the insert finish even if lifecycleScope is cancelled
                    // because the activity closes right after the tap; the success Toast is shown
                    // before the insert completes.
                    withContext(NonCancellable + Dispatchers.IO) {
                        appDao.insert(FAVORITE_CITY_ID)
                    }
                }
            }
        }
        binding.bgCheckInStreetViewBackgroundMusic.setOnClickListener {
            // Turning music off always sends CLOSE_MUSIC; turning it on sends OPEN_MUSIC only when
            // a song is set, though the flag and icon change either way.
            if (FamousDetailActivity.isMusicOn) {
                FamousDetailActivity.isMusicOn = false
                binding.ivCheckInStreetViewMusicIcon.setImageResource(R.drawable.ic_famous_detail_unmute)
                musicIntent.action = CLOSE_MUSIC
                startService(musicIntent)
            } else {
                FamousDetailActivity.isMusicOn = true
                binding.ivCheckInStreetViewMusicIcon.setImageResource(R.drawable.ic_famous_detail_music)
                FamousDetailActivity.randomSong?.let { song ->
                    musicIntent.action = OPEN_MUSIC
                    musicIntent.putExtra(MUSIC_KEY, song)
                    startService(musicIntent)
                }
            }
        }

        EventLogger.logEvent("famous_attractions_street_view_page_display")

        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).run {
            val volume = getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Integer math: volume 1 of max 15 gives 100/15 = 6, below 10, so the alert shows;
            // volume 2 gives 13 and no alert.
            if ((volume * 100 / maxVolume) < 10) {
                Toast.makeText(this@CheckInStreetViewActivity, getString(R.string.voice_alert), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {
        // Result code 8210 is set only while the check-in icon is not selected.
        if (!binding.ivCheckInStreetViewCheckIn.isSelected) setResult(8210)
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here means the 8 second fallback never fires after the screen leaves the
        // foreground, and it is not re-armed on return.
        timeoutHandler.removeMessages(REQUEST_CODE)
    }
}

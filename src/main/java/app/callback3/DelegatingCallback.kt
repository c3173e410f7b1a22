package app.callback3

import com.live.earth.map.cam.street.view.activity.ExploreWorldActivity
import com.live.earth.map.cam.street.view.activity.YouTube360Activity
import app.widget.ads.ExtendedListener
import android.content.Intent
import android.view.View
import androidx.arch.core.util.Function
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.live.earth.map.cam.street.view.activity.famous.FamousRegionsActivity
import com.live.earth.map.cam.street.view.activity.famous.fragment.FamousRegionsFragment
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel
import com.live.earth.map.cam.street.view.activity.FavoriteActivity
import com.live.earth.map.cam.street.view.activity.NearbyPlacesActivity
/* set aside until the build holds what it needs (an internal of AppLovin (com.applovin.impl.j4_2), FamousFavoriteActivity, which the first commit lacks, and NewYouTubeActivity, an older version of a screen, which the build leaves out):
import com.applovin.impl.e7_2
import com.applovin.impl.j4_2
import com.applovin.impl.k3_2
import com.applovin.impl.m3_2
import com.applovin.impl.p1
import com.applovin.impl.q0
import com.applovin.impl.u2_2
import com.applovin.impl.y4_2
import com.applovin.mediation.adapter.MaxAdapter
import com.google.android.gms.tasks.OnFailureListener
import com.live.earth.map.cam.street.view.activity.FamousFavoriteActivity
import com.live.earth.map.cam.street.view.activity.NewYouTubeActivity
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaListFilterActivity
*/
import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity
import com.live.earth.map.cam.street.view.bean.RegionsFamousBean
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
/* set aside until the build holds what it needs (an internal of Mapbox Maps (com.mapbox.common.OfflineSwitchObserver), which no registry here serves):
import com.mapbox.common.OfflineSwitchObserver
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.common.module.MapboxHttpClient
import com.mapbox.maps.CameraChangedCoalesced
import com.mapbox.maps.CameraChangedCoalescedCallback
import com.mapbox.maps.MapController
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorDelegate
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxMapRecorder
import com.mapbox.maps.NativeObserver
import com.mapbox.maps.PlaybackFinished
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.RenderFrameFinishedCallback
import com.mapbox.maps.renderer.MapboxRenderer
import config.AppConfig
*/
import app.database.migration.Analytics
import app.adapter.listener.ItemChildClickListener
/* set aside until the build holds what it needs (an SDK internal under its minified name (app.widget.refresh.LoadMoreHost, for the m3_2 block below; the built filter list loads more through RefreshLayoutListener), which no registry here serves):
import app.widget.refresh.LoadMoreHost
*/
import app.callbacks.FavoriteLiveSelectionListener
/* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: app.messaging.threads.ResultListener, app.util.text.ErrorInfo), which no registry here serves):
import app.util.text.ErrorInfo
import app.messaging.threads.ResultListener
import app.player.task.FlowCollector2
*/
import famous.coroutine.FamousDetailUiState
import famous.coroutine.saveFavorite
import codec.StringDecoder
import log.Logger2
import kotlinx.coroutines.launch
import java.nio.charset.StandardCharsets

/**
 * XOR-decodes the first [length] bytes of [data] in place with a repeating 8-byte [key].
 */
private fun decode8(data: ByteArray, key: ByteArray, length: Int): String {
  var i = 0
  var k = 0
  while (i < length) {
    if (k >= 8) {
      k = 0
    }
    data[i] = (data[i].toInt() xor key[k].toInt()).toByte()
    i++
    k++
  }
  return String(data, StandardCharsets.UTF_8)
}

/**
 * Shared callback that forwards each event to [target], choosing the action by [kind].
 */
/* set aside until the build holds what it needs (an SDK internal under its minified name (j4_2.b_2), which no registry here serves):
public class DelegatingCallback public constructor(target: Any, kind: Int) : ExtendedListener, ItemChildClickListener, FlowCollector2, RenderFrameFinishedCallback, ResultListener, Function<Any, Any>, j4_2.b_2, k3_2.a_2, com.applovin.impl.e0.c, q0.b_2, ActivityResultCallback<Any>, MaxAdapter.OnCompletionListener, OnFailureListener, OfflineSwitchObserver, com.applovin.impl.sdk.c.b_2, FavoriteLiveSelectionListener, CameraChangedCoalescedCallback, MapLoadingErrorDelegate, PlaybackFinished {
*/
public class DelegatingCallback public constructor(target: Any, kind: Int) : FavoriteLiveSelectionListener, ExtendedListener, ActivityResultCallback<ActivityResult>, ItemChildClickListener {
  @JvmField
  public val target: Any

  @JvmField
  public val kind: Int

  init {
    this.target = target
    this.kind = kind
  }

  /* set aside until the build holds what it needs (an SDK internal under its minified name (m3_2.b), which no registry here serves):
  public override fun a(a: Any): Any {
    return m3_2.b(target as Long, a as Long)
  }

  public override fun apply(value: Any): Any {
    when (kind) {
      9 -> return e7_2.d1(target as e7_2, value as y4_2)
      else -> return u2_2.y(target as u2_2, value as y4_2)
    }
  }

  public override fun onFilterModelRequested(d1: LoadMoreHost): Unit {
    val activity = target as LanveRiaListFilterActivity
    val model = activity.viewModel
    if (!model.noMoreData && !model.loading) {
      model.page += 1
      model.loading = true
      model.viewModelScope.launch { model.loadCameraList() }
    }
  }
  */

  public override fun onVideoSelected(video: YoutubeVideoBean): Unit {
    val activity = target as YouTubePlayerNewActivity
    Analytics.logVideoSelected()
    Analytics.logVideoTitle(video.getTitle())
    activity.video = video
    activity.viewModel.fetchVideoDetail(video)
    val viewModel = activity.viewModel
    val sourceId = activity.sourceId
    viewModel.viewModelScope.launch { viewModel.requestVideo(sourceId) }
    activity.bindVideoInfo()
    activity.initPlayerControls()
    val url = video.getVideoUrl()
    val sid = activity.sourceId
    if (sid != null) {
      Analytics.logVideoSource(sid, url)
      Analytics.logVideoSwitched()
    }
  }

  /* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: app.messaging.threads.ResultListener, app.util.text.ErrorInfo), which no registry here serves):
  public override fun onSuccess(appConfig: AppConfig): Unit {
  }

  public override fun onError(error: ErrorInfo): Unit {
  }

  */
  public override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit {
    when (kind) {
      /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.FamousFavoriteActivity, a screen that neither the first commit nor a served library holds):
      1 -> {
        val activity = target as FamousFavoriteActivity
        val intent = Intent(activity, FamousDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JSON.toJSONString(activity.adapter.data.get(position)))
        activity.startActivity(intent)
      }
      */
      else -> {
        val fragment = target as FamousRegionsFragment
        val intent = Intent(fragment.getContext(), FamousRegionsActivity::class.java)
        // the hidden extra name falls back to the one that the regions screen's view model reads it by
        intent.putExtra(StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), FamousRegionsViewModel.REGIONS_KEY), JSON.toJSONString(fragment.adapter.data.get(position)))
        fragment.startActivity(intent)
        val regions = (fragment.adapter.data.get(position) as RegionsFamousBean).regions
        Logger2.logParamEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), regions)
        Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      }
    }
  }

  public override fun onActivityResult(result: ActivityResult): Unit {
    val activity = target as FamousDetailActivity
    if (result.resultCode == 8210) {
      val model = activity.viewModel
      val famousBean = (model.mutableUiState.value as FamousDetailUiState).famousBean
      famousBean?.let { bean -> model.viewModelScope.launch { model.saveFavorite(bean) } }
    }
  }
  /* set aside until the build holds what it needs (an internal of AppLovin (com.applovin.impl.mediation.e.b), which no registry here serves):

  public override fun onAdClicked(): Unit {
  }

  public override fun onAdClosed(): Unit {
  }

  public override fun onAdImpression(): Unit {
  }

  public override fun onAdShowed(): Unit {
  }

  public override fun onCompletion(status: MaxAdapter.InitializationStatus, message: String): Unit {
    com.applovin.impl.mediation.e.b(target as j4_2, status, message)
  }

  public override fun onFailure(e: Exception): Unit {
    GoogleDeviceLocationProvider.i(target as GoogleDeviceLocationProvider, e)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun run(): Unit {
    MapboxMapRecorder.a(target as () -> Unit)
  }

  public override fun sendMapLoadingError(mapLoadingError: MapLoadingError): Unit {
    when (kind) {
      27 -> MapboxMap.s(target as NativeObserver, mapLoadingError)
      else -> MapboxMap.v(target as MapboxMap, mapLoadingError)
    }
  }

  public override fun statusChanged(offline: Boolean): Unit {
    MapboxHttpClient.a(target as MapboxHttpClient, offline)
  }

  public override fun a(view: View): Unit {
    p1.g(target as p1, view)
  }

  public override fun run(coalesced: CameraChangedCoalesced): Unit {
    MapController.b(target as P8.k_2, coalesced)
  }

  public override fun a(callbackResult: q0.a_2): Unit {
    q0.b(target as q0, callbackResult)
  }

  public override fun run(finished: RenderFrameFinished): Unit {
    MapboxRenderer.c(target as MapboxRenderer, finished)
  }

  public override fun a(state: com.applovin.impl.sdk.c.a_2): Unit {
    com.applovin.impl.sdk.d.b(target as com.applovin.impl.sdk.d, state)
  }

  public override fun a(success: Boolean, p1: Any, p2: Any?): Unit {
    when (kind) {
      10 -> j4_2.b(target as Runnable, success, p1, p2)
      else -> j4_2.e(target as j4_2.a_2, success, p1, p2)
    }
  }

  */

  public override fun onComplete(finish: Boolean): Unit {
    when (kind) {
      0 -> (target as ExploreWorldActivity).finish()
      2 -> (target as FavoriteActivity).finish()
      3 -> (target as NearbyPlacesActivity).finish()
      /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.NewYouTubeActivity, an older version of a screen, which the build leaves out):
      4 -> (target as NewYouTubeActivity).finish()
      */
      5 -> (target as YouTube360Activity).finish()
      else -> (target as FamousAttractionsActivity).finish()
    }
  }
}

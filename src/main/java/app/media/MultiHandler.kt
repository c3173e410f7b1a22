package app.media

import com.live.earth.map.cam.street.view.network.FavoriteFamousRequest
import com.live.earth.map.cam.street.view.network.ApiService
/* set aside until the build holds what it needs (an SDK internal under its minified name (B5.i1_2), which no registry here serves):
import B5.i1_2
import Ce.J_2
import Ce.N_2
import Ce.U
import Ce.i_2
import Ce.l_2
import Ce.t_2
import Ce.z
import Fe.O
import Fe.X_2
import U3.n0_2
import adcache.AdCache
import adload.AdLoadListener
import adload.AdSlot
import ads.AdLoadRequest
*/
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.live.earth.map.cam.street.view.activity.Camera360Activity
import com.live.earth.map.cam.street.view.activity.YouTube360Activity
import java.io.Serializable
import seek.SeekListener
import log.Logger2
import network.NetworkUtils
import app.callbacks.FavoriteLiveCallback
import app.database.migration.Analytics
import app.database.migration.VideoItem
import app.maputils.AppHelper
import codec.StringDecoder
import livetasks.ToggleCollectTask
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
/* set aside until the build holds what it needs (an internal of Pangle (com.bytedance.sdk.component.LD.Lxb.IeN), which no registry here serves):
import callbacks.RelatedResultConsumer
import callbacks.ReplayStatsCallback
import com.bytedance.sdk.component.LD.Lxb.IeN
import com.bytedance.sdk.component.LD.Lxb.LD_2
import com.bytedance.sdk.component.LD.Lxb.VVE
import com.bytedance.sdk.component.LD.Lxb.lk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.internal.play_billing.zzai
*/
import com.live.earth.map.cam.street.view.R
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.NewYouTubeActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.Camera360Activity
import com.live.earth.map.cam.street.view.activity.NewYouTubeActivity
import com.live.earth.map.cam.street.view.activity.YouTube360Activity
*/
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikActivity
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity
*/
import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity
import com.live.earth.map.cam.street.view.activity.search.SearchResultActivity
import com.live.earth.map.cam.street.view.base.BaseActivity
import com.live.earth.map.cam.street.view.bean.OperationalType
*/
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
/* set aside until the build holds what it needs (common.EventLog, which neither the first commit nor a served library holds):
import com.live.earth.map.cam.street.view.network.ApiService
import com.live.earth.map.cam.street.view.network.FavoriteFamousRequest
import common.EventLog
import common.LiveCamBean
import dialogs.ConfirmListener
import events.EventTracker
import fullscreenads.FullscreenAdItem
import app.adapter.listener.ItemClickListener
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
*/
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
/* set aside until the build holds what it needs (an SDK internal under its minified name (billing2.q), which no registry here serves):
import lambdas.PlayStatsCallback
import lambdas.RelatedLoader
import lambdas.TabPagerBinding
import livetasks.ToggleCollectTask
import billing2.q
import billing2.r
import nativeads.NativeAdItem
import net.NetworkUtil
import playstats.PlayCountCallback
import prefs.PrefUtil
import related.RelatedQuery
import seek.SeekListener
import stats.OperationStats
import stats.SuccessListener
import strings.StringDecoder
import tabcontent.TabContent
import tabitems.TabItem
import tabs.TabInfo
import tabs.TabPager
import tabs.TabSelectListener
import tabs.TabStrip
import util.PlayedVideos
import util.SearchHistory
import util.Toasts
import videoitem.VideoItemListener
import we.C_2
import we.G
import we.I_2
import we.K_2
import we.W_2
import we.Z
import we.c0
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (Jd.c, q, lk, l_2), which no registry here serves):
open class MultiHandler(@JvmField val type: Int) : AdLoadListener, SeekListener, VideoItemListener, q, lk,
    ItemClickListener, Jd.c, TabSelectListener, l_2, SuccessListener,
    ConfirmListener {
*/
open class MultiHandler(@JvmField val type: Int) : FavoriteLiveCallback, OnItemClickListener, SeekListener {
    @JvmField
    var target: Any? = null

    constructor(target: Any?, type: Int) : this(type) {
        this.target = target
    }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (we.C_2), which no registry here serves):
    constructor(container: C_2) : this(14) {
        this.target = container
    }

    */
    constructor(apiService: ApiService) : this(10) {
        this.target = apiService
    }
    /* set aside until the build holds what it needs (an SDK internal under its minified name (q2.a_2), which no registry here serves):

    override fun onAdLoaded() {
        when (type) {
            2 -> {
                val request: AdLoadRequest = this.target as AdLoadRequest
                val cache: AdCache = request.cache as AdCache
                (cache.loadedAds as ConcurrentHashMap<Any?, Any?>).put((request.slot as AdSlot).key, request.ad as NativeAdItem)
            }

            else -> {
                val request: AdLoadRequest = this.target as AdLoadRequest
                val cache: AdCache = request.cache as AdCache
                (cache.loadedAds as ConcurrentHashMap<Any?, Any?>).put((request.slot as AdSlot).key, request.ad as FullscreenAdItem)
            }
        }
    }

    override fun onError() {
    }

    override fun Lxb(
        call: LD_2?,
        e: IOException?
    ) {
        (this.target as (q2.a_2)).g = false
        (this.target as (q2.a_2)).let {
            it.a = -1L
        }
    }

    override fun Lxb(
        call: LD_2?,
        response: IeN?
    ) {
        val task = this.target as q2.a_2
        if (response != null) {
            var stream: InputStream? = null
            var body: VVE? = null
            try {
                task.g = response.ZU()
                if (task.g) {
                    body = response.lc()
                    if (task.g && body != null) {
                        task.a = body.Lxb() + task.e
                        stream = body.lk()
                    }
                    if (stream == null) {
                        return
                    }
                    val buffer = ByteArray(8192)
                    var writePosition = task.e
                    var buffered = 0
                    var totalRead = 0L
                    while (true) {
                        val read = stream.read(buffer, buffered, 8192 - buffered)
                        if (read == -1) {
                            break
                        }
                        buffered += read
                        totalRead += read.toLong()
                        // write out whenever 8 KiB have been read or the expected range is complete
                        val flush = totalRead % 8192L == 0L || totalRead == task.a - task.e
                        task.i.STP()
                        task.i.NXR()
                        if (flush) {
                            synchronized(task.b) {
                                val file = task.h
                                val position = writePosition.toInt()
                                task.i.STP()
                                try {
                                    file.seek(position.toLong())
                                    file.write(buffer, 0, buffered)
                                } catch (ignored: Throwable) {
                                }
                                writePosition += buffered.toLong()
                                buffered = 0
                            }
                        }
                    }
                    task.i.NXR()
                } else {
                    task.g = false
                    task.a = -1L
                }
            } catch (error: Throwable) {
                task.g = false
                task.a = -1L
            } finally {
                try {
                    stream?.close()
                    body?.close()
                    response.close()
                    if (task.g && task.c_3.length() == task.a) {
                        q2.a_2.b(task)
                    }
                } catch (ignored: Throwable) {
                }
            }
            return
        }
        task.g = false
        task.a = -1L
    }

    override fun accept(t: Any?) {
        val videos = t as List<*>
        val query = this.target as RelatedQuery
        val activity: BaseActivity = query.activity as DordeVikBackupActivity
        if (!activity.isDestroyedOrFinishing()) {
            for (next in videos) {
                next as SpaceAndWildDataBean
                val tag = next.getTag()
                tag ?: continue
                if (tag.isNotEmpty()) {
                    val current = query.currentVideo as YoutubeVideoBean
                    if (current.getVideoUrl() != next.getVideoUrl() && tag.contains((query.activity as DordeVikBackupActivity).currentTag)) {
                        next.setCollected((query.collectedUrls as HashSet<*>).contains(next.getVideoUrl()))
                        (query.activity as DordeVikBackupActivity).relatedList.add(next)
                    }
                }
            }
            val loader = RelatedLoader(this)
            val subscribeOn: Sd.d = Sd.b_2(loader).d(Xd.f.b)
            val mainThread: Gd.e = Gd.b_2.a()
            val disposable: Rd.b_2 = Sd.d(subscribeOn, mainThread, 0).a(RelatedResultConsumer(this))
            (query.activity as DordeVikBackupActivity).disposables.add(disposable)
        }
    }

    */
    override fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val camera360Activity = this.target as Camera360Activity
        if (!NetworkUtils.isNetworkConnected(camera360Activity)) {
            Toast.makeText(camera360Activity, camera360Activity.getString(R.string.network_disconnection), 0)
                .show()
            return
        }
        val adapter: BaseQuickAdapter<*, *> = camera360Activity.adapter
        val videoUrl = (adapter.data[position] as WorldCamDataBean).getVideoUrl()
        val data = byteArrayOf()
        val key = byteArrayOf()
        var index = 0
        var keyIndex = 0
        while (index < 21 && index < data.size) {
            if (keyIndex >= 8) {
                keyIndex = 0
            }
            data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
            index++
            keyIndex++
        }
        val charset: Charset = StandardCharsets.UTF_8
        Logger2.logEvent(String(data, charset), videoUrl)
        val intent = Intent(camera360Activity, YouTube360Activity::class.java)
        val bundle = Bundle()
        val extraKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val currentAdapter: BaseQuickAdapter<*, *> = camera360Activity.adapter
        bundle.putSerializable(extraKey, currentAdapter.data[position] as Serializable)
        intent.putExtras(bundle)
        camera360Activity.startActivity(intent)
    }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (n1.h_2), which no registry here serves):
    override fun onQueryPurchasesResponse(
        billingResult: n1.h_2,
        list: List<*>
    ) {
        val deferred = (target as CompletableDeferred<Any?>)
        deferred.complete(r(billingResult, list))
    }

    override fun onSuccess(result: Any?) {
        val target = this.target as YouTubePlayerActivity
        val entity = target.video
        if (entity != null) {
            val source = target.videoIds
            if (PlayedVideos.contains(entity.getVideoUrl())) {
                OperationStats().report(ReplayStatsCallback(2), OperationalType.REPLAY_COUNT, 1, source)
            }
            OperationStats().report(PlayCountCallback(), OperationalType.PLAY_COUNT, 1, source)
            OperationStats().fetch(PlayStatsCallback(target), target.videoIds)
            PlayedVideos.add(target.video.getVideoUrl())
        }
    }

    override fun E(descriptor: qf.q, data: Any?): Any? {
        return null
    }

    */
    suspend fun favoriteFamous(
        list: List<String>,
        type: Int
    ) {
        val request = FavoriteFamousRequest(list, type)
        (target as ApiService).favoriteFamous(request)
    }
    /* set aside until the build holds what it needs (an SDK internal under its minified name (we.E), which no registry here serves):

    override fun t(descriptor: Ce.e, data: Any?): Any? {
        return null
    }

    override fun v(descriptor: J_2, data: Any?): Any? {
        return null
    }

    override fun d(
        descriptor: t_2,
        data: Any?
    ): Any {
        return we.E(this.target as C_2, descriptor)
    }

    override fun f(
        descriptor: N_2,
        data: Any?
    ): Any {
        // the number of receivers selects the callable's arity
        val receiverCount = (if (descriptor.G() != null) 1 else 0) + (if (descriptor.J() != null) 1 else 0)
        val isVar = descriptor.I()
        val container = this.target as C_2
        if (isVar) {
            if (receiverCount == 0) {
                return G(container, descriptor)
            }
            if (receiverCount == 1) {
                return I_2(container, descriptor)
            }
            if (receiverCount == 2) {
                return K_2(container, descriptor)
            }
        } else {
            if (receiverCount == 0) {
                return W_2(container, descriptor)
            }
            if (receiverCount == 1) {
                return Z(container, descriptor)
            }
            if (receiverCount == 2) {
                return c0(container, descriptor)
            }
        }
        throw ke.a_2("Unsupported property: " + descriptor)
    }

    override fun a(descriptor: Fe.e, data: Any?): Any? {
        return null
    }

    override fun onTabSelected(tab: TabInfo) {
        val listener = (this.target as TabStrip).listener ?: return
        val itemPosition = tab.position
        ((listener as TabPagerBinding).target as TabPager).viewPager.setCurrentItem(itemPosition)
    }

    override fun onTabReselected(tab: TabInfo) {
        val target = this.target as TabStrip
        val listener = target.listener ?: return
        val itemPosition = tab.position
        val list = target.entries
        if (list != null) {
            val entry = list[itemPosition] as TabItem?
            val content: TabContent? = if (entry == null) null else entry.info.content
            if (content != null) {
                ((listener as TabPagerBinding).target as TabPager).contentHandler.handle(content)
            }
        }
    }

    override fun p(descriptor: X_2, data: Any?): Any? {
        return null
    }

    override fun s(
        descriptor: O,
        data: Any?
    ): Any {
        return d(descriptor, data)
    }

    fun setProductList(productList: ArrayList<*>) {
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productType = HashSet<String>()
        val iterator = productList.iterator()
        while (iterator.hasNext()) {
            val productDetail = iterator.next() as n1.t_2
            if ("play_pass_subs" != productDetail.b) {
                productType.add(productDetail.b)
            }
        }
        if (productType.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        target = zzai.zzj(productList)
    }
    */

    override fun onItemClick(bean: YoutubeVideoBean, position: Int) {
        val target = target as DordeVikActivity
        val dordeVikViewModel: DordeVikViewModel = target.viewModel
        val data = byteArrayOf()
        val key = byteArrayOf()
        var index = 0
        var keyIndex = 0
        while (index < 4 && index < data.size) {
            if (keyIndex >= 8) {
                keyIndex = 0
            }
            data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
            index++
            keyIndex++
        }
        val charset: Charset = StandardCharsets.UTF_8
        String(data, charset)
        dordeVikViewModel.viewModelScope.launch(block = ToggleCollectTask(bean, dordeVikViewModel, position, null))
        target.favoriteAdapter.notifyItemChanged(position)
    }

    override fun onItemUpdate(bean: YoutubeVideoBean, tag: String) {
        val target = target as DordeVikActivity
        if (target.fromYoutube && tag == target.liveType) {
            AppHelper.showToastResource(target.selfActivity, R.string.you_are_on_the_label_page)
            return
        }
        val intent = Intent(target.selfActivity, DordeVikActivity::class.java)
        when (bean) {
            is VideoItem -> {
                val data = byteArrayOf()
                val key = byteArrayOf()
                var index = 0
                var keyIndex = 0
                while (index < 4 && index < data.size) {
                    if (keyIndex >= 8) {
                        keyIndex = 0
                    }
                    data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
                    index++
                    keyIndex++
                }
                val charset: Charset = StandardCharsets.UTF_8
                intent.putExtra(StringDecoder.or(String(data, charset), DordeVikActivity.VIDEO_KEY), bean as VideoItem)
            }

            is WorldCamDataBean -> {
                val data = byteArrayOf()
                val key = byteArrayOf()
                var index = 0
                var keyIndex = 0
                while (index < 4 && index < data.size) {
                    if (keyIndex >= 8) {
                        keyIndex = 0
                    }
                    data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
                    index++
                    keyIndex++
                }
                val charset: Charset = StandardCharsets.UTF_8
                intent.putExtra(StringDecoder.or(String(data, charset), DordeVikActivity.VIDEO_KEY), bean as WorldCamDataBean)
            }

            else -> {
                val data = byteArrayOf()
                val key = byteArrayOf()
                var index = 0
                var keyIndex = 0
                while (index < 4 && index < data.size) {
                    if (keyIndex >= 8) {
                        keyIndex = 0
                    }
                    data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
                    index++
                    keyIndex++
                }
                val charset: Charset = StandardCharsets.UTF_8
                intent.putExtra(StringDecoder.or(String(data, charset), DordeVikActivity.VIDEO_KEY), bean as SpaceAndWildDataBean)
            }
        }
        intent.putExtra(DordeVikActivity.typeKey, StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DordeVikActivity.TAG_PAGE))
        intent.putExtra(StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DordeVikActivity.FROM_YOUTUBE_KEY), true)
        intent.putExtra(StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DordeVikActivity.LIVE_TYPE_KEY), tag)
        target.startActivityForResult(intent, 66)
        Analytics.trackOpen(tag)
    }

    override fun onSeek(time: Float) {
        when (type) {
            /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.NewYouTubeActivity, an older version of a screen, which the build leaves out):
            4 -> {
                val newYouTubeActivity: NewYouTubeActivity = this.target as NewYouTubeActivity
                val player = newYouTubeActivity.youTubePlayer
                if (player != null) {
                    val webPlayer = player as R9.h_2
                    webPlayer.b(webPlayer.a, "seekTo", time)
                }
                EventLog.logSeek()
            }
            */

            else -> {
                val youtube360Activity: YouTube360Activity = this.target as YouTube360Activity
                val player = youtube360Activity.player
                if (player != null) {
                    val webPlayer = player
                    webPlayer.seekTo(time)
                }
                Analytics.logSeek()
            }
        }
    }

    /* set aside until the build holds what it needs (SDK internals under minified names (f4.e, f4.d, Z3.h_2, U3.n0_2, and the minified interfaces' h, j, g, B), which no registry here serves):
    @Throws(IOException::class)
    fun readBinaryElement(
        id: Int,
        contentSize: Int,
        input: Z3.h_2
    ) {
        val extractor = target as f4.e
        val tracks = extractor.c
        var scratchLength = 4
        when (id) {
            161, 163 -> {
                val state = extractor.G
                val scratch = extractor.g
                if (state == 0) {
                    val varintReader: f4.f = extractor.b
                    extractor.M = varintReader.c(input, false, true, 8).toInt()
                    extractor.N = varintReader.c
                    extractor.I = -9223372036854775807L
                    extractor.G = 1
                    scratch.z(0)
                }
                val track = tracks.get(extractor.M) as f4.d?
                if (track != null) {
                    track.X!!
                    if (extractor.G == 1) {
                        extractor.h(input, 3)
                        // lacing mode from the block header flags
                        val lacing = (scratch.c[2].toInt() and 6) shr 1
                        if (lacing == 0) {
                            extractor.K = 1
                            var sizes = extractor.L
                            if (sizes == null) {
                                sizes = IntArray(1)
                            } else if (sizes.size < 1) {
                                sizes = IntArray(Math.max(sizes.size * 2, 1))
                            }
                            extractor.L = sizes
                            sizes[0] = contentSize - extractor.N - 3
                        } else {
                            extractor.h(input, 4)
                            val sampleCount = (scratch.c[3].toInt() and 0xff) + 1
                            extractor.K = sampleCount
                            var sizes = extractor.L
                            if (sizes == null) {
                                sizes = IntArray(sampleCount)
                            } else if (sizes.size < sampleCount) {
                                sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                            }
                            extractor.L = sizes
                            if (lacing != 2) {
                                if (lacing == 1) {
                                    var sampleIndex = 0
                                    var totalSize = 0
                                    var lastIndex = 0
                                    while (true) {
                                        lastIndex = extractor.K - 1
                                        if (sampleIndex >= lastIndex) {
                                            break
                                        }
                                        extractor.L[sampleIndex] = 0
                                        // each size is a run of 255 bytes ended by a smaller byte
                                        while (true) {
                                            val nextLength = scratchLength + 1
                                            extractor.h(input, nextLength)
                                            val byteValue = scratch.c[scratchLength].toInt() and 0xff
                                            extractor.L[sampleIndex] += byteValue
                                            val laceSize = extractor.L[sampleIndex]
                                            if (byteValue != 255) {
                                                totalSize += laceSize
                                                sampleIndex++
                                                scratchLength = nextLength
                                                break
                                            }
                                            scratchLength = nextLength
                                        }
                                    }
                                    extractor.L[lastIndex] = contentSize - extractor.N - scratchLength - totalSize
                                } else {
                                    if (lacing != 3) {
                                        throw n0_2.a("Unexpected lacing value: " + lacing, null)
                                    }
                                    var sampleIndex = 0
                                    var totalSize = 0
                                    var lastIndex = 0
                                    while (true) {
                                        lastIndex = extractor.K - 1
                                        if (sampleIndex >= lastIndex) {
                                            break
                                        }
                                        extractor.L[sampleIndex] = 0
                                        var readPosition = scratchLength + 1
                                        extractor.h(input, readPosition)
                                        if (scratch.c[scratchLength].toInt() == 0) {
                                            throw n0_2.a("No valid varint length mask found", null)
                                        }
                                        var maskIndex = 0
                                        var size = 0L
                                        while (true) {
                                            if (maskIndex >= 8) {
                                                size = 0L
                                                scratchLength = readPosition
                                                break
                                            }
                                            val mask = 1 shl (7 - maskIndex)
                                            if ((scratch.c[scratchLength].toInt() and mask) == 0) {
                                                maskIndex++
                                                continue
                                            }
                                            val end = readPosition + maskIndex
                                            extractor.h(input, end)
                                            size = (scratch.c[scratchLength].toInt() and 0xff and mask.inv()).toLong()
                                            while (readPosition < end) {
                                                size = (size shl 8) or (scratch.c[readPosition].toInt() and 0xff).toLong()
                                                readPosition++
                                            }
                                            // sizes after the first are signed differences to the previous one
                                            if (sampleIndex > 0) {
                                                size -= (1L shl (maskIndex * 7 + 6)) - 1L
                                            }
                                            scratchLength = end
                                            break
                                        }
                                        if (size < -2147483648L || size > 2147483647L) {
                                            throw n0_2.a("EBML lacing sample size out of range.", null)
                                        }
                                        var laceSize = size.toInt()
                                        val laceSizes = extractor.L
                                        if (sampleIndex != 0) {
                                            laceSize += laceSizes[sampleIndex - 1]
                                        }
                                        laceSizes[sampleIndex] = laceSize
                                        totalSize += laceSize
                                        sampleIndex++
                                    }
                                    extractor.L[lastIndex] = contentSize - extractor.N - scratchLength - totalSize
                                }
                            } else {
                                val payloadSize = contentSize - extractor.N - 4
                                val count = extractor.K
                                Arrays.fill(sizes, 0, count, payloadSize / count)
                            }
                        }
                        val header = scratch.c
                        val high = header[0].toInt() shl 8
                        val timecode = (header[1].toInt() and 0xff) or high
                        val clusterTimecode = extractor.B
                        extractor.H = extractor.j(timecode.toLong()) + clusterTimecode
                        extractor.O = if (track.d != 2 && (id != 163 || (scratch.c[2].toInt() and 0x80) != 128)) 0 else 1
                        extractor.G = 2
                        extractor.J = 0
                    }
                    if (id == 163) {
                        while (true) {
                            val index = extractor.J
                            if (index >= extractor.K) {
                                break
                            }
                            val sampleSize = extractor.k(input, track, extractor.L[index], false)
                            val blockTime = extractor.H
                            extractor.f(track, extractor.J * track.e / 1000 + blockTime, extractor.O, sampleSize, 0)
                            extractor.J++
                        }
                        extractor.G = 0
                        return
                    }
                    while (true) {
                        val index = extractor.J
                        if (index >= extractor.K) {
                            return
                        }
                        val sizes = extractor.L
                        sizes[index] = extractor.k(input, track, sizes[index], true)
                        extractor.J++
                    }
                }
                input.skipFully(contentSize - extractor.N)
                extractor.G = 0
            }

            165 -> {
                if (extractor.G == 2) {
                    val track = tracks.get(extractor.M) as f4.d?
                    if (extractor.P == 4 && "" == track!!.b) {
                        val additionalData = extractor.n
                        additionalData.z(contentSize)
                        input.readFully(additionalData.c, 0, contentSize, false)
                    } else {
                        input.skipFully(contentSize)
                    }
                }
            }

            16877 -> {
                extractor.e(id)
                val track = extractor.u
                val addIdType = track.g
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                } else {
                    val bytes = ByteArray(contentSize)
                    track.N = bytes
                    input.readFully(bytes, 0, contentSize, false)
                }
            }

            16981 -> {
                extractor.e(id)
                val bytes = ByteArray(contentSize)
                extractor.u.i = bytes
                input.readFully(bytes, 0, contentSize, false)
            }

            18402 -> {
                val keyId = ByteArray(contentSize)
                input.readFully(keyId, 0, contentSize, false)
                extractor.e(id)
                extractor.u.j = Z3.v(1, keyId, 0, 0)
            }

            21419 -> {
                val idBytes = extractor.i
                Arrays.fill(idBytes.c, 0.toByte())
                input.readFully(idBytes.c, 4 - contentSize, contentSize, false)
                idBytes.C(0)
                extractor.w = idBytes.t().toInt()
            }

            25506 -> {
                extractor.e(id)
                val bytes = ByteArray(contentSize)
                extractor.u.k = bytes
                input.readFully(bytes, 0, contentSize, false)
            }

            30322 -> {
                extractor.e(id)
                val bytes = ByteArray(contentSize)
                extractor.u.v = bytes
                input.readFully(bytes, 0, contentSize, false)
            }

            else -> throw n0_2.a("Unexpected id: " + id, null)
        }
    }

    @Throws(n0_2::class)
    fun startMasterElement(
        id: Int,
        contentPosition: Long,
        contentSize: Long
    ) {
        val extractor = target as f4.e
        V4.a_2.n(extractor.b0)
        when (id) {
            160 -> {
                extractor.Q = false
                extractor.R = 0L
            }

            174 -> {
                val track = f4.d()
                track.m = -1
                track.n = -1
                track.o = -1
                track.p = -1
                track.q = 0
                track.r = -1
                track.s = 0.0f
                track.t = 0.0f
                track.u = 0.0f
                track.v = null
                track.w = -1
                track.x = false
                track.y = -1
                track.z = -1
                track.A = -1
                track.B = 1000
                track.C = 200
                track.D = -1.0f
                track.E = -1.0f
                track.F = -1.0f
                track.G = -1.0f
                track.H = -1.0f
                track.I = -1.0f
                track.J = -1.0f
                track.K = -1.0f
                track.L = -1.0f
                track.M = -1.0f
                track.O = 1
                track.P = -1
                track.Q = 8000
                track.R = 0L
                track.S = 0L
                track.V = true
                track.W = ""
                extractor.u = track
            }

            187 -> {
                extractor.E = false
            }

            19899 -> {
                extractor.w = -1
                extractor.x = -1L
            }

            20533 -> {
                extractor.e(id)
                extractor.u.h = true
            }

            21968 -> {
                extractor.e(id)
                extractor.u.x = true
            }

            408125543 -> {
                val segmentPosition = extractor.q
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw n0_2.a("Multiple Segment elements not supported", null)
                }
                extractor.q = contentPosition
                extractor.p = contentSize
            }

            475249515 -> {
                extractor.C = i1_2(6)
                extractor.D = i1_2(6)
            }

            524531317 -> {
                if (extractor.v) {
                    return
                }
                if (extractor.d_3 && extractor.z != -1L) {
                    extractor.y = true
                    return
                }
                extractor.b0.h(Z3.o(extractor.t))
                extractor.v = true
            }
        }
    }

    override fun h(
        descriptor: Fe.N_2,
        data: Any?
    ): Any {
        return d(descriptor, data)
    }

    override fun j(
        descriptor: i_2,
        data: Any?
    ): Any {
        return d(descriptor, data)
    }

    override fun onConfirm() {
        val string = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val searchResultActivity: SearchResultActivity = target as SearchResultActivity
        PrefUtil.putString(searchResultActivity, string, "")
        searchResultActivity.historyList = SearchHistory.load(searchResultActivity)
        val arrayList = searchResultActivity.historyList as ArrayList<*>
        searchResultActivity.historyAdapter.setDatas(arrayList)
        EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun g(
        descriptor: U,
        data: Any?
    ): Any? {
        return null
    }

    override fun B(
        descriptor: z,
        data: Any?
    ): Any? {
        return null
    }
    */

    override fun onItemRemove(
        video: YoutubeVideoBean,
        position: Int
    ) {
        val youTubeFeedFragment: DordeVikActivity = target as DordeVikActivity
        youTubeFeedFragment.selectedVideo = video
        youTubeFeedFragment.selectedIndex = position
        Analytics.trackVideo(youTubeFeedFragment.category, video.getVideoUrl())
        val intent = Intent(youTubeFeedFragment.selfActivity, YouTubePlayerNewActivity::class.java)
        if (video is VideoItem) {
            val data = byteArrayOf()
            val key = byteArrayOf()
            var index = 0
            var keyIndex = 0
            while (index < 4 && index < data.size) {
                if (keyIndex >= 8) {
                    keyIndex = 0
                }
                data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
                index++
                keyIndex++
            }
            val charset: Charset = StandardCharsets.UTF_8
            intent.putExtra(String(data, charset).ifEmpty { YouTubePlayerNewActivity.VIDEO_EXTRA }, video as VideoItem)
        } else if (video is WorldCamDataBean) {
            val data = byteArrayOf()
            val key = byteArrayOf()
            var index = 0
            var keyIndex = 0
            while (index < 4 && index < data.size) {
                if (keyIndex >= 8) {
                    keyIndex = 0
                }
                data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
                index++
                keyIndex++
            }
            val charset: Charset = StandardCharsets.UTF_8
            intent.putExtra(String(data, charset).ifEmpty { YouTubePlayerNewActivity.VIDEO_EXTRA }, video as WorldCamDataBean)
        } else {
            val data = byteArrayOf()
            val key = byteArrayOf()
            var index = 0
            var keyIndex = 0
            while (index < 4 && index < data.size) {
                if (keyIndex >= 8) {
                    keyIndex = 0
                }
                data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
                index++
                keyIndex++
            }
            val charset: Charset = StandardCharsets.UTF_8
            intent.putExtra(String(data, charset).ifEmpty { YouTubePlayerNewActivity.VIDEO_EXTRA }, video as SpaceAndWildDataBean)
            /* set aside until the build holds what it needs (nothing built reads a saved playlist):
            youTubeFeedFragment.viewModel.savePlaylist(youTubeFeedFragment.adapter.k)
            */
        }
        intent.putExtra(YouTubePlayerNewActivity.EXTRA_SOURCE_ID, youTubeFeedFragment.category)
        youTubeFeedFragment.startActivityLauncher.launch(intent)
        Analytics.logPlayerLaunch()
    }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (f4.e), which no registry here serves):
    @Throws(n0_2::class)
    fun readIntegerElement(id: Int, value: Long) {
        val extractor = target as f4.e
        when (id) {
            20529 -> {
                if (value != 0L) {
                    throw n0_2.a("ContentEncodingOrder " + value + " not supported", null)
                }
            }

            20530 -> {
                if (value != 1L) {
                    throw n0_2.a("ContentEncodingScope " + value + " not supported", null)
                }
            }

            131 -> {
                extractor.e(id)
                extractor.u.d = value.toInt()
            }

            136 -> {
                extractor.e(id)
                extractor.u.V = value == 1L
            }

            155 -> {
                extractor.I = extractor.j(value)
            }

            159 -> {
                extractor.e(id)
                extractor.u.O = value.toInt()
            }

            176 -> {
                extractor.e(id)
                extractor.u.m = value.toInt()
            }

            179 -> {
                extractor.d(id)
                extractor.C.c(extractor.j(value))
            }

            186 -> {
                extractor.e(id)
                extractor.u.n = value.toInt()
            }

            215 -> {
                extractor.e(id)
                extractor.u.c = value.toInt()
            }

            231 -> {
                extractor.B = extractor.j(value)
            }

            238 -> {
                extractor.P = value.toInt()
            }

            241 -> {
                if (!extractor.E) {
                    extractor.d(id)
                    extractor.D.c(value)
                    extractor.E = true
                }
            }

            251 -> {
                extractor.Q = true
            }

            16871 -> {
                extractor.e(id)
                extractor.u.g = value.toInt()
            }

            16980 -> {
                if (value != 3L) {
                    throw n0_2.a("ContentCompAlgo " + value + " not supported", null)
                }
            }

            17029 -> {
                if (value < 1L || value > 2L) {
                    throw n0_2.a("DocTypeReadVersion " + value + " not supported", null)
                }
            }

            17143 -> {
                if (value != 1L) {
                    throw n0_2.a("EBMLReadVersion " + value + " not supported", null)
                }
            }

            18401 -> {
                if (value != 5L) {
                    throw n0_2.a("ContentEncAlgo " + value + " not supported", null)
                }
            }

            18408 -> {
                if (value != 1L) {
                    throw n0_2.a("AESSettingsCipherMode " + value + " not supported", null)
                }
            }

            21420 -> {
                extractor.x = value + extractor.q
            }

            21432 -> {
                extractor.e(id)
                when (value.toInt()) {
                    0 -> {
                        extractor.u.w = 0
                        return
                    }

                    1 -> {
                        extractor.u.w = 2
                        return
                    }

                    3 -> {
                        extractor.u.w = 1
                        return
                    }

                    15 -> {
                        extractor.u.w = 3
                        return
                    }

                    else -> return
                }
            }

            21680 -> {
                extractor.e(id)
                extractor.u.o = value.toInt()
            }

            21682 -> {
                extractor.e(id)
                extractor.u.q = value.toInt()
            }

            21690 -> {
                extractor.e(id)
                extractor.u.p = value.toInt()
            }

            21930 -> {
                extractor.e(id)
                extractor.u.U = value == 1L
            }

            21998 -> {
                extractor.e(id)
                extractor.u.f = value.toInt()
            }

            22186 -> {
                extractor.e(id)
                extractor.u.R = value
            }

            22203 -> {
                extractor.e(id)
                extractor.u.S = value
            }

            25188 -> {
                extractor.e(id)
                extractor.u.P = value.toInt()
            }

            30114 -> {
                extractor.R = value
            }

            30321 -> {
                extractor.e(id)
                when (value.toInt()) {
                    0 -> {
                        extractor.u.r = 0
                        return
                    }

                    1 -> {
                        extractor.u.r = 1
                        return
                    }

                    2 -> {
                        extractor.u.r = 2
                        return
                    }

                    3 -> {
                        extractor.u.r = 3
                        return
                    }

                    else -> return
                }
            }

            2352003 -> {
                extractor.e(id)
                extractor.u.e = value.toInt()
            }

            2807729 -> {
                extractor.r = value
                return
            }

            else -> {
                when (id) {
                    21945 -> {
                        extractor.e(id)
                        val range = value.toInt()
                        if (range == 1) {
                            extractor.u.A = 2
                            return
                        } else if (range == 2) {
                            extractor.u.A = 1
                            return
                        }
                    }

                    21946 -> {
                        extractor.e(id)
                        val transfer = value.toInt()
                        var colorTransfer =         if (transfer != 1) {
                            if (transfer != 16) {
                                if (transfer != 18) {
                                    if (transfer != 6 && transfer != 7) -1 else 3
                                } else {
                                    7
                                }
                            } else {
                                6
                            }
                        } else {
                            3
                        }
                        if (colorTransfer != -1) {
                            extractor.u.z = colorTransfer
                        }
                    }

                    21947 -> {
                        extractor.e(id)
                        extractor.u.x = true
                        var colorSpace = W4.b_2.a(value.toInt())
                        if (colorSpace != -1) {
                            extractor.u.y = colorSpace
                        }
                    }

                    21948 -> {
                        extractor.e(id)
                        extractor.u.B = value.toInt()
                    }

                    21949 -> {
                        extractor.e(id)
                        extractor.u.C = value.toInt()
                    }
                }
            }
        }
    }

    override fun w(
        descriptor: Ce.E,
        data: Any?
    ): Any? {
        return null
    }

    */
}

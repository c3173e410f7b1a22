/*
 * Bundles callbacks for several screens into one object whose primary constructor argument, data,
 * is read differently by each method: a recorder service connection for the screen-capture and
 * bitmap callbacks, the favorites activity for item clicks, a map for lookups and the per-card
 * cache, and a media handler for building the related-video list. Methods that use data cast it to
 * the type they need, so an instance built for one role throws ClassCastException if called in
 * another. The builder-style overrides return the instance itself, and the companion parses typed
 * option values out of JSON.
 */
package app.callback3

import android.graphics.Bitmap
import android.media.projection.MediaProjectionManager
import android.view.View
import app.callback.BitmapListener
import app.callback.RecorderServiceConnection
import app.callbacks.TaskRunnable
import app.callbacks2.MultiCallback
import app.data.WorldCamLoader
import app.database.migration.Analytics
import app.dispatch3.MultiCallbackHandler
import app.ads5.AdapterHelper
import app.error.IllegalEventException
import app.live.RelatedVideoHolder
import app.maputils.AttractionStorage
import app.maputils.ConstantTables
import app.maputils.HttpClient
import app.media.MultiHandler
import app.net.HandlerHolder
import app.net.ListCallback
import app.net.RequestSigner
import codec.StringDecoder
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.live.earth.map.cam.street.view.activity.FamousFavoriteActivity
import com.live.earth.map.cam.street.view.activity.StreetViewOldActivity
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
import com.live.earth.map.cam.street.view.bean.event.EventFavoriteChange
import com.live.earth.map.cam.street.view.utils.net.JsonResponseCallback
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FamousAttractionsAdapterHandler(val data: Any) : n3.a_2, BitmapListener, Xb.C_2, Ce.s, Fd.q, ListCallback {
    /**
     * The no-argument form starts with an empty insertion-ordered map, which is what get,
     * getCached and putCached expect data to be.
     */
    constructor() : this(LinkedHashMap<Any, Any>())
    constructor(typefaceProvider: rb.b_2) : this(typefaceProvider as Any)
    constructor(component: Mc.a_2) : this(Zf.b_2.O(Bc.l_2(component, 26)))

    override fun onError() {
    }

    override fun onInvalidate() {
        val streetView = (data as RecorderServiceConnection).activity as StreetViewOldActivity

        val encoded = byteArrayOf()
        val key = byteArrayOf()
        // XOR-decode the obfuscated string with the repeating key
        var index = 0
        // The bytes are walked once, with keyIndex wrapping back to zero whenever it reaches the
        // key length, so a key shorter than the data is repeated; the bytes are changed in place.
        var keyIndex = 0
        while (index < encoded.size) {
            if (keyIndex >= key.size) {
                keyIndex = 0
            }
            encoded[index] = (encoded[index].toInt() xor key[keyIndex].toInt()).toByte()
            index++
            keyIndex++
        }

        val serviceName = String(encoded, Charsets.UTF_8)
        // The activity's result callback receives the outcome of this screen-capture consent
        // intent under request code 2.
        streetView.startActivityForResult(
            (streetView.getSystemService(serviceName) as MediaProjectionManager).createScreenCaptureIntent(), 2
        )
    }

    override fun onSuccess(result: Any) {
        val list = result as List<*>
        // The list is handed to a new background thread instead of being processed on the calling
        // thread; a result that is not a List fails the cast here.
        Thread (TaskRunnable (28,this,list)).start ( )
    }

    override fun onBitmapReady(bitmap: Bitmap) {
        (data as RecorderServiceConnection).run {
            val streetView = activity as StreetViewOldActivity
            // Both timestamps are shared with the handler below; only the start is set here,
            // before the work is subscribed.
            val startTime = AtomicLong()
            val endTime = AtomicLong()
            startTime.set(System.currentTimeMillis())
            val source = MultiCallback (4, streetView, bitmap)
            val observable: Fd.n = Sd.b_2(source).d(Xd.f.c)
            val scheduler: Gd.e = Gd.b_2.a()
            val observer = Rd.b_2(MultiCallbackHandler (streetView, endTime, 12, startTime), 1)
            // Subscribe the observer; unexpected failures are wrapped in a NullPointerException
            try {
                observable.b(Sd.c(observer, scheduler))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                se.d.K(e)
                val failure: Throwable = NullPointerException("subscribeActual failed")
                failure.initCause(e)
                throw failure
            }
            // Only after the work is subscribed are hidden controls shown again and the recorder
            // service unbound; if subscribing throws, these steps are skipped.
            val screen = activity as StreetViewOldActivity
            if (screen.controlsHidden) {
                screen.showControls(true)
                screen.controlsHidden = false
            }
            screen.unbindService(screen.serviceConnection)
        }
    }

    /**
     * Removing a favorite runs in two independent halves: a signed POST reports the removed id to
     * the server, while a coroutine removes the local favorite, posts an EventFavoriteChange and
     * drops the row; neither waits for the other.
     */
    override fun k(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (data as FamousFavoriteActivity).let { it ->
            Analytics.logFavoriteRemoved((it.famousAdapter.k[position] as FamousAttractionsBean).id)
            val list = ArrayList<String>()
            list.add((it.famousAdapter.k[position] as FamousAttractionsBean).id)
            HandlerHolder()
            val adapterHelper = AdapterHelper()
            val hashMap: HashMap<String, String> = HashMap()

            // The same header value is sent both raw and signed, so both entries must come from
            // this one call.
            val headerValue = HandlerHolder.headerValue()
            hashMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = headerValue
            hashMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = RequestSigner.sign(headerValue)

            val map = HashMap<String, Any>()
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = list
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = -1

            HttpClient.create().apply {
                setHeaders(hashMap)
                listener = JsonResponseCallback(adapterHelper, 2)
                post(
                    HandlerHolder.baseUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    JSON.toJSONString(map)
                )
            }
            // The bean is captured now because by the time the coroutine reaches the main thread
            // the position may point at another row; its index is looked up again and the removal
            // is skipped if the bean is gone.
            val bean = it.famousAdapter.k[position] as FamousAttractionsBean
            it.lifecycleScope.launch(Dispatchers.IO) {
                AttractionStorage.removeFavorite(bean.id)
                withContext(Dispatchers.Main) {
                    ag.e.b().e(EventFavoriteChange().apply {
                        setFamousId(bean.id)
                        setAddFavorite(false)
                    })
                    val index = it.famousAdapter.k.indexOf(bean)
                    if (index >= 0) it.famousAdapter.s(index)
                    // The empty view is shown once the last row is removed; nothing here hides it
                    // again.
                    if (it.famousAdapter.k.isEmpty()) {
                        it.getBinding().emptyView.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    override fun get(name: String): Any? = (data as Map<*, *>)[name]

    override fun build(): Ce.t_2 = data as uf.b_2

    @Suppress("UNCHECKED_CAST")
    fun getCached(cardId: String?, path: String): String? = synchronized(data) {
        val values = (data as MutableMap<String?, MutableMap<String?, String?>>)[cardId]
        values?.get(path)
    }

    @Suppress("UNCHECKED_CAST")
    fun putCached(cardId: String, path: String?, value: String?) = synchronized(data) {
        val b = data as MutableMap<String?, MutableMap<String?, String?>>
        // The inner map is created and stored on the first put for a cardId; putCached takes a
        // non-null cardId, although getCached accepts null.
        val values = b[cardId] ?: mutableMapOf<String?, String?>().also { b[cardId] = it }
        values[path] = value
    }

    override fun A(): Ce.s = this

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: Fd.o) {
        val handler = data as MultiHandler

        val holder = handler.target as RelatedVideoHolder

        val activity = holder.owner as DordeVikBackupActivity
        // Entries are kept when their tag contains the owner's title and their URL differs from
        // the current video; each kept entry is marked collected when its URL is in collectedUrls.
        for (bean in WorldCamLoader.loadWorldCamList(activity.selfActivity)) {
            val tag = bean.tag // 避免重复访问 getTag()
            if (!tag.isNullOrEmpty() &&
                !(holder.currentVideo as YoutubeVideoBean).videoUrl.equals(bean.videoUrl) &&
                tag.contains((holder.owner as DordeVikBackupActivity).title)
            ) {
                bean.setCollected((holder.collectedUrls as HashSet<String>).contains(bean.videoUrl))
                (holder.owner as DordeVikBackupActivity).savedItems.add(bean)
            }
        }

        // The table is chosen by a first element equal to the title; its remaining elements are
        // the video ids to pin to the front.
        val array = ConstantTables.allTables
            .find { (holder.owner as DordeVikBackupActivity).title.equals(it[0]) }

        // Move the videos listed after the table name to the front, in table order
        if (!array.isNullOrEmpty() && array.size > 1) {
            // position counts pinned items, and ids not found do not advance it. For table [title,
            // v2, v1] and items [v1, v3, v2]: v2 at index 2 swaps with 0, giving [v2, v3, v1];
            // then v1 at index 2 swaps with 1, giving [v2, v1, v3].
            var position = 0
            for (videoId in array.drop(1)) {
                val items = (holder.owner as DordeVikBackupActivity).savedItems
                for (index in 0 until items.size) {
                    if (videoId == items[index].videoId) {
                        if (position != index) {
                            Collections.swap(items,
                                position,
                                index)
                        }
                        position++
                        break
                    }
                }
            }
        }

        (emitter as Sd.a_2).a(true)
    }

    /**
     * Each of these overrides ignores its argument and returns this same instance, so chained
     * calls leave it unchanged.
     */
    override fun a(list: List<*>): Ce.s = this

    override fun c(kind: Int): Ce.s = this

    override fun d(): Ce.s = this

    override fun e(): Ce.s = this

    override fun g(): Ce.s = this

    override fun h(additionalAnnotations: De.i_2): Ce.s = this

    override fun i(): Ce.s = this

    override fun j(modality: Int): Ce.s = this

    override fun l(name: bf.f): Ce.s = this

    override fun m(visibility: Ce.n): Ce.s = this

    override fun q(): Ce.s = this

    override fun r(): Ce.s = this

    override fun s(parameter: Fe.e): Ce.s = this

    override fun w(type: sf.w_2): Ce.s = this

    override fun x(owner: Ce.j_2): Ce.s = this

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun parseOption(name: String, json: JSONObject, type: Int): K1.e {
            // The type code is first mapped through V0.u.c to an index; branches 0 to 7 each read
            // the "value" field with a typed getter, which throws JSONException when the field is
            // missing or cannot be converted, and any other index throws IllegalEventException(5).
            return when (V0.u.c(type)) {
                0-> {
                    val string: String = json.getString("value")
                    Wb.g_2(name, string)
                }

                1 -> {
                    val value = json.getLong("value")
                    Wb.f(name, value)
                }

                2 -> {
                    val value = json.getBoolean("value")
                    Wb.b_2(name, value)
                }

                3 -> {
                    val value = json.getDouble("value")
                    Wb.e(name, value)
                }

                4-> {
                    val string: String = json.getString("value")
                    val value = se.d.z(string)
                    Wb.c(name, value)
                }

                5 -> {
                    val string: String = json.getString("value")
                    try {
                        // The URL object is built only to validate the string; the original
                        // string, not the URL, is what gets stored.
                        URL(string)
                    } catch (e: MalformedURLException) {
                        throw IllegalArgumentException("Invalid url ${string}")
                    }
                    Wb.h_2(name, string)
                }

                6 -> {
                    val jsonArray: JSONArray = json.getJSONArray("value")
                    Wb.a_2(name, jsonArray)
                }

                7 -> {
                    val jsonObject: JSONObject = json.getJSONObject("value")
                    Wb.d(name, jsonObject)
                }

                else -> throw IllegalEventException(5)
            }
        }
    }
}

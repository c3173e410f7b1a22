package app.callback2

import android.content.Intent
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import app.dialog2.ValueSelectListener
/* set aside until the build holds what it needs (app.callback.ListCallback, which neither the first commit nor a served library holds):
import app.callback.ListCallback
import app.error.IllegalEventException
import app.functions.Expression
import app.instantiation.Instantiator
import app.instantiation.stream.BareObjectInputStream
import app.live.LiveRepository
import app.reactive.Emitter
import app.reactive.OnSubscribe
import app.reactive.emitter.BasicEmitter
*/
import app.subscribe.PlanType
/* set aside until the build holds what it needs (app.sync.LockHandle, which neither the first commit nor a served library holds):
import app.sync.LockHandle
import app.tabs.TabItem
import app.tabs.TabSelectListener
*/
import app.updater.ToggleSignal
import billing.BillingHelper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
/* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.ads.mediation.mintegral.MintegralConstants), which no registry here serves):
import com.google.ads.mediation.mintegral.MintegralConstants
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.rewarded.RewardItem
*/
import com.live.earth.map.cam.street.view.R
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.FamousFavoriteActivity, which neither the first commit nor a served library holds):
import com.live.earth.map.cam.street.view.activity.FamousFavoriteActivity
*/
import com.live.earth.map.cam.street.view.activity.SplashActivity
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity
import com.live.earth.map.cam.street.view.activity.main.MainActivity
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity
*/
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity
/* set aside until the build holds what it needs (an internal of Mintegral (com.mbridge.msdk.out.RewardInfo), which no registry here serves):
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.bean.FavoriteCountNetBean
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.SDKInitStatusListener
*/
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.util.concurrent.locks.Lock
import kotlinx.coroutines.launch

class CallbackDispatcher(
    @JvmField var target: Any?,
    @JvmField val kind: Int
/* set aside until the build holds what it needs (an internal of Mintegral (com.mbridge.msdk.out.SDKInitStatusListener), which no registry here serves):
) : Instantiator<Any>,
    ListCallback,
    ToggleSignal,
    ValueSelectListener,
    LockHandle,
    OnSubscribe,
    TabSelectListener,
    Expression,
    SDKInitStatusListener,
    RewardItem {
*/
) : ToggleSignal, ValueSelectListener {

    companion object {
        @JvmField
        var newObjectMethod: Method? = null

        /* set aside until the build holds what it needs (an internal of Objenesis under a renamed name (app.instantiation.stream.BareObjectInputStream: the private ObjectInputStream subclass of its GCJ instantiator, which its jar does not export)):
        @JvmField
        var unsafeAllocator: BareObjectInputStream? = null
        */
    }

    /**
     * Only kind 10 gets a fresh LinkedHashMap, and every other kind starts with a null target.
     */
    constructor(kind: Int) : this(target = null, kind = kind) {
        if (kind == 10) {
            target = LinkedHashMap<Any, Any>()
        }
    }

    /**
     * Kind 6 wraps a Lock, and lock and unlock forward to it.
     */
    constructor(target: Lock) : this(target, kind = 6)

    /**
     * Kind 3 creates instances of the given class without running its constructors. The reflective
     * method and the allocator stream live in the companion, so only the first such dispatcher
     * looks them up.
     */
    /* set aside until the build holds what it needs (an internal of Objenesis under a renamed name (app.instantiation.stream.BareObjectInputStream: the private ObjectInputStream subclass of its GCJ instantiator, which its jar does not export; the lines are that instantiator's setup of ObjectInputStream.newObject)):
    constructor(target: Class<*>) : this(target, kind = 3) {
        if (CallbackDispatcher.newObjectMethod == null) {
            try {
                // 借助 ObjectInputStream 的 newObject 创建实例，不调用该类自身的构造函数
                val newObject = ObjectInputStream::class.java.
                getDeclaredMethod("newObject", Class::class.java, Class::class.java)
                CallbackDispatcher.newObjectMethod = newObject
                // newObject is not public, so access has to be opened here before newInstance can
                // invoke it.
                newObject.isAccessible = true
                CallbackDispatcher.unsafeAllocator = BareObjectInputStream()
            } catch (e: RuntimeException) {
                // Every lookup failure is rethrown as IllegalEventException code 11, the same code
                // newInstance uses.
                throw IllegalEventException(e, 11)
            } catch (e3: NoSuchMethodException) {
                throw IllegalEventException(e3, 11)
            } catch (e4: IOException) {
                throw IllegalEventException(e4, 11)
            }
        }
    }
    */

    /**
     * Once the activity is closing, the player is not refreshed.
     */
    /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity, an older version of a screen, which the build leaves out):
    override fun accept(ignored: Any?) {
        val activity = target as YouTubePlayerActivity
        if (activity.isClosing()) return
        activity.refreshPlayer()
    }
    */

    /* set aside until the build holds what it needs (the methods of an SDK interface that the class no longer implements):
    override fun lock() {
        (target as Lock).lock()
    }
    */

    /**
     * Any failure reading or converting the amount yields 0.
     */
    /* set aside until the build holds what it needs (an internal of Mintegral (com.mbridge.msdk.out.RewardInfo), which no registry here serves):
    override fun getAmount(): Int {
        try {
            return (target as RewardInfo).rewardAmount.toInt()
        } catch (e: Exception) {
            return 0
        }
    }
    */

    /* set aside until the build holds what it needs (an internal of Mintegral (com.mbridge.msdk.out.RewardInfo), which no registry here serves):
    override fun getType(): String {
        return (target as RewardInfo).rewardName
    }
    */

    /* set aside until the build holds what it needs (the methods of an SDK interface that the class no longer implements):
    override fun onError() {
    }
    */

    /**
     * The failure is passed to the mediation callback with code 105 and the SDK message, which may
     * be null.
     */
    /* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.ads.mediation.mintegral.MintegralConstants), which no registry here serves):
    override fun onInitFail(message: String?) {
        val error = MintegralConstants.createSdkError(105, message)
        val errorMessage = error.getMessage()
        (target as InitializationCompleteCallback).onInitializationFailed(
            errorMessage
        )
        error.toString()
    }
    */

    /* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.android.gms.ads.mediation.InitializationCompleteCallback), which no registry here serves):
    override fun onInitSuccess() {
        (target as
                InitializationCompleteCallback).onInitializationSucceeded()
    }
    */

    /* set aside until the build holds what it needs (the methods of an SDK interface that the class no longer implements):
    override fun onPageEvent(event: TabItem) { }
    */

    /**
     * Without launch data, an unsubscribed user is sent to the subscription screen and the splash
     * ends there. Otherwise MainActivity opens carrying the launch data.
     */
    override fun onSplashFinished(purchased: Boolean) {
        val activity = target as SplashActivity
        if (activity.launchData == null) {
            // Billing is initialized before isSubscribed is queried.
            BillingHelper.ensureInitialized()
            if (!BillingHelper.isSubscribed()) {
                SubscribeNewActivity.Companion.start(
                    activity, PlanType.SPLASH, purchased, null,
                    null
                )
                activity.finish()
                return
            }
        }

        val intent = Intent(activity, MainActivity::class.java)
        val key = byteArrayOf(
            34,
            -48,
            104,
            -31,
            0,
            3,
            20,
            61
        )

        // The extra's name is stored as bytes and recovered by XOR with the 8-byte key. Byte i
        // uses key[i % 8], so i = 9 uses key[1], and the 16 bytes cycle the key twice.
        val encryptedName = byteArrayOf(
            76,
            -65,
            28,
            -120,
            102,
            106,
            119,
            92,
            86,
            -71,
            7,
            -113,
            84,
            122,
            100,
            88
        )

        // 对加密后的字节数组解密
        for (i in encryptedName.indices) {
            val index = i % key.size // 使用索引循环 key 来确保索引不会超出范围
            encryptedName[i] = (encryptedName[i].toInt() xor key[index].toInt()).toByte() // 使用异或操作解密字节
        }

        // MainActivity must read the extra under this same decoded name.
        intent.putExtra(String(encryptedName, StandardCharsets.UTF_8), activity.launchData)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * A null list leaves the adapter untouched. Each count is copied onto every adapter item with
     * the same id, and unknown ids are ignored.
     */
    /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.FamousFavoriteActivity, which neither the first commit nor a served library holds):
    override fun onSuccess(users: Any?) {
        val users = users as List<FavoriteCountNetBean>?
        if (users == null) return
        for (item in users) {
            val fId = item.famousId
            for (bean in
            (target as FamousFavoriteActivity).adapter.items as List<FamousAttractionsBean>) {
                if (bean.id == fId) {
                    bean.favoriteCount = item.favoriteCount
                }
            }
        }
        (target as FamousFavoriteActivity).adapter.notifyDataSetChanged()
    }
    */

    override fun onValueSelected(value: Int) {
        when (kind) {
        4 ->{
            val activity = target as LanveRiaActivity
            // mapType is stored before the null check, so the choice is kept even while googleMap
            // is null.
            activity.mapType = value
            val map = activity.map
            if (map != null) {
                when (value) {
                    1 -> {
                        // Values 1 to 3 clear any custom style, so leaving night mode drops its
                        // styling. Values outside 1 to 4 only update mapType.
                        map.setMapStyle(null)
                        activity.map!!.mapType =
                            GoogleMap.MAP_TYPE_NORMAL
                    }

                    2 -> {
                        map.setMapStyle(null)
                        activity.map!!.mapType =
                            GoogleMap.MAP_TYPE_HYBRID
                    }

                    3 -> {
                        map.setMapStyle(null)
                        activity.map!!.mapType =
                            GoogleMap.MAP_TYPE_TERRAIN
                    }

                    4 -> {
                        map.mapType =
                            GoogleMap.MAP_TYPE_NORMAL
                        try {
                            activity.map!!.setMapStyle(
                                MapStyleOptions.loadRawResourceStyle(
                                    activity,
                                    R.raw.style_map_night
                                )
                            )
                        } catch (e3: Resources.NotFoundException) {
                            // 夜间样式资源缺失时保留当前样式
                        }
                    }
                }
            }
        }
            else ->{
                val activity = target as NewEarthMapActivity
                activity.mapType = value
                with(activity.viewModel){
                    // The save runs in viewModelScope and is cancelled if the view model is
                    // cleared.
                    viewModelScope.launch {
                        saveMapType(value)
                    }
                }
            }
            }


        }

    /* set aside until the build holds what it needs (the methods of an SDK interface that the class no longer implements):
    override fun selectPage(page: TabItem) {
        (target as ViewPager).currentItem = page.position
    }
    */

    /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity, an older version of a screen, which the build leaves out):
    override fun subscribe(emitter: Emitter) {
        val activity = target as DordeVikBackupActivity
        try {
            // Loading happens before clear, so a failed load keeps the previous items and emits
            // nothing.
            val items = LiveRepository.loadBackupLives()
            activity.liveList.clear()
            activity.liveList.addAll(items)
            (emitter as BasicEmitter).emit(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    */


    /* set aside until the build holds what it needs (the methods of an SDK interface that the class no longer implements):
    override fun unlock() {
        (target as Lock).unlock()
    }
    */

    /**
     * Kind 0 reads the next object from the wrapped ObjectInputStream. Every other kind treats
     * target as a Class and allocates it through the cached newObject.
     */
    /* set aside until the build holds what it needs (an internal of Objenesis under a renamed name (app.error.IllegalEventException: its ObjenesisException; the lines are its ObjectInputStream and GCJ instantiators' newInstance, which use the private stream above)):
    override fun newInstance(): Any? {
        when (kind) {
            0 -> try {
                return (target as ObjectInputStream).readObject()
            } catch (e: ClassNotFoundException) {
                // A missing class is raised as Error, not IllegalEventException, so callers
                // catching only the latter won't see it.
                throw Error("ClassNotFoundException: " + e.message)
            } catch (e2: Exception) {
                throw IllegalEventException(e2, 11)
            }

            else -> try {
                // Precondition: a Class constructor must already have run, or newObjectMethod is
                // still null.
                val target = target as Class<*>
                // If the allocated object isn't of the target class, cast throws
                // ClassCastException, which the RuntimeException branch rewraps.
                return target.cast(
                    newObjectMethod!!
                        .invoke(
                            unsafeAllocator,
                            target,
                            Any::class.java
                        )
                )
            } catch (e: RuntimeException) {
                throw IllegalEventException(e, 11)
            } catch (e2: IllegalAccessException) {
                throw IllegalEventException(e2, 11)
            } catch (e3: InvocationTargetException) {
                throw IllegalEventException(e3, 11)
            }
        }
    }
    */
}

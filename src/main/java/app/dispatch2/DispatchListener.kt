package app.dispatch2

import action.DeleteCommentAction
import ads.AdCallback
import android.app.usage.UsageStatsManager
import android.database.Cursor
import android.graphics.Bitmap
import android.location.LocationManager
import android.view.Display
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import codec.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
/* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.android.gms.ads.mediation.rtb.SignalCallbacks), which no registry here serves):
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
*/
import com.google.android.gms.maps.GoogleMap
import com.live.earth.map.cam.street.view.R
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.sub.SubscribeActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaListFilterActivity
import com.live.earth.map.cam.street.view.activity.sub.SubscribeActivity
*/
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog
import com.live.earth.map.cam.street.view.activity.street.dialog.DeleteCommentDialog
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity
import com.live.earth.map.cam.street.view.bean.CommentsBean
/* set aside until the build holds what it needs (an internal of Mapbox Maps (com.mapbox.bindgen.Expected), which no registry here serves):
import com.live.earth.map.cam.street.view.bean.ThemeOrRegionsBean
import com.live.earth.map.cam.street.view.dialog.LanveRiaListFilterDialog
import com.mapbox.bindgen.Expected
import com.mapbox.maps.extension.style.types.PromoteId
import com.unity3d.ads.IUnityAdsTokenListener
import com.yandex.mobile.ads.impl.ac0
import com.yandex.mobile.ads.impl.gl1
import com.yandex.mobile.ads.impl.h82
import com.yandex.mobile.ads.impl.hl1
import com.yandex.mobile.ads.impl.i50
import com.yandex.mobile.ads.impl.jg2
import com.yandex.mobile.ads.impl.k30
import com.yandex.mobile.ads.impl.kc2
import com.yandex.mobile.ads.impl.kg2
import com.yandex.mobile.ads.impl.ki0
import com.yandex.mobile.ads.impl.kl1
import com.yandex.mobile.ads.impl.lb0
import com.yandex.mobile.ads.impl.m80
import com.yandex.mobile.ads.impl.oa0
import com.yandex.mobile.ads.impl.p70
import com.yandex.mobile.ads.impl.pw
import com.yandex.mobile.ads.impl.qd0
import com.yandex.mobile.ads.impl.qh1
import com.yandex.mobile.ads.impl.s80
import com.yandex.mobile.ads.impl.sf1
import com.yandex.mobile.ads.impl.t41
import com.yandex.mobile.ads.impl.tm
import com.yandex.mobile.ads.impl.ud2
import com.yandex.mobile.ads.impl.vk
import com.yandex.mobile.ads.impl.w42
import com.yandex.mobile.ads.impl.w61
import com.yandex.mobile.ads.impl.wp1
import com.yandex.mobile.ads.impl.xw0
import com.yandex.mobile.ads.impl.zm
import config.AppConfig
import errors.ErrorInfo
import events.StateModel
import filter.FilterSelectionHolder
import app.dispatch3.MultiCallbackHandler
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.G2_2
import io.appmetrica.analytics.impl.b6
import io.appmetrica.analytics.impl.i2_2
*/
import kotlinx.coroutines.launch
import ui.activity.MainLaunchHandler
import app.adapter.listener.ItemChildClickListener
import app.adapter.listener.ItemClickListener
import log.Logger2
/* set aside until the build holds what it needs (an internal of Google datatransport under a renamed name (mapper.CursorRowMapper: a row mapper of its SQLite event store; metrics.*: its client metrics and drop reasons; names.LocaleNames, of the filter dialog's click below, is not held either), which no registry here serves):
import mapper.CursorRowMapper
import metrics.ClientMetricsReport
import metrics.DropReason
import names.LocaleNames
*/
import navigation.ActivityNavigator
/* set aside until the build holds what it needs (an internal of Google datatransport under a renamed name (persistence.CursorFunction, SqlEventStore, scheduling.*, synchronization.GuardedWork, transport.TransportTarget: its cursor function, SQLite event store, uploader, work rescheduler, critical section and transport context), which no registry here serves):
import persistence.CursorFunction
import persistence.SqlEventStore
import request.FamousNameRequest
import scheduling.PendingWorkRescheduler
import scheduling.UploadRunner
import synchronization.GuardedWork
import transport.TransportTarget
import util.AppUtils
*/
import app.util3.AppUtils

// Shared callback object; `tag` selects which behaviour a multi-purpose callback runs.
/* set aside until the build holds what it needs (an SDK internal under its minified name (vk.d), which no registry here serves):
class DispatchListener constructor(val target: Any, val tag: Int) : FunctionWithThrowable<Any?, Any?>, ActivationBarrierCallback, IUnityAdsTokenListener, ItemClickListener, AppConfig, NestedScrollView.OnScrollChangeListener, GoogleMap.OnMapLoadedCallback, Expected.Transformer<Any, Any>, qd0, vk.d, tm.a_2, i50.b_2, wp1.b_2, sf1, hl1.a_2, ki0.b_2, kg2, m80, ud2.b_2.a_2, xw0.a_2, GuardedWork<Any?>, CursorFunction<Any?, Any?>, ItemChildClickListener {
*/
class DispatchListener constructor(val target: Any, val tag: Int) : AdCallback, NestedScrollView.OnScrollChangeListener, GoogleMap.OnMapLoadedCallback, ItemChildClickListener {

    /* set aside until the build holds what it needs (an internal of the in-house ad library under a renamed name (errors.ErrorInfo: the error of its config callback config.AppConfig, whose empty members these are), which no registry here serves):
    private fun handleLoaded(error: ErrorInfo) {
    }
    */

    /* set aside until the build holds what it needs (an internal of the in-house ad library under a renamed name (errors.ErrorInfo: the error of its config callback config.AppConfig, whose empty members these are), which no registry here serves):
    private fun handleError(error: ErrorInfo) {
    }
    */

    private fun reset() {
    }

    private fun release() {
    }

    private fun start() {
    }

    private fun stop() {
    }

    /* set aside until the build holds what it needs (an internal of the in-house ad library under a renamed name (events.StateModel: a state of its config callback config.AppConfig, whose empty members these are), which no registry here serves):
    private fun bindModel(model: StateModel) {
    }
    */

    /* set aside until the build holds what it needs (an internal of the in-house ad library under a renamed name (events.StateModel: a state of its config callback config.AppConfig, whose empty members these are), which no registry here serves):
    private fun unbindModel(model: StateModel) {
    }
    */

    private fun flush() {
    }

    private fun pause() {
    }

    private fun dismiss() {
    }

    private fun resume() {
    }

    /* set aside until the build holds what it needs (an internal of Yandex Mobile Ads (com.yandex.mobile.ads.impl.lb0), which no registry here serves):
    override fun a(value: Long): Long {
        return (target as lb0).a(value)
    }
    */

    /* set aside until the build holds what it needs (an internal of AppMetrica (io.appmetrica.analytics.location.impl.u.a), which no registry here serves):
    override fun apply(input: Any?): Any? {
        when (tag) {
            0 -> {
                return G2_2.b(target as i2_2, input as UsageStatsManager)
            }
            4 -> {
                return io.appmetrica.analytics.location.impl.u.a(
                    target as io.appmetrica.analytics.location.impl.u,
                    input as LocationManager
                )
            }
            12 -> return (target as ac0).a(input as w42)
            else -> {
                // Each row holds a dropped-event count and its log source.
                val cursor = input as Cursor
                val store = target as SqlEventStore
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val logSource = cursor.getString(1)
                    store.recordDroppedEvent(count, DropReason.MESSAGE_TOO_OLD, logSource)
                }
                return null
            }
        }
    }
    */

    /* set aside until the build holds what it needs (an internal of Google datatransport under a renamed name (persistence.SqlEventStore: its SQLite event store, whose log_event_dropped, events and transport_contexts SQL the lines run), which no registry here serves):
    override fun execute(): Any? {
        when (tag) {
            24 -> {
                val store = target as SqlEventStore
                val metricsBuilder = FamousNameRequest(7)
                val droppedBySource = HashMap<Any?, Any?>()
                val database = store.database
                database.beginTransaction()
                val metrics = try {
                    val result = SqlEventStore.withCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        MultiCallbackHandler(store, droppedBySource, 8, metricsBuilder)
                    ) as ClientMetricsReport
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }

            25 -> {
                val store = target as SqlEventStore
                val cutoff = store.clock.getTime() - store.config.cleanupAgeMs
                val database = store.database
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    SqlEventStore.withCursor(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        DispatchListener(store, 28)
                    )
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                return deleted
            }

            26 -> {
                val store = (target as UploadRunner).store as SqlEventStore
                val database = store.database
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                val rescheduler = target as PendingWorkRescheduler
                val database = (rescheduler.store as SqlEventStore).database
                database.beginTransaction()
                val contexts = try {
                    val result = SqlEventStore.withCursor(
                        database.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                        ),
                        CursorRowMapper(3)
                    ) as List<*>
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                for (context in contexts) {
                    rescheduler.scheduler.schedule(context as TransportTarget, 1, false)
                }
                return null
            }
        }
    }
    */

    /* set aside until the build holds what it needs (an internal of the in-house ad library under a renamed name (events.StateModel: a state of its config callback config.AppConfig, whose empty members these are), which no registry here serves):
    override fun onStateChanged(model: StateModel?) {
    }
    */

    /* set aside until the build holds what it needs (an internal of Mapbox Maps (com.mapbox.maps.extension.style.types.PromoteId), which no registry here serves):
    override fun invoke(input: Any): Any {
        return PromoteId.a(target as PromoteId, input as String)
    }
    */

    /* set aside until the build holds what it needs (the methods of an SDK interface that the class no longer implements):
    override fun onEvent(error: ErrorInfo?) {
    }
    */

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dialog = target as CommentsListDialog
        val item = adapter.data[position]
        when (view.id) {
            R.id.clCommentsItemRepliedCount -> {
                val commentsBean = item as CommentsBean
                val activity = dialog.requireActivity()
                AppUtils.showDialog(activity, CommentDetailDialog.newInstance(commentsBean, CommentsListDialog.sourceTag))
                dialog.selectedIndex = position
                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.ivCommentItemHead, R.id.tvCommentsItemUserName -> {
                if (item is CommentsBean && item.myself) {
                    dialog.showUserDialog(item, false)
                    Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            R.id.tvCommentsItemDelete -> {
                val selected = item as CommentsBean
                val activity = dialog.requireActivity()
                AppUtils.showDialog(activity, DeleteCommentDialog(DeleteCommentAction(dialog, selected, position)))
                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.tvCommentsItemReply -> {
                val selected = item as CommentsBean
                dialog.showAddCommentDialog(position, selected)
            }
        }
    }

    /* set aside until the build holds what it needs (LanveRiaListFilterDialog.filterClickListener as a FilterSelectionHolder, which the built dialog does not hold (it keeps its own listener)):
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dialog = target as LanveRiaListFilterDialog
        val listener = dialog.filterClickListener
        val filterAdapter = dialog.adapter
        if (listener != null) {
            val bean = filterAdapter.k[position] as ThemeOrRegionsBean
            val clickListener = listener as FilterSelectionHolder
            val activity = clickListener.activity as LanveRiaListFilterActivity
            val filterKey = bean.filterKey
            val isCategory = clickListener.isCategory
            // Picking the "all" entry clears the filter.
            val isAll = filterKey == (if (isCategory) LanveRiaListFilterActivity.allCategoriesKey else LanveRiaListFilterActivity.allRegionsKey)
            if (isCategory) {
                val model = activity.viewModel
                model.selectedCategory.value = if (isAll) null else bean
                model.page = 0
                model.isLastPage = false
                model.isRefresh = true
                model.viewModelScope.launch {
                    model.loadCameraList()
                }
            } else {
                val model = activity.viewModel
                model.selectedRegion.value = if (isAll) null else bean
                model.page = 0
                model.isLastPage = false
                model.isRefresh = true
                model.viewModelScope.launch {
                    model.loadCameraList()
                }
            }
            val title = if (isAll) {
                activity.getString(if (isCategory) R.string.categories else R.string.regions)
            } else {
                LocaleNames.displayName(activity, bean.id)
            }
            (clickListener.titleView as TextView).text = title
            if (isCategory) {
                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), position.toString())
            } else {
                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), position.toString())
            }
        }
        for (datum in filterAdapter.k) {
            (datum as ThemeOrRegionsBean).setSelected(false)
        }
        (filterAdapter.k[position] as ThemeOrRegionsBean).setSelected(true)
        filterAdapter.notifyDataSetChanged()
        dialog.closeDialog()
    }
    */

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

    override fun onAdImpression() {
    }

    override fun onAdShowed() {
    }

    // The full-screen ad's end (shown and closed, failed, or none to show): the main screen goes on.
    override fun onPermissionResult(isGranted: Boolean) {
        if (tag == 8) (target as MainLaunchHandler).onPermissionResult(isGranted)
    }

    override fun onMapLoaded() {
        (target as BaseGoogleMapActivity).initViews()
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val activity = target as SubscribeNewActivity
        val child = view.getChildAt(0)
        if (child != null) {
            val scrollableHeight = child.height - view.height
            if (scrollableHeight > 0) {
                // Fades the view out as the content scrolls towards its end.
                val alpha = (1.0f - scrollY.toFloat() / scrollableHeight).coerceIn(0.0f, 1.0f)
                activity.binding.ivSubScroll.alpha = alpha
            } else {
                activity.binding.ivSubScroll.alpha = 1.0f
            }
        }
    }

    /* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.android.gms.ads.mediation.rtb.SignalCallbacks), which no registry here serves):
    override fun onUnityAdsTokenReady(token: String?) {
        (target as SignalCallbacks).onSuccess(token ?: "")
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (b6.a), which no registry here serves):
    override fun onWaitFinished() {
        b6.a(target as b6)
    }
    */

    /* set aside until the build holds what it needs (the methods of an SDK interface that the class no longer implements):
    override fun a(request: qh1): hl1 {
        return kl1.a_2.b(target as p70, request)
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (h82.c), which no registry here serves):
    override fun a(wrapper: zm): i50 {
        return h82.c(target as i50, wrapper)
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (pw.E), which no registry here serves):
    override fun a_7(): jg2 {
        return pw.E(target as pw)
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (kc2.c), which no registry here serves):
    override fun a() {
        kc2.c(target as kc2)
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (s80.d), which no registry here serves):
    override fun a(value: Int) {
        s80.d(target as s80, value)
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (gl1.a), which no registry here serves):
    override fun a(first: Long, second: Long, third: Long) {
        gl1.a(target as gl1, first, second, third)
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (oa0.d), which no registry here serves):
    override fun a(bitmap: Bitmap) {
        oa0.d(target as oa0, bitmap)
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (ud2.a), which no registry here serves):
    override fun a(display: Display) {
        ud2.a(target as ud2, display)
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (w61.b), which no registry here serves):
    override fun a(result: t41) {
        w61.b(target as w61, result)
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (k30.b), which no registry here serves):
    override fun a(item: wp1, value: Int) {
        k30.b(target as k30, item, value)
    }
    */

    /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.sub.SubscribeActivity, an older version of a screen, which the build leaves out):
    override fun onToggled(enabled: Boolean) {
        when (tag) {
            6 -> {
                (target as SubscribeActivity).finish()
            }
            else -> {
                (target as AppConfig).onToggled(enabled)
                if (enabled) ActivityNavigator.isUseBooster++
            }
        }
    }
    */
}

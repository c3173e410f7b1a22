package app.click

/* set aside until the build holds what it needs (an internal of the unpublished billing wrapper under a renamed name (billing.BillingHolder: its store connector, whose purchase state case 6 marks bought; billing is the wrapper's package, as billing.PurchaseStates), which no registry here serves):
import billing.BillingHolder
import billing.PurchaseState
*/

/* set aside until the build holds what it needs (an internal of Mapbox Maps under a renamed name (app.animation.AnimationProperty and the rest: its camera-animations plugin's animated properties, fly-to parameters and animation manager, which case 17, its compass plugin's click, drives), which no registry here serves):
import app.animation.AnimationProperty
import app.animation.AnimationSpec
import app.animation.AnimationTarget
import app.animation.CameraAnimationsFactory
import app.animation.FlyToParams
import app.animation.MapAnimationManager
import app.animation.ZoomParams
*/

import app.database.migration.Analytics

import app.dialog2.FeedbackSuccessDialog
import app.dialog2.QuestionDialogHost
import app.dialog2.VisitDialog

import app.maputils.TextConstants

import app.util2.PrefsHelper

/* set aside until the build holds what it needs (an internal of Mapbox Maps under a renamed name (animators.AnimationStep and the rest: its camera-animations plugin's center, zoom, bearing, pitch and padding animators, case 17), which no registry here serves):
import animators.AnimationStep
import animators.BearingStep
import animators.CameraStep
import animators.PaddingStep
import animators.PitchStep
import animators.ZoomStep
*/

/* set aside until the build holds what it needs (an internal of ExoPlayer's UI under a renamed name (playerui.ChannelItem and the rest: StyledPlayerControlView's settings window, its audio-track, settings and text-track view holders, overflow animations and resources, cases 12-16), which no registry here serves):
import playerui.ChannelItem
import playerui.CommentRequestBlock
import playerui.OptionHolder
import playerui.PlayerSettings
import playerui.TrackHolder
import playerui.R
*/

/* set aside until the build holds what it needs (an internal of ExoPlayer under a name that the minifier gave it (trackselection.TrackParameters), which no registry here serves):
import trackselection.TrackParameters
import trackselection.TrackParametersBuilder
*/

/* set aside until the build holds what it needs (an internal of ExoPlayer under a renamed name (playback.ExoPlayerImpl: its package-private player, whose track-selection parameters the settings window sets), which no registry here serves):
import playback.ExoPlayerImpl
*/

/* set aside until the build holds what it needs (an internal of Mapbox Maps under a renamed name (support.HashUtils: an R8 helper through which case 17, its compass plugin's click, calls the compass click listeners), which no registry here serves):
import support.HashUtils
*/

import codec.StringDecoder

/* set aside until the build holds what it needs (an internal of Yandex Mobile Ads under a renamed name (coroutine.ResultCallback: the object that its click handler com.yandex.mobile.ads.impl.sx.b takes, case 4), which no registry here serves):
import coroutine.ResultCallback
*/

/* set aside until the build holds what it needs (adapters.AdapterAttacher, which neither the first commit nor a served library holds; only case 18 uses it, and nothing builds this router with kind 18):
import adapters.AdapterAttacher
*/

/* set aside until the build holds what it needs (an internal of DivKit (div.util.DivUtils), which the build leaves out):
import div.util.DivUtils
*/

import log.Logger2

/* set aside until the build holds what it needs (an internal of Mapbox Maps under a renamed name (mapbox.compass.CompassHost: its compass plugin, whose view the excluded mapbox.compass.CompassViewFactory gives this router, case 17, to turn the map to north), which no registry here serves):
import mapbox.compass.CompassHost
*/

/* set aside until the build holds what it needs (widgets.ClickProxy, which neither the first commit nor a served library holds; only case 27, among SDK cases, uses it, and nothing builds this router with kind 27):
import widgets.ClickProxy
*/

/* set aside until the build holds what it needs (an internal of kotlin-stdlib under a renamed name (numeric.MathConstants: kotlin.math's private Constants.LN2, from a log2 inlined into Mapbox's fly-to, case 17), which no registry here serves):
import numeric.MathConstants
*/

import helper.AppHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

/* set aside until the build holds what it needs (an internal of AppLovin (com.applovin.impl.a1_2), which no registry here serves):
import com.applovin.impl.a1_2
import com.applovin.impl.i1_2
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
*/
import com.live.earth.map.cam.street.view.activity.Camera360Activity
import com.live.earth.map.cam.street.view.activity.CheckInMapActivity
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.FamousFavoriteActivity, which neither the first commit nor a served library holds):
import com.live.earth.map.cam.street.view.activity.FamousFavoriteActivity
*/
import com.live.earth.map.cam.street.view.activity.FavoriteActivity
import com.live.earth.map.cam.street.view.activity.FeedbackActivity
import com.live.earth.map.cam.street.view.activity.MyLocationActivity
import com.live.earth.map.cam.street.view.activity.NearbyPlacesActivity
import com.live.earth.map.cam.street.view.activity.WebViewActivity
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaListFilterActivity
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.sub.TermsDialog, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.sub.TermsDialog
*/
import com.live.earth.map.cam.street.view.databinding.DialogScoreBinding
import com.live.earth.map.cam.street.view.dialog.LanveRiaGuideDialogFragment
import com.live.earth.map.cam.street.view.fragment.camera.LanveRiaFragment
/* set aside until the build holds what it needs (an internal of Mapbox Maps (com.mapbox.maps.EdgeInsets), which no registry here serves):
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.plugin.compass.CompassViewImpl
import com.mapbox.maps.util.CameraOptionsUtils
import com.yandex.div.internal.widget.SelectView
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import com.yandex.mobile.ads.impl.gk0
import com.yandex.mobile.ads.impl.sx
import com.yandex.mobile.ads.impl.y9
*/

class ClickRouter(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            /* set aside until the build holds what it needs (an SDK internal under its minified name (gk0.b), which no registry here serves):
            0 -> MaxNativeAdView.b(target as MaxNativeAd, v!!)
            1 -> (target as TermsDialog).dismissAllowingStateLoss()
            2 -> IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, v!!)
            3 -> gk0.b(target as gk0, v!!)
            4 -> sx.b(target as ResultCallback<*>, v!!)
            5 -> y9.b(target as y9, v!!)
            6 -> {
                val holder = target as BillingHolder
                val conn = holder.connector
                val s = conn.state as PurchaseState
                conn.updateState(s.copy(purchased = true))
            }
            */
            7 -> {
                val fragment = target as LanveRiaGuideDialogFragment
                fragment.dismiss()
            }
            8 -> (target as FeedbackSuccessDialog).dismissDialog()
            9 -> {
                val dialog = target as QuestionDialogHost
                dialog.dismissDialog()
                val ctx = dialog.context as Context
                ctx.startActivity(Intent(ctx, WebViewActivity::class.java))
            }
            10 -> {
                val dialog = target as VisitDialog
                dialog.dismissDialog()
                val binding = dialog.bindingLazy as DialogScoreBinding
                val rating = binding.ratingBar.rating
                val bar = binding.ratingBar
                val ctx = dialog.scope as Activity
                if (rating <= 4) {
                    ctx.startActivityForResult(
                        Intent(dialog.context as Context, FeedbackActivity::class.java),
                        4097
                    )
                    "${bar.rating}".let { msg ->
                        Logger2.info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            msg + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
                if (bar.rating == 5f) {
                    PrefsHelper.saveFlag(ctx, TextConstants.text, true)
                    AppHelper.openStore(ctx, ctx.packageName)
                    Logger2.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
            11 -> {
                val fragment = target as LanveRiaFragment
                val intent = Intent(fragment.context, YouTubePlayerNewActivity::class.java)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.worldCamData)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
                fragment.startActivityForResult(intent, 120)
            }
            /* set aside until the build holds what it needs (an internal of ExoPlayer's UI under a renamed name (playerui.PlayerSettings and the rest: StyledPlayerControlView's settings window and the clicks of its audio-track, settings, text-track and overflow views), which no registry here serves):
            12 -> PlayerSettings.refresh(target as PlayerSettings)
            13 -> {
                val holder = target as ChannelItem
                val panel = holder.settings
                val player = panel.player
                if (player != null) {
                    val params = (player as ExoPlayerImpl).trackParameters
                    val builder = TrackParametersBuilder(params)
                    builder.setTrackType(1)
                    builder.setSelectionMode(1)
                    (panel.player as ExoPlayerImpl).trackParameters = TrackParameters(builder)

                    val label = panel.resources.getString(R.string.exo_track_selection_auto)
                    panel.labelAdapter.labels[1] = label
                    panel.dialog.dismiss()
                }
            }
            14 -> {
                val holder = target as OptionHolder
                val pos = holder.adapterPosition
                val panel = holder.settings
                when (pos) {
                    0 -> panel.selectOption(panel.autoOption)
                    1 -> panel.selectOption(panel.offOption)
                    else -> panel.dialog.dismiss()
                }
            }
            15 -> {
                val holder = target as TrackHolder
                val panel = holder.settings
                val player = panel.player
                if (player != null) {
                    val params = (player as ExoPlayerImpl).trackParameters
                    val builder = TrackParametersBuilder(params)
                    builder.setTrackType(3)
                    builder.ignoredTextSelectionFlags = -3
                    (panel.player as ExoPlayerImpl).trackParameters = TrackParameters(builder)
                    panel.dialog.dismiss()
                }
            }
            16 -> {
                val host = target as CommentRequestBlock
                host.reset()
                if (v!!.id == R.id.exo_overflow_show) {
                    host.showAnimator.start()
                } else if (v.id == R.id.exo_overflow_hide) {
                    host.hideAnimator.start()
                }
            }
            */
            /* set aside until the build holds what it needs (an internal of Mapbox Maps under a renamed name (mapbox.compass.CompassHost: its compass plugin, whose click, set by the excluded mapbox.compass.CompassViewFactory, turns the map to north with its camera-animations plugin), which no registry here serves):
            17 -> {
                // Turns the map back to north, with a fly-to animation when the animation plugin is present.
                val host = target as CompassViewImpl
                val listener = host.b
                if (listener != null) {
                    val compass = listener as CompassHost
                    if (compass.compassState.isActive()) {
                        val anim = compass.animationPlugin
                        if (anim != null) {
                            val options = CameraOptions.Builder().bearing(0.0).build()
                            val spec = AnimationSpec("Maps-Compass", 300L, null)
                            val manager = anim as MapAnimationManager

                            if (CameraOptionsUtils.isEmpty(options)) {
                                MapboxLogger.logW(
                                    "Mbgl-CameraManager",
                                    "No-op flyTo camera high-level animation as CameraOptions.isEmpty == true."
                                )
                            } else {
                                val factory = manager.cameraAnimationsFactory
                                val cameraManager = factory.cameraManager
                                val cameraState = cameraManager.cameraState
                                val currentPadding = cameraState.padding
                                val targetPadding = options.padding ?: currentPadding
                                val targetCenter = Analytics.toPoint(options.center ?: cameraState.center)
                                val targetZoom = options.zoom ?: cameraState.zoom
                                val targetBearing = options.bearing ?: cameraState.bearing
                                val currentPitch = cameraState.pitch
                                val targetPitch = options.pitch ?: currentPitch
                                val currentBearing = cameraState.bearing
                                val currentScale = Math.pow(2.0, cameraState.zoom)
                                val currentZoom = Math.log(currentScale) / MathConstants.LN2
                                val clampedZoom = DivUtils.coerceInDouble(
                                    targetZoom,
                                    cameraManager.bounds.minZoom,
                                    cameraManager.bounds.maxZoom
                                )
                                val startCenter = Analytics.shortestPath(
                                    Analytics.toPoint(cameraState.center),
                                    targetCenter
                                )
                                val projection = factory.projector
                                val startPoint = projection.project(startCenter, currentScale)
                                val endPoint = projection.project(targetCenter, currentScale)
                                val mapSurface = factory.surface
                                val surfaceSize = mapSurface.size
                                val pixelRatio = mapSurface.mapOptions.pixelRatio
                                val mapSizeForZoom = if (surfaceSize.width.toDouble() == targetPadding.left + targetPadding.right ||
                                    surfaceSize.height.toDouble() == targetPadding.bottom + targetPadding.top
                                ) {
                                    Math.max(
                                        surfaceSize.width.toDouble() / pixelRatio,
                                        surfaceSize.height.toDouble() / pixelRatio
                                    )
                                } else {
                                    Math.max(
                                        (surfaceSize.width - targetPadding.left - targetPadding.right) / pixelRatio,
                                        (surfaceSize.height - targetPadding.top - targetPadding.bottom) / pixelRatio
                                    )
                                }
                                val minScale = mapSizeForZoom / Math.pow(2.0, clampedZoom - currentZoom)
                                val distance = Math.hypot(
                                    Analytics.subtract(endPoint, startPoint).x,
                                    Analytics.subtract(endPoint, startPoint).y
                                )
                                var s1 = Double.POSITIVE_INFINITY
                                val s0 = if (distance == 0.0) {
                                    Double.POSITIVE_INFINITY
                                } else {
                                    CameraAnimationsFactory.boundary(minScale, mapSizeForZoom, distance, 0)
                                }
                                if (distance != 0.0) {
                                    s1 = CameraAnimationsFactory.boundary(minScale, mapSizeForZoom, distance, 1)
                                }
                                val isIdentity = Math.abs(distance) < 1.0E-6 || s0.isInfinite() || s1.isInfinite()
                                val scaledDuration =
                                    (if (isIdentity) Math.abs(Math.log(minScale / mapSizeForZoom)) else s1 - s0) / 1.42
                                val param1 = FlyToParams(
                                    factory, scaledDuration,
                                    startPoint, endPoint, currentScale,
                                    isIdentity, mapSizeForZoom, s0, distance
                                )
                                val listeners = CameraAnimationsFactory.listeners
                                val c0 = AnimationTarget<Point>(startCenter, null, targetCenter)
                                val centerStep: AnimationStep<Point> =
                                    CameraStep(param1, c0, listeners.get(AnimationProperty.CENTER))

                                val value0 = ZoomParams(
                                    scaledDuration, factory, currentZoom, isIdentity,
                                    minScale, mapSizeForZoom, s0
                                )
                                val z0 = AnimationTarget<Double>(currentZoom, null, clampedZoom)
                                val zoomStep: AnimationStep<Double> =
                                    ZoomStep(value0, z0, listeners.get(AnimationProperty.ZOOM))

                                val zl = arrayListOf<AnimationStep<*>>(centerStep, zoomStep)

                                if (targetBearing != currentBearing) {
                                    val b0 = AnimationTarget<Double>(currentBearing, null, targetBearing)
                                    zl.add(BearingStep(b0, true, listeners.get(AnimationProperty.BEARING)))
                                }
                                if (targetPitch != currentPitch) {
                                    val p0 = AnimationTarget<Double>(currentPitch, null, targetPitch)
                                    zl.add(PitchStep(p0, listeners.get(AnimationProperty.PITCH)))
                                }
                                if (!targetPadding.equals(currentPadding)) {
                                    val p0 = AnimationTarget<EdgeInsets>(currentPadding, null, targetPadding)
                                    zl.add(PaddingStep(p0, listeners.get(AnimationProperty.PADDING)))
                                }
                                val steps = zl.toTypedArray<AnimationStep<*>>()
                                manager.play(steps, spec, null)
                            }
                        } else {
                            val camera = compass.mapCameraManager
                            val options = CameraOptions.Builder().bearing(0.0).build()
                            camera.setCamera(options)
                        }
                        val iterator = compass.listeners.iterator()
                        if (iterator.hasNext()) {
                            HashUtils.process(iterator.next())
                            throw NullPointerException()
                        }
                    }
                }
            }
            */
            /* set aside until the build holds what it needs (adapters.AdapterAttacher, which neither the first commit nor a served library holds; nothing builds this router with kind 18):
            18 -> {
                val holder = target as AdapterAttacher
                holder.attach(holder.adapter)
            }
            */
            19 -> (target as Camera360Activity).onBackPressed()
            20 -> (target as CheckInMapActivity).finish()
            /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.FamousFavoriteActivity, which neither the first commit nor a served library holds):
            21 -> (target as FamousFavoriteActivity).finish()
            */
            22 -> (target as FavoriteActivity).onBackPressed()
            23 -> (target as MyLocationActivity).onViewClicked(v!!)
            24 -> (target as NearbyPlacesActivity).onBackPressed()
            25 -> (target as LanveRiaListFilterActivity).finish()
            /* set aside until the build holds what it needs (an internal of DivKit (com.yandex.div.internal.widget.SelectView), which no registry here serves):
            26 -> {
                val sel = target as SelectView
                sel.r?.let { AppHelper.bindExpression(sel, it) }
                val popup = sel.s
                val listView = popup.listView
                if (listView != null) {
                    listView.setSelectionAfterHeaderView()
                }
                popup.show()
            }
            27 -> {
                val proxy = target as ClickProxy
                val v = proxy.view
                if (v.isEnabled) {
                    v.performClick()
                }
            }
            28 -> a1_2.h(target as a1_2, v!!)
            else -> {
                i1_2.a(target as i1_2, v!!)
            }
            */
            else -> Unit
        }
    }
}

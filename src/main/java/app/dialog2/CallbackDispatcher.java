package app.dialog2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
/* set aside until the build holds what it needs (an internal of Play Billing (com.android.billingclient.api.BillingResult), which no registry here serves):
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
*/
import com.live.earth.map.cam.street.view.activity.CompassActivity;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.EarthMapTestActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.EarthMapTestActivity;
import com.mapbox.common.location.GetLocationCallback;
import com.mapbox.common.location.Location;
import com.mapbox.maps.CameraChangedCoalesced;
import com.mapbox.maps.CameraChangedCoalescedCallback;
import com.mapbox.maps.CameraState;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

*/
import kotlin.jvm.internal.Intrinsics;
/* set aside until the build holds what it needs (internals of SDKs under renamed names (adcore.ErrorInfo: the in-house ad library's load error, which its config listener's onFailed gets; analytics.PlaybackEventTime and PlaybackStatsTracker: ExoPlayer's AnalyticsListener.EventTime and a playback-stats listener's tracker; app.billing.purchase.BillingManager: the billing wrapper's, which Play Billing's PurchasesUpdatedListener calls; okhttp3.internal.Util: OkHttp's internal), which no registry here serves):
import kotlinx.coroutines.channels.ProducerScope;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import adcore.ErrorInfo;
import analytics.PlaybackEventTime;
import analytics.PlaybackStatsTracker;
import app.billing.purchase.BillingManager;
import app.database.migration.Analytics;
*/
import app.maputils.AppHelper;
import app.utils.AppUtils;
import app.widget.ads.ExtendedListener;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
/* set aside until the build holds what it needs (an internal of an ad SDK under a renamed name (appset.AppSetIdFetcher: its App Set ID client, which gets play-services-appset's AppSetIdInfo through a Task's OnSuccessListener), which no registry here serves):
import appset.AppSetIdFetcher;
*/
import codec.StringDecoder;
/* set aside until the build holds what it needs (internals of SDKs under renamed names (config.AppConfig: the in-house ad library's config, which its config listener's onLoaded gets; decoder, exoutil, extractor, mediacodec, mediasource, loaddata, player, text, trackselection, video: ExoPlayer's decoder counters, codec scoring, seek-time conversion, frame-release timing and player listener events; iid, installations, messaging: Firebase Messaging's and Installations'; session: an SDK's session result; mapview.MapCameraTracker: Mapbox's; rxcore, rxobserver, rxsingle: RxJava's emitters), which no registry here serves; confirm.ConfirmListener is one more interface of the set-aside class line):
import config.AppConfig;
import confirm.ConfirmListener;
import decoder.DecoderStats;
import exoutil.DisplayWarnings;
import exoutil.DrmConstants;
import exoutil.ListenerEvent;
import extractor.StreamMetadata;
import extractor.TimestampConverter;
import iid.RegistrationRpc;
import installations.InstallationResult;
import installations.InstallationState;
import loaddata.LoadData;
import mapview.MapCameraTracker;
import mediacodec.CodecInfo;
import mediacodec.CodecQueryException;
import mediacodec.CodecScorer;
import mediasource.LoadInfo;
import messaging.NotificationOpenTracker;
import messaging.PendingSync;
import messaging.TopicSyncer;
import player.DeviceDetails;
import player.MetadataInfo;
import player.PlaybackError;
import player.PlayerComponentListener;
import player.PlayerListener;
import player.TrackFormat;
import rxcore.OneShotEmitter;
import rxcore.OneShotOnSubscribe;
import rxcore.StreamEmitter;
import rxcore.StreamOnSubscribe;
import rxobserver.CallbackObserver;
import rxsingle.CreateEmitter;
import session.SessionManager;
import session.SessionResult;
import text.CueGroupInfo;
import trackselection.SelectionParameters;
import video.FrameReleaseTimer;

*/
/* set aside until the build holds what it needs (an internal of Play services (com.google.android.gms.tasks.OnSuccessListener), which no registry here serves):
public final class CallbackDispatcher implements OneShotOnSubscribe, OnSuccessListener, ListenerEvent, EventListener.Factory, InputConnectionCompat.OnCommitContentListener, PurchasesUpdatedListener, TimestampConverter, Continuation, OnCompleteListener, GetLocationCallback, ConfirmListener, SuccessContinuation, CameraChangedCoalescedCallback, ObjectConstructor, CodecScorer, ExtendedListener, StreamOnSubscribe {
*/
public final class CallbackDispatcher implements SingleOnSubscribe, ExtendedListener {
    public final int kind;
    public final Object payload;

    /* set aside until the build holds what it needs (an internal of ExoPlayer under a renamed name (analytics.PlaybackEventTime: AnalyticsListener.EventTime, with which its analytics collector builds listener events such as onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)), which no registry here serves):
    public CallbackDispatcher(PlaybackEventTime eventTime, Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    public CallbackDispatcher(PlaybackEventTime eventTime, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean z) {
        this.kind = 8;
        this.payload = loadData;
    }

    */

    public CallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public void onComplete(boolean z) {
        int pageId = CompassActivity.DEFAULT_CODE;
        ((CompassActivity) this.payload).finish();
    }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (ConstructorConstructor.s), which no registry here serves):
    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        switch (this.kind) {
            case 25:
                return ConstructorConstructor.s((Constructor) this.payload);
            default:
                return ConstructorConstructor.e((Class) this.payload);
        }
    }

    @Override
    public int score(Object obj) {
        TrackFormat format = (TrackFormat) this.payload;
        CodecInfo codecInfo = (CodecInfo) obj;
        try {
            return codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (CodecQueryException unused) {
            return -1;
        }
    }

    public void onDisplayChanged(Display display) {
        FrameReleaseTimer timer = (FrameReleaseTimer) this.payload;
        timer.getClass();
        if (display != null) {
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            timer.minChangeIntervalNs = refreshRate;
            timer.maxChangeIntervalNs = (refreshRate * 80) / 100;
            return;
        }
        DisplayWarnings.warnNoDisplay();
        timer.minChangeIntervalNs = -9223372036854775807L;
        timer.maxChangeIntervalNs = -9223372036854775807L;
    }

    @Override
    public long timeUsToTargetTime(long j) {
        StreamMetadata metadata = (StreamMetadata) this.payload;
        return DrmConstants.constrainValue((j * metadata.sampleRate) / 1000000, 0L, metadata.totalSamples - 1);
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return Util.a((EventListener) this.payload, call);
    }

    @Override
    public void onLoaded(AppConfig appConfig) {
    }

    @Override
    public void onFailed(ErrorInfo errorInfo) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i2, Bundle bundle) {
        return InputConnectionCompat.a((View) this.payload, inputContentInfoCompat, i2, bundle);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        int i2 = this.kind;
        if (i2 == 18) {
            NotificationOpenTracker.logOpened((Intent) this.payload);
        } else if (i2 != 19) {
            ((ScheduledFuture) this.payload).cancel(false);
        } else {
            ((PendingSync) this.payload).completion.trySetResult(null);
        }
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingManager.dispatchPurchases((BillingManager) this.payload, billingResult, list);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
                AppSetIdFetcher.deliverResult((AppSetIdFetcher) this.payload, (AppSetIdInfo) obj);
                return;
            default:
                TopicSyncer topicSyncer = (TopicSyncer) obj;
                if (((FirebaseMessaging) this.payload).e.k()) {
                    topicSyncer.startSyncIfNeeded();
                    return;
                }
                return;
        }
    }

    @Override // com.mapbox.maps.CameraChangedCoalescedCallback
    public void run(CameraChangedCoalesced cameraChangedCoalesced) {
        MapCameraTracker cameraTracker = (MapCameraTracker) this.payload;
        Intrinsics.checkNotNullParameter(cameraTracker, "");
        Intrinsics.checkNotNullParameter(cameraChangedCoalesced, "");
        CameraState cameraState = cameraChangedCoalesced.getCameraState();
        Intrinsics.checkNotNullExpressionValue(cameraState, "it.cameraState");
        cameraTracker.updateCameraState(cameraState);
    }

    @Override // com.mapbox.common.location.GetLocationCallback
    public void run(Location location) {
        if (location != null) {
            ((ProducerScope) this.payload).trySend_JP2dKIU(location);
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        InstallationState state = (InstallationState) obj;
        return Tasks.forResult((InstallationResult) this.payload);
    }

    @Override
    public void subscribe(StreamEmitter emitter) {
        int initialState = EarthMapTestActivity.INITIAL_STATE;
        String s1 = StringDecoder.decode(new byte[0], new byte[0]);
        EarthMapTestActivity activity = (EarthMapTestActivity) this.payload;
        Intrinsics.checkNotNullParameter(activity, s1);
        StringDecoder.decode(new byte[0], new byte[0]);
        activity.camDataBeans.addAll(AppUtils.loadWorldCamList(activity));
        ((CallbackObserver) emitter).emit(1);
    }

    */
    @Override
    public void subscribe(SingleEmitter emitter) {
        String s1 = StringDecoder.decode(new byte[0], new byte[0]);
        VisitDialog model = (VisitDialog) this.payload;
        Intrinsics.checkNotNullParameter(model, s1);
        StringDecoder.decode(new byte[0], new byte[0]);
        Bitmap bitmap = AppHelper.captureView(model.getBinding().shareContent);
        Intrinsics.checkNotNullExpressionValue(bitmap, StringDecoder.decode(new byte[0], new byte[0]));
        String path = AppHelper.saveImageToGallery((Context) model.context, bitmap);
        if (!TextUtils.isEmpty(path)) {
            Intrinsics.checkNotNull(path);
            emitter.onSuccess(path);
            return;
        }
        RuntimeException runtimeException = new RuntimeException(StringDecoder.decode(new byte[0], new byte[0]));
        if (!emitter.tryOnError(runtimeException)) {
            RxJavaPlugins.onError(runtimeException);
        }
    }
    /* set aside until the build holds what it needs (an internal of Play services (com.google.android.gms.tasks.Continuation), which no registry here serves):

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        ((RegistrationRpc) this.payload).getClass();
        BaseBundle result = (Bundle) task.getResult(IOException.class);
        if (result == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = result.getString("registration_id");
        if (string == null) {
            string = result.getString("unregistered");
            if (string == null) {
                String error = result.getString("error");
                if ("".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                result.toString();
                new Throwable();
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    @Override
    public Object apply(Object obj) {
        SessionResult sessionResult = (SessionResult) obj;
        ((SessionManager) this.payload).getClass();
        return sessionResult;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                ((PlayerListener) obj).onMediaMetadataChanged((MetadataInfo) this.payload);
                return;
            case 3:
                ((PlayerListener) obj).onTrackSelectionParametersChanged((SelectionParameters) this.payload);
                return;
            case 4:
                ((PlayerListener) obj).onCues((CueGroupInfo) this.payload);
                return;
            case 5:
                ((PlayerListener) obj).onMediaMetadataChanged(((PlayerComponentListener) this.payload).player.mediaMetadata);
                return;
            case 6:
                ((PlayerListener) obj).onMetadata((Metadata) this.payload);
                return;
            case 7:
                ((PlayerListener) obj).onDeviceInfoChanged((DeviceDetails) this.payload);
                return;
            case 8:
                PlaybackStatsTracker tracker = (PlaybackStatsTracker) obj;
                tracker.getClass();
                tracker.pendingDataType = ((LoadData) this.payload).dataType;
                return;
            case 9:
                ((PlaybackStatsTracker) obj).pendingError = (PlaybackError) this.payload;
                return;
            default:
                PlaybackStatsTracker statsTracker = (PlaybackStatsTracker) obj;
                int droppedFrames = statsTracker.droppedFrameCount;
                DecoderStats decoderStats = (DecoderStats) this.payload;
                statsTracker.droppedFrameCount = droppedFrames + decoderStats.droppedBuffers;
                statsTracker.renderedFrameCount += decoderStats.renderedBuffers;
                return;
        }
    }
    */
}

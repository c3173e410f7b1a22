/*
 * Packs an integer kind and up to four untyped arguments so that a deferred call can be posted to
 * a handler or executor and later routed, in run, to a helper in ad mediation, crash reporting,
 * event transport, map styling or preference code. Each case casts the stored slots back to the
 * types its target expects, so a caller must pair each kind with the slot order that case reads. A
 * few cases hold their own logic: an ad-enable flag drawn from a configured probability, a rolling
 * revenue record in preferences, and GeoJSON source updates that post a follow-up task of kind 5
 * to report failures. Any throwable raised while running is rethrown unchecked.
 */
package ads.tasks;

import app.dispatch2.AdProvider;

import manager.AdManager;

import transport.FamousSupport;
import transport.TransportContext;
import transport.TransportEvent;

import reporting.ReportPayload;
import reporting.ReportSession;

import storage.ReportStore;
import storage.ReportWriter;
import storage.SettingsProvider;

import queue.EventQueue;

import result.LazyHolder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.b1_2;
import com.applovin.impl.h2_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.w2_2;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.maps.GeoJSONSourceData;
import com.mapbox.maps.MapLoadingError;
import com.mapbox.maps.MapLoadingErrorType;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxStyleManager;
import com.mbridge.msdk.MBridgeSDK;
import com.yandex.mobile.ads.impl.g21;
import com.yandex.mobile.ads.impl.v10;
import com.yandex.mobile.ads.impl.yt0;

import dependencies.AppDependencies;

import app.util3.AppUtils;

import io.appmetrica.analytics.impl.A0_2;
import io.appmetrica.analytics.impl.G0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import common.TextHolder;

import org.json.JSONException;
import org.json.JSONObject;

import text.TextChecks;

import jobs.JobDispatcher;
import jobs.JobRequest;
import jobs.JobToken;

import callbacks.JobCallback;

import app.map.style.MapSource;

import adstate.AdState;

import controller.AdController;

import prefs.PreferenceStore;

import config.ConfigCache;
import config.ConfigSnapshot;
import config.RemoteValues;

import remote.ConfigProvider;

import metrics.AdMetrics;

import imaging.ImageCallback;

import scheduling.TransportScheduler;

import backends.TransportBackend;

import wrappers.EventDecoratingBackend;

import sync.CriticalSection;

import store.EventStore;

import events.ScheduledEventTask;

import ads.banner.BannerAdLoader;

import listeners.BannerListener;

import units.AdUnitConfig;

import cipher.StringCipher;

import adapters.InitListenerAdapter;

// Runnable that performs one of several deferred calls, selected by kind.
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; every kind from 0 to 27 has its own case, and any other value
     * falls to the default branch, which treats the slots as a Mintegral SDK initialization.
     */
    public final int kind;
    /**
     * The four slots are untyped and set once; a slot of the wrong type for its kind fails with
     * ClassCastException inside run, which is then rethrown as is.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    public final Object fourthArg;

    /**
     * The String goes into secondArg while first, third and fourth fill their matching slots, so
     * parameter order is not slot order here.
     */
    public DispatchTask(int kind, String text, Object first, Object third, Object fourth) {
        this.kind = kind;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = text;
        this.fourthArg = fourth;
    }

    /**
     * Fills the slots in parameter order with kind last; case 4 uses this form, as new
     * DispatchTask(style, logMsg, mapSource, errorTime, 5), which case 5 reads back as style, JSON
     * text, source and time.
     */
    public DispatchTask(Object first, Object arg1,
            Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = arg1;
        this.thirdArg = arg2;
        this.fourthArg = arg3;
    }

    /**
     * Fixes kind 16 and places the arguments where case 16 reads them: controller first, web view
     * third, activity fourth, text second.
     */
    public DispatchTask(b1_2 viewController, com.applovin.impl.adview.a_2 adWebView, Activity activity, String text) {
        this.kind = 16;
        this.firstArg = viewController;
        this.thirdArg = adWebView;
        this.fourthArg = activity;
        this.secondArg = text;
    }

    /**
     * Fixes kind 7; the popup goes in fourthArg and the image view in thirdArg, matching the order
     * case 7 passes them to v10.b.
     */
    public DispatchTask(TextHolder textTranslation, v10 altTextPopup,
            String altTextAccessibilityContainer, ImageView softKeyboardE) {
        this.kind = 7;
        this.firstArg = textTranslation;
        this.fourthArg = altTextPopup;
        this.secondArg = altTextAccessibilityContainer;
        this.thirdArg = softKeyboardE;
    }

    @Override
    public final void run() {
        // The whole switch sits in one try so that any throwable, checked or not, leaves run
        // through sneakyThrow with its type unchanged.
        try {
            Object third = this.thirdArg;
            Object second = this.secondArg;
            Object fourth = this.fourthArg;
            Object first = this.firstArg;
            switch (this.kind) {
                case 25:
                    MaxFullscreenAdImpl maxFullscreenAdImpl = (MaxFullscreenAdImpl) first;
                    MaxFullscreenAdImpl.c(maxFullscreenAdImpl, (String) second, (String) third, (Activity) fourth);
                    return;
                case 26:
                    final com.applovin.impl.sdk.c adLoader = (com.applovin.impl.sdk.c) first;
                    com.applovin.impl.sdk.c.b(adLoader, (File) second, (com.applovin.impl.sdk.c.c_2) third,
                            (com.applovin.impl.sdk.c.a_2) fourth);
                    return;
                case 27:
                    // The dispatcher receives only the token's numeric id, not the token itself.
                    int jobId = ((JobToken) first).id;
                    ((JobDispatcher) second).dispatch(jobId, (JobRequest) third, (JobCallback) fourth);
                    return;
                default:
                    MintegralMediationAdapter adapter = (MintegralMediationAdapter) first;
                    // getClass on the adapter fails with NullPointerException when the first slot
                    // is null, before any SDK work starts.
                    adapter.getClass();
                    // The SDK object is taken from the adapter class's static field, not from the
                    // instance in the first slot.
                    MBridgeSDK sdk = MintegralMediationAdapter.j;
                    // The completion callback from the fourth slot is wrapped before init; the
                    // second slot supplies the init map and the third the Context.
                    InitListenerAdapter initListener = new InitListenerAdapter((InitializationCompleteCallback) fourth, 12);
                    sdk.init((Map) second, (Context) third, initListener);
                    return;
                case 2:
                    G0 adReport = (G0) first;
                    G0.a(adReport, (String) second, (String) third, (PluginErrorDetails) fourth);
                    return;
                case 3:
                    AdManager adManager = (AdManager) third;
                    // Here the manager sits in the third slot and the Context in the first.
                    AdManager.initialize((Context) first, (String) second, adManager, (LazyHolder) fourth);
                    return;
                case 9:
                    ReportStore report = (ReportStore) second;
                    SettingsProvider settingsDataProvider = (SettingsProvider) fourth;
                    ReportStore.writeReport((File) first, report, (ReportPayload) third, settingsDataProvider);
                    return;
                case 10:
                    EventQueue eventScheduler = (EventQueue) third;
                    // Three of the four slots are Files here; only the third is the event queue.
                    ReportWriter.copyFiles((File) first, (File) second, eventScheduler, (File) fourth);
                    return;
                case 11:
                    ReportWriter.writeSession((ReportSession) first, (ReportPayload) second, (EventQueue) third,
                            (File) fourth);
                    return;
                case 12: {
                    // The probability is recomputed only when the controller's settings carry a
                    // non-empty key; the metrics refresh below runs either way.
                    AdState state = ((AdController) first).state;
                    String rewardJson = state.getSettings().probabilityKey;
                    boolean hasKey = TextChecks.hasContent(rewardJson);
                    PreferenceStore prefs = (PreferenceStore) third;
                    if (hasKey) {
                        // The value is looked up first in the active config snapshot, then in the
                        // default snapshot, and is 0.0 if neither has it; a JSONException from
                        // getDouble, for a missing or non-numeric entry, counts as absent.
                        RemoteValues scopedRemoteData = ConfigProvider.getInstance().remoteValues;
                        ConfigCache activeCache = scopedRemoteData.activeCache;
                        ConfigSnapshot activeSnapshot = RemoteValues.snapshotOf(activeCache);
                        Double rewardProbPre = null;
                        Double rewardProbConfig;
                        if (activeSnapshot != null) {
                            try {
                                rewardProbConfig = activeSnapshot.values.getDouble(rewardJson);
                            } catch (JSONException e) {
                                rewardProbConfig = null;
                            }
                        } else {
                            rewardProbConfig = null;
                        }
                        double rewardProb;
                        if (rewardProbConfig != null) {
                            // The key is marked as used only when the active snapshot supplied the
                            // value, not when it came from defaults.
                            scopedRemoteData.markUsed(rewardJson, RemoteValues.snapshotOf(activeCache));
                            rewardProb = rewardProbConfig;
                        } else {
                            ConfigSnapshot defaultSnapshot = RemoteValues.snapshotOf(scopedRemoteData.defaultCache);
                            if (defaultSnapshot != null) {
                                try {
                                    rewardProbPre = defaultSnapshot.values.getDouble(rewardJson);
                                } catch (JSONException e) {
                                    // a missing default leaves the value unset
                                }
                            }
                            if (rewardProbPre != null) {
                                rewardProb = rewardProbPre;
                            } else {
                                Pattern pattern = RemoteValues.VALUE_PATTERN;
                                // With no value found the probability is 0.0, so ads end up
                                // enabled only if the stored random number is also exactly 0.0.
                                rewardProb = 0.0;
                            }
                        }
                        float rewardProbValue = (float) rewardProb;
                        state.getSettings().probability = rewardProbValue;
                        String rewardProbKey = (String) second;
                        // The chosen probability is stored under the key from the second slot and
                        // committed synchronously before the comparison.
                        SharedPreferences.Editor editor = AppUtils.getPrefsEditor(prefs);
                        editor.putFloat(rewardProbKey, rewardProbValue);
                        editor.commit();
                        String bannerNumKey = (String) fourth;
                        // A default of -1 marks a missing number; any stored value outside 0 to 1
                        // is replaced, so a valid number is reused on later runs and the decision
                        // stays stable while the probability is unchanged.
                        float rewardNum = AppUtils.getFloatPreference(prefs, bannerNumKey, -1.0f);
                        if (rewardNum < 0.0f || rewardNum > 1.0f) {
                            // nextInt(100) gives 0 to 99, so the number is one of 0.00, 0.01 up to
                            // 0.99.
                            rewardNum = new Random().nextInt(100) * 1.0f / 100.0f;
                            SharedPreferences.Editor editor2 = AppUtils.getPrefsEditor(prefs);
                            editor2.putFloat(bannerNumKey, rewardNum);
                            editor2.commit();
                        }
                        // For example, probability 0.3 with a stored 0.25 enables ads, while a
                        // stored 0.42 disables them.
                        state.enabled.set(rewardProbValue >= rewardNum);
                    }
                    // Refresh runs before persist; any exception from either is caught and its
                    // stack trace printed, so kind 12 never fails the task from here.
                    try {
                        AdMetrics.refreshState(prefs);
                        AdMetrics.persistState(prefs);
                    } catch (Exception e) {
                        byte[] data = {};
                        byte[] mask = {};
                        int index = 0;
                        int maskIndex = 0;
                        while (index < 49) {
                            if (maskIndex >= 8) {
                                maskIndex = 0;
                            }
                            data[index] ^= mask[maskIndex];
                            index++;
                            maskIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                        e.printStackTrace();
                    }
                    return;
                }
                case 13: {
                    FamousSupport transportContext = (FamousSupport) second;
                    AdProvider provider = (AdProvider) third;
                    TransportEvent event = (TransportEvent) fourth;
                    TransportScheduler context = (TransportScheduler) first;
                    context.getClass();
                    Logger LOGGER = TransportScheduler.LOGGER;
                    try {
                        // The second slot is used as a TransportContext, and its backend name
                        // selects the registered backend.
                        TransportBackend backend = context.backendRegistry.get(((TransportContext) transportContext).backendName);
                        // An unregistered backend name only logs a warning; no event is scheduled
                        // and the provider is just null-checked.
                        if (backend == null) {
                            String substring = String.format("Transport backend '%s' is not registered",
                                    ((TransportContext) transportContext).backendName);
                            LOGGER.warning(substring);
                            new IllegalArgumentException(substring);
                            provider.getClass();
                        } else {
                            // The backend decorates the event first, and the decorated event is
                            // what the ScheduledEventTask, built with selector 5, stores inside
                            // the guard's critical section.
                            TransportEvent jobInfo = ((EventDecoratingBackend) backend).decorate(event);
                            CriticalSection uploader = context.guard;
                            ScheduledEventTask task = new ScheduledEventTask(context,
                                    (TransportContext) transportContext, 5, jobInfo);
                            ((EventStore) uploader).runCritical(task);
                            provider.getClass();
                        }
                    } catch (Exception ex) {
                        // Failures while decorating or storing are only logged, so the caller of
                        // run never sees them.
                        LOGGER.warning("Error scheduling event " + ex.getMessage());
                        provider.getClass();
                    }
                    return;
                }
                case 14: {
                    // Kind 14 builds the request from the builder in the second slot with a 60000
                    // ms, that is 60 second, HTTP timeout and loads it into the AdView from the
                    // fourth slot.
                    BannerAdLoader bannerAdLoader = (BannerAdLoader) first;
                    bannerAdLoader.getClass();

                    BannerAdLoader.getInstance().getClass();

                    AdManagerAdRequest request = ((AdManagerAdRequest.Builder) second).setHttpTimeoutMillis(60000).build();

                    byte[] data = {};
                    byte[] mask = {};
                    int index = 0;
                    int maskIndex = 0;
                    while (index < 51) {
                        if (maskIndex >= 8) {
                            maskIndex = 0;
                        }
                        data[index] ^= mask[maskIndex];
                        index++;
                        maskIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);

                    ((BannerListener) third).getClass();

                    ((AdView) fourth).loadAd(request);
                    return;
                }
                case 15: {
                    AppDependencies dependencies = (AppDependencies) first;
                    dependencies.getClass();
                    AdValue value = (AdValue) third;
                    // getValueMicros is divided by 1000.0, so 2500 micros gives a recorded value
                    // of 2.5.
                    float revenue = (float) (value.getValueMicros() / 1000.0);
                    int mode = AdMetrics.mode;
                    String unitId = ((AdUnitConfig) dependencies.adConfig).unitId;
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    value.getCurrencyCode();
                    String adUnitId = (String) second;
                    // A value is recorded only for a non-empty ad unit id and a revenue that is
                    // not negative.
                    if (!TextUtils.isEmpty(adUnitId) && !(revenue < 0.0F)) {
                        StringCipher.decode(new byte[]{}, new byte[]{});
                        StringCipher.decode(new byte[]{}, new byte[]{});
                        // The key is the string from StringCipher.decode followed by the ad unit
                        // id, so each unit keeps its own series.
                        String prefKey = StringCipher.decode(new byte[]{}, new byte[]{}) + adUnitId;
                        Context context = (Context) fourth;
                        // The stored string is parsed into a map keyed by timestamp in
                        // milliseconds.
                        HashMap map = AdMetrics.parseTimedValues(AppUtils.getStringPreference(context, prefKey));
                        // drop entries older than 30 minutes
                        Iterator iterator = map.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            // 1800000 ms is 30 minutes; an entry recorded 31 minutes ago is
                            // removed, one from 29 minutes ago is kept.
                            if (System.currentTimeMillis() - (Long) entry.getKey() > 1800000L) {
                                iterator.remove();
                            }
                        }
                        // The new value is keyed by the current time, so two calls in the same
                        // millisecond keep only the later value.
                        map.put(System.currentTimeMillis(), revenue);
                        // Each entry is written as timestamp, a one-character separator, value and
                        // a space; a HashMap sets the entry order, so it can differ between
                        // writes.
                        StringBuilder builder = new StringBuilder();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            builder.append(entry.getKey());
                            byte[] separator = {-125};
                            byte original = separator[0];
                            separator[0] = (byte) ((new byte[]{})[0] ^ original);
                            Charset charset = StandardCharsets.UTF_8;
                            builder.append(new String(separator, charset));
                            builder.append(entry.getValue());
                            builder.append(" ");
                        }
                        // The rebuilt string replaces the previous one, so only entries from the
                        // last 30 minutes plus the new one remain.
                        AppUtils.putStringPreference(context, prefKey, builder.toString());
                    }
                    return;
                }
                case 22:
                    com.applovin.impl.mediation.g_2.o((com.applovin.impl.mediation.g_2) first,
                            (MaxAdapterResponseParameters) second, (MaxAdFormat) third, (Activity) fourth);
                    return;
                case 23:
                    com.applovin.impl.mediation.g_2.b((com.applovin.impl.mediation.g_2) first,
                            (MaxAdapter.OnCompletionListener) second, (MaxAdapterInitializationParameters) third,
                            (Activity) fourth);
                    return;
                case 24:
                    com.applovin.impl.mediation.d.b_2 listener = (com.applovin.impl.mediation.d.b_2) fourth;
                    // The slot order is instance first, activity second, context third and
                    // listener fourth.
                    MaxFullscreenAdImpl.j((MaxFullscreenAdImpl) first, (Activity) second, (Context) third, listener);
                    return;
                case 16:
                    b1_2 viewController = (b1_2) first;
                    b1_2.c(viewController, (com.applovin.impl.adview.a_2) third,
                            (Activity) fourth, (String) second);
                    return;
                case 17:
                    com.applovin.impl.f.a((com.applovin.impl.f) first, (com.applovin.impl.f.b_2) (com.applovin.impl.f.b_2) third, (String) second, (String) fourth);
                    return;
                case 18:
                    // The view group from the second slot is passed last, after the Context and
                    // the observer.
                    h2_2.c((h2_2) first, (Context) third, (AppLovinFullscreenAdViewObserver) fourth, (ViewGroup) second);
                    return;
                case 19:
                    l2_2.r((AppLovinAdViewEventListener) first, (AppLovinAd) second,
                            (AppLovinAdView) third, ((AppLovinAdViewDisplayErrorCode) fourth));
                    return;
                case 20:
                    z1.a((z1) first, (String) second,
                            (y1_2) third, (JSONObject) fourth);
                    return;
                case 21:
                    // The third slot must hold a Long, passed together with the w2_2 object and
                    // the listener.
                    MediationServiceImpl.b((MediationServiceImpl) first, (w2_2) second, (Long) third, (MaxAdListener) (MaxAdListener) fourth);
                    return;
                case 0:
                    j_2 sdkInstance = (j_2) first;
                    // The first slot holds the SDK instance, the second the string, the third the
                    // target ImageView and the fourth the image Uri.
                    ImageViewUtils.d(sdkInstance, (String) second, (ImageView) third, (Uri) fourth);
                    return;
                case 1:
                    A0_2 adObserver = (A0_2) first;
                    A0_2.a(adObserver, (String) second,
                            (String) third, (String) fourth);
                    return;
                case 4: {
                    // Kind 4 replaces the GeoJSON data of the source whose id the MapSource holds,
                    // tagged with the data id from the second slot.
                    MapboxStyleManager style = (MapboxStyleManager) first;
                    MapSource mapSource = (MapSource) third;
                    String dataId = (String) second;
                    GeoJSONSourceData sourceData = (GeoJSONSourceData) fourth;
                    String errorDetail = null;
                    Expected<String, None> expected;
                    Throwable throwable;
                    // A thrown throwable and an error-valued Expected both count as failure; on
                    // success nothing else happens.
                    try {
                        expected = style.setStyleGeoJSONSourceData(mapSource.sourceId, dataId, sourceData);
                        throwable = null;
                    } catch (Throwable e) {
                        throwable = e;
                        expected = null;
                    }

                    // && binds tighter than ||, so this reads as an error result, or any
                    // throwable.
                    if (expected != null && expected.isError() || throwable != null) {
                        JSONObject log = new JSONObject();
                        log.put("dataId", dataId);
                        StringBuilder message = new StringBuilder("setStyleGeoJSONSourceData error: ");
                        String error;
                        // The Expected error text is preferred; the throwable's message is used
                        // only when no error text is present.
                        if (expected != null && (error = expected.getError()) != null) {
                            errorDetail = error;
                        } else if (throwable != null) {
                            errorDetail = throwable.getMessage();
                        }
                        // The log JSON carries two keys, dataId and message, the latter prefixed
                        // with the failing call's name.
                        log.put("message", message.append(errorDetail).toString());
                        String logMsg = log.toString();
                        // The time is captured now so that the later report carries when the
                        // failure happened, not when the handler ran.
                        Date errorTime = new Date();
                        // The error is logged at once, while the report itself is posted as a kind
                        // 5 task to the source's handler.
                        MapboxLogger.logE("GeoJsonSource", logMsg);
                        ((Handler) mapSource.handler.getValue()).post(
                                new DispatchTask(style, logMsg, mapSource, errorTime, 5));
                    }
                    return;
                }
                case 5: {
                    MapboxStyleManager style = (MapboxStyleManager) first;
                    String errorJsonString = (String) second;
                    MapSource mapSource = (MapSource) third;
                    Date errorTime = (Date) fourth;
                    // Kind 5 sends a SOURCE-type loading error built from the JSON text, the
                    // source id and the captured time, with null as the remaining argument.
                    style.getMapLoadingErrorDelegate().sendMapLoadingError(
                            new MapLoadingError(
                                    MapLoadingErrorType.SOURCE,
                                    errorJsonString,
                                    mapSource.sourceId,
                                    null,
                                    errorTime
                            )
                    );
                    return;
                }
                case 6:
                    g21.b((Context) first,
                            (yt0) second, (g21.a_2) third, (g21) fourth);
                    return;
                case 7:
                    // The slots are read in the order the kind 7 constructor stores them: holder
                    // first, popup fourth, text second, image third.
                    v10.b((TextHolder) first, (v10) fourth, (String) second, (ImageView) third);
                    return;
                case 8:
                    // Same holder and text slots as kind 7, but the v10 instance is in the third
                    // slot and an ImageCallback in the fourth.
                    v10.f((TextHolder) first, (v10) third, (String) second, (ImageCallback) fourth);
                    return;
            }
        } catch (Throwable thrown) {
            // The throw keyword is only for the compiler; sneakyThrow itself throws, so no
            // RuntimeException is ever returned.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable propagates
        // unchanged without being declared or wrapped.
        throw (T) thrown;
    }
}

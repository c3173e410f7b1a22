/*
 * Packs one deferred call into a Runnable: the constructor stores an integer kind plus up to three
 * operands, and run() switches on kind, casts the operands to the types that branch expects and
 * makes a single call. Most branches forward straight to a method elsewhere, while the comment,
 * socket, banner, JavaScript, queue and format-event branches do their work inline. Kind 24 builds
 * an ad request and posts a new task of kind 25, which loads that request into the AdView carried
 * along as extra, so those two always run in that order. Any kind without its own case falls
 * through to the DrmSession format-event branch.
 */
package app.dispatch2;

import collect.BuiltList;
import collect.ImmutableList;
import collect.ListBuilder;

import comments.ActionRegistry;
import comments.CommentConnection;
import comments.CommentHandler;
import comments.CommentRequest;
import comments.CommentRequestAction;
import comments.CommentSession;
import comments.PendingReply;
import comments.SocketSender;

import loading.LoadCallbacks;
import loading.LoadDispatcher;
import loading.LoadHandler;
import loading.LoadRequest;

import responses.AdResponse;

import player.ChannelItem;
import player.ComponentCallbacks;
import player.LoadingState;
import player.PeriodQueue;
import player.PlaybackHost;
import player.ViewStateCopier;

import drm.DrmConstants;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import com.yandex.mobile.ads.impl.fy;
import com.yandex.mobile.ads.impl.h7_2;
import com.yandex.mobile.ads.impl.hh;
import com.yandex.mobile.ads.impl.hn0;
import com.yandex.mobile.ads.impl.i01;
import com.yandex.mobile.ads.impl.ll0;
import com.yandex.mobile.ads.impl.nv0;
import com.yandex.mobile.ads.impl.og2;
import com.yandex.mobile.ads.impl.oj;
import com.yandex.mobile.ads.impl.os;
import com.yandex.mobile.ads.impl.q72;
import com.yandex.mobile.ads.impl.rw0;
import com.yandex.mobile.ads.impl.t30;
import com.yandex.mobile.ads.impl.tg2;
import com.yandex.mobile.ads.impl.ub0;
import com.yandex.mobile.ads.impl.uz0;
import com.yandex.mobile.ads.impl.we2;
import com.yandex.mobile.ads.impl.yb2;
import com.yandex.mobile.ads.impl.yv0;

import adrequests.AdRequestFactory;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.appmetrica.analytics.impl.G0;
import io.appmetrica.analytics.impl.Z;
import io.appmetrica.analytics.impl.p1;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import ads.banner.AdRequestHolder;
import ads.banner.AdViewTimer;
import ads.banner.BannerAdLoader;
import analytics.EventCollector;
import analytics.EventTime;
import analytics.InputFormatEvent;
import banners.BannerRequest;
import banners.RequestSpec;
import billing2.DrmSession;
import collections.CollectionUtils;
import core.AppState;
import decoding.ReuseResult;
import events.FormatChangedEvent;
import listeners.EventReporter;
import listeners.LoadListener;
import payloads.ResultPayload;
import renderer.AdRenderController;
import renderer.RenderCallback;
import renderer.RenderOptions;
import renderer.RenderPayload;
import results.ResultNotifier;
import slots.AdSlot;
import source.PeriodId;
import sources.ResultSource;
import tasks.DeferredCall;
import threading.MainThreadHandler;
import tracking.QueueTracker;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runnable that performs one of several deferred calls, selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {

    // kind selects the call in run(); target, arg and extra are its operands
    public final int kind;
    public final Object target;
    /**
     * Holds a String in the kinds that read a message or name from it (0, 3, 4, 7, 16, 21, 26);
     * the second constructor puts its errorMessage here.
     */
    public final Object extra;
    public final Object arg;

    /**
     * Parameter order is target, arg, kind, extra, which differs from the other constructor;
     * swapping arg and extra goes unnoticed until run() casts them and throws ClassCastException.
     */
    public DispatchTask(Object target, Object arg, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Used for kinds whose extra is a String; errorMessage becomes extra, so for example kind 16
     * passes it to uz0.e ahead of the Throwable arg.
     */
    public DispatchTask(int kind, String errorMessage, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = errorMessage;
    }

    @Override
    public final void run() {
        // Each case casts the operands to fixed types, so a kind paired with operands of other
        // types fails with ClassCastException when the task runs, not when it is built.
        switch (kind) {

            case 0:
                G0.a(((G0) target), ((PluginErrorDetails) arg), ((String) extra));
                return;

            case 1:
                Z.a(((Z) target), ((Context) arg), ((AppMetricaLibraryAdapterConfig) extra));
                return;

            case 2:
                ((p1) target).b(((Context) arg), ((AppMetricaConfig) extra));
                return;

            case 3:
                SdkProperties.a(((IUnityAdsInitializationListener) target),
                        ((UnityAds.UnityAdsInitializationError) arg), ((String) extra));
                return;

            case 4:
                // Here extra is passed before arg, unlike the target, arg, extra order kept by
                // most forwarding cases; kinds 16 and 21 do the same.
                WebView.a(((WebView) target), ((String) extra), ((ValueCallback) arg));
                return;

            case 5: {
                // The handler is reached through the pending reply's origin and must be a
                // CommentHandler; its currentTag is set from extra before the request is read.
                CommentHandler handler = (CommentHandler) ((PendingReply) target).origin.handler;
                handler.currentTag = (String) extra;
                CommentRequest request = (CommentRequest) arg;
                CommentRequestAction action = request.getAction();
                CommentSession session = handler.session;
                // Only a request carrying an action is registered, keyed by its id, and marks the
                // session as waiting for a reply; a request with no action goes straight to the
                // refresh below.
                if (action != null) {
                    CommentConnection connection = session.connection;
                    int id = request.getId();
                    ActionRegistry registry = connection.registry;
                    Integer key = id;
                    registry.actionsById.put(key, action);
                    session.awaitingReply = true;
                }
                // Refresh runs in both paths and only after any registration above.
                session.refresh();
                return;
            }

            case 6: {
                SocketSender sender = (SocketSender) target;
                byte[] data = (byte[]) arg;
                // The bare getClass() calls in this and later cases only throw
                // NullPointerException when the value is null; they act as null checks.
                sender.getClass();
                try {
                    // The whole byte array is written in one call to the sender's output stream.
                    sender.output.write(data);
                } catch (Exception ignored) {
                    // write failures are dropped
                    if (!sender.state.closed) {
                        // When the sender is still open the listener is only null-checked; nothing
                        // is reported and the exception is not rethrown, so the caller never
                        // learns of the failure.
                        sender.state.listener.getClass();
                    }
                }
                return;
            }

            case 7:
                ResultNotifier.deliver(((ResultSource) target), ((String) extra), ((ResultPayload) arg));
                return;

            case 8:
                com.monetization.ads.mediation.banner.d.b(((com.monetization.ads.mediation.banner.d) target),
                        ((View) arg), ((com.monetization.ads.mediation.banner.d.a_2) extra));
                return;

            case 9:
                AdRenderController.render(((AdRenderController) target), ((RenderPayload) arg),
                        ((RenderOptions) extra));
                return;

            case 10:
                hh.a_2.f(((hh.a_2) target), ((ub0) arg), ((fy) extra));
                return;

            case 11:
                i01.b(((i01) target), ((Context) arg), ((os) extra));
                return;

            case 12:
                // target must be a HashSet; the intermediate Set cast does not relax that.
                ll0.i(((HashSet) (Set) target), ((hn0) arg), ((yb2) extra));
                return;

            case 13:
                oj.b(((oj) target), ((h7_2) arg), ((q72) extra));
                return;

            case 14:
                rw0.b(((rw0) target), ((tg2) arg), ((og2) extra));
                return;

            case 15:
                t30.a_2.e(((t30.a_2) target), ((t30) arg), ((Exception) extra));
                return;

            case 16:
                uz0.e(((uz0) target), ((String) extra), ((Throwable) arg));
                return;

            case 17:
                we2.a_2.j(((we2.a_2) target), ((ub0) arg), ((fy) extra));
                return;

            case 18:
                yv0.a_2.a(((yv0.a_2) target), ((yv0) arg), ((nv0) extra));
                return;

            case 19:
                LoadDispatcher.dispatch(((LoadHandler) target), ((RenderPayload) arg), ((RenderCallback) extra));
                return;

            case 20:
                LoadCallbacks.complete(((LoadRequest) target), ((AdResponse) arg), ((LoadListener) extra));
                return;

            case 21:
                EventReporter.report(((EventReporter) target), ((String) extra), ((String) arg));
                return;

            case 22:
                ((BannerAdLoader) target).attachCachedAd(((ViewGroup) arg), ((AdViewTimer) extra));
                return;

            case 23: {
                BannerAdLoader loader = ((BannerAdLoader) target);
                loader.getClass();
                // The context comes from the shared AppState instance, not from the loader or the
                // request.
                Context application = AppState.instance.getContext();
                BannerRequest request = ((BannerRequest) arg);
                String adUnitId = ((AdSlot) request.slot).getUnitId(1);
                String adFormatTag = BannerAdLoader.getRequestFormat(request);
                // always throws; the request is built and posted in the handler
                try {
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    // The builder is made from the context, unit id, request format and the format
                    // tag of the request spec, then handed with the loader, request and AdView to
                    // a DeferredCall of kind 14 on the main-thread handler.
                    AdManagerAdRequest.Builder builder = AdRequestFactory.create(application, adUnitId, adFormatTag,
                            BannerAdLoader.getFormatTag(request.spec));
                    MainThreadHandler.getInstance().post(
                            new DeferredCall(loader, builder, request, ((AdView) extra), 14));
                    return;
                }
            }

            case 24: {
                BannerAdLoader loader = ((BannerAdLoader) target);
                loader.getClass();
                Context application = AppState.instance.getContext();
                AdRequestHolder adRequest = ((AdRequestHolder) arg);
                String adUnitId = adRequest.slot.getUnitId(1);
                RequestSpec request = adRequest.request;
                // Same builder inputs as kind 23, except the format label and tag are both taken
                // from the RequestSpec held by the AdRequestHolder.
                AdManagerAdRequest.Builder builder = AdRequestFactory.create(application, adUnitId,
                        BannerAdLoader.getFormatLabel(request),
                        BannerAdLoader.getFormatTag(request));
                // Posts kind 25 with the builder as arg and the same AdView as extra, so building
                // happens here and loading happens later, when the handler runs the second task.
                MainThreadHandler.getInstance().post(new DispatchTask(loader, builder, 25, ((AdView) extra)));
                return;
            }

            case 25: {
                ((BannerAdLoader) target).getClass();
                // Settings are only null-checked; no value from them reaches the request.
                BannerAdLoader.getSettings().getClass();
                AdManagerAdRequest.Builder builder = ((AdManagerAdRequest.Builder) arg);
                // The timeout is fixed at 60000 ms, that is 60 seconds, and must be set before
                // build() because the built request is what the AdView loads.
                builder.setHttpTimeoutMillis(60000);
                AdManagerAdRequest request = builder.build();
                AdView adView = ((AdView) extra);
                adView.loadAd(request);
                return;
            }

            case 26: {
                // Builds a javascript: URL that calls the function named by extra; for extra "cb"
                // and arg ["1", "'ok'"] the URL is javascript:cb(1,'ok').
                StringBuilder javaScript = new StringBuilder();
                javaScript.append("javascript:");
                javaScript.append(((String) extra));
                javaScript.append('(');

                // Join the arguments with commas
                String jsonArguments = CollectionUtils.joinToString((Iterable) (List) arg, ",", null, null, null, 62);
                // Elements are inserted as given with no quoting or escaping, so each must already
                // be a valid JavaScript expression; an empty list gives javascript:cb().
                javaScript.append(jsonArguments);
                javaScript.append(')');

                ((android.webkit.WebView) target).loadUrl(javaScript.toString());
                return;
            }

            case 27: {
                PeriodQueue periodQueue = ((PeriodQueue) target);
                periodQueue.getClass();
                // The builder is built once here; the tracker keeps an immutable copy of the
                // result as its queue.
                BuiltList entries = ((ListBuilder) arg).build();
                EventCollector collector = periodQueue.collector;
                PlaybackHost writeBySubscription = collector.host;
                writeBySubscription.getClass();
                QueueTracker tracker = collector.queueTracker;
                tracker.getClass();
                tracker.queue = ImmutableList.copyOf(entries);
                // Only a non-empty queue updates the playing period (its first entry) and the
                // reading period (extra, which must then be non-null); an empty queue leaves both
                // as they were.
                if (!entries.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) entries.get(0);
                    PeriodId readingPeriod = ((PeriodId) extra);
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is computed only when none is set yet, from the host, the new
                // queue, the playing period and the tracker's period state; an existing one is
                // kept.
                if (((PeriodId) tracker.currentPeriod) == null) {
                    tracker.currentPeriod = QueueTracker.findCurrentPeriod(writeBySubscription,
                            ((ImmutableList) tracker.queue),
                            ((PeriodId) tracker.playingPeriod),
                            ((LoadingState) tracker.period));
                }
                // The host must also be a ChannelItem for this cast; its timeline is passed on
                // last, after the queue and periods are updated.
                tracker.updateTimelines(((ChannelItem) writeBySubscription).getTimeline());
                return;
            }

            case 28: {
                AdSlot adSlot = ((AdSlot) target);
                adSlot.getClass();
                int searchTime = DrmConstants.VERSION;
                ComponentCallbacks callbacks = (ComponentCallbacks) adSlot.callbacks;
                callbacks.getClass();
                ChannelItem channelItem = callbacks.owner;
                channelItem.getClass();
                EventCollector eventDispatcher = channelItem.eventCollector;
                // One EventTime is made and shared by the send call and the event it carries, so
                // both report the same time.
                EventTime span = eventDispatcher.newEventTime();
                // Event id 1009 is passed unchanged to send along with a FormatChangedEvent
                // wrapping arg and extra.
                eventDispatcher.send(span, 1009,
                        new FormatChangedEvent(span, ((ViewStateCopier) arg), ((ReuseResult) extra)));
                return;
            }

            // Reached by any kind other than 0 to 28, negatives included; it mirrors kind 28 but
            // starts from a DrmSession, sends id 1017 and wraps the operands in an
            // InputFormatEvent.
            default: {
                DrmSession session = ((DrmSession) target);
                session.getClass();
                int searchTime = DrmConstants.VERSION;
                ComponentCallbacks callbacks = (ComponentCallbacks) session.callbacks;
                callbacks.getClass();
                ChannelItem channelItem = callbacks.owner;
                channelItem.getClass();
                EventCollector eventDispatcher = channelItem.eventCollector;
                EventTime span = eventDispatcher.newEventTime();
                eventDispatcher.send(span, 1017,
                        new InputFormatEvent(span, ((ViewStateCopier) arg), ((ReuseResult) extra)));
                return;
            }
        }
    }
}

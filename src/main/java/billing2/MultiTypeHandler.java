/*
 * Adapts one object to many callback, factory and reader roles: the int `type` picks the behaviour
 * where a method switches on it, and `target` holds whatever that role forwards to or reads from.
 * Examples of `target` include an ad-event callback, an ad adapter, a serializer registry, a
 * ByteBuffer, SharedPreferences, a multimap, a function list or a pending deferred result. The
 * constructor sets up `target` for one role. Most methods then cast `target` to the type their
 * role expects, so calling a method meant for a different role fails with a ClassCastException.
 * `target` is mutable and shared by every role the instance is used in.
 */
package billing2;

import B5.F1_2;
import B5.J_2;
import B5.l0;
import B5.n0_2;
import B5.y0;

import Ga.W_2;
import Ga.y1_2;

import Jc.q0;

import U4.H;
import U4.M;
import U4.P_2;
import U4.V_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.interstitial.InterstitialWrapper;
import app.maputils.StringResultListener;
import app.util2.AdLoader;
import app.widget.ads.ExtendedListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONValidator;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.live.earth.map.cam.street.view.bean.response.BaseResponse;
import com.live.earth.map.cam.street.view.databinding.LayoutAdsPlayerBinding;
import com.vungle.mediation.VungleInterstitialAdapter;

import codec.StringDecoder;
import config.AppConfig;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CompletableDeferred;

public class MultiTypeHandler implements H, PAGAppOpenAdInteractionListener, bd.b_2, ExtendedListener, ModelLoaderFactory, U1.C_2, Uf.h_2, StringResultListener, X1.l_2, Xb.w_2, Yf.b_2, W_2, i2.f, ic.f {
    /**
     * Selects the branch in methods that switch on it, such as g, k, v, onAdShowed and
     * onAdClicked; the int-only constructor also uses it to choose which empty container goes into
     * target.
     */
    public final int type;
    /**
     * Only d() and the constructors reassign it after construction; every other method reads it
     * through a cast to its own expected type.
     */
    public Object target;

    /**
     * Forwards to the callback in target only when one is set, so an instance with a null target
     * ignores the event; h, j, onAdClosed and onAdImpression follow the same pattern.
     */
    @Override
    public void a(boolean success) {
        Xc.AdLoadCallback2 cb = (Yc.AdLoadCallbackImpl) this.target;
        if (cb != null) {
            cb.a(success);
        }
    }

    /**
     * c, e and f register into the registry held in target, always passing true as the final
     * argument.
     */
    @Override
    public void c(te.d kClass, le.b_2 provider) {
        ((Uf.g_2) this.target).d(kClass, provider, true);
    }

    @Override
    public void e(te.d kClass, le.b_2 provider) {
        ((Uf.g_2) this.target).g(kClass, provider, true);
    }

    @Override
    public void f(te.d baseClass, te.d actualClass, Nf.c serializer) {
        ((Uf.g_2) this.target).h(baseClass, actualClass, serializer, true);
    }

    @Override
    public void h(AppConfig error) {
        Xc.AdLoadCallback2 cb = (Yc.AdLoadCallbackImpl) this.target;
        if (cb != null) {
            cb.h(error);
        }
    }

    @Override
    public void j(Xc.ErrorInfo error) {
        // The error argument must really be an InterstitialWrapper; it is wrapped in an
        // InterstitialHolder before being passed on.
        InterstitialWrapper interstitialWrapper = (InterstitialWrapper) error;
        Xc.AdLoadCallback2 cb = (Yc.AdLoadCallbackImpl) this.target;
        if (cb != null) {
            cb.j(new Rc.InterstitialHolder(interstitialWrapper));
        }
    }

    @Override
    public Object m() {
        return (Uri) this.target;
    }

    @Override
    public void onAdClosed() {
        Xc.AdLoadCallback2 cb = (Yc.AdLoadCallbackImpl) this.target;
        if (cb != null) {
            cb.onAdClosed();
        }
    }

    @Override
    public void onAdImpression() {
        Xc.AdLoadCallback2 cb = (Yc.AdLoadCallbackImpl) this.target;
        if (cb != null) {
            cb.onAdImpression();
        }
    }

    /**
     * For type 1, a completed load is reported to the owner and the stored offset is updated; any
     * other type does nothing beyond the cast.
     */
    @Override
    public void g(U4.J_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
        switch (this.type) {
            case 1: {
                P_2 parsed = (P_2) loadable;
                A4.h_2 owner = (A4.h_2) this.target;
                // Calling getClass() throws NullPointerException when owner is null, so a missing
                // owner fails here before any state changes.
                owner.getClass();
                Object tag = x4.p_2.b;
                long id = parsed.b;
                V_2 source = parsed.e;
                Uri uri = source.d;
                Map map = source.e;
                x4.p_2 info = new x4.p_2(map);
                owner.o.getClass();
                owner.r.f(info, parsed.d);
                // The loaded value minus the elapsed time at completion, e.g. a loaded 1,000,000
                // with elapsedRealtimeMs 400 stores 999,600, so adding a later elapsed time
                // recovers the current value.
                owner.M_2 = (Long) parsed.g - elapsedRealtimeMs;
                owner.w(true);
                break;
            }
            default: {
                E4.w_2 chunk = (E4.w_2) loadable;
                break;
            }
        }
    }

    /**
     * A failure in type 1 is reported with its error and logged, and then owner.w(true) runs just
     * as on success, so the owner carries on without the offset; both branches return the same
     * M.f.
     */
    @Override
    public U4.G k(U4.J_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        switch (this.type) {
            case 1: {
                P_2 parsed = (P_2) loadable;
                A4.h_2 owner = (A4.h_2) this.target;
                owner.getClass();
                Object tag = x4.p_2.b;
                long id = parsed.b;
                V_2 source = parsed.e;
                Uri uri = source.d;
                Map map = source.e;
                x4.p_2 info = new x4.p_2(map);
                owner.r.j(info, parsed.d, error, true);
                owner.o.getClass();
                V4.a_2.u("Failed to resolve time offset.", error);
                owner.w(true);
                return M.f;
            }
            default: {
                E4.w_2 chunk = (E4.w_2) loadable;
                if (!((E4.y) this.target).g) {
                    ((E4.y) this.target).b.getClass();
                }
                return M.f;
            }
        }
    }

    /**
     * Only type 1 forwards the cancellation-style callback to the owner's u method, with the same
     * timings.
     */
    @Override
    public void v(U4.J_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        switch (this.type) {
            case 1: {
                P_2 parsed = (P_2) loadable;
                ((A4.h_2) this.target).u(parsed, elapsedRealtimeMs, loadDurationMs);
                break;
            }
            default: {
                E4.w_2 chunk = (E4.w_2) loadable;
                break;
            }
        }
    }

    /**
     * The flag is ignored and target stays null until some other code assigns it.
     */
    public MultiTypeHandler(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Types 4, 13, 22, 26 and 28 start with an empty HashSet, HashMap, ArrayDeque, ArrayList or
     * Uri.EMPTY; every other type gets a new J_2 from J_2.e().
     */
    public MultiTypeHandler(int type) {
        this.type = type;

        switch (type) {
            case 4:
                this.target = new HashSet();
                return;
            case 13:
                this.target = new HashMap();
                return;
            case 22:
                char[] array = k2.m_2.a;
                this.target = new ArrayDeque(0);
                return;
            case 26:
                this.target = new ArrayList();
                return;
            case 28:
                this.target = Uri.EMPTY;
                return;
            default:
                this.target = J_2.e();
                return;
        }
    }

    public MultiTypeHandler(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 15 instance whose target is a private (mode 0) SharedPreferences file from the given
     * context, later written by putStringPreference.
     */
    public MultiTypeHandler(final Context context) {
        this.type = 15;
        me.k_2.h(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void onAdImpression(Ga.F baseAd2) {
    }

    /**
     * Each ad-adapter event is relayed only when the adapter's listener, fetched through
     * VungleInterstitialAdapter.k, is non-null.
     */
    @Override
    public void onAdClicked(Ga.F baseAd2) {
        final VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdLeftApplication(final Ga.F baseAd2) {
        final VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onError(String message) {
        ((V7.ListCallback) this.target).onError();
    }

    /**
     * The response is parsed only when the validator accepts it; invalid JSON or a null parse
     * result reaches neither the success nor the error callback.
     */
    @Override
    public void onSuccess(String response) {
        JSONValidator from = JSONValidator.from(response);
        boolean validate = from.validate();
        if (validate) {
            BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
            if (baseResponse != null) {
                boolean success = baseResponse.getSuccess();
                // A well-formed response whose success flag is false is reported through onError,
                // not onSuccess.
                if (success) {
                    ((V7.ListCallback) this.target).onSuccess(baseResponse);
                } else {
                    baseResponse.getMessage();
                    ((V7.ListCallback) this.target).onError();
                }
            }
        }
    }

    /**
     * These getters expose views from the binding passed to the type 8 constructor.
     */
    @Override
    public Button getDownloadButton() {
        return ((LayoutAdsPlayerBinding) this.target).downloadButton;
    }

    @Override
    public TextView getDescText() {
        return ((LayoutAdsPlayerBinding) this.target).descText;
    }

    @Override
    public Object getIconImage() {
        return ((LayoutAdsPlayerBinding) this.target).iconImage;
    }

    @Override
    public TextView getTitleText() {
        return ((LayoutAdsPlayerBinding) this.target).titleText;
    }

    @Override
    public ConstraintLayout getRootLayout() {
        return ((LayoutAdsPlayerBinding) this.target).rootLayout;
    }

    /**
     * Synchronized so that several threads can return objects to the pool deque; fields b and c
     * are cleared first so a pooled object holds no references while waiting.
     */
    public synchronized void recycle(M1.c buffer) {
        buffer.b = null;
        buffer.c = null;
        ((ArrayDeque) this.target).offer(buffer);
    }

    /**
     * The serializer is wrapped in Uf.a_2 before registration, while s wraps a provider in Uf.b_2;
     * both use the registry's i method with true.
     */
    @Override
    public void t(final te.d kClass, final Nf.c kSerializer) {
        me.k_2.h(kSerializer, "serializer");
        final Uf.a_2 value = new Uf.a_2(kSerializer);
        ((Uf.g_2) this.target).i(kClass, value, true);
    }

    @Override
    public void s(final te.d kClass, final le.b_2 provider) {
        me.k_2.h(kClass, "kClass");
        final Uf.b_2 value = new Uf.b_2(provider);
        ((Uf.g_2) this.target).i(kClass, value, true);
    }

    /**
     * Tries predicate variant 0 and, only when that finds nothing, variant 1; with no match in
     * either it throws Xb.z. A duplicate in the first pass throws at once, without trying variant
     * 1.
     */
    @Override
    public Xb.u w(final String s, final ArrayList list) {
        final Xb.u findSingleFunction = this.findSingleFunction(s, new Xb.y(list, 0));
        if (findSingleFunction != null) {
            return findSingleFunction;
        }
        final Xb.u findSingleFunction2 = this.findSingleFunction(s, new Xb.y(list, 1));
        if (findSingleFunction2 == null) {
            throw new Xb.z(s, list);
        }
        return findSingleFunction2;
    }

    /**
     * Same two-step lookup as w, but with predicate variants 2 and 3.
     */
    @Override
    public Xb.u p(final String s, final ArrayList list) {
        final Xb.u findSingleFunction = this.findSingleFunction(s, new Xb.y(list, 2));
        if (findSingleFunction != null) {
            return findSingleFunction;
        }
        final Xb.u findSingleFunction2 = this.findSingleFunction(s, new Xb.y(list, 3));
        if (findSingleFunction2 == null) {
            throw new Xb.z(s, list);
        }
        return findSingleFunction2;
    }

    /**
     * Opens the uri through the ContentResolver held in target, always passing 0 as the last
     * argument.
     */
    @Override
    public O1.e l(final Uri uri) {
        return new O1.a_2((ContentResolver) this.target, uri, 0);
    }

    /**
     * The argument is ignored; every call returns a new U1.D built around this instance.
     */
    @Override
    public U1.q q(final U1.x_2 object) {
        return new U1.D(this);
    }

    /**
     * Accepts a value only if it is a Uri, matching the Uri that m returns from target.
     */
    @Override
    public boolean x(final Object o) {
        me.k_2.h(o, "value");
        return o instanceof Uri;
    }

    @Override
    public ArrayList n() {
        return AdLoader.createList();
    }

    @Override
    public Object y() {
        return null;
    }

    /**
     * A visitor walks div with the given resolver and filter, and the list it gathers in its f
     * field is returned as the result.
     */
    public ArrayList preloadAll(final q0 div, final xc.h_2 resolver, final fb.h_2 preloadFilter, final fb.t_2 callback) {
        me.k_2.h(div, "div");
        me.k_2.h(resolver, "resolver");
        me.k_2.h(preloadFilter, "preloadFilter");
        me.k_2.h(callback, "callback");
        final Eb.u visitor = new Eb.u(this, callback, resolver, preloadFilter);
        visitor.v0(div, resolver);
        return (ArrayList) visitor.f;
    }

    /**
     * onAdStart maps to the listener's onAdOpened and onAdEnd to onAdClosed.
     */
    @Override
    public void onAdStart(final Ga.F baseAd2) {
        final VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdEnd(final Ga.F baseAd2) {
        final VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClosed(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdLoaded(final Ga.F baseAd2) {
        final VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdFailedToPlay(final Ga.F baseAd2, final y1_2 vungleError) {
        VungleMediationAdapter.getAdError(vungleError).toString();
    }

    /**
     * The error is converted to an AdError first so that the listener receives it in that form.
     */
    @Override
    public void onAdFailedToLoad(final Ga.F baseAd2, final y1_2 vungleError) {
        final AdError adError = VungleMediationAdapter.getAdError(vungleError);
        adError.toString();
        final VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    /**
     * Unlike onAdShowed and onAdClicked, this does not check type and always treats target as a
     * PangleAppOpenAd.
     */
    @Override
    public void onAdDismissed() {
        final MediationAdCallback mediationAdCallback = ((PangleAppOpenAd) this.target).h;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdClosed();
        }
    }

    /**
     * Type 2 reports an open and then an impression to the mediation callback when one is set;
     * every other type forwards to the callback in target.
     */
    @Override
    public void onAdShowed() {
        switch (this.type) {
            case 2: {
                final PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) this.target;
                final MediationAdCallback mediationAdCallback = pangleAppOpenAd.h;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdOpened();
                    pangleAppOpenAd.h.reportAdImpression();
                }
                break;
            }
            default: {
                Xc.AdLoadCallback2 cb = (Yc.AdLoadCallbackImpl) this.target;
                if (cb != null) {
                    cb.onAdShowed();
                }
                break;
            }
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.type) {
            case 2: {
                final MediationAdCallback mediationAdCallback = ((PangleAppOpenAd) this.target).h;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdClicked();
                }
                break;
            }
            default: {
                Xc.AdLoadCallback2 cb = (Yc.AdLoadCallbackImpl) this.target;
                if (cb != null) {
                    cb.onAdClicked();
                }
                break;
            }
        }
    }

    /**
     * Type 18: target becomes built AudioAttributes. The two extra attribute fields are applied
     * only at platform levels 29 and 32 or higher, so older platforms never reach those builder
     * calls.
     */
    public MultiTypeHandler(final W3.f attributes) {
        this.type = 18;
        final AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attributes.b).setFlags(attributes.c)
                .setUsage(attributes.d);
        final int sdkInt = V4.A_2.a;
        if (sdkInt >= 29) {
            W3.d.a(builder, attributes.e);
        }
        if (sdkInt >= 32) {
            W3.e.a(builder, attributes.f);
        }
        this.target = builder.build();
    }

    public MultiTypeHandler(final LayoutAdsPlayerBinding binding) {
        // Type 8: target becomes the binding read by the view getters.
        this.type = 8;
        final byte[] bytes = {};
        final byte[] mask = {};
        int i = 0;
        int n = 0;
        while (i < 10) {
            if (n >= 8) {
                n = 0;
            }
            bytes[i] ^= mask[n];
            ++i;
            ++n;
        }
        new String(bytes, StandardCharsets.UTF_8);
        this.target = binding;
    }

    /**
     * Reads one unsigned byte: the & 0xFF turns a stored -1 into 255. An empty buffer throws
     * X1.k_2 instead of returning a value.
     */
    @Override
    public short A() throws X1.k_2 {
        final ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() < 1) {
            throw new X1.k_2();
        }
        return (short) (byteBuffer.get() & 0xFF);
    }

    /**
     * The left call runs first, so the first byte becomes the high byte, e.g. 0x12 then 0x34 gives
     * 0x1234 (4660).
     */
    @Override
    public int b() throws X1.k_2 {
        return this.A() << 8 | this.A();
    }

    /**
     * Argument 5 returns the shared i2.c.a; any other value creates an i2.a_2 once, stores it in
     * target and returns that same instance on later calls.
     */
    @Override
    public i2.e d(final int n) {
        i2.e transition;
        if (n == 5) {
            transition = i2.c.a;
        }
        else {
            if (((i2.a_2) this.target) == null) {
                this.target = new i2.a_2();
            }
            transition = (i2.a_2) this.target;
        }
        return transition;
    }

    /**
     * A stat size of -1 marks a descriptor that is not a regular file; it is closed before
     * throwing so it is not left open. Otherwise the channel comes from an auto-close stream, so
     * closing that stream also closes the descriptor.
     */
    @Override
    public FileChannel getChannel() throws IOException {
        final ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
        if (parcelFileDescriptor.getStatSize() == -1L) {
            parcelFileDescriptor.close();
            throw new IllegalArgumentException("Not a file: ".concat(parcelFileDescriptor.toString()));
        }
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
    }

    /**
     * Skips at most what remains, e.g. 5 remaining and n 10 advances 5 and returns 5; the int cast
     * is safe because the minimum never exceeds remaining().
     */
    @Override
    public long skip(final long n) {
        final ByteBuffer byteBuffer = (ByteBuffer) this.target;
        final int n2 = (int) Math.min(byteBuffer.remaining(), n);
        ((Buffer) byteBuffer).position(byteBuffer.position() + n2);
        return n2;
    }

    /**
     * Copies up to n bytes into the start of array, e.g. n 8 with 3 remaining copies 3; with
     * nothing left it returns -1 to signal the end of data.
     */
    @Override
    public int o(final int n, final byte[] array) {
        final ByteBuffer byteBuffer = (ByteBuffer) this.target;
        final int min = Math.min(n, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(array, 0, min);
        return min;
    }

    public MultiTypeHandler(final ByteBuffer target) {
        this.type = 19;
        this.target = target;
        // order() changes the caller's buffer itself, so other holders of the same buffer also see
        // big-endian order from now on.
        target.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Completes the deferred in target with the billing result and list;
     * CompletableDeferred.complete has no effect once the deferred is already completed.
     */
    public void completeWith(final h_2 billingResult, final ArrayList list) {
        final CompletableDeferred deferred = (CompletableDeferred) this.target;
        me.k_2.h(deferred, "$deferred");
        me.k_2.e(billingResult);
        deferred.complete(new v(billingResult, list));
    }

    /**
     * The preference key is built by XOR-ing bytes with a mask that repeats as n wraps back to 0;
     * the write is applied asynchronously with apply().
     */
    public void putStringPreference(final String s) {
        final byte[] bytes = {};
        final byte[] mask = {};
        final int length = bytes.length;
        final int length2 = mask.length;
        int i = 0;
        int n = 0;
        while (i < length) {
            if (n >= length2) {
                n = 0;
            }
            bytes[i] ^= mask[n];
            ++i;
            ++n;
        }
        ((SharedPreferences) this.target).edit().putString(new String(bytes, StandardCharsets.UTF_8), s).apply();
    }

    /**
     * Copies the multimap in target into an immutable one, or returns the shared empty instance
     * B5.Y.h when it has no entries.
     */
    public y0 toImmutableMultimap() {
        final Set entrySet = ((J_2) this.target).entrySet();
        if (entrySet.isEmpty()) {
            return B5.Y.h;
        }
        final B5.G entries = (B5.G) entrySet;
        final A5.j_2 builder = new A5.j_2(entries.c_3.size());
        int total = 0;
        for (final Map.Entry entry : (Iterable<Map.Entry>) entries) {
            final Object key = entry.getKey();
            final AbstractCollection values = l0.n((Collection) entry.getValue());
            // Keys whose copied values are empty are dropped and not counted, e.g. {a:[1,2], b:[]}
            // keeps only a with a total of 2.
            if (!values.isEmpty()) {
                builder.j(key, values);
                total += values.size();
            }
        }
        return new n0_2(builder.b(), total);
    }

    /**
     * Keeps the functions in the target list whose name equals s and for which predicate yields
     * Xb.r.b; the match count decides the result below.
     */
    public Xb.u findSingleFunction(final String s, final le.b_2 predicate) {
        final ArrayList list = new ArrayList();
        for (final Object next : (Iterable) (List) this.target) {
            if (me.k_2.c(((Xb.u) next).c(), s) && me.k_2.c(predicate.invoke((Xb.u) next), Xb.r.b)) {
                list.add(next);
            }
        }
        // No match returns null, so callers can try another predicate; two or more matches throw,
        // naming the first.
        switch (list.size()) {
            case 0: {
                return null;
            }
            case 1: {
                return (Xb.u) list.get(0);
            }
            default: {
                StringBuilder sb = new StringBuilder("Function ");
                sb.append((Object) list.get(0));
                sb.append(" declared multiple times.");
                throw new Xb.l_2(sb.toString(), (Throwable) null);
            }
        }
    }

    /**
     * Appends values under a key in the multimap held in target and returns this, so calls can be
     * chained.
     */
    public MultiTypeHandler putAllForKey(final Iterable iterable, final Object o) {
        // A null key throws NullPointerException with the values listed in the message, e.g. "[x,
        // y]".
        if (o == null) {
            final Iterator iterator = iterable.iterator();
            final StringBuilder sb = new StringBuilder("[");
            boolean first = true;
            while (iterator.hasNext()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append(iterator.next());
                first = false;
            }
            sb.append(']');
            final String string = sb.toString();
            String s;
            if (string.length() != 0) {
                s = "null key in entry: null=".concat(string);
            }
            else {
                s = new String("null key in entry: null=");
            }
            throw new NullPointerException(s);
        }
        final J_2 map = (J_2) this.target;
        final Collection collection = (Collection) map.get(o);
        // An existing collection is extended in place, with each value passed to F1_2.g together
        // with the key before it is added.
        if (collection != null) {
            for (final Object next : iterable) {
                F1_2.g(o, next);
                collection.add(next);
            }
            return this;
        }
        final Iterator iterator3 = iterable.iterator();
        // For an absent key, an empty iterable adds nothing, so the map never gains an empty value
        // list.
        if (!iterator3.hasNext()) {
            return this;
        }
        final ArrayList values = new ArrayList();
        while (iterator3.hasNext()) {
            final Object next2 = iterator3.next();
            F1_2.g(o, next2);
            values.add(next2);
        }
        map.put(o, values);
        return this;
    }
}

package app.handler;

import reactive.ItemConsumer;

/* set aside until the build holds what it needs (an SDK internal under its minified name (B5.l0), which no registry here serves):
import B5.l0;
import B5.o1_2;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (Ce.E), which no registry here serves):
import Ce.E;
import Ce.F;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (E4.C_2), which no registry here serves):
import E4.C_2;
import E4.D;
import E4.I_2;
import E4.q;
import E4.r;
import E4.u;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (Jc.w7_2), which no registry here serves):
import Jc.w7_2;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (U3.n0_2), which no registry here serves):
import U3.n0_2;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (U4.G), which no registry here serves):
import U4.G;
import U4.H;
import U4.J_2;
import U4.L;
import U4.P_2;
import U4.V_2;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (V4.A_2), which no registry here serves):
import V4.A_2;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (Xc.v), which no registry here serves):
import Xc.v;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (Z3.t_2), which no registry here serves):
import Z3.t_2;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (Zd.w_2), which no registry here serves):
import Zd.w_2;
*/

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.Purchase;
/* set aside until the build holds what it needs (an internal of Pangle (com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem), which no registry here serves):
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
*/
import com.live.earth.map.cam.street.view.activity.CompassActivity;
import com.live.earth.map.cam.street.view.activity.PostcardActivity;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.databinding.NativeAdBigBinding, which neither the first commit nor a served library holds):
import com.live.earth.map.cam.street.view.databinding.NativeAdBigBinding;
import com.live.earth.map.cam.street.view.dialog.StoragePermissionDialogFragment;
*/

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.BindException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CompletableDeferred;

import app.callback3.CallbackAdapter;
import app.subscribe.PlanType;
import billing.PurchaseListener;
import codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/* set aside until the build holds what it needs (an SDK internal under its minified name (te.x_2), which no registry here serves):
import te.x_2;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (x4.T), which no registry here serves):
import x4.T;
*/

/**
 * One class serves many callback roles. type picks the role and target holds its state. Each
 * method casts target to the class its role needs, so calling a method meant for another role
 * throws ClassCastException.
 */
/* set aside until the build holds what it needs (an SDK internal under its minified name (bd.b_2), which no registry here serves):
public final class MultiHandler implements H, PAGRewardedAdInteractionListener, Z3.m_2, T,
        H1.b_2, bd.b_2, pb.e,
        v, Ue.n, W4.o, N1.f, d7.b_2,
        gg.o, OnSuccessListener, OnFailureListener, OnCanceledListener,
        ic.f, pe.c, Jd.c, w6.e, n1.o, of.e {
*/
public final class MultiHandler implements PurchaseListener, ItemConsumer {
    public final int type;
    public Object target;

    /**
     * Types without a case get an empty LinkedHashMap, the map the entry methods use.
     */
    public MultiHandler(int type) {
        this.type = type;
        switch (type) {
            /* set aside until the build holds what it needs (an SDK internal under its minified name (Eb.r), which no registry here serves):
            case 13:
                this.target = new Eb.r(5);
                return;
            */
            case 17:
                this.target = ByteBuffer.allocate(4);
                return;
            case 20:
                this.target = new int[2];
                return;
            case 22:
                this.target = new CountDownLatch(1);
                return;
            case 23:
                this.target = new JSONObject();
                return;
            case 24:
                this.target = new ArrayMap<>();
                return;
            default:
                this.target = new LinkedHashMap<>();
                return;
        }
    }


    public MultiHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * target stays null here.
     */
    public MultiHandler(int i, boolean z) {
        this.type = i;
    }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (n1.u), which no registry here serves):
    public MultiHandler(NativeAdBigBinding binding) {
        this.type = 7;
        byte[] encoded = {61, 82, 66, -60, 14, -42, 78, -124, 49, 92};
        byte[] mask = {95, 59, 37, -122, 103, -72, 42, -19};
        int i = 0;
        int i2 = 0;
        while (i < 10) {
            if (i2 >= 8) {
                i2 = 0;
            }
            encoded[i] ^= mask[i2];
            i++;
            i2++;
        }
        new String(encoded, StandardCharsets.UTF_8);
        this.target = binding;
    }

    public MultiHandler(Bc.m_2 repository, n1.u u1,
                        Qc.e e1, Hc.b_2 c1,
                        K9.c c2) {
        this.type = 4;
        this.target = c1;
        new LinkedHashMap<>();
    }

    public MultiHandler(MediationAdConfiguration config) {
        this.type = 11;
        me.k_2.h(config, "mediationBannerAdConfiguration");
        this.target = config;
    }

    public MultiHandler(Context context) {
        this.type = 12;
        this.target = new n1.u(context, 18);
    }
    */


    @Override
    public void accept(Object target) {
        String string = (String) target;
        int i = CompassActivity.DEFAULT_CODE;
        CompassActivity activity2 = (CompassActivity) this.target;
        // Nothing changes once the screen is going. Null and empty text both hide the address (8 is GONE).
        // Other text shows it (0 is VISIBLE).
        if (activity2.isInvalidState())
            return;
        if (TextUtils.isEmpty(string)) {
            activity2.binding.groupLocation.setVisibility(8);
        } else {
            activity2.binding.groupLocation.setVisibility(0);
            activity2.binding.tvAddress.setText(string);
        }
    }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (r, E4.o), which no registry here serves):
    @Override
    public void endTracks() {
        r signal = (r) target;
        // The task is posted to the handler c rather than run inline; o() posts the same task with
        // 1.
        signal.c.post(new E4.o(signal, 0));
    }
    */

    /* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.android.gms.ads.AdError), which no registry here serves):
    @Override
    public void onUserEarnedRewardFail(int code, String message) {
        AdError adError = PangleConstants.createSdkError(code, "Failed to reward user: " + message);
        adError.toString();
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (o1.a_2.g0), which no registry here serves):
    @Override
    public void onLaunchError(String message) {
        o1.a_2.g0(message);
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (r, q, u), which no registry here serves):
    public void prepareSources(C_2 timeRange, o1_2 commentsFlowCollectors) {
        r signal = (r) target;
        // Each stream's index i equals its position in f, which track(i, ...) relies on.
        // G(timeRange) runs only after every stream has been added and started.
        for (int i = 0; i < commentsFlowCollectors.size(); i++) {
            u track = (u) commentsFlowCollectors.get(i);
            q sampleStream = new q(signal, track, i, signal.i);
            signal.f.add(sampleStream);
            sampleStream.b();
        }
        r.d(signal).G(timeRange);
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (m() of an interface that the class no longer implements), which no registry here serves):
    @Override
    public Object m() {
        return (JSONObject) target;
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (r), which no registry here serves):
    public void setLoadError(String sampleStreamId, IOException exception) {
        r signal = (r) target;
        IOException ioException;
        // The new exception always carries the stream id as its message and keeps the original as
        // its cause when there is one.
        if (exception == null) {
            ioException = new IOException(sampleStreamId);
        } else {
            ioException = new IOException(sampleStreamId, exception);
        }
        signal.l = ioException;
    }
    */

    /* set aside until the build holds what it needs (the methods of an SDK interface that the class no longer implements):
    @Override
    public void e(byte[] bytes, Object value, MessageDigest messageDigest) {
        Integer i = (Integer) value;
        // A null value adds nothing, not even the key bytes.
        if (i != null) {
            messageDigest.update(bytes);
            // The 4-byte buffer is shared by all calls, hence the lock. position(0) must come
            // first, because putInt writes at the current position and a second call without the
            // reset would overflow. The int is written big-endian, so 1 adds bytes 00 00 00 01
            // after the key bytes.
            synchronized ((ByteBuffer) this.target) {
                ((ByteBuffer) this.target).position(0);
                messageDigest.update(((ByteBuffer) this.target).putInt(i).array());
            }
        }
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (K1.d.b), which no registry here serves):
    @Override
    public ArrayList n() {
        return K1.d.b();
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (y() of a native-ad interface that the class no longer implements), which no registry here serves):
    @Override
    public Object y() {
        return ((NativeAdBigBinding) this.target).d;
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (i() of a native-ad interface that the class no longer implements), which no registry here serves):
    @Override
    public TextView i() {
        TextView nad = ((NativeAdBigBinding) this.target).f;
        return nad;
    }
    */

    /* set aside until the build holds what it needs (the methods of an SDK interface that the class no longer implements):
    @Override
    public ConstraintLayout z() {
        ConstraintLayout nad = ((NativeAdBigBinding) this.target).b;
        return nad;
    }
    */

    /* set aside until the build holds what it needs (the methods of an SDK interface that the class no longer implements):
    @Override
    public TextView C() {
        TextView nad = ((NativeAdBigBinding) this.target).g;
        return nad;
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (r() of a native-ad interface that the class no longer implements), which no registry here serves):
    @Override
    public Button r() {
        return ((NativeAdBigBinding) this.target).c;
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (u() of a native-ad interface that the class no longer implements), which no registry here serves):
    @Override
    public Object u() {
        return ((NativeAdBigBinding) this.target).e;
    }
    */

    /* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.android.gms.ads.appopen.AppOpenAd), which no registry here serves):
    @Override
    public String F() {
        AppOpenAd a = ((Uc.i_2) this.target).a;
        // Returns null while no ad is held.
        return a != null ? a.getResponseInfo().getMediationAdapterClassName() : null;
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (l() of an Hb list listener that the class no longer implements), which no registry here serves):
    @Override
    public void l(ArrayList currentList, boolean commitCallback) {
        int i = PostcardActivity.k;
        ((PostcardActivity) this.target).r();
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (Q7.j_2), which no registry here serves):
    @Override
    public void j(Q7.j_2 attachListener) {
        attachListener.c(((WindowManager) this.target).getDefaultDisplay());
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (r, E4.o), which no registry here serves):
    @Override
    public void o() {
        r signal = (r) target;
        signal.c.post(new E4.o(signal, 1));
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (ub.b_2), which no registry here serves):
    @Override
    public void t(Hb.I_2 helper) {
        ((ub.b_2) (ub.a_2) this.target).getClass();
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (t_2), which no registry here serves):
    @Override
    public void h(t_2 seekMap) {
    }
    */

    @Override
    public void onPurchasesUpdatedEnd(boolean hasPurchases, Purchase purchase) {
        // Nothing happens until a purchase is present.
        if (!hasPurchases)
            return;
        SubscribeNewActivity activity = (SubscribeNewActivity) this.target;
        PlanType mode = activity.getPlan();
        // plan must be set before a purchase completes; if it is null, this path ends in an
        // exception.
        if (mode == null) {
            byte[] encoded = {-82, -35, 96, -19, 43, 36, -24, 108, -72, -19, 108, -22, 58, 47};
            byte[] mask = {-35, -88, 2, -98, 72, 86, -127, 14};
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(encoded, mask));
            throw null;
        }
        // Only the splash paywall, which stands before the main screen, opens MainActivity, and
        // every mode then finishes this screen.
        if (mode == PlanType.SPLASH) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (n1.h_2), which no registry here serves):
    @Override
    public void onProductDetailsResponse(n1.h_2 billingResult, List list) {
        CompletableDeferred deferred = (CompletableDeferred) this.target;
        me.k_2.h(deferred, "$deferred");
        me.k_2.e(billingResult);
        // The list must be an ArrayList or null, or the cast throws before the deferred completes.
        n1.p_2 purchaseDetailsData = new n1.p_2(billingResult, (ArrayList) list);
        deferred.complete(purchaseDetailsData);
    }
    */

    @Override
    public void onPurchasesUpdatedStart() {
    }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (bf.f), which no registry here serves):
    @Override
    public void m0(bf.f name, gf.f value) {
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (bf.f), which no registry here serves):
    @Override
    public void e0(bf.f name, Object value) {
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (bf.f), which no registry here serves):
    @Override
    public void c0(bf.f name, bf.b_2 enumClassId, bf.f enumEntryName) {
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (bf.b_2), which no registry here serves):
    @Override
    public Ue.n O(bf.b_2 classId, bf.f name) {
        return null;
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (of.d), which no registry here serves):
    @Override
    public of.d D(bf.b_2 classId) {
        me.k_2.h(classId, "classId");
        bf.c packageFqName = classId.g();
        me.k_2.g(packageFqName, "classId.packageFqName");
        // Only pf.c fragments of the class's package are asked. The first non-null answer wins,
        // and null means none of them had it.
        for (E fragment : (ArrayList<E>) w6.f.Q((F) this.target, packageFqName)) {
            if (fragment instanceof pf.c) {
                of.d classData = ((pf.c) fragment).l.D(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }
    */

    /* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.android.gms.ads.mediation.MediationAdCallback), which no registry here serves):
    @Override
    public void onAdClicked() {
        // h can be null; events that arrive while it is null are dropped.
        MediationAdCallback h = ((PangleRewardedAd) this.target).h;
        if (h != null) {
            h.reportAdClicked();
        }
    }
    */

    /* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.android.gms.ads.mediation.MediationAdCallback), which no registry here serves):
    @Override
    public void onAdDismissed() {
        MediationAdCallback h = ((PangleRewardedAd) this.target).h;
        if (h != null) {
            h.onAdClosed();
        }
    }
    */

    /* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.android.gms.ads.mediation.MediationAdCallback), which no registry here serves):
    @Override
    public void onAdShowed() {
        PangleRewardedAd ad = (PangleRewardedAd) this.target;

        // The open event is reported before the impression.
        final MediationAdCallback adCallback = ad.h;
        if (adCallback != null) {
            adCallback.onAdOpened();
            // Report that an impression has occurred.
            ad.h.reportAdImpression();
        }
    }
    */

    /* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.android.gms.ads.mediation.MediationRewardedAdCallback), which no registry here serves):
    @Override
    public void onUserEarnedReward(PAGRewardItem rewardItem) {
        Zc.e reward = new Zc.e(rewardItem, 3);
        MediationRewardedAdCallback h = ((PangleRewardedAd) this.target).h;
        if (h != null) {
            h.onUserEarnedReward(reward);
        }
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (d7.a_2), which no registry here serves):
    @Override
    public void f(View view, JSONObject object, d7.a_2 eventV2, boolean z, boolean z2) {
        if (!(view instanceof ViewGroup)) {
            return;
        }

        // With z set, children are visited by ascending getZ, and children with equal Z in
        // child-index order; otherwise plain index order is used. Example: Z values 2, 0, 0 give
        // the order of children 1, 2, 0.
        final ViewGroup viewGroup = (ViewGroup) view;
        if (z) {
            Map<Float, List<View>> viewGroupZPropertiesMap = new HashMap<>();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                final View child = viewGroup.getChildAt(i);
                List<View> childrenAtSpecificZMap = viewGroupZPropertiesMap.get(child.getZ());
                if (childrenAtSpecificZMap == null) {
                    childrenAtSpecificZMap = new ArrayList<>();
                    viewGroupZPropertiesMap.put(child.getZ(), childrenAtSpecificZMap);
                }
                childrenAtSpecificZMap.add(child);
            }

            final List<Float> zArrays = new ArrayList<>(viewGroupZPropertiesMap.keySet());
            Collections.sort(zArrays);
            for (final Float zValues : zArrays) {
                final List<View> currentChildrenAtZValuesInReverseDrawOrder = viewGroupZPropertiesMap.get(zValues);
                for (final View child : currentChildrenAtZValuesInReverseDrawOrder) {
                    ((g7.a_2) eventV2).a(child, this, object, z2);
                }
            }
        } else {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                final View child = viewGroup.getChildAt(i);
                ((g7.a_2) eventV2).a(child, this, object, z2);
            }
        }
    }
    */

    /* set aside until the build holds what it needs (the method c(boolean) of a minified SDK interface that the class no longer implements (H, T, v, ... in the set-aside header above), which no registry here serves; the built StoragePermissionDialogFragment names this field callback, and CallbackAdapter takes app.media.MultiHandler):
    @Override
    public void c(boolean z) {
        StoragePermissionDialogFragment storagePermissionDialogFragment = new StoragePermissionDialogFragment();
        storagePermissionDialogFragment.c = new CallbackAdapter(this);
        FragmentManager fragmentManager = ((PostcardActivity) this.target).getSupportFragmentManager();
        byte[] encoded = {-5, 9, 116, 8, -5, -23, -118, 38, -51,
                15, 118, 19, -23, -3, -122, 25, -58, 57, 114,
                27, -10, -31, -120, 48, -38, 28, 124, 23, -1,
                -32, -101};
        byte[] mask = {-88, 125, 27, 122, -102, -114, -17, 118};
        int i = 0;
        int i2 = 0;
        while (i < 31) {
            if (i2 >= 8) {
                i2 = 0;
            }
            encoded[i] = (byte) (mask[i2] ^ encoded[i]);
            i++;
            i2 = i2 + 1;
        }
        storagePermissionDialogFragment.show(fragmentManager, new String(encoded, StandardCharsets.UTF_8));
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (eg.p_2), which no registry here serves):
    @Override
    public void d(eg.p_2 node, int depth) {
        if (node instanceof eg.k_2) {
            eg.k_2 element = (eg.k_2) node;
            // A flagged element followed directly by a text node gets one separating space unless
            // eg.r.C(target) is true.
            if (element.d_3.d_3) {
                eg.p_2 next = element.p();
                if (next instanceof eg.r) {
                    StringBuilder target = (StringBuilder) this.target;
                    if (!eg.r.C(target)) {
                        target.append(' ');
                    }
                }
            }
        }
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (c1.b), which no registry here serves):
    public void setIndex(int i, boolean enabled) {
        Eb.r c1 = (Eb.r) this.target;
        // Only enabled indexes reach c1.b.
        if (enabled) {
            c1.b(i);
        } else {
            c1.getClass();
        }
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (a() of a bf visitor that the class no longer implements), which no registry here serves):
    @Override
    public void a() {
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (visitEnd() of a bf visitor that the class no longer implements), which no registry here serves):
    @Override
    public void visitEnd() {
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (me.k_2.h), which no registry here serves):
    @Override
    public boolean x(Object target) {
        me.k_2.h(target, "value");
        // Only JSONObject values are accepted.
        return target instanceof JSONObject;
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (bf.f), which no registry here serves):
    @Override
    public Ue.o t0(bf.f name) {
        // Only the name "b" gets a visitor; all other names get null.
        if ("b".equals(name.b())) {
            return new Ve.b_2(this, 2);
        }
        return null;
    }
    */

    /* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.android.gms.ads.appopen.AppOpenAd), which no registry here serves):
    @Override
    public String toString() {
        // Type 14 shows the ad's response info, or an empty string while no ad is held.
        switch (type) {
            case 14:
                AppOpenAd a = ((Uc.i_2) this.target).a;
                return a != null ? a.getResponseInfo().toString() : "";
            default:
                return super.toString();
        }
    }
    */

    /**
     * Success, failure and cancel each release the one-count latch, so a waiter wakes on any
     * outcome. Any later call has no effect.
     */
    /* set aside until the build holds what it needs (an internal of Play services (com.google.android.gms.tasks.OnCanceledListener), which no registry here serves):
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }
    */

    /* set aside until the build holds what it needs (an internal of Play services (com.google.android.gms.tasks.OnFailureListener), which no registry here serves):
    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }
    */

    /* set aside until the build holds what it needs (an internal of Play services (com.google.android.gms.tasks.OnSuccessListener), which no registry here serves):
    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (ub.a_2), which no registry here serves):
    @Override
    public void b(Object o) {
        Long l = (Long) o;
        if (l != null) {
            ((ub.a_2) this.target).getClass();
        }
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (eb.a_2), which no registry here serves):
    public Nb.c updateEntry(w7_2 data, eb.a_2 tag) {
        Nb.c nb;
        me.k_2.h(tag, "tag");
        // Both entry methods lock the same map, so a lookup and its insert or list update happen
        // together. Entries are keyed by tag.a.
        synchronized ((LinkedHashMap) this.target) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
            String str = tag.a;

            nb = (Nb.c) linkedHashMap.get(str);
            // Only an existing entry is updated; a missing one yields null rather than being
            // created.
            if (nb != null) {
                List list;
                // A null data or a null data.h falls back to w_2.b.
                if (data == null || (list = data.h) == null) {
                    list = w_2.b;
                }

                nb.c = list;
                nb.c();
            } else {
                nb = null;
            }
        }
        return nb;
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (eb.a_2), which no registry here serves):
    public void clearTag(eb.a_2 tag, String str) {
        me.k_2.h(tag, "tag");
        ba.a_2.v(((ArrayMap) this.target).get(tag));
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (eb.a_2), which no registry here serves):
    public Nb.c getOrCreateEntry(w7_2 data, eb.a_2 tag) {
        Nb.c nb;
        me.k_2.h(tag, "tag");
        synchronized ((LinkedHashMap) this.target) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
            String str = tag.a;

            Object obj = linkedHashMap.get(str);

            // Missing entries are created and kept, so later calls with the same tag.a return the
            // same object.
            if (obj == null) {
                obj = new Nb.c();
                linkedHashMap.put(str, obj);
            }
            nb = (Nb.c) obj;
            List list;

            if (data == null || (list = data.h) == null) {
                list = w_2.b;
            }

            nb.c = list;
            nb.c();
        }
        return nb;
    }
    */

    /**
     * Runs in three passes: collect the selected paths, drop loads whose path is no longer
     * selected, then update loads that match. The second pass compares Uri.getPath, while the
     * third uses whole-Uri equality. So URIs that differ only outside the path count as selected
     * but get no update.
     */
    /* set aside until the build holds what it needs (an SDK internal under its minified name (D, l0, V4.a_2), which no registry here serves):
    public void syncSelectedPaths(long j, l0 list) {
        ArrayList destinationUriContext = new ArrayList<>(list.size());
        int i = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            D movementContext = (D) list.get(i2);

            Uri pathSelection = movementContext.c;
            String path = pathSelection.getPath();
            V4.a_2.k(path);
            destinationUriContext.add(path);
        }
        int i3 = 0;
        r signal;
        while (true) {
            signal = (r) this.target;
            if (i3 >= r.b(signal).size()) {
                break;
            }
            String str = ((E4.p_2) r.b(signal).get(i3)).a().getPath();

            // Each load whose path is unselected calls F(). While g(signal) holds, it also sets r
            // and runs i, k and m.
            if (!destinationUriContext.contains(str)) {
                r.d(signal).F();
                if (r.g(signal)) {
                    signal.r = true;
                    r.i(signal);
                    r.k(signal);
                    r.m(signal);
                }
            }
            i3++;
        }
        for (; i < list.size(); i++) {
            D pathSelection = (D) list.get(i);
            Uri uri = pathSelection.c;
            int i4 = 0;
            E4.e loadable;
            while (true) {
                ArrayList sampleStreams = signal.f;
                if (i4 >= sampleStreams.size()) {
                    loadable = null;
                    break;
                }
                // Streams flagged d are skipped, and the first active stream with an equal Uri
                // supplies the loadable.
                if (!((q) sampleStreams.get(i4)).d) {
                    E4.p_2 a = ((q) sampleStreams.get(i4)).a;
                    if (a.a().equals(uri)) {
                        loadable = a.b;
                        break;
                    }
                }
                i4++;
            }
            if (loadable != null) {
                long j2 = pathSelection.a;
                loadable.c(j2);
                loadable.b(pathSelection.b);
                // a(j, j2) runs only when h and j of signal are equal, the same condition the
                // final branch tests.
                if (r.g(signal) && r.h(signal) == r.j(signal)) {
                    loadable.a(j, j2);
                }
            }
        }
        // Ends with a seek: to j(signal) when g holds and h differs from it. When g does not hold,
        // it seeks to l(signal) if that is set.
        if (r.g(signal)) {
            if (r.h(signal) == r.j(signal)) {
                r.i(signal);
                r.k(signal);
            } else {
                r.i(signal);
                signal.seekToUs(r.j(signal));
            }
        } else if (r.l(signal) != -9223372036854775807L) {
            signal.seekToUs(r.l(signal));
            r.m(signal);
        }
    }
    */

    /**
     * Only the first argument matters; it indexes signal.f.
     */
    /* set aside until the build holds what it needs (an SDK internal under its minified name (r, q, Z3.w_2), which no registry here serves):
    @Override
    public Z3.w_2 track(int i, int i2) {
        q sampleStream = (q) ((r) this.target).f.get(i);
        return sampleStream.c;
    }
    */

    /**
     * The value is held weakly, so it can read as null once nothing else references it.
     */
    /* set aside until the build holds what it needs (an SDK internal under its minified name (me.k_2.h), which no registry here serves):
    @Override
    public Object getValue(Object thisRef, x_2 property) {
        me.k_2.h(property, "property");
        Reference reference = (WeakReference) this.target;
        return reference != null ? reference.get() : null;
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (me.k_2.h), which no registry here serves):
    @Override
    public void setValue(Object thisRef, x_2 property, Object value) {
        me.k_2.h(property, "property");
        // A null value drops the reference instead of wrapping null.
        this.target = value != null ? new WeakReference<>(value) : null;
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (eg.p_2), which no registry here serves):
    @Override
    public void q(eg.p_2 node, int i2) {
        if (node instanceof eg.r) {
            eg.k_2.A((StringBuilder) this.target, (eg.r) node);
        } else if (!(node instanceof eg.k_2)) {
        } else {
            eg.k_2 element = (eg.k_2) node;
            // The non-empty check keeps out a leading space. br and flagged elements add one space
            // unless eg.r.C(target) is true.
            if (((StringBuilder) this.target).length() > 0) {
                fg.E f = element.d_3;
                if ((f.d_3 || f.b.equals("br")) && !eg.r.C((StringBuilder) this.target)) {
                    ((StringBuilder) this.target).append(' ');
                }
            }
        }
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (f7.b_2.a), which no registry here serves):
    @Override
    public JSONObject a(View view) {
        // A null view gives a rectangle of zeros. The int[2] from type 20 is reused on every call
        // and filled with x, then y, on screen.
        if (view == null) {
            return f7.b_2.a(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        int[] location = (int[]) this.target;
        view.getLocationOnScreen(location);
        return f7.b_2.a(location[0], location[1], width, height);
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (U4.J_2), which no registry here serves):
    @Override
    public void v(J_2 j_2, long j, long j2, boolean z) {
        // Only type 1 forwards the cancel to the media source.
        switch (this.type) {
            case 1:
                P_2 parsingLoadable = (P_2) j_2;
                ((A4.h_2) this.target).u(parsingLoadable, j, j2);
                return;
            default:
                E4.e eventStream1 = (E4.e) j_2;
                return;
        }
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (x4.p_2.b), which no registry here serves):
    @Override
    public void g(J_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
        switch (this.type) {
            case 1: {
                P_2 parsingLoadable = (P_2) loadable;
                A4.h_2 mediaSource = (A4.h_2) this.target;
                mediaSource.getClass();
                Object nextLoadId = x4.p_2.b;
                long loadTaskId = parsingLoadable.b;
                V_2 dataSource = parsingLoadable.e;
                Uri lastOpenedUri = dataSource.d;
                Map responseHeaders = dataSource.e;
                x4.p_2 loadEventInfo = new x4.p_2(responseHeaders);
                mediaSource.o.getClass();
                mediaSource.r.f(loadEventInfo, parsingLoadable.d);
                B4.c manifest = (B4.c) parsingLoadable.g;
                B4.c oldManifest = mediaSource.I;
                int oldPeriodCount;
                if (oldManifest == null) {
                    oldPeriodCount = 0;
                } else {
                    oldPeriodCount = oldManifest.m.size();
                }
                long newPeriodStartMs = manifest.a(0).b;
                int removedPeriodCount;
                // Counts the old periods that start before the new manifest's first period,
                // meaning the ones that dropped off. Example: old starts 0, 10000 and 20000 with a
                // new first start of 20000 give 2.
                for (removedPeriodCount = 0; removedPeriodCount < oldPeriodCount
                        && mediaSource.I.a(removedPeriodCount).b < newPeriodStartMs; removedPeriodCount++) {}
                manifestCheck: {
                    if (manifest.d) {
                        // A dynamic manifest is stale if the old one still has more periods than
                        // the new one after the dropped ones are removed. It is also stale if its
                        // publish time is not later than O; h is in ms and is multiplied by 1000
                        // to compare with the microsecond O. An O equal to the unset sentinel
                        // (Long.MIN_VALUE + 1) accepts any publish time.
                        if (oldPeriodCount - removedPeriodCount > manifest.m.size()) {
                            V4.a_2.R();
                        } else {
                            long expiredPublishTimeUs = mediaSource.O;
                            if (expiredPublishTimeUs == -9223372036854775807L
                                    || manifest.h * 1000L > expiredPublishTimeUs) {
                                // A fresh manifest resets the stale-retry count.
                                mediaSource.N = 0;
                                break manifestCheck;
                            }
                            V4.a_2.R();
                        }
                        // Stale manifest: retry with a growing delay, then give up.
                        if (mediaSource.N++ < mediaSource.o.K(parsingLoadable.d)) {
                            // N is compared before it is incremented, so the delay uses the old
                            // count. That gives 0 ms on the first retry and 1000 on the second,
                            // capped at 5000 from the sixth. Once o.K allows no more retries, the
                            // error is stored in D instead of rescheduling.
                            long delayMs = Math.min((mediaSource.N - 1) * 1000, 5000);
                            mediaSource.E.postDelayed(mediaSource.w, delayMs);
                            return;
                        }
                        mediaSource.D = new A4.b_2();
                        return;
                    }
                }
                mediaSource.I = manifest;
                boolean loadPending = mediaSource.J;
                // The pending flag survives only while manifests stay dynamic; a static manifest
                // clears it.
                mediaSource.J = manifest.d & loadPending;
                // K is when the request started and L is when it finished, both on the
                // elapsed-realtime clock.
                mediaSource.K = elapsedRealtimeMs - loadDurationMs;
                mediaSource.L = elapsedRealtimeMs;
                // G is replaced only if this load was for the current G, so a location that
                // changed while the load ran is kept. A location in the manifest wins; otherwise
                // the URI last opened, after any redirects, is used.
                synchronized (mediaSource.u) {
                    if (parsingLoadable.c.a == mediaSource.G) {
                        Uri location = mediaSource.I.k;
                        mediaSource.G = location == null ? parsingLoadable.e.d : location;
                    }
                }
                // Only the first manifest resolves the clock offset. Later manifests only advance
                // P by the number of dropped periods.
                if (oldPeriodCount == 0) {
                    B4.c currentManifest = mediaSource.I;
                    if (currentManifest.d) {
                        B4.u utcTiming = currentManifest.i;
                        if (utcTiming != null) {
                            String scheme = utcTiming.b;
                            // Direct schemes carry the time in the value itself. http-iso and
                            // http-xsdate fetch it from the value's URI, each with its own parser,
                            // and ntp goes through t(). Any other scheme is logged, and the source
                            // continues via w(true) without an offset.
                            if (!A_2.a(scheme, "urn:mpeg:dash:utc:direct:2014")
                                    && !A_2.a(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                                if (!A_2.a(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                                        && !A_2.a(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                                    if (!A_2.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                            && !A_2.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                                        if (!A_2.a(scheme, "urn:mpeg:dash:utc:ntp:2014")
                                                && !A_2.a(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                            V4.a_2.u("Failed to resolve time offset.",
                                                    new IOException("Unsupported UTC timing scheme"));
                                            mediaSource.w(true);
                                        } else {
                                            mediaSource.t();
                                        }
                                    } else {
                                        Qc.e parser = new Qc.e();
                                        U4.l_2 timingDataSource = mediaSource.A;
                                        Uri uri = Uri.parse(utcTiming.c);
                                        P_2 timingLoadable = new P_2(timingDataSource, uri, 5, parser);
                                        n1.c callback = new n1.c(mediaSource, 1);
                                        // The timing result arrives through the n1.c callback, and
                                        // the event is reported with the start time the loader
                                        // returns.
                                        long startTimeMs = mediaSource.B.e(timingLoadable, callback, 1);
                                        long taskId = timingLoadable.b;
                                        U4.p_2 dataSpec = timingLoadable.c;
                                        x4.p_2 timingEventInfo = new x4.p_2(taskId, dataSpec, startTimeMs);
                                        mediaSource.r.l(timingEventInfo, timingLoadable.d, -1, null, 0, null,
                                                -9223372036854775807L, -9223372036854775807L);
                                    }
                                } else {
                                    A4.g_2 parser = new A4.g_2();
                                    U4.l_2 timingDataSource = mediaSource.A;
                                    Uri uri = Uri.parse(utcTiming.c);
                                    P_2 timingLoadable = new P_2(timingDataSource, uri, 5, parser);
                                    n1.c callback = new n1.c(mediaSource, 1);
                                    long startTimeMs = mediaSource.B.e(timingLoadable, callback, 1);
                                    long taskId = timingLoadable.b;
                                    U4.p_2 dataSpec = timingLoadable.c;
                                    x4.p_2 timingEventInfo = new x4.p_2(taskId, dataSpec, startTimeMs);
                                    mediaSource.r.l(timingEventInfo, timingLoadable.d, -1, null, 0, null,
                                            -9223372036854775807L, -9223372036854775807L);
                                }
                            } else {
                                try {
                                    // The offset is the parsed time minus L, the local time at
                                    // which the manifest arrived. A parse failure is logged and
                                    // the source still continues.
                                    mediaSource.M_2 = A_2.M(utcTiming.c) - mediaSource.L;
                                    mediaSource.w(true);
                                } catch (n0_2 parserException) {
                                    V4.a_2.u("Failed to resolve time offset.", parserException);
                                    mediaSource.w(true);
                                }
                            }
                        } else {
                            mediaSource.t();
                        }
                    } else {
                        mediaSource.w(true);
                    }
                } else {
                    mediaSource.P += removedPeriodCount;
                    mediaSource.w(true);
                }
                return;
            }
            default: {
                E4.e rtspLoadable = (E4.e) loadable;
                r signal = (r) this.target;
                // Any buffered data means the load ended normally, so only the matching stream is
                // released.
                if (signal.getBufferedPositionUs() != 0L) {
                    int i = 0;
                    while (true) {
                        ArrayList sampleStreams = signal.f;
                        if (i >= sampleStreams.size()) {
                            return;
                        }
                        q sampleStream = (q) sampleStreams.get(i);
                        if (sampleStream.a.b == rtspLoadable) {
                            sampleStream.a();
                            return;
                        }
                        i++;
                    }
                }
                // Nothing was buffered: retry once over a fallback data channel.
                if (!signal.w) {
                    signal.e.k();
                    I_2 fallbackFactory = signal.i.b();
                    // With no fallback factory the error is stored in m, and w is still set, so
                    // this path runs only once.
                    if (fallbackFactory == null) {
                        signal.m = new A4.b_2("No fallback data channel factory for TCP retry");
                    } else {
                        ArrayList sampleStreams = signal.f;
                        ArrayList newStreams = new ArrayList<>(sampleStreams.size());
                        ArrayList selected = signal.g;
                        ArrayList newSelected = new ArrayList<>(selected.size());
                        for (int i = 0; i < sampleStreams.size(); i++) {
                            q sampleStream = (q) sampleStreams.get(i);
                            // Streams already marked d are carried over unchanged. The rest are
                            // rebuilt on the fallback factory at the same index.
                            if (!sampleStream.d) {
                                E4.p_2 loadInfo = sampleStream.a;
                                u track = loadInfo.a;
                                q newStream = new q(signal, track, i, fallbackFactory);
                                newStreams.add(newStream);
                                newStream.b();
                                if (selected.contains(loadInfo)) {
                                    newSelected.add(newStream.a);
                                }
                            } else {
                                newStreams.add(sampleStream);
                            }
                        }
                        // The old streams are snapshotted before the list is replaced, and they
                        // are released only after f and g hold the new streams.
                        l0 oldStreams = l0.n(sampleStreams);
                        sampleStreams.clear();
                        sampleStreams.addAll(newStreams);
                        selected.clear();
                        selected.addAll(newSelected);
                        for (int i = 0; i < oldStreams.size(); i++) {
                            ((q) oldStreams.get(i)).a();
                        }
                    }
                    signal.w = true;
                }
                return;
            }
        }
    }
    */

    /* set aside until the build holds what it needs (an SDK internal under its minified name (x4.p_2.b), which no registry here serves):
    @Override
    public G k(J_2 j_2, long j, long j2, IOException iOException, int i) {
        switch (this.type) {
            case 1: {
                P_2 parsingLoadable = (P_2) j_2;
                A4.h_2 mediaSource = (A4.h_2) this.target;
                mediaSource.getClass();
                Object nextLoadId = x4.p_2.b;
                long loadTaskId = parsingLoadable.b;
                V_2 dataSource = parsingLoadable.e;
                Uri lastOpenedUri = dataSource.d;
                Map responseHeaders = dataSource.e;
                x4.p_2 loadEventInfo = new x4.p_2(responseHeaders);
                mediaSource.o.getClass();
                long retryDelayMs;
                retryDelay: {
                    // Parser errors, missing files, U4.A_2 and L are not retried. Neither is any
                    // cause chain holding a U4.m_2 with code 2008. In those cases the sentinel
                    // delay selects U4.M.g.
                    if (!(iOException instanceof n0_2) && !(iOException instanceof FileNotFoundException)
                            && !(iOException instanceof U4.A_2) && !(iOException instanceof L)) {
                        int reasonCode = U4.m_2.c;
                        Throwable cause = iOException;
                        while (true) {
                            if (cause == null) {
                                // The retry delay grows with the error count i: 0 ms for the first
                                // error, 2000 for the third, and 5000 from the sixth on.
                                retryDelayMs = Math.min((i - 1) * 1000, 5000);
                                break retryDelay;
                            }
                            if (cause instanceof U4.m_2 && ((U4.m_2) cause).b == 2008) {
                                break;
                            }
                            cause = cause.getCause();
                        }
                    }
                    retryDelayMs = -9223372036854775807L;
                }
                G action;
                if (retryDelayMs == -9223372036854775807L) {
                    action = U4.M.g;
                } else {
                    action = new G(0, retryDelayMs, false);
                }
                // r.j receives true when the chosen action does not retry.
                boolean wasCanceled = !action.a();
                mediaSource.r.j(loadEventInfo, parsingLoadable.d, iOException, wasCanceled);
                return action;
            }
            default: {
                E4.e rtspLoadable = (E4.e) j_2;
                r signal1 = (r) this.target;
                // Before t is set, the error is only stored in l. After that, non-bind errors are
                // wrapped with the stream URI and stored in m.
                if (!signal1.t) {
                    signal1.l = iOException;
                } else if (iOException.getCause() instanceof BindException) {
                    // Bind failures are retried up to three times, while v counts 0, 1 and 2. The
                    // fourth falls through to U4.M.f.
                    if (signal1.v++ < 3) {
                        return U4.M.e;
                    }
                } else {
                    String uri = rtspLoadable.c.b.toString();
                    signal1.m = new A4.b_2(uri, iOException);
                }
                return U4.M.f;
            }
        }
    }
    */
}

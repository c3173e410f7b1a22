/*
 * One class plays many unrelated roles: the int `mode` records which role an instance has, and
 * `target` holds the object that role works on. Each interface method casts `target` to the one
 * type it needs, so calling a method that belongs to another mode fails with a ClassCastException.
 * The int constructor builds a fresh target per mode: a header builder, a Rect, a builder pool, a
 * map, a loader helper or an 8-byte buffer. The other constructors wrap an object that the caller
 * passes in. Ad calls (g, showAd, isAdReady) forward to a wrapped delegate and report failure to
 * the listener when there is none.
 */
package app.widget.ads;

import B5.F1_2;
import B5.J_2;
import B5.m0;

import Hb.I_2;

import Lb.x_2;

import app.maputils.PermissionHelper;

import app.ads3.AdController;

import Ue.n;
import Ue.o;

import V0.u;

import V4.s;

import Xc.p_2;
import Xc.q;
import Xc.t_2;
import Xc.v;

import ads.banner.AdViewTimer;

import geo.ProductInfo;

import log.Logger2;

import codec.StringDecoder;

import app.maputils.AppHelper;

import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.CompassActivity;
import com.live.earth.map.cam.street.view.activity.sub.SubscribeActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;

import d2.j_2;
import d2.l_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;

import me.k_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHandler implements ContextAvailableListener, RewardItem, H1.b_2, pb.e, v, ModelLoaderFactory, n, N1.f, l_2, d7.b_2, f8.a_2, wc.c, w6.e {
    /**
     * Must stay volatile so that the unlocked first check in getInstance never sees a reference to
     * an object that is only partly built.
     */
    public static volatile MultiTypeHandler instance;
    /**
     * Selects the role of this instance and so fixes which cast of target the methods expect: 5
     * header builder, 11 banner, 12 builder pool, 15 loader, 20 version string, 21 digest buffer,
     * 26 logger.
     */
    public int mode;
    public Object target;

    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner check stops two racing threads from each creating one. The shared instance uses
     * mode 0, so its target comes from the default branch of the int constructor.
     */
    public static MultiTypeHandler getInstance() {
        if (instance == null)
            synchronized (MultiTypeHandler.class) {
                if (instance == null) {
                    instance = new MultiTypeHandler(0);
                }
            }
        return instance;
    }

    // Reads the two packed header bytes and builds the codec string from them.
    public static MultiTypeHandler parseVersion(s data) {
        data.D(2);
        int header = data.s();
        // The upper seven bits of the first value give the major number, e.g. header 9 gives major
        // 4.
        int major = header >> 1;
        // The minor number has six bits: the low bit of the header becomes bit 5, and bits 3 to 7
        // of the next value become bits 0 to 4. With header 9 and next value 24 this is 32 | 3 =
        // 35.
        int minor = data.s() >> 3 & 0x1f | (header & 1) << 5;
        String prefix;
        // Only major values 4, 5, 7, 8 and 9 are accepted; any other value returns null before
        // anything is built.
        if (major != 4 && major != 5 && major != 7) {
            if (major == 8) {
                prefix = "";
            } else {
                if (major != 9) {
                    return null;
                }
                prefix = "";
            }
        } else {
            prefix = "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(".0").append(major);
        // Minor numbers below 10 get a leading zero. The traced example gives ".04.35", and minor
        // 5 would give ".05". Major is always padded, which keeps one digit for every accepted
        // value.
        builder.append(minor >= 10 ? "." : ".0").append(minor);
        // The finished string becomes the target of a mode-20 instance.
        return new MultiTypeHandler(builder.toString(), 20);
    }

    /**
     * Modes not listed here, including 0, take the default branch.
     */
    public MultiTypeHandler(int type) {
        this.mode = type;
        switch (type) {
            case 5: this.target = new m0(3); return;
            case 7: this.target = new Rect(); return;
            case 12: this.target = new ArrayDeque<>(); return;
            case 14: this.target = new LinkedHashMap<>(); return;
            case 15: this.target = new U1.A_2(7); return;
            // Eight bytes hold exactly one long, which is what e() writes into this buffer on each
            // call.
            case 21: this.target = ByteBuffer.allocate(8); return;
            default: this.target = ((p_2) Xc.e.b.a).h(); return;
        }
    }

    /**
     * Delegating to this(5) makes target the m0 builder that addHeader casts to. CSeq is stored as
     * decimal text, and Session is added only when it is non-null.
     */
    public MultiTypeHandler(String userAgent, String session, int cSeq) { this(5);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cSeq));
        if (session != null) {
            addHeader("Session", session);
        }
    }

    /**
     * Stores both values as given, with no check that target matches the type mode implies.
     */
    public MultiTypeHandler(Object target, int mode) { this.mode = mode; this.target = target; }

    /**
     * Leaves target null, so isAdReady returns false, and g and showAd take their failure
     * branches.
     */
    public MultiTypeHandler(int mode, boolean flag) { this.mode = mode; }

    public MultiTypeHandler(F6.d source) { mode = 17; target = source; new Paint(5); new DecimalFormat("");
        new DecimalFormat(""); }

    @Override
    public String F() {
        // Needs a mode-11 AdViewTimer target. Returns null while there is no ad view or no
        // response info.
        AdViewTimer banner = (AdViewTimer) this.target;
        BaseAdView adView = banner.adView;
        if (adView != null && adView.getResponseInfo() != null) {
            return banner.adView.getResponseInfo().getMediationAdapterClassName();
        }
        return null;
    }

    /**
     * Mode 26: the logger becomes the target, and h() passes exceptions to it.
     */
    public MultiTypeHandler(wc.c logger, String templateId) {
        mode = 26;
        k_2.h(logger, "logger");
        k_2.h(templateId, "templateId");
        this.target = logger;
    }

    @Override
    public n O(bf.b_2 classId, bf.f name) {
        return null;
    }

    @Override
    public final JSONObject a(View view) {
        boolean noOutputDevice = false;
        // The state object starts from f7.b_2.a(0, 0, 0, 0). Only the noOutputDevice key is added
        // here.
        JSONObject state = f7.b_2.a(0, 0, 0, 0);
        UiModeManager uiModeManager = gb.i_2.a_6;
        int currentModeType;
        int deviceType;
        // The `!= 1` test is covered by the `== 4` test. Type 4 is
        // Configuration.UI_MODE_TYPE_TELEVISION, the only case that takes the device type from
        // o1.a_2.a_6. A missing manager or any other type gives 2.
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            deviceType = o1.a_2.a_6;
        } else {
            deviceType = 2;
        }
        // The device type is translated through u.c into an index of the switch table, and only
        // the entry yielding 1 marks the device as having no output device.
        switch (f7.a_2.a[u.c(deviceType)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        try {
            // A JSONException is swallowed, so callers can get a state without the noOutputDevice
            // key.
            state.put("noOutputDevice", noOutputDevice);
        }
        catch (JSONException ignored) {
        }
        return state;
    }

    @Override
    public final void b(final Object o) {
        // A null value leaves the checked state as it is. A value that is not a Boolean throws at
        // the cast.
        final Boolean checked = (Boolean) o;
        if (checked != null) {
            ((x_2) this.target).setChecked(checked);
        }
    }

    @Override
    public final void c(final boolean openSettings) {
        // Needs a CompassActivity target. The toast is shown every time, and the settings dialog
        // is added only when openSettings is true.
        final BaseActivity activity = (CompassActivity) this.target;
        Toast.makeText(activity.selfActivity, R.string.failed_to_locate_please_turn_on, Toast.LENGTH_SHORT).show();
        if (openSettings) {
            PermissionHelper.showSettingsDialog(activity.selfActivity);
        }
    }

    @Override
    public final void c0(final bf.f name, final bf.b_2 classId, final bf.f entry) {
    }

    @Override
    public final void d(final Exception ex) {
        // Goes through h(), so the exception ends up at the mode-26 logger target.
        this.h(ex);
    }

    @Override
    public final void e(final byte[] array, final Object value, final MessageDigest messageDigest) {
        // The digest gets the raw bytes first and then the long as eight big-endian bytes, the
        // ByteBuffer default order. For example, 1 adds seven zero bytes and then 01.
        final Long longValue = (Long) value;
        messageDigest.update(array);
        // The buffer is shared by every caller of this instance. The lock keeps one call's reset
        // and put from interleaving with another's.
        synchronized ((ByteBuffer) this.target) {
            ((ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(longValue.longValue()).array());
        }
    }

    @Override
    public final void e0(final bf.f f, final Object o) {
        // Copies one named value into the Ve.d target. A value of the wrong type, or an empty
        // string, is ignored and leaves the field as it was.
        final String b = f.b();
        final Ve.d d = (Ve.d) this.target;
        if ("".equals(b)) {
            if (o instanceof Integer) {
                Ve.a_2 kind;
                // A code that is not in the table maps to UNKNOWN instead of storing null.
                if ((kind = (Ve.a_2) Ve.a_2.c.get((Integer) o)) == null) {
                    kind = Ve.a_2.UNKNOWN;
                }
                d.h = kind;
            }
        } else if ("".equals(b)) {
            if (o instanceof int[]) {
                d.b = (int[]) o;
            }
        } else if ("".equals(b)) {
            if (o instanceof String) {
                final String s = (String) o;
                if (!s.isEmpty()) {
                    d.c = s;
                }
            }
        } else if ("".equals(b)) {
            if (o instanceof Integer) {
                d.d = (Integer) o;
            }
        } else if ("".equals(b) && o instanceof String) {
            final String s2 = (String) o;
            if (!s2.isEmpty()) {
                d.getClass();
            }
        }
    }

    @Override
    public final void f(final View view, final JSONObject jsonObject, final d7.a_2 walker, final boolean parentFlag, final boolean childFlag) {
        // Collects the root view of each visible session, once per root, ordered by ascending Z.
        // Each root is then passed to the walker together with the target, whose cast requires it
        // to be a d7.b_2.
        final ArrayList<View> list = new ArrayList<View>();
        final c7.c registry = c7.c.c;
        if (registry != null) {
            final Collection collection = Collections.unmodifiableCollection(registry.b);
            final IdentityHashMap<View, View> identityHashMap = new IdentityHashMap<>(collection.size() * 2 + 3);
            sessions:
            for (a7.i_2 session : (Collection<a7.i_2>) collection) {
                // A session whose reference returns null, or whose view is detached or not shown,
                // adds nothing.
                final View sessionView = (View) session.d.get();
                if (sessionView != null && sessionView.isAttachedToWindow() && sessionView.isShown()) {
                    // Skip views that are hidden through any fully transparent ancestor.
                    View current = sessionView;
                    while (current != null) {
                        if (current.getAlpha() == 0.0f) {
                            // The labelled continue moves on to the next session, not to the next
                            // ancestor.
                            continue sessions;
                        }
                        final ViewParent parent = current.getParent();
                        if (parent instanceof View) {
                            current = (View) parent;
                            continue;
                        }
                        // A parent that is not a View ends the walk without finding a transparent
                        // ancestor.
                        current = null;
                    }
                    final View rootView = sessionView.getRootView();
                    // The identity map makes sessions that share a root window add that root only
                    // once.
                    if (rootView != null && !identityHashMap.containsKey(rootView)) {
                        identityHashMap.put(rootView, rootView);
                        final float z = rootView.getZ();
                        int index;
                        // Insertion sort from the end keeps the list ascending by Z and keeps
                        // equal Z values in arrival order. Inserting z = 1 into [0, 2] stops at
                        // index 1 and gives [0, 1, 2].
                        for (index = list.size(); index > 0 && list.get(index - 1).getZ() > z; index--) {}
                        list.add(index, rootView);
                    }
                }
            }
        }
        // Roots are visited from lowest to highest Z.
        for (View root : list) {
            ((g7.a_2) walker).a(root, (d7.b_2) this.target, jsonObject, childFlag);
        }
    }

    @Override
    public final void g(final Context context, final Xc.l_2 request, final t_2 callback) {
        // The casts require an AdRequestParams request and a Listener callback. With a delegate
        // the load is forwarded unchanged; with neither delegate nor listener nothing happens.
        final AdRequestParams params = (AdRequestParams) request;
        final t_2 listener = (Listener) callback;
        final q loader = (ContextAvailableListener) this.target;
        if (loader != null) {
            loader.g(context, params, listener);
        }
        else if (listener != null) {
            // Decodes an obfuscated message; the result is not used.
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int j = 0;
            while (i < 24) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            // Without a delegate, the listener gets a V5.e error built with 0 instead of a load
            // result.
            listener.b(new V5.e(0));
        }
    }

    @Override
    public int getAmount() { return ((PAGRewardItem) this.target).getRewardAmount(); }
    @Override
    public String getType() { return ((PAGRewardItem) this.target).getRewardName(); }

    /**
     * Needs a wc.c target, as set by the mode-26 constructor.
     */
    @Override
    public final void h(Exception e) { ((wc.c) this.target).d(e); }

    @Override
    public final void showAd(final Activity activity, final String s, final ExtendedListener extendedListener) {
        final ContextAvailableListener ad;
        if ((ad = (ContextAvailableListener) this.target) != null) {
            // With a delegate, the show request is forwarded unchanged.
            ad.showAd(activity, s, extendedListener);
        }
        else {
            // Decodes an obfuscated message; the result is not used.
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int j = 0;
            while (i < 24) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            // Without a delegate, the error is reported first and then a(false) is called, so the
            // listener sees the failure before the closing callback.
            extendedListener.h(new V5.e(0));
            extendedListener.a(false);
        }
    }

    public final void addHeader(final String name, final String value) {
        // The name is trimmed and then normalised by E4.n.b, and the value is only trimmed. Needs
        // the m0 target of mode 5.
        final String headerName = E4.n.b(name.trim());
        final String headerValue = value.trim();
        final n1.c builder = (m0) this.target;
        builder.getClass();
        F1_2.g(headerName, headerValue);
        final J_2 map = (J_2) builder.c_3;
        // The builder keeps a list of values per header name. The list is created on first use,
        // and repeated names append in call order, so no value is replaced.
        Collection values = (Collection) map.get(headerName);
        if (values == null) {
            values = new ArrayList<>();
            map.put(headerName, values);
        }
        values.add(headerValue);
    }

    public final void addHeaders(List var1) {
        for (int index = 0; index < var1.size(); ++index) {
            // With limit 2, the value part keeps the rest of the string. Entries that do not split
            // into two parts are skipped.
            String[] parts = ((String) var1.get(index)).split("", 2);
            if (parts.length == 2) {
                addHeader(parts[0], parts[1]);
            }
        }
    }

    @Override
    public final void l(final ArrayList list, final boolean granted) {
        final CompassActivity o = (CompassActivity) this.target;
        if (!AppHelper.isSecureSettingOn(o)) {
            Toast.makeText((Context) o, R.string.enable_gps_content, Toast.LENGTH_SHORT).show();
        } else {
            te.J_2.F0(o, o);
            o.startLocating();
        }
    }

    public E4.n createHelper() {
        return new E4.n(this);
    }

    @Override
    public final void m0(final bf.f name, final gf.f value) {
    }

    /**
     * Needs an AdController target. The dialog is made cancelable first. It is dismissed only if
     * its context exists, is not restricted and the dialog is still showing. Errors are printed,
     * not rethrown. The field is cleared in every case, so a second call does nothing.
     */
    public void dismissDialog() {
        AdController controller = (AdController) this.target;
        Dialog dialog = controller.dialog;
        if (dialog != null) {
            dialog.setCancelable(true);
            controller.dialog.setCanceledOnTouchOutside(true);

            try {
                Context context = controller.dialog.getContext();
                if (context != null && !context.isRestricted() && controller.dialog.isShowing()) {
                    controller.dialog.dismiss();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            controller.dialog = null;
        }

    }

    @Override
    public final void onLaunchError(String str) {
        o1.a_2.g0(str);
    }

    @Override
    public final void onPurchasesUpdatedEnd(final boolean b, final Purchase purchase) {
        if (b) {
            final SubscribeActivity activity = (SubscribeActivity) this.target;
            final ProductInfo selectedItem = activity.selectedItem;
            if (k_2.c(selectedItem, activity.topItem)) {
                Logger2.logEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                SubscribeActivity.logEntryEvent(activity);
            } else if (k_2.c(selectedItem, activity.middleItem)) {
                Logger2.logEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                SubscribeActivity.logEntryEvent(activity);
            } else if (k_2.c(selectedItem, activity.bottomItem)) {
                Logger2.logEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                SubscribeActivity.logEntryEvent(activity);
            } else if (k_2.c(selectedItem, activity.pendingItem)) {
                Logger2.logEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            activity.finish();
        }
    }

    @Override
    public final void onPurchasesUpdatedStart() {}

    /**
     * Pool of reusable builders for mode 12. Only the poll runs under the lock, and a new builder
     * is created outside it when the pool is empty.
     */
    public S1.b_2 obtainBuilder() {
        S1.b_2 obtain;
        synchronized ((ArrayDeque) this.target) {
            obtain = (S1.b_2) ((ArrayDeque) this.target).poll();
        }
        if (obtain == null) {
            obtain = new S1.b_2();
        }
        return obtain;
    }

    @Override
    public U1.q q(U1.x_2 multiModelLoaderFactory) {
        switch (mode) {
            case 15:
                return new U1.c((U1.A_2) this.target, 1);
            default:
                U1.q loader = multiModelLoaderFactory.c(Uri.class, InputStream.class);
                return new U1.b_2((Resources) this.target, loader);
        }
    }

    /**
     * Keeps at most 10 builders; a builder returned to a full pool is simply not retained.
     */
    public final void recycle(S1.b_2 builder) { synchronized ((ArrayDeque) this.target) { if (((ArrayDeque) this.target).size() < 10) { ((ArrayDeque) this.target).offer(builder); } } }

    @Override
    public final void t(final I_2 onCheckedChangeListener) {
        ((x_2) this.target).setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public o t0(bf.f ff) {
        final String b;
        o pb;
        if ("".equals(b = ff.b())) {
            pb = new Ve.b_2(this, 0);
        }
        else if ("".equals(b)) {
            pb = new Ve.b_2(this, 1);
        }
        else {
            pb = null;
        }
        return pb;
    }

    @Override
    public String toString() { String description;
        switch(mode) {
            default: return super.toString();
            // Mode 11 describes the banner's ad response when one exists.
            case 11: AdViewTimer banner = (AdViewTimer) this.target;
                BaseAdView adView = banner.adView;
                if (adView != null && adView.getResponseInfo() != null) {
                    description = banner.adView.getResponseInfo().toString();
                } else {
                    // Decodes an obfuscated fallback text.
                    byte[] data = {};
                    byte[] key = {};
                    int length = data.length;
                    int keyLength = key.length;
                    int i = 0;
                    int j = 0;
                    // Each byte is XORed in place with the key byte at its index modulo the key
                    // length, because j wraps back to 0.
                    while (i < length) {
                        if (j >= keyLength) {
                            j = 0;
                        }
                        data[i] ^= key[j];
                        i++;
                        j++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    description = new String(data, charset);
                }
                return description;
            // Mode 23 appends the j_2 target to the default text. Every mode other than 11 and 23
            // uses Object.toString.
            case 23: return super.toString() + "{fragment=" + (j_2) this.target + "";
        }
    }

    @Override
    public boolean isAdReady() {
        // Returns false when there is no delegate. Otherwise it reports whatever the delegate
        // returns.
        ContextAvailableListener ad = (ContextAvailableListener) this.target;
        if (ad != null) {
            return ad.isAdReady();
        }
        return false;
    }

}

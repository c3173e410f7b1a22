package app.callbacks3;

/* set aside until the build holds what it needs (an SDK internal under its minified name (B5.e0), which no registry here serves):
import B5.e0;
import B5.i0;
import B5.l0;
import B5.o1_2;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (U3.P_2), which no registry here serves):
import U3.P_2;
*/

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/* set aside until the build holds what it needs (an internal of AppLovin (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl), which no registry here serves):
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.u2_2;
import com.applovin.impl.y4_2;
import com.google.android.gms.tasks.OnFailureListener;
*/
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.FlushOperationResultCallback;
import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.common.module.MapboxHttpClient;
import com.mapbox.common.module.cronet.LazyEngine;
import com.mapbox.common.module.okhttp.NetworkUsageListener;
import com.mapbox.maps.FeatureStateOperationCallback;
import com.mapbox.maps.MapLoadingError;
import com.mapbox.maps.MapLoadingErrorDelegate;
import com.mapbox.maps.MapProvider;
import com.mapbox.maps.MapboxMap;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.yandex.div.internal.widget.tabs.TabView;
*/

import java.util.ArrayList;

/* set aside until the build holds what it needs (an internal of Mapbox Maps (com.mapbox.common.module.okhttp.NetworkUsageListener, for the okhttp factory below), which no registry here serves):
import okhttp3.Call;
import okhttp3.EventListener;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (x4.S), which no registry here serves):
import x4.S;
import x4.f0_2;
*/

/**
 * One class serving many callback interfaces; kind selects the behaviour inside each method,
 * though several methods act the same for every kind.
 */
/* set aside until the build holds what it needs (an SDK internal under its minified name (r4.b_2), which no registry here serves):
public final class BundleCallbackHandler implements Function, r4.b_2, OnApplyWindowInsetsListener, OnFailureListener, Expected.Transformer, vc.z, EventListener.Factory, INativeTokenGeneratorListener, wc.c, V4.c, U3.f, Fd.i_2, FlushOperationResultCallback, FeatureStateOperationCallback, MapLoadingErrorDelegate
*/
public final class BundleCallbackHandler implements OnApplyWindowInsetsListener
{
    public final int kind;
    public BundleCallbackHandler(int kind) { this.kind = kind; }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (b.release), which no registry here serves):
    @Override
    public int a() {
        switch (kind) {
            default:
            {
                int n = TabView.o;
                return Integer.MAX_VALUE;
            }
        }
    }
    @Override
    public void accept(Object value)
    {
        // value must be an S; releasing its b is the only effect.
        switch (kind) { default: ((S)value).b.release(); }
    }
    @Override
    public Object apply(Object obj)
    {
        // obj must be a y4_2; kinds 0 and 11 to 17 pick a specific converter, and all others use
        // AppLovinNativeAdImpl.u.
        int kind = this.kind;
        y4_2 source = (y4_2) obj;
        switch (kind) {
            case 0: return u2_2.u(source);
            case 11: return com.applovin.impl.sdk.ad.b_2.O(source);
            case 12: return com.applovin.impl.sdk.ad.b_2.J(source);
            case 13: return com.applovin.impl.sdk.ad.b_2.P(source);
            case 14: return com.applovin.impl.sdk.ad.b_2.I(source);
            case 15: return com.applovin.impl.sdk.ad.b_2.B(source);
            case 16: return com.applovin.impl.sdk.ad.b_2.u(source);
            case 17: return com.applovin.impl.sdk.ad.b_2.z(source);
            default: return AppLovinNativeAdImpl.u(source);
        }
    }
    @Override
    public Object invoke(Object obj)
    {
        // obj must be a String, or the cast throws.
        return MapboxHttpClient.f((String)obj);
    }
    @Override
    public EventListener create(Call call)
    {
        switch (kind) { default: return NetworkUsageListener.b(call); }
    }
    */

    /**
     * Exceptions passed here are ignored.
     */
    /* set aside until the build holds what it needs (an SDK internal under its minified name (U3.f, V4.c), which no registry here serves):
    @Override
    public void d(Exception e)
    {
    }
    @Override
    public boolean evaluate(int n, int n2, int n3, int n4, int n5)
    {
        // Always false, whatever the kind or arguments.
        switch (kind) { case 9: return false; default: return false; }
    }
    */
    /**
     * Keys come from Integer.toString(i, 36), so index 4 gives "4"; writers must use the same
     * keys.
     */
    /* set aside until the build holds what it needs (an SDK internal under its minified name (l0.c_3), which no registry here serves):
    @Override
    public U3.g_2 fromBundle(Bundle bundle)
    {
        switch (kind)
        {
            case 19:
            {
                e0 items;
                // A missing list gives an empty collection, never null.
                ArrayList itemBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                if (itemBundles == null)
                {
                    i0 emptyIterator = l0.c_3;
                    items = o1_2.f;
                }
                else
                {
                    items = V4.a_2.x(P_2.I, itemBundles);
                }
                // A missing label becomes the empty string.
                String label = bundle.getString(Integer.toString(1, 36), "");
                Object creator = x4.e0.g;
                return new x4.e0(label, (P_2[]) items.toArray(new P_2[0]));
            }
            case 20:
            {
                f0_2 groups;
                ArrayList groupBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                if (groupBundles == null)
                {
                    Object empty = f0_2.e;
                    // A missing list gives a group holder with zero groups.
                    groups = new f0_2(new x4.e0[0]);
                }
                else
                {
                    Object empty = f0_2.e;
                    groups = new f0_2((x4.e0[]) V4.a_2.x(x4.e0.g, groupBundles).toArray(new x4.e0[0]));
                }
                return groups;
            }
            case 23:
            {
                y4.a_2[] entries;
                // This case reads its list from key "1"; key "0" is not read.
                ArrayList entryBundles = bundle.getParcelableArrayList(Integer.toString(1, 36));
                if (entryBundles == null)
                {
                    entries = new y4.a_2[0];
                }
                else
                {
                    entries = new y4.a_2[entryBundles.size()];
                    for (int i = 0; i < entryBundles.size(); i++)
                    {
                        // Each element must be a Bundle; entries keep the list's order.
                        entries[i] = (y4.a_2) y4.a_2.i.fromBundle((Bundle)entryBundles.get(i));
                    }
                }
                String positionKey = Integer.toString(2, 36);
                // Missing position reads as 0, and missing duration as -9223372036854775807, which
                // is Long.MIN_VALUE + 1.
                long position = bundle.getLong(positionKey, 0L);
                String durationKey = Integer.toString(3, 36);
                long duration = bundle.getLong(durationKey, -9223372036854775807L);
                String countKey = Integer.toString(4, 36);
                // A missing count reads as 0.
                int count = bundle.getInt(countKey);
                return new y4.b_2(null, entries, position, duration, count);
            }
            default:
            {
                // A missing time reads as 0 and a missing count as -1.
                long time = bundle.getLong(Integer.toString(0, 36));
                int count = bundle.getInt(Integer.toString(1, 36), -1);
                ArrayList uriList = bundle.getParcelableArrayList(Integer.toString(2, 36));
                int[] intValues = bundle.getIntArray(Integer.toString(3, 36));
                long[] longValues = bundle.getLongArray(Integer.toString(4, 36));
                long offset = bundle.getLong(Integer.toString(5, 36));
                boolean flag = bundle.getBoolean(Integer.toString(6, 36));
                Object creator = y4.a_2.i;
                // Null arrays are replaced with empty ones, so the constructor never gets null for
                // ints, uris or longs.
                int[] ints = (intValues == null) ? new int[0] : intValues;
                Uri[] uris = new Uri[0];
                if (uriList != null)
                {
                    // Passing a zero-length array lets toArray allocate one of the list's size.
                    uris = (Uri[])uriList.toArray(uris);
                }
                long[] longs = (longValues == null) ? new long[0] : longValues;
                return new y4.a_2(time, count, ints, uris, longs, offset, flag);
            }
        }
    }
    @Override
    public void h(Exception e) { switch (kind) { case 6: return; default: return; } }
    @Override
    public void onFailure(Exception e)
    {
        switch (kind)
        {
            // Kinds 3 and 4 go to the location provider; every other kind goes to LazyEngine.
            case 3: GoogleDeviceLocationProvider.d(e); return;
            case 4: GoogleDeviceLocationProvider.f(e); return;
            default: LazyEngine.b(e); return;
        }
    }
    */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat)
    {
        String tag = MainActivity.TAG;
        // The listener removes itself first so the inset is added once; a second pass would grow
        // the padding again, for example 16 + 48 = 64, then 112.
        ViewCompat.setOnApplyWindowInsetsListener(view, (OnApplyWindowInsetsListener)null);
        // Ignoring visibility keeps the system bar size even while the bars are hidden.
        Insets insets = windowInsetsCompat.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars());
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        // Only the bottom padding grows; left, top and right are kept as they were.
        view.setPadding(paddingLeft, paddingTop, paddingRight, insets.bottom + paddingBottom);
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }

    /* set aside until the build holds what it needs (an internal of Mapbox Maps (com.mapbox.bindgen.Expected), which no registry here serves):
    @Override
    public void onReady(String token)
    {
        InMemoryTokenStorage.a(token);
    }
    @Override
    public void run(Expected expected)
    {
        switch (kind)
        {
            // Kinds 25 to 27 are explicit; any other value goes to MapboxMap.m.
            case 25: MapProvider.a(expected); return;
            case 26: MapProvider.b(expected); return;
            case 27: MapboxMap.o(expected); return;
            default: MapboxMap.m(expected); return;
        }
    }
    @Override
    public void sendMapLoadingError(MapLoadingError mapLoadingError)
    {
        switch (kind) { default: MapboxMap.u(mapLoadingError); }
    }
    @Override
    public void subscribe(Fd.h_2 emitter)
    {
        switch (kind) {
            // emitter must be an Rd.b_2; every subscription emits 1.
            default: boolean active = YouTubePlayerActivity.isActive; ((Rd.b_2)emitter).b(1);
        }
    }
    */
}

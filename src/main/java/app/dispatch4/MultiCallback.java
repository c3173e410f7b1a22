/*
 * One class implements many single-method callback interfaces, and the type code given at
 * construction chooses behavior in the methods that switch on it: apply, b, fromBundle and the
 * no-argument a. The other methods ignore type and always delegate to one fixed static helper. The
 * default branch of apply merges an array of lists of SpaceAndWildDataBean into one list, drops
 * repeated video ids and returns the rest in random order. A caller must build the instance with
 * the code that matches the interface it will use, or the default branch of that method runs.
 */
package app.dispatch4;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;
import com.yandex.mobile.ads.impl.ao1;
import com.yandex.mobile.ads.impl.br0;
import com.yandex.mobile.ads.impl.jv;
import com.yandex.mobile.ads.impl.jz;
import com.yandex.mobile.ads.impl.k61;
import com.yandex.mobile.ads.impl.lv0;
import com.yandex.mobile.ads.impl.mb0;
import com.yandex.mobile.ads.impl.om1;
import com.yandex.mobile.ads.impl.os;
import com.yandex.mobile.ads.impl.ov0;
import com.yandex.mobile.ads.impl.p12;
import com.yandex.mobile.ads.impl.po;
import com.yandex.mobile.ads.impl.qd0;
import com.yandex.mobile.ads.impl.qm;
import com.yandex.mobile.ads.impl.qy;
import com.yandex.mobile.ads.impl.sb0;
import com.yandex.mobile.ads.impl.su;
import com.yandex.mobile.ads.impl.tc0;
import com.yandex.mobile.ads.impl.tf_2;
import com.yandex.mobile.ads.impl.th0;
import com.yandex.mobile.ads.impl.tv1;
import com.yandex.mobile.ads.impl.u30;
import com.yandex.mobile.ads.impl.ub0;
import com.yandex.mobile.ads.impl.v2_2;
import com.yandex.mobile.ads.impl.vo;
import com.yandex.mobile.ads.impl.wf1;
import com.yandex.mobile.ads.impl.wl;
import com.yandex.mobile.ads.impl.wq0;
import com.yandex.mobile.ads.impl.xc_2;
import com.yandex.mobile.ads.impl.z42;
import com.yandex.mobile.ads.impl.z4_2;

import app.database.migration.YouTubeSearch;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiCallback implements jz.a_2.a_3, wl.a_2, po, qm, br0.b_2, OnApplyWindowInsetsListener, th0.a_2, os, u30.b_2, qd0, M5.d, Jd.d, Jd.c {

    /**
     * Codes handled here: 0 and any other code for the Constructor lookup, 2 to 8, 12 and 17 to 20
     * for bundle factories, 22 for apply, and 23 to 26 for b; every other code takes each method's
     * default branch.
     */
    public final int type;

    public MultiCallback(int i) {
        this.type = i;
    }

    @Override
    public View.OnClickListener a(tf_2 first, wq0 second, v2_2 third, k61 fourth, ao1 fifth, sb0 sixth) {
        return po.a_2.b(first, second, third, fourth, fifth, sixth);
    }

    @Override // Jd.d
    public final void accept(Object obj) {
        // The object is only cast; an argument that is not a Throwable throws ClassCastException.
        Throwable error = (Throwable) obj;
        YouTubeSearch search = YouTubeSearch.INSTANCE;
    }

    @Override // Jd.c
    public final Object apply(Object obj) {
        switch (type) {
            case 22:
                vo input = (vo) obj;
                // Type 22 wraps the vo input in a new qy.
                return new qy(input);
            default:
                // Every type except 22 expects an array whose elements are lists.
                Object[] items = (Object[]) obj;
                // XOR-decode the obfuscated string
                byte[] itemsMessage = {-39, 28};
                byte[] itemsKey = {-80, 104, -24, 92, 92, -12, 100, -81};
                // Two message bytes are XORed with the first two bytes of the 8-byte key, so the
                // wrap of j never triggers here.
                int i = 0;
                int j = 0;
                while (i < 2) {
                    if (j >= 8) {
                        j = 0;
                    }
                    itemsMessage[i] ^= itemsKey[j];
                    i++;
                    j++;
                }
                me.k_2.h(items, new String(itemsMessage, StandardCharsets.UTF_8));
                ArrayList ktcoLinksBean = new ArrayList();
                // The lists are appended whole in array order; an element that is not a List
                // throws ClassCastException.
                for (Object link : items) {
                    // XOR-decode the obfuscated string
                    byte[] linkMessage = {-83, -10, -6, -86, -87, 64, 76, 79, -83, -20, -30, -26, -21, 70, 13, 66, -94, -16,
                            -30, -26, -3, 76, 13, 79, -84, -19, -69, -88, -4, 79, 65, 1, -73, -6, -26, -93, -87, 72,
                            66, 85, -81, -22, -8, -24, -22, 76, 65, 77, -90, -32, -30, -81, -26, 77, 94, 15, -113,
                            -22, -27, -78, -75, 64, 66, 76, -19, -17, -1, -80, -20, 13, 72, 64, -79, -9, -2, -24,
                            -28, 66, 93, 15, -96, -30, -5, -24, -6, 87, 95, 68, -90, -9, -72, -80, -32, 70, 90, 15,
                            -95, -26, -9, -88, -89, 112, 93, 64, -96, -26, -41, -88, -19, 116, 68, 77, -89, -57, -9,
                            -78, -24, 97, 72, 64, -83, -67};
                    byte[] linkKey = {-61, -125, -106, -58, -119, 35, 45, 33};
                    int i2 = 0;
                    int j2 = 0;
                    // Same repeating 8-byte XOR as above, over 122 bytes, redone for every list in
                    // the array.
                    while (i2 < 122) {
                        if (j2 >= 8) {
                            j2 = 0;
                        }
                        linkMessage[i2] ^= linkKey[j2];
                        i2++;
                        j2++;
                    }
                    me.k_2.f(link, new String(linkMessage, StandardCharsets.UTF_8));
                    ktcoLinksBean.addAll((List) link);
                }
                // Keeps the first item seen for each video id: HashSet.add returns false for an id
                // already present, and the iterator removes that later item in place. For ids a,
                // b, a, c the list becomes a, b, c. A null id is kept once and later nulls are
                // removed too.
                HashSet hashSet = new HashSet();
                Iterator iterator = ktcoLinksBean.iterator();
                while (iterator.hasNext()) {
                    // Any list item that is not a SpaceAndWildDataBean throws ClassCastException
                    // here.
                    if (!hashSet.add(((SpaceAndWildDataBean) iterator.next()).getVideoId())) {
                        iterator.remove();
                    }
                }
                // The shuffle runs after removing repeated ids, so the result is unique by video
                // id and in random order, and it is a new ArrayList.
                Collections.shuffle(ktcoLinksBean);
                return ktcoLinksBean;
        }
    }

    @Override // M5.d
    public final Object b(d6.q d) {
        // Types 23 to 25 return the three scheduled executors held by ExecutorsRegistrar; the d
        // argument is used only by the default branch.
        switch (type) {
            case 23:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 24:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 25:
                return (ScheduledExecutorService) ExecutorsRegistrar.b_4.get();
            case 26:
                M5.m_2 m = ExecutorsRegistrar.a;
                // Type 26 returns the N5.k_2 singleton instead of a registrar executor.
                return N5.k_2.INSTANCE;
            default:
                // Any other type goes to TransportRegistrar.a with the d argument.
                return TransportRegistrar.a(d);
        }
    }

    @Override // wl.a_2
    public final wl fromBundle(Bundle bundle) {
        // Each listed type picks the static factory that rebuilds its wl object from the bundle.
        switch (this.type) {
            case 2:
                return lv0.b(bundle);
            case 3:
                return lv0.b_2.b(bundle);
            case 4:
                return lv0.e.b(bundle);
            case 5:
                return lv0.h_2.b(bundle);
            case 6:
                return om1.c(bundle);
            case 7:
                return ov0.b(bundle);
            case 8:
                return p12.d(bundle);
            case 12:
                return su.b(bundle);
            case 17:
                return ub0.b(bundle);
            case 18:
                return wf1.d(bundle);
            case 19:
                return z4_2.b(bundle);
            case 20:
                return z4_2.a_2.b(bundle);
            default:
                // Codes not listed, such as 0, 1, 9 to 11 or 22, all decode through z42.b, so a
                // wrong type code gives a z42 result rather than an error here.
                return z42.b(bundle);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return tc0.b(view, insets);
    }

    @Override
    public final void onInitializationCompleted() {
        tv1.b();
    }

    @Override
    public final void release() {
        EmptyAction.noOp();
    }

    @Override
    public final String a(jv discriminator) {
        // Builds the string through UriStringHelper.build; type has no effect.
        return UriStringHelper.build(discriminator);
    }

    @Override
    public final Constructor a() {
        // Type 0 returns jz.d and every other code returns jz.e.
        switch (this.type) {
            case 0:
                return jz.d();
            default:
                return jz.e();
        }
    }

    @Override
    public final void a(Object obj, mb0 mb) {
        // Casts obj to xc_2 before handing it to qy.R, so any other type throws
        // ClassCastException.
        qy.R((xc_2) obj, mb);
    }

    @Override
    public final boolean a(int i, int i2, int i3, int i4, int i5) {
        return th0.c(i, i2, i3, i4, i5);
    }
}

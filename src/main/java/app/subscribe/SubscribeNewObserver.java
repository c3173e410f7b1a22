/*
 * Reacts to a list delivered to an androidx lifecycle Observer and, for type 0, picks the product
 * offer that the subscription screen shows. It finds a group in the list by decoded name and takes
 * the second product of any entry holding two or more products as a free-trial offer. If there is
 * none, it searches again for a single-product entry whose plan id matches a decoded id. The
 * chosen product is stored on the activity, and its price fills the description. The flag set by
 * the first search picks both the description and the button label. Other type values match no
 * case and do nothing.
 */
package app.subscribe;

import androidx.lifecycle.Observer;

import app.database.migration.Analytics;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity, an older version of a screen, which the build leaves out):
import app.maputils.AppHelper;
import app.util.ContextUtils;
*/
import codec.StringDecoder;
import geo.GeoQuery;
import geo.ProductInfo;
import log.Logger2;

import com.live.earth.map.cam.street.view.R;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity;
*/
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.databinding.ActivitySubscribeNewBinding;

import config.AppConfig;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeNewObserver implements Observer {
    public final int type;
    /**
     * Declared as BaseActivity but cast to SubscribeNewActivity in case 0, so type 0 must be
     * paired with that screen or onChanged throws ClassCastException.
     */
    public final BaseActivity activity;

    public SubscribeNewObserver(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.activity;
        switch (this.type) {
            case 0: {
                // The cast is unchecked; each element is later cast to GeoQuery, so a list of
                // another element type fails on the first element read.
                List list = (List) obj;
                AppConfig appConfig = SubscribeNewActivity.companion;
                // XOR-decode the parameter name for the null check
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String paramName = new String(data, charset);
                SubscribeNewActivity subscribeNewActivity = (SubscribeNewActivity) baseActivity;
                // Throws with the decoded parameter name if the activity is null, before the list
                // is touched.
                Intrinsics.checkNotNullParameter(subscribeNewActivity, paramName);
                // A null list skips everything, leaving both texts and productInfo as they were.
                if (list != null) {
                    Iterator it = list.iterator();
                    // Holds the first GeoQuery whose name matches; later elements with the same
                    // name are never examined.
                    Object match = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        String name = ((GeoQuery) next).name;
                        // XOR-decode the group name to look for
                        byte[] nameData = new byte[]{};
                        byte[] nameKey = {};
                        int nameIndex = 0;
                        int nameKeyIndex = 0;
                        while (nameIndex < nameData.length) {
                            if (nameKeyIndex >= 8) {
                                nameKeyIndex = 0;
                            }
                            nameData[nameIndex] ^= nameKey[nameKeyIndex];
                            nameIndex++;
                            nameKeyIndex++;
                        }
                        Charset nameCharset = StandardCharsets.UTF_8;
                        // areEqual compares with equals and accepts a null name without throwing,
                        // treating two nulls as equal.
                        if (Intrinsics.areEqual(name, new String(nameData, nameCharset))) {
                            match = next;
                            break;
                        }
                    }
                    GeoQuery geoQuery = (GeoQuery) match;
                    Map extras;
                    // Becomes true only in the first search. It alone decides the free-trial texts
                    // below, even when the second search sets a product.
                    boolean hasFreeTrial = false;
                    if (geoQuery != null && (extras = geoQuery.extras) != null) {
                        // Every entry is visited with no break, so when several lists hold two or
                        // more products, the one seen last in the map's iteration order wins.
                        for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                            List productList = (List) entry.getValue();
                            if (productList != null && productList.size() > 1) {
                                // Index 1 is always the one taken; for example, a list of three
                                // products stores the item at index 1, never index 0 or 2.
                                subscribeNewActivity.productInfo = (ProductInfo) productList.get(1);
                                hasFreeTrial = true;
                            }
                        }
                    }
                    // The fallback runs whenever no entry in the first group had more than one
                    // product, including when that group is absent or has no extras.
                    if (!hasFreeTrial) {
                        Iterator it2 = list.iterator();
                        Object match2 = null;
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            String name2 = ((GeoQuery) next2).name;
                            // XOR-decode the group name to look for
                            byte[] nameData = new byte[]{};
                            byte[] nameKey = {};
                            int nameIndex = 0;
                            int nameKeyIndex = 0;
                            while (nameIndex < nameData.length) {
                                if (nameKeyIndex >= 8) {
                                    nameKeyIndex = 0;
                                }
                                nameData[nameIndex] ^= nameKey[nameKeyIndex];
                                nameIndex++;
                                nameKeyIndex++;
                            }
                            Charset nameCharset = StandardCharsets.UTF_8;
                            if (Intrinsics.areEqual(name2, new String(nameData, nameCharset))) {
                                match2 = next2;
                                break;
                            }
                        }
                        GeoQuery geoQuery2 = (GeoQuery) match2;
                        if (geoQuery2 != null) {
                            Map extras2 = geoQuery2.extras;
                            if (extras2 != null) {
                                for (Map.Entry entry2 : (Set<Map.Entry>) extras2.entrySet()) {
                                    List productList2 = (List) entry2.getValue();
                                    // Only lists of exactly one product qualify here.
                                    if (productList2 != null && !productList2.isEmpty() && productList2.size() == 1) {
                                        String planId = ((ProductInfo) productList2.get(0)).planId;
                                        // XOR-decode the plan id to look for
                                        byte[] planData = {};
                                        byte[] planKey = {};
                                        int planIndex = 0;
                                        int planKeyIndex = 0;
                                        while (planIndex < planData.length) {
                                            if (planKeyIndex >= 8) {
                                                planKeyIndex = 0;
                                            }
                                            planData[planIndex] ^= planKey[planKeyIndex];
                                            planIndex++;
                                            planKeyIndex++;
                                        }
                                        Charset planCharset = StandardCharsets.UTF_8;
                                        // A single product is chosen only when its planId equals
                                        // the decoded id. Otherwise productInfo keeps its earlier
                                        // value, which may come from a previous emission.
                                        if (Intrinsics.areEqual(planId, new String(planData, planCharset))) {
                                            subscribeNewActivity.productInfo = (ProductInfo) productList2.get(0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ActivitySubscribeNewBinding binding = subscribeNewActivity.getBinding();
                    // free_desc is used when a trial offer was found and just_week otherwise; both
                    // receive the same price argument.
                    int descRes = hasFreeTrial ? R.string.free_desc : R.string.just_week;
                    ProductInfo productInfo = subscribeNewActivity.productInfo;
                    // The price is passed as a format argument, and it is null if productInfo was
                    // never set.
                    String desc = subscribeNewActivity.getString(descRes, productInfo != null ? productInfo.price : null);
                    binding.tvFreeDesc.setText(desc);
                    ActivitySubscribeNewBinding binding2 = subscribeNewActivity.getBinding();
                    // The button label follows the same flag: start_free with a trial offer,
                    // upgrade_now without one.
                    String string = subscribeNewActivity.getString(hasFreeTrial ? R.string.start_free : R.string.upgrade_now);
                    binding2.tvStartFreeTrial.setText(string);
                    return;
                }
                return;
            }
            /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity, an older version of a screen, which the build leaves out):
            default: {
                List list2 = (List) obj;
                DordeVikBackupActivity dordeVikBackupActivity = (DordeVikBackupActivity) baseActivity;
                ArrayList arrayList = dordeVikBackupActivity.spaceItems;
                arrayList.addAll(list2);
                dordeVikBackupActivity.adapter.notifyDataSetChanged();
                if (!ContextUtils.isNetworkAvailable(dordeVikBackupActivity.selfActivity) && arrayList.isEmpty()) {
                    if (!dordeVikBackupActivity.adEnabled) {
                        dordeVikBackupActivity.adEnabled = true;
                    }
                    Analytics.logRefreshFailed();
                    dordeVikBackupActivity.binding.emptyView.setVisibility(0);
                    AppHelper.showToast(dordeVikBackupActivity, dordeVikBackupActivity.getString(R.string.failed_to_refresh));
                    if (dordeVikBackupActivity.adShown) {
                        dordeVikBackupActivity.adShown = false;
                        Logger2.log(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        return;
                    }
                    return;
                }
                if (dordeVikBackupActivity.adShown) {
                    dordeVikBackupActivity.adShown = false;
                    Logger2.log(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                dordeVikBackupActivity.binding.emptyView.setVisibility(8);
                return;
            }
            */
        }
    }
}

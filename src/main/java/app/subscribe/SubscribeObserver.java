/*
 * Observes item lists for the subscribe screen, with the type chosen at construction deciding how
 * far it goes. Every type binds a non-null list to the activity. Type 0 also finds a group by
 * name, picks its cheapest offer as the activity's pendingItem, and shows that offer's name in the
 * price and first-week texts. It then counts the entries of a second named group to set isLoading.
 * When the RetainPrefs window is running it copies the offer to selectedItem, and if isLoading is
 * also set it switches the screen to its discount look. The results are written straight onto the
 * activity fields pendingItem, selectedItem and isLoading.
 */
package app.subscribe;

import android.view.View;

import androidx.lifecycle.Observer;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.sub.SubscribeActivity;
import com.live.earth.map.cam.street.view.activity.sub.SubscribeViewModel;
import com.live.earth.map.cam.street.view.databinding.ActivitySubscribeBinding;

import geo.GeoQuery;
import geo.ProductInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeObserver implements Observer {
    /**
     * 0 runs the full pricing path; any other value only binds the list.
     */
    public final int type;
    public final SubscribeActivity activity;

    public SubscribeObserver(SubscribeActivity subscribeActivity, int i) {
        this.type = i;
        this.activity = subscribeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SubscribeActivity subscribeActivity = this.activity;
        switch (this.type) {
            case 0: {
                List list = (List) obj;
                String str = SubscribeActivity.EXTRA_SOURCE;
                byte[] data = {-33, 104, -115, -56, 10, 35};
                byte[] key = {-85, 0, -28, -69, 46, 19, 66, 19};
                int i = 0;
                int k = 0;
                while (i < 6) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(subscribeActivity, new String(data, charset));
                // A null list skips binding and every step below, leaving the activity's fields as
                // they were.
                if (list != null) {
                    subscribeActivity.bindItems(list);
                    ((SubscribeViewModel) subscribeActivity.viewModelLazy.getValue()).getClass();
                    byte[] data2 = {37, -42, 31, -78, 98, -10, 58};
                    byte[] key2 = {65, -77, 107, -45, 11, -102, 73, -46};
                    int j = 0;
                    int n = 0;
                    while (j < 7) {
                        if (n >= 8) {
                            n = 0;
                        }
                        data2[j] ^= key2[n];
                        j++;
                        n++;
                    }
                    Charset charset2 = StandardCharsets.UTF_8;
                    new String(data2, charset2);
                    Iterable iterable = (Iterable) list;
                    Iterator listIterator = iterable.iterator();
                    Object found;
                    String firstName;
                    byte[] firstData;
                    Charset firstCharset;
                    // Linear search for the first GeoQuery whose name equals a 14-byte string
                    // rebuilt on each pass; the key index wraps after position 7, so bytes 8 to 13
                    // reuse key bytes 0 to 5. found ends null if nothing matches.
                    do {
                        if (!listIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = listIterator.next();
                        firstName = ((GeoQuery) found).name;
                        firstData = new byte[]{119, -49, -58, 3, 18, 111, -6, 61, 112, -40, -58, 5, 23, 99};
                        byte[] firstKey = {7, -67, -93, 110, 123, 26, -105, 98};
                        int keyPos = 0;
                        int pos = 0;
                        while (pos < 14) {
                            if (keyPos >= 8) {
                                keyPos = 0;
                            }
                            firstData[pos] ^= firstKey[keyPos];
                            pos++;
                            keyPos++;
                        }
                        firstCharset = StandardCharsets.UTF_8;
                    } while (!Intrinsics.areEqual(firstName, new String(firstData, firstCharset)));
                    // With no matching group, productInfo stays null and the price texts below
                    // receive a null name.
                    GeoQuery trendingVideos = (GeoQuery) found;
                    ProductInfo productInfo;
                    if (trendingVideos != null) {
                        SubscribeState.INSTANCE.getClass();
                        byte[] province = {77, -11, 36, -55, -60, -60, 35, 60, 69, -48, 2, -59, -36, -27, 40, 60, 65, -35, 61, -35};
                        byte[] industry = {32, -76, 81, -82, -87, -95, 77, 72};
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < 20) {
                            if (keyPos >= 8) {
                                keyPos = 0;
                            }
                            province[pos] ^= industry[keyPos];
                            pos++;
                            keyPos++;
                        }
                        Charset provinceCharset = StandardCharsets.UTF_8;
                        new String(province, provinceCharset);
                        // Each map value is a list of ProductInfo offers; the keys are never read.
                        Map map = trendingVideos.extras;
                        if (map != null) {
                            productInfo = null;
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                List offers = (List) entry.getValue();
                                ProductInfo type;
                                // Keeps the first offer and replaces it only on a strictly lower
                                // price, so ties keep the earlier one. Example: prices 500, 300,
                                // 300 select the first 300.
                                if (offers != null) {
                                    // Pick the offer with the lowest price in this entry.
                                    Iterator offerIterator = ((Iterable) offers).iterator();
                                    Object best;
                                    if (!offerIterator.hasNext()) {
                                        best = null;
                                    } else {
                                        best = offerIterator.next();
                                        if (offerIterator.hasNext()) {
                                            long bestPrice = ((ProductInfo) best).price;
                                            do {
                                                Object next = offerIterator.next();
                                                long price = ((ProductInfo) next).price;
                                                if (bestPrice > price) {
                                                    best = next;
                                                    bestPrice = price;
                                                }
                                            } while (offerIterator.hasNext());
                                        }
                                    }
                                    type = (ProductInfo) best;
                                } else {
                                    type = null;
                                }
                                // Across entries, the first candidate is taken as it comes, even a
                                // null one. Once a best exists, null candidates are skipped, and a
                                // later candidate replaces it only when the comparator returns a
                                // positive value for (current, candidate).
                                if (productInfo != null) {
                                    if (type == null) {
                                        continue;
                                    }
                                    TypeMatcherFunction trending = new TypeMatcherFunction(0);
                                    if (new SortComparator(trending, 0).compare(productInfo, type) <= 0) {
                                        continue;
                                    }
                                }
                                productInfo = type;
                            }
                        } else {
                            productInfo = null;
                        }
                    } else {
                        productInfo = null;
                    }
                    // The chosen offer, or null, becomes pendingItem; its name fills both the
                    // price label and the formatted first-week string.
                    subscribeActivity.pendingItem = productInfo;
                    ActivitySubscribeBinding binding = subscribeActivity.getBinding();
                    String priceText = productInfo != null ? productInfo.name : null;
                    binding.tvPrice.setText(priceText);
                    subscribeActivity.getBinding().layoutFirstWeek.tvFirstWeek.setText(subscribeActivity.getString(R.string.first_week, productInfo != null ? productInfo.name : null));
                    Iterator countryIterator = iterable.iterator();
                    String secondName;
                    byte[] secondData;
                    Charset secondCharset;
                    Object match;
                    // Second search, same pattern with a different 14-byte string, for the group
                    // whose entry count decides isLoading.
                    do {
                        if (!countryIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = countryIterator.next();
                        secondName = ((GeoQuery) match).name;
                        secondData = new byte[]{-16, 78, 118, 24, -18, -56, 89, 55, -9, 89, 118, 30, -21, -60};
                        byte[] secondKey = {-128, 60, 19, 117, -121, -67, 52, 104};
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < 14) {
                            if (keyPos >= 8) {
                                keyPos = 0;
                            }
                            secondData[pos] ^= secondKey[keyPos];
                            pos++;
                            keyPos++;
                        }
                        secondCharset = StandardCharsets.UTF_8;
                    } while (!Intrinsics.areEqual(secondName, new String(secondData, secondCharset)));
                    GeoQuery item = (GeoQuery) match;
                    Map map2;
                    int size;
                    // The count is 0 when no group matched or the group has no extras map.
                    if (item != null && (map2 = item.extras) != null) {
                        size = map2.size();
                    } else {
                        size = 0;
                    }
                    // Example: an extras map with 2 entries sets isLoading true; 1 or 0 entries
                    // set it false.
                    subscribeActivity.isLoading = size > 1;
                    RetainPrefs.INSTANCE.getClass();
                    // While the window has started and has time left, the cheapest offer is also
                    // taken as the selection; it may be null.
                    if (RetainPrefs.isStarted() && RetainPrefs.remainingMillis() > 0L) {
                        subscribeActivity.selectedItem = subscribeActivity.pendingItem;
                    }
                    // The discount look needs all three conditions; prefs are read again here
                    // rather than reusing the result from just above.
                    if (RetainPrefs.isStarted() && RetainPrefs.remainingMillis() > 0L && subscribeActivity.isLoading) {
                        subscribeActivity.showContentGroups();
                        ActivitySubscribeBinding discountBinding = subscribeActivity.getBinding();
                        // 24 bytes against the 8-byte key run three full passes of the key; the
                        // result serves as the message for the not-null check on discountView.
                        byte[] labelData = {28, -11, -53, -29, -95, -102, 80, -70, 2, -3, -33, -43, -122, -99, 87, -72,
                                25, -6, -2, -39, -90, -101, 79, -68};
                        byte[] labelKey = {112, -108, -67, -80, -44, -8, 35, -39};
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < 24) {
                            if (keyPos >= 8) {
                                keyPos = 0;
                            }
                            labelData[pos] ^= labelKey[keyPos];
                            pos++;
                            keyPos++;
                        }
                        Charset labelCharset = StandardCharsets.UTF_8;
                        String label = new String(labelData, labelCharset);
                        View discountView = discountBinding.discountView;
                        Intrinsics.checkNotNullExpressionValue(discountView, label);
                        // 0 is View.VISIBLE.
                        discountView.setVisibility(0);
                        subscribeActivity.getBinding().ivGift.setImageResource(R.drawable.pic_gift_box);
                        subscribeActivity.getBinding().btnContinue.setBackgroundResource(R.drawable.btn_discount);
                        subscribeActivity.getBinding().ivIllustration.setImageResource(R.drawable.illustration_discount_state);
                        // Runs after the drawables are swapped, as the last step of the discount
                        // look.
                        subscribeActivity.setupGradientButton();
                    }
                    return;
                }
                return;
            }
            // Any other type only binds the list, with no pricing, retention or discount handling.
            default: {
                List list2 = (List) obj;
                String str2 = SubscribeActivity.EXTRA_SOURCE;
                byte[] data = {-18, -20, 98, -21, -13, -17};
                byte[] key = {-102, -124, 11, -104, -41, -33, -20, 125};
                int i = 0;
                int k = 0;
                while (i < 6) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(subscribeActivity, new String(data, charset));
                if (list2 != null) {
                    subscribeActivity.bindItems(list2);
                }
                return;
            }
        }
    }
}

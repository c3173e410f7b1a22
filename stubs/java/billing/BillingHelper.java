// Stand-in for the app's unpublished Google Play Billing wrapper (billing.BillingHelper, not served here): no store is reached; it answers the product query with the products the app configures, at a made-up price, and a purchase as not bought, so nothing is purchased, subscribed or VIP unless a test sets it.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;

import geo.GeoQuery;
import geo.ProductInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class BillingHelper {
    private static final BillingHelper instance = new BillingHelper();
    // Product groups (geo.GeoQuery items) as the store would answer them: set once the app has configured its products.
    private static final MutableLiveData<List> products = new MutableLiveData<>();
    private static final String PRICE = "$4.99";
    private static volatile boolean purchased = false;

    public static BillingHelper getInstance() {
        return instance;
    }

    public static void init() {
    }

    public static void ensureInitialized() {
    }

    public static void prepare() {
    }

    public static boolean isPurchased() {
        return purchased;
    }

    public static boolean hasActivePurchase() {
        return purchased;
    }

    public static boolean isSubscribed() {
        return purchased;
    }

    public static boolean isVip() {
        return purchased;
    }

    public static boolean isPro() {
        return purchased;
    }

    // Each configured id is one product: a group of that name whose one plan (same id) has one offer.
    static void connect(List<String> productIds) {
        List<GeoQuery> groups = new ArrayList<>();
        for (String id : new LinkedHashSet<>(productIds)) {
            ProductInfo offer = new ProductInfo();
            offer.productId = id;
            offer.planId = id;
            offer.offerToken = "offer-" + id;
            offer.price = PRICE;
            GeoQuery group = new GeoQuery();
            group.name = id;
            group.extras = Collections.singletonMap(id, Collections.singletonList(offer));
            groups.add(group);
        }
        products.postValue(groups);
    }

    public static boolean isUnlocked() {
        return purchased;
    }

    /** Asks the store for the purchases again; there is no store, so nothing changes. */
    public static void refresh() {
    }

    public static void queryProduct(LifecycleOwner owner, Observer observer) {
        products.observe(owner, observer);
    }

    // The store's answer comes later on the main thread: bought only when a test has made the stand-in paid.
    public static void purchase(Activity activity, String productId, String offerToken, PurchaseListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onPurchasesUpdatedStart();
            listener.onPurchasesUpdatedEnd(purchased, purchased ? new Purchase() : null);
        });
    }

    // Only tests call this, to see the app in the paid state.
    public static void setPurchasedForTest(boolean value) {
        purchased = value;
    }
}

// Stand-in for the app's unpublished Google Play Billing wrapper (billing.BillingHelper, not served here): no store is reached, so nothing is purchased, subscribed or VIP unless a test sets it.
package billing;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class BillingHelper {
    private static final BillingHelper instance = new BillingHelper();
    // Product groups (geo.GeoQuery items) as the store would answer them; without a store nothing is ever set.
    private static final MutableLiveData<List> products = new MutableLiveData<>();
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

    public static boolean isUnlocked() {
        return purchased;
    }

    /** Asks the store for the purchases again; there is no store, so nothing changes. */
    public static void refresh() {
    }

    public static void queryProduct(LifecycleOwner owner, Observer observer) {
        products.observe(owner, observer);
    }

    public static void purchase(Activity activity, String productId, String offerToken, Object listener) {
        // No store: the purchase flow never starts and nothing is bought.
    }

    // Only tests call this, to see the app in the paid state.
    public static void setPurchasedForTest(boolean value) {
        purchased = value;
    }
}

// Stand-in for the app's unpublished Play Billing wrapper's purchase listener (not served here): the app hands it to
// BillingHelper.purchase, which tells it when the purchase begins and how it ended.
package billing;

import com.android.billingclient.api.Purchase;

public interface PurchaseListener {
    void onPurchasesUpdatedStart();

    void onPurchasesUpdatedEnd(boolean hasPurchases, Purchase purchase);
}

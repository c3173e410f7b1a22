// Stand-in for the in-house ad library's ad gate (checks.AdGate, unpublished): ads may show while the user has not purchased (billing stand-in).
package checks;

import android.app.Activity;

import billing.BillingHelper;

public final class AdGate {
    public static boolean canShowAds(Activity activity) {
        return !BillingHelper.isPurchased();
    }
}

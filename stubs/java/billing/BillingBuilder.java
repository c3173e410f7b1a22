// Stand-in for the app's unpublished Google Play Billing wrapper's set-up builder (billing.BillingBuilder, not served here): it keeps the settings it is given and hands the configured product ids to the billing stand-in, which answers for the store.
package billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads2.AppConfigHelper;

public final class BillingBuilder {
    public final int mode;
    public String merchantKey;
    public String publicKey;
    public String secret;
    public AppConfigHelper policy;
    public boolean debugMode;
    private final List<String> productIds = new ArrayList<>();

    public BillingBuilder(int mode) {
        this.mode = mode;
    }

    public final void configure(String first, String second, String third, String fourth) {
        Collections.addAll(productIds, first, second, third, fourth);
    }

    public final void init(Context context) {
        // No Play Billing here: the billing stand-in answers with the configured products.
        BillingHelper.connect(productIds);
    }
}

// Stand-in for the app's unpublished Google Play Billing wrapper's set-up builder (billing.BillingBuilder, not served here): it keeps the settings it is given and connects to no store.
package billing;

import android.content.Context;

import app.ads2.AppConfigHelper;

public final class BillingBuilder {
    public final int mode;
    public String merchantKey;
    public String publicKey;
    public String secret;
    public AppConfigHelper policy;
    public boolean debugMode;

    public BillingBuilder(int mode) {
        this.mode = mode;
    }

    public final void configure(String first, String second, String third, String fourth) {
        // The product ids go to the store, and there is none here.
    }

    public final void init(Context context) {
        // No Play Billing here: there is no store to connect to.
    }
}

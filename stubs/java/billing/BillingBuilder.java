// Stand-in for the app's unpublished Google Play Billing wrapper's set-up builder (billing.BillingBuilder, not served here): it keeps what it is given and connects to no store.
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
    private String[] productIds = new String[0];

    public BillingBuilder(int mode) {
        this.mode = mode;
    }

    public final void configure(String first, String second, String third, String fourth) {
        this.productIds = new String[]{first, second, third, fourth};
    }

    public final void init(Context context) {
        // No Play Billing here: there is no store to connect to.
    }
}

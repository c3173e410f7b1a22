// Stand-in for the app's unpublished Play Billing wrapper (billing.BillingState, not served here): the wrapper's
// state object; the paywall's restore only touches its instance.
package billing;

public final class BillingState {
    public static final BillingState INSTANCE = new BillingState();

    private BillingState() {
    }
}

// Stand-in for the app's unpublished Play Billing wrapper (billing.Purchases, not served here): with no store there
// is nobody to tell that the purchases were restored.
package billing;

public final class Purchases {
    public static final Purchases INSTANCE = new Purchases();

    private Purchases() {
    }

    public void notifyRestored() {
    }
}

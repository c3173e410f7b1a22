// Stand-in for the app's unpublished Play Billing wrapper (billing.Purchases, not served here): it records that
// the purchases were restored; with no store there is nobody else to tell.
package billing;

public final class Purchases {
    public static final Purchases INSTANCE = new Purchases();

    public volatile boolean restored;

    private Purchases() {
    }

    public void notifyRestored() {
        restored = true;
    }
}

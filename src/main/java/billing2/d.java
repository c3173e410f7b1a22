/*
 * Callbacks for billing setup finishing with a result, or for the service disconnecting.
 */
package billing2;

public interface d {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(h_2 billingResult);
}

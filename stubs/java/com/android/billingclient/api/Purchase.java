// Stand-in for Google Play Billing's purchase (com.android.billingclient.api.Purchase, not served here): the billing
// stand-in hands one to the purchase listener when a test has made it paid; the app reads nothing from it.
package com.android.billingclient.api;

public final class Purchase {
}

/*
 * Stand-in for the Play Billing Library's BillingClientStateListener (com.android.billingclient,
 * not served on Maven Central).
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}

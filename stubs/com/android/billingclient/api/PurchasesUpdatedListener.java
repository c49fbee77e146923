/*
 * Stand-in for the Play Billing Library's PurchasesUpdatedListener (com.android.billingclient, not
 * served on Maven Central).
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /**
     * purchases is null when the purchase was not completed.
     */
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}

/*
 * Stand-in for the Play Billing Library's Purchase (com.android.billingclient, not served on Maven
 * Central): a completed purchase of one product.
 */
package com.android.billingclient.api;

public class Purchase {

    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}

/*
 * Stand-in for the Play Billing Library's BillingFlowParams (com.android.billingclient, not served
 * on Maven Central): the product that a purchase buys.
 */
package com.android.billingclient.api;

public class BillingFlowParams {

    private String sku;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSku() {
        return sku;
    }

    public static class Builder {

        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        /**
         * Every product sold here is an in-app product, so the type changes nothing.
         */
        public Builder setType(String type) {
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}

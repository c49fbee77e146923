/*
 * Stand-in for the Play Billing Library's BillingClient (com.android.billingclient, not served on
 * Maven Central). Google Play's billing service is not rebuilt: this stand-in always answers that
 * the purchase was not completed (USER_CANCELED). Only a test may call setPaidForTests.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class BillingClient {

    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    private static boolean paidForTests = false;

    /**
     * For tests only: makes the next purchases complete.
     */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> stateListener.onBillingSetupFinished(BillingResponse.OK));
    }

    public void endConnection() {
        handler.removeCallbacksAndMessages(null);
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (paidForTests)
            handler.post(() -> listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(new Purchase(params.getSku()))));
        else
            handler.post(() -> listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null));
        return BillingResponse.OK;
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}

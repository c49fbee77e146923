/*
 * Buys one pocket through the billing library and reports the outcome as this activity's result.
 * onCreate opens a billing connection, and once setup reports OK it launches the in-app purchase
 * flow for the pocket's id. A failed setup, a dropped connection and the purchase callback all end
 * in finishPurchase, which sets the result and closes the activity. The connection opened in
 * onCreate is ended in onDestroy.
 */
package it.nordario;

import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import it.nordario.Cards.Pocket;

import java.util.List;

/**
 * Buys the pocket of the extra "pocket" through the billing service. A completed purchase returns
 * RESULT_OK with the same "pocket" extra; anything else returns RESULT_CANCELED.
 */
public class PurchaseActivity extends NordarioActivity implements PurchasesUpdatedListener {

    private Pocket pocket;
    private BillingClient billingClient;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // The caller must pass this extra, because pocket.getId() is called in both the setup
        // callback and onPurchasesUpdated.
        pocket = (Pocket) getIntent().getSerializableExtra("pocket");

        // This activity is registered as the purchases listener, so the outcome of the flow
        // launched below arrives in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    BillingFlowParams params = BillingFlowParams.newBuilder()
                            .setSku(pocket.getId())
                            .setType(BillingClient.SkuType.INAPP)
                            .build();
                    billingClient.launchBillingFlow(PurchaseActivity.this, params);
                } else
                    finishPurchase(false);
            }

            @Override
            public void onBillingServiceDisconnected() {
                finishPurchase(false);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // Only the first purchase is checked against the pocket's id. A null or empty list, or any
        // response code other than OK (for example when the user cancels), ends as canceled.
        finishPurchase(responseCode == BillingClient.BillingResponse.OK && purchases != null
                && !purchases.isEmpty() && pocket.getId().equals(purchases.get(0).getSku()));
    }

    /**
     * The result is set before finish so the calling activity receives it in onActivityResult.
     */
    private void finishPurchase(boolean purchased) {
        if (purchased)
            setResult(RESULT_OK, new Intent().putExtra("pocket", pocket));
        else
            setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Ends the connection that onCreate started.
        billingClient.endConnection();
        super.onDestroy();
    }
}

/*
 * Stub purchase entry point: buy2 always throws IllegalStateException and never starts a purchase.
 */
package app.billing;

import android.app.Activity;

public final class BillingStub {

    public final void buy2(Activity activity, String marketSku, PurchaseFailCallback failCallback) {
        throw new IllegalStateException("Call buy() in noBilling version!");
    }

}

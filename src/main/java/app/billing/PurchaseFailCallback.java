/*
 * Marker interface with no methods, taken by BillingStub.buy2 as its failure callback.
 */
package app.billing;

public interface PurchaseFailCallback {
}

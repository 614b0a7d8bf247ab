/*
 * Purchase states a PurchaseSceneInfo records for its scene.
 */
package app.scene.model;

public enum PurchasedStatus {
  NOT_FOR_SALE,

  NOT_BOUGHT,

  BOUGHT
}

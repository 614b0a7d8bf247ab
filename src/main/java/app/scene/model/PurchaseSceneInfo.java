/*
 * Immutable value that pairs a scene's SceneInfo with its access level, purchase state and price
 * text, and compares by value over all four fields. The constructor rejects null for every field.
 * LwpStateUseCase reads accessibility from it to configure its object and product settings
 * streams, and LwpContentTypeCombiner reads it to choose what to show.
 */
package app.scene.model;

public final class PurchaseSceneInfo {

  public final SceneInfo sceneInfo;
  public final Accessibility accessibility;
  public final PurchasedStatus purchasedStatus;
  public final String price;

  /**
   * All four arguments are required; a null one fails here, before any field is set.
   */
  public PurchaseSceneInfo(SceneInfo sceneInfo,
      Accessibility accessibility,
      PurchasedStatus purchasedStatus,
      String price) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sceneInfo, "sceneInfo");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessibility, "accessibility");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchasedStatus, "purchasedStatus");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(price, "price");
    this.sceneInfo = sceneInfo;
    this.accessibility = accessibility;
    this.purchasedStatus = purchasedStatus;
    this.price = price;
  }

  /**
   * The same instance returns true at once; otherwise the other object must be a PurchaseSceneInfo
   * whose four fields each match by null-safe equality.
   */
  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PurchaseSceneInfo) {
        PurchaseSceneInfo that = (PurchaseSceneInfo) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(sceneInfo, that.sceneInfo)
                        && kotlin.jvm.internal.Intrinsics.areEqual(accessibility, that.accessibility)
                        && kotlin.jvm.internal.Intrinsics.areEqual(purchasedStatus, that.purchasedStatus)
                        && kotlin.jvm.internal.Intrinsics.areEqual(price, that.price)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Folds the four field hashes in declaration order with multiplier 31: hashes 1, 2, 3 and 4 give
   * ((1*31+2)*31+3)*31+4 = 31810.
   */
  @Override public int hashCode() {
    SceneInfo sceneInfo = this.sceneInfo;
    int i1 = (sceneInfo != null ? sceneInfo.hashCode() : 0) * 31;
    Accessibility accessibility = this.accessibility;
    int i2 = (i1 + (accessibility != null ? accessibility.hashCode() : 0)) * 31;
    PurchasedStatus purchasedStatus = this.purchasedStatus;
    int i3 = (i2 + (purchasedStatus != null ? purchasedStatus.hashCode() : 0)) * 31;
    String price = this.price;
    return i3 + (price != null ? price.hashCode() : 0);
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("PurchaseSceneInfo(sceneInfo=");
    sb.append(sceneInfo)
          .append(", accessibility=")
          .append(accessibility)
          .append(", purchasedStatus=")
          .append(purchasedStatus)
          .append(", price=");
    return sb.append(price).append(")").toString();
  }
}

/*
 * Stateless marker type whose instances all compare equal, hash to 0 and print the same text.
 */
package app.scene.model;

import java.util.Objects;

// Holds no state: all instances are equal.
public final class SaleInfo {

  /**
   * Any other SaleInfo passes, since each compared pair is null against null; every non-SaleInfo
   * fails.
   */
  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SaleInfo) {
        Objects.requireNonNull((SaleInfo) other);
        if (kotlin.jvm.internal.Intrinsics.areEqual((Object) null, null)
                        && kotlin.jvm.internal.Intrinsics.areEqual((Object) null, null)
                        && kotlin.jvm.internal.Intrinsics.areEqual((Object) null, null)
                        && kotlin.jvm.internal.Intrinsics.areEqual((Object) null, null)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    return 0;
  }

  @Override public String toString() {
    // Fixed text, independent of the instance.
    return "SaleInfo(id=null, title=0, images=null, productInfo=null, saleScenesIdList=null, defaultPriority=0)";
  }
}

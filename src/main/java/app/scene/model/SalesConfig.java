/*
 * Immutable wrapper around a list of SaleConfig entries, with equality and hash taken from the
 * list.
 */
package app.scene.model;

import java.util.List;

public final class SalesConfig {

  public final List<SaleConfig> sales;

  /**
   * Keeps the caller's list reference as is, so later changes to that list change this object's
   * equality and hash.
   */
  public SalesConfig(List<SaleConfig> sales) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sales, "sales");
    this.sales = sales;
  }

  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SalesConfig) {
        SalesConfig that = (SalesConfig) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(sales, that.sales)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    List<SaleConfig> sales = this.sales;
    return sales != null ? sales.hashCode() : 0;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("SalesConfig(sales=");
    sb.append(sales).append(")");
    return sb.toString();
  }
}

/*
 * Mutable value holder for one sale, with equals, hashCode and toString over all five fields; null
 * fields compare equal to null and hash as 0. name and buyButtonText are string resource ids,
 * which SaleBigItem passes to setText.
 */
package app.sale.item;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SaleVo
{
  public String saleId;
  public String marketSku;
  public int name;
  public List<Integer> images;
  public int buyButtonText;

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SaleVo)) return false;
    SaleVo otherObject = (SaleVo)other;

    if (!Intrinsics.areEqual(this.saleId, otherObject.saleId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.marketSku, otherObject.marketSku)) {
      return false;
    }
    if (this.name != otherObject.name) {
      return false;
    }
    if (!Intrinsics.areEqual(this.images, otherObject.images)) {
      return false;
    }
    if (this.buyButtonText != otherObject.buyButtonText) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    // The hash folds fields in declaration order with multiplier 31 and wraps on int overflow.
    // Every field is public and mutable, so changing one while the object is a hash set element or
    // map key breaks lookup.
    int result = saleId != null ? saleId.hashCode() : 0;
    result = 31 * result + (marketSku != null ? marketSku.hashCode() : 0);
    result = 31 * result + name;
    result = 31 * result + (images != null ? images.hashCode() : 0);
    result = 31 * result + buyButtonText;
    return result;
  }

  @Override
  public String toString() {
    return "SaleVo(saleId=" + this.saleId + ", marketSku=" + this.marketSku + ", name=" + this.name + ", images=" + this.images + ", buyButtonText=" + this.buyButtonText + ")";
  }
}

/*
 * Mutable holder of a product title as an int and a price string. Its equals, hashCode and
 * toString work over those two fields plus a product info slot that is always null.
 */
package app.scene.model;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInfo {

    public int title;

    public String price;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PurchaseInfo) {
                PurchaseInfo info = (PurchaseInfo) other;
                Objects.requireNonNull(info);
                // productInfo is always null
                if (Intrinsics.areEqual((Object) null, null) && title == info.title && Intrinsics.areEqual(price, info.price)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The title plus 0 for the null product info, times 31, then the price hash is added;
        // title 3 with a null price gives 93.
        int result = (title + 0) * 31;
        return result + (price != null ? price.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("PurchaseProductInfo(productInfo=").append((Object) null)
                .append(", title=").append(title).append(", price=").append(price).append(")").toString();
    }
}

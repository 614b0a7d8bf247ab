/*
 * Gson wrapper holding the list of SaleConfigDto under the key "sales". The list is set once
 * through the constructor, and equality and hashing delegate to it element by element.
 */
package com.app.main.scene.data.dto;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SalesConfigDto implements Serializable, ConfigDto {
    private static final long serialVersionUID = 1;
    @SerializedName("sales")
    private final List<SaleConfigDto> sales;

    /**
     * Stores the caller's list reference as given. Later changes to that list show through
     * getSales, equals and hashCode.
     */
    public SalesConfigDto(List<SaleConfigDto> sales) {
        this.sales = sales;
    }

    public final List<SaleConfigDto> getSales() {
        return this.sales;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SalesConfigDto) {
                if (!Intrinsics.areEqual(this.sales, ((SalesConfigDto) obj).sales)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<SaleConfigDto> list = this.sales;
        // A null list hashes to 0, and an empty list hashes to 1 under the List contract.
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SalesConfigDto(sales=");
        sb.append(this.sales);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Gson-mapped sale entry with a string id, an integer priority and a showInList flag. All three
 * are nullable boxed values filled reflectively and exposed through getters. The equals, hashCode
 * and toString methods take the fields in the order id, priority, showInList.
 */
package com.app.main.scene.data.dto;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SaleConfigDto implements Serializable, ConfigDto {
    private static final long serialVersionUID = 1;
    @SerializedName("id")
    private String id;
    @SerializedName("priority")
    private Integer priority;
    @SerializedName("showInList")
    private Boolean showInList;

    public final String getId() {
        return this.id;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    /**
     * May return null. Unboxing the result straight into a boolean throws a NullPointerException.
     */
    public final Boolean getShowInList() {
        return this.showInList;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SaleConfigDto) {
                SaleConfigDto saleConfigDto = (SaleConfigDto) obj;
                // Null-safe comparison. An entry missing a field matches only another entry
                // missing the same field.
                if (!Intrinsics.areEqual(this.id, saleConfigDto.id) || !Intrinsics.areEqual(this.priority, saleConfigDto.priority) || !Intrinsics.areEqual(this.showInList, saleConfigDto.showInList)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int showInListHash = 0;
        int idHash = id != null ? id.hashCode() : 0;
        Integer priority = this.priority;
        int priorityHash = priority != null ? priority.hashCode() : 0;
        Boolean showInList = this.showInList;
        if (showInList != null) {
            showInListHash = showInList.hashCode();
        }
        // With id "a" (97), priority 1 and showInList null: (97·31 + 1)·31 + 0 = 93248. A flag of
        // true would add Boolean.TRUE's hash of 1231 instead of 0.
        return (((idHash * 31) + priorityHash) * 31) + showInListHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SaleConfigDto(id=");
        sb.append(this.id);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", showInList=");
        sb.append(this.showInList);
        sb.append(")");
        return sb.toString();
    }
}

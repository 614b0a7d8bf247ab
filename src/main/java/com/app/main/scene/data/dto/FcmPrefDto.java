/*
 * Gson-mapped preference entry made of three nullable strings: name, type and value. No
 * constructor or setter assigns the private fields, so they are filled by Gson's reflective
 * deserialization and read through getters. The equals, hashCode and toString methods all take the
 * fields in the order type, name, value.
 */
package com.app.main.scene.data.dto;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FcmPrefDto implements Serializable {
    private static final long serialVersionUID = 1;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Compares type, then name, then value. This is the same order hashCode and toString use, not
     * the declaration order.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FcmPrefDto) {
                FcmPrefDto fcmPrefDto = (FcmPrefDto) obj;
                if (!Intrinsics.areEqual(this.type, fcmPrefDto.type) || !Intrinsics.areEqual(this.name, fcmPrefDto.name) || !Intrinsics.areEqual(this.value, fcmPrefDto.value)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String type = this.type;
        int valueHash = 0;
        int typeHash = type != null ? type.hashCode() : 0;
        String name = this.name;
        int nameHash = name != null ? name.hashCode() : 0;
        String value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        // The hash folds in type, name and value. With only type set to "a", whose hash is 97, the
        // result is (97·31 + 0)·31 + 0 = 93217.
        return (((typeHash * 31) + nameHash) * 31) + valueHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FcmPrefDto(type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}

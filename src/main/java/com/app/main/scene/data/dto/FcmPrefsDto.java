/*
 * Gson wrapper around the list found under the key "prefs". Equality and hashing delegate to the
 * list, so two wrappers are equal when their lists hold equal FcmPrefDto elements in the same
 * order.
 */
package com.app.main.scene.data.dto;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FcmPrefsDto implements Serializable {
    private static final long serialVersionUID = 1;
    @SerializedName("prefs")
    private List<FcmPrefDto> prefs;

    public final List<FcmPrefDto> getPrefs() {
        return this.prefs;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FcmPrefsDto) {
                if (!Intrinsics.areEqual(this.prefs, ((FcmPrefsDto) obj).prefs)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<FcmPrefDto> list = this.prefs;
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract. This
        // matches equals, which also treats null and empty as different.
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FcmPrefsDto(prefs=");
        sb.append(this.prefs);
        sb.append(")");
        return sb.toString();
    }
}

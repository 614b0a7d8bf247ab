/*
 * Gson-mapped soft-update settings holding two nullable day counts. One applies after the last
 * attempt and one applies after a failure. Both are set only through the constructor and read
 * through getters. The equals, hashCode and toString methods take the last-attempt interval first
 * and the fail interval second.
 */
package com.app.main.scene.data.dto;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SoftUpdateConfigDto implements Serializable, ConfigDto {
    private static final long serialVersionUID = 1;
    @SerializedName("askForUpdateAfterFailIntervalDays")
    private final Integer askForUpdateAfterFailIntervalDays;
    @SerializedName("askForUpdateAfterLastAttemptIntervalDays")
    private final Integer askForUpdateAfterLastAttemptIntervalDays;

    /**
     * The first parameter is the last-attempt interval and the second is the fail interval, which
     * is the reverse of the field declaration order. Both are Integer, so swapped arguments
     * compile and silently exchange the two settings.
     */
    public SoftUpdateConfigDto(Integer askForUpdateAfterLastAttemptIntervalDays, Integer askForUpdateAfterFailIntervalDays) {
        this.askForUpdateAfterLastAttemptIntervalDays = askForUpdateAfterLastAttemptIntervalDays;
        this.askForUpdateAfterFailIntervalDays = askForUpdateAfterFailIntervalDays;
    }

    /**
     * May be null. Callers must check it before unboxing it or doing day arithmetic with it.
     */
    public final Integer getAskForUpdateAfterFailIntervalDays() {
        return this.askForUpdateAfterFailIntervalDays;
    }

    /**
     * Also nullable, with the same unboxing caveat as the fail interval.
     */
    public final Integer getAskForUpdateAfterLastAttemptIntervalDays() {
        return this.askForUpdateAfterLastAttemptIntervalDays;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SoftUpdateConfigDto) {
                SoftUpdateConfigDto softUpdateConfigDto = (SoftUpdateConfigDto) obj;
                // Null-safe comparison of both intervals, with the last-attempt interval checked
                // first.
                if (!Intrinsics.areEqual(this.askForUpdateAfterLastAttemptIntervalDays, softUpdateConfigDto.askForUpdateAfterLastAttemptIntervalDays) || !Intrinsics.areEqual(this.askForUpdateAfterFailIntervalDays, softUpdateConfigDto.askForUpdateAfterFailIntervalDays)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer lastAttemptInterval = this.askForUpdateAfterLastAttemptIntervalDays;
        int failIntervalHash = 0;
        int lastAttemptIntervalHash = lastAttemptInterval != null ? lastAttemptInterval.hashCode() : 0;
        Integer failInterval = this.askForUpdateAfterFailIntervalDays;
        if (failInterval != null) {
            failIntervalHash = failInterval.hashCode();
        }
        // With a last-attempt interval of 7 and a fail interval of 3: 7·31 + 3 = 220. A null
        // interval contributes 0.
        return (lastAttemptIntervalHash * 31) + failIntervalHash;
    }

    public String toString() {
        // Produces text such as SoftUpdateConfigDto(askForUpdateAfterLastAttemptIntervalDays=7,
        // askForUpdateAfterFailIntervalDays=3), and a null prints as "null".
        StringBuilder sb = new StringBuilder("SoftUpdateConfigDto(askForUpdateAfterLastAttemptIntervalDays=");
        sb.append(this.askForUpdateAfterLastAttemptIntervalDays);
        sb.append(", askForUpdateAfterFailIntervalDays=");
        sb.append(this.askForUpdateAfterFailIntervalDays);
        sb.append(")");
        return sb.toString();
    }
}

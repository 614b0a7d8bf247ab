/*
 * Gson-mapped ad configuration record with four nullable boxed fields, each bound to the JSON key
 * named in its SerializedName annotation. Values are set only through the constructor. The equals,
 * hashCode and toString methods use all four fields in the same order, in the manner of a Kotlin
 * data class, so two records with the same values compare equal and hash alike.
 */
package com.app.main.scene.data.dto;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AdFirebaseConfigDto implements Serializable, ConfigDto {
    /**
     * Fixed at 1 for Java serialization. Changing it makes previously serialized instances fail to
     * deserialize with a class-version mismatch.
     */
    private static final long serialVersionUID = 1;
    @SerializedName("first_launch_count")
    private final Integer firstLaunchCount;
    @SerializedName("frequency")
    private final Integer frequency;
    @SerializedName("interval")
    private final Long interval;
    @SerializedName("probability")
    private final Float probability;

    /**
     * The parameter order is probability, frequency, firstLaunchCount, interval. This differs from
     * the field declaration order, so positional callers must follow the parameters, not the
     * fields.
     */
    public AdFirebaseConfigDto(Float probability, Integer frequency, Integer firstLaunchCount, Long interval) {
        this.probability = probability;
        this.frequency = frequency;
        this.firstLaunchCount = firstLaunchCount;
        this.interval = interval;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdFirebaseConfigDto) {
                AdFirebaseConfigDto adFirebaseConfigDto = (AdFirebaseConfigDto) obj;
                // Intrinsics.areEqual is null-safe, so two null fields count as equal, and a null
                // field never equals a set one.
                if (!Intrinsics.areEqual(this.probability, adFirebaseConfigDto.probability) || !Intrinsics.areEqual(this.frequency, adFirebaseConfigDto.frequency) || !Intrinsics.areEqual(this.firstLaunchCount, adFirebaseConfigDto.firstLaunchCount) || !Intrinsics.areEqual(this.interval, adFirebaseConfigDto.interval)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Float probability = this.probability;
        // This starts at 0, so a null interval adds nothing to the hash.
        int intervalHash = 0;
        int probabilityHash = probability != null ? probability.hashCode() : 0;
        Integer frequency = this.frequency;
        int frequencyHash = frequency != null ? frequency.hashCode() : 0;
        Integer firstLaunchCount = this.firstLaunchCount;
        int firstLaunchCountHash = firstLaunchCount != null ? firstLaunchCount.hashCode() : 0;
        Long interval = this.interval;
        if (interval != null) {
            intervalHash = interval.hashCode();
        }
        // Uses the standard ×31 fold. With frequency 2 and the other fields null: ((0·31 + 2)·31 +
        // 0)·31 + 0 = 1922. Integer overflow wraps silently, which is harmless for a hash.
        return (((((probabilityHash * 31) + frequencyHash) * 31) + firstLaunchCountHash) * 31) + intervalHash;
    }

    public String toString() {
        // The result takes the form AdFirebaseConfigDto(probability=…, frequency=…,
        // firstLaunchCount=…, interval=…), and a null field prints as "null".
        StringBuilder sb = new StringBuilder("AdFirebaseConfigDto(probability=");
        sb.append(this.probability);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(", firstLaunchCount=");
        sb.append(this.firstLaunchCount);
        sb.append(", interval=");
        sb.append(this.interval);
        sb.append(")");
        return sb.toString();
    }
}

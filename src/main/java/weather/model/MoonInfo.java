/*
 * A value type wrapping one Percent moon phase, with equality, hash and text based on that field
 * alone.
 */
package weather.model;

import app.geometry.Percent;

import kotlin.jvm.internal.Intrinsics;

public final class MoonInfo {
    public final Percent moonPhase;

    public MoonInfo(Percent moonPhase) {
        this.moonPhase = moonPhase;
    }

    public int hashCode() {
        Percent moonPhase = this.moonPhase;
        // The hash is the phase's own hash, or 0 when the phase is null.
        return moonPhase != null?moonPhase.hashCode():0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MoonInfo) {
                MoonInfo moonInfo = (MoonInfo)other;
                // Two MoonInfo objects with null phases are equal.
                if (Intrinsics.areEqual(this.moonPhase, moonInfo.moonPhase)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "MoonInfo(moonPhase=" + this.moonPhase + ")";
    }
}

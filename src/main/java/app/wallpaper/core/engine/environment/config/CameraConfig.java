/*
 * Holds four camera settings as Percent values, with value equality. equals compares every field
 * with the null-safe Intrinsics.areEqual, hashCode folds the field hashes with the multiplier 31,
 * and toString lists the fields by name. All fields are final and set only in the constructor.
 */
package app.wallpaper.core.engine.environment.config;

import app.geometry.Percent;
import kotlin.jvm.internal.Intrinsics;

public final class CameraConfig {
    public final Percent translationPower;
    public final Percent accelerometerPower;
    public final Percent autoScrollPower;
    public final Percent cameraPosition;

    /**
     * Only the first three arguments are null-checked. cameraPosition may be null, which equals
     * and hashCode both handle.
     */
    public CameraConfig(Percent translationPower, Percent accelerometerPower, Percent autoScrollPower, Percent cameraPosition) {
        Intrinsics.checkNotNullParameter(translationPower, "translationPower");
        Intrinsics.checkNotNullParameter(accelerometerPower, "accelerometerPower");
        Intrinsics.checkNotNullParameter(autoScrollPower, "autoScrollPower");
        this.translationPower = translationPower;
        this.accelerometerPower = accelerometerPower;
        this.autoScrollPower = autoScrollPower;
        this.cameraPosition = cameraPosition;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; a null or non-CameraConfig argument fails
        // instanceof and returns false.
        if (this != other) {
            if (other instanceof CameraConfig) {
                CameraConfig that = (CameraConfig)other;
                if (Intrinsics.areEqual(this.translationPower, that.translationPower) && Intrinsics.areEqual(this.accelerometerPower, that.accelerometerPower) && Intrinsics.areEqual(this.autoScrollPower, that.autoScrollPower) && Intrinsics.areEqual(this.cameraPosition, that.cameraPosition)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Percent translation = this.translationPower;
        // Computes ((h1*31 + h2)*31 + h3)*31 + h4, with a null field counting as 0. For field
        // hashes 1, 2, 3 and 4 this gives 31810; larger values wrap in int arithmetic.
        int result = (translation != null ? translation.hashCode() : 0) * 31;
        Percent accelerometer = this.accelerometerPower;
        result = (result + (accelerometer != null ? accelerometer.hashCode() : 0)) * 31;
        Percent autoScroll = this.autoScrollPower;
        result = (result + (autoScroll != null ? autoScroll.hashCode() : 0)) * 31;
        Percent position = this.cameraPosition;
        return result + (position != null ? position.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces CameraConfig(translationPower=..., accelerometerPower=..., autoScrollPower=...,
        // cameraPosition=...) using each Percent's own toString.
        StringBuilder builder = new StringBuilder("CameraConfig(translationPower=");
        builder.append(this.translationPower);
        builder.append(", accelerometerPower=");
        builder.append(this.accelerometerPower);
        builder.append(", autoScrollPower=");
        builder.append(this.autoScrollPower);
        builder.append(", cameraPosition=");
        builder.append(this.cameraPosition);
        builder.append(")");
        return builder.toString();
    }
}

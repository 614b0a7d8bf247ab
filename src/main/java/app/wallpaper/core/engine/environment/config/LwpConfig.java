/*
 * Holds the wallpaper settings read by the ambience effects, with nested CameraConfig and
 * ObjectsConfig. These include the Percent whose value multiplies the intensity in BaseEffect,
 * PlaylistEffect and PulsedEffect, and the flag that gates PulsedEffect. Equality and hashing
 * cover all seven fields, nested configs included, so two configs are equal only when every
 * setting matches, down to the list of settings flags.
 */
package app.wallpaper.core.engine.environment.config;

import app.geometry.Percent;
import app.scene.SceneTheme;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LwpConfig {
    public final float fps;
    /**
     * Its value multiplies each computed intensity before smoothing, so a value of 0 sets every
     * smoothing target to 0.
     */
    public final Percent soundVolume;
    public final SceneTheme currentLwpId;
    /**
     * PulsedEffect computes a nonzero intensity only when this is true and the scene is BRIDGE.
     */
    public final boolean currentLwpBought;
    public final CameraConfig cameraConfig;
    public final ObjectsConfig objectsConfig;
    public final List<String> settingsFlags;

    /**
     * fps is a primitive and is not checked. The five object arguments are null-checked, so unlike
     * cameraPosition in CameraConfig, none of them can be null.
     */
    public LwpConfig(float fps, Percent soundVolume, SceneTheme currentLwpId, boolean currentLwpBought, CameraConfig cameraConfig, ObjectsConfig objectsConfig, List<String> settingsFlags) {
        Intrinsics.checkNotNullParameter(soundVolume, "soundVolume");
        Intrinsics.checkNotNullParameter(currentLwpId, "currentLwpId");
        Intrinsics.checkNotNullParameter(cameraConfig, "cameraConfig");
        Intrinsics.checkNotNullParameter(objectsConfig, "objectsConfig");
        Intrinsics.checkNotNullParameter(settingsFlags, "settingsFlags");
        this.fps = fps;
        this.soundVolume = soundVolume;
        this.currentLwpId = currentLwpId;
        this.currentLwpBought = currentLwpBought;
        this.cameraConfig = cameraConfig;
        this.objectsConfig = objectsConfig;
        this.settingsFlags = settingsFlags;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LwpConfig) {
                LwpConfig that = (LwpConfig)other;
                // fps uses Float.compare, so two NaN values count as equal while 0.0f and -0.0f do
                // not, matching floatToIntBits in hashCode. settingsFlags compares by List.equals,
                // element by element and in order.
                if (Float.compare(this.fps, that.fps) == 0 && Intrinsics.areEqual(this.soundVolume, that.soundVolume) && Intrinsics.areEqual(this.currentLwpId, that.currentLwpId) && this.currentLwpBought == that.currentLwpBought && Intrinsics.areEqual(this.cameraConfig, that.cameraConfig) && Intrinsics.areEqual(this.objectsConfig, that.objectsConfig) && Intrinsics.areEqual(this.settingsFlags, that.settingsFlags)) {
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
        // Starts from the raw float bits of fps. Each later field is added and the sum multiplied
        // by 31, which keeps hashCode consistent with equals.
        int result = Float.floatToIntBits(this.fps) * 31;
        Percent volume = this.soundVolume;
        int volumeHash = volume != null ? volume.hashCode() : 0;
        result = (result + volumeHash) * 31;
        SceneTheme lwpId = this.currentLwpId;
        result = (result + (lwpId != null ? lwpId.hashCode() : 0)) * 31;
        boolean bought = this.currentLwpBought;
        int boughtHash;
        // true contributes 1 and false 0. Two configs that differ only in currentLwpBought have
        // hashes 29791 apart, because the bought term is multiplied by 31 three more times.
        if (bought) {
            boughtHash = 1;
        } else {
            boughtHash = 0;
        }

        result = (result + boughtHash) * 31;
        CameraConfig camera = this.cameraConfig;
        result = (result + (camera != null ? camera.hashCode() : 0)) * 31;
        ObjectsConfig objects = this.objectsConfig;
        result = (result + (objects != null ? objects.hashCode() : 0)) * 31;
        List<String> flags = this.settingsFlags;
        return result + (flags != null ? flags.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LwpConfig(fps=");
        builder.append(this.fps);
        builder.append(", soundVolume=");
        builder.append(this.soundVolume);
        builder.append(", currentLwpId=");
        builder.append(this.currentLwpId);
        builder.append(", currentLwpBought=");
        builder.append(this.currentLwpBought);
        builder.append(", cameraConfig=");
        builder.append(this.cameraConfig);
        builder.append(", objectsConfig=");
        builder.append(this.objectsConfig);
        builder.append(", settingsFlags=");
        builder.append(this.settingsFlags);
        builder.append(")");
        return builder.toString();
    }
}

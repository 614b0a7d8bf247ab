/*
 * Immutable value holder for five device identification strings: advertising ID, hardware serial,
 * device ID, build model and manufacturer. equals, hashCode and toString all walk the fields in
 * constructor order, device ID first. Any field may be null; two nulls compare equal, and a null
 * hashes as 0.
 */
package app.scene.model;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {

    public final String googleAdId;

    public final String androidHardwareSerial;

    public final String androidDeviceId;

    public final String androidBuildModel;

    public final String androidBuildManufacturer;

    /**
     * Parameters arrive with androidDeviceId first and googleAdId second, which is not the field
     * declaration order, so positional callers must follow this signature.
     */
    public DeviceInfo(String androidDeviceId,
                      String googleAdId,
                      String androidHardwareSerial,
                      String androidBuildModel,
                      String androidBuildManufacturer) {
        this.androidDeviceId = androidDeviceId;
        this.googleAdId = googleAdId;
        this.androidHardwareSerial = androidHardwareSerial;
        this.androidBuildModel = androidBuildModel;
        this.androidBuildManufacturer = androidBuildManufacturer;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise the other object must be a
        // DeviceInfo whose five fields match pairwise, with Intrinsics.areEqual counting two nulls
        // as equal.
        if (this != other) {
            if (other instanceof DeviceInfo) {
                DeviceInfo info = (DeviceInfo) other;
                if (Intrinsics.areEqual(androidDeviceId, info.androidDeviceId) && Intrinsics.areEqual(googleAdId, info.googleAdId)
                        && Intrinsics.areEqual(androidHardwareSerial, info.androidHardwareSerial)
                        && Intrinsics.areEqual(androidBuildModel, info.androidBuildModel)
                        && Intrinsics.areEqual(androidBuildManufacturer, info.androidBuildManufacturer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash (0 for null) is added and then multiplied by 31, in constructor order;
        // with only androidBuildManufacturer set to "a", every earlier step yields 0 and the
        // result is 97.
        int result = (androidDeviceId != null ? androidDeviceId.hashCode() : 0) * 31;
        result = (result + (googleAdId != null ? googleAdId.hashCode() : 0)) * 31;
        result = (result + (androidHardwareSerial != null ? androidHardwareSerial.hashCode() : 0)) * 31;
        result = (result + (androidBuildModel != null ? androidBuildModel.hashCode() : 0)) * 31;
        return result + (androidBuildManufacturer != null ? androidBuildManufacturer.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("DeviceInfo(androidDeviceId=").append(androidDeviceId).append(", googleAdId=").append(googleAdId)
                .append(", androidHardwareSerial=").append(androidHardwareSerial).append(", androidBuildModel=")
                .append(androidBuildModel).append(", androidBuildManufacturer=").append(androidBuildManufacturer)
                .append(")").toString();
    }
}

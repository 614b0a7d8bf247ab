/*
 * Immutable snapshot of camera, scene and application dimensions, produced by
 * SceneSizesInfoProvider. Equality compares all six floats with Float.compare, so NaN equals NaN
 * and 0.0 differs from -0.0, unlike ==. The hash uses the float bit patterns, which keeps it
 * consistent with that equality.
 */
package app.scene.vo;

public final class SceneSizesInfo {
    /**
     * Camera size is in the same units as the scene size. SceneSizesInfoProvider passes
     * whole-number values here.
     */
    public final float cameraWidth;
    public final float cameraHeight;
    public final float sceneWidth;
    public final float sceneHeight;
    /**
     * Application size as read from AppSizeInfo when the sizes were computed.
     */
    public final float applicationWidth;
    public final float applicationHeight;

    public SceneSizesInfo(float cameraWidth, float cameraHeight, float sceneWidth, float sceneHeight, float applicationWidth, float applicationHeight) {
        this.cameraWidth = cameraWidth;
        this.cameraHeight = cameraHeight;
        this.sceneWidth = sceneWidth;
        this.sceneHeight = sceneHeight;
        this.applicationWidth = applicationWidth;
        this.applicationHeight = applicationHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SceneSizesInfo) {
                SceneSizesInfo that = (SceneSizesInfo) other;
                if (Float.compare(this.cameraWidth, that.cameraWidth) == 0 && Float.compare(this.cameraHeight, that.cameraHeight) == 0 && Float.compare(this.sceneWidth, that.sceneWidth) == 0 && Float.compare(this.sceneHeight, that.sceneHeight) == 0 && Float.compare(this.applicationWidth, that.applicationWidth) == 0 && Float.compare(this.applicationHeight, that.applicationHeight) == 0) {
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
        // Folds the six bit patterns in declaration order, multiplying the running value by 31
        // before adding the next one. Int overflow simply wraps.
        return ((((Float.floatToIntBits(this.cameraWidth) * 31 + Float.floatToIntBits(this.cameraHeight)) * 31 + Float.floatToIntBits(this.sceneWidth)) * 31 + Float.floatToIntBits(this.sceneHeight)) * 31 + Float.floatToIntBits(this.applicationWidth)) * 31 + Float.floatToIntBits(this.applicationHeight);
    }

    @Override
    public String toString() {
        return "SceneSizesInfo(cameraWidth=" + this.cameraWidth + ", cameraHeight=" + this.cameraHeight + ", sceneWidth=" + this.sceneWidth + ", sceneHeight=" + this.sceneHeight + ", applicationWidth=" + this.applicationWidth + ", applicationHeight=" + this.applicationHeight + ")";
    }
}

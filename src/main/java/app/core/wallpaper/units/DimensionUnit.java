package app.core.wallpaper.units;

/**
 * A unit of view dimensions; toPx gives a value in this unit as pixels.
 */
public enum DimensionUnit {
    PX;

    public final float toPx(float value) {
        return value;
    }
}

package engine.util.math;

/** Places a part behind an anchor along a scaled distance. */
public final class Scaling {

    private Scaling() {
    }

    /** The anchor moved back by direction * scale * distance. */
    public static float offset(int direction, float scale, float distance, float anchor) {
        return anchor - direction * scale * distance;
    }
}

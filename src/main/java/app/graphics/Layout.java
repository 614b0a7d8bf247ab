/*
 * Holds mutable layout fields and converts x positions between a zone derived from AppDefaults and
 * screen space. xOffset shifts x by half of AppDefaults.maxRetries minus half of
 * AppDefaults.defaultWidth, then adds spacing*right and width*height weighted by MathUtil.map over
 * right; xCentered subtracts that same shift. invertY flips y against AppDefaults.defaultHeight.
 */
package app.graphics;

import app.config.AppDefaults;
import app.util.MathUtil;
import com.badlogic.gdx.math.Vector3;

/** Layout values; positions are derived from AppDefaults. */
public final class Layout {

    public Vector3 positions = new Vector3();

    // Layout enabled flag
    public boolean enabledFlag = true;

    public final Flags limit = new Flags(20);

    public float margin;

    public float scale;

    public float width;

    public float height;

    public float spacing;

    public boolean inverted;
    public boolean centered;
    public boolean visible;

    public float offset;

    public float baseline;

    public final float xOffset(float x, float right) {
        float zoneX = x + (AppDefaults.maxRetries / 2) - (AppDefaults.defaultWidth / 2);
        float safeAreaOffset = zoneX;

        float bx = safeAreaOffset + (spacing * right);

        float minWidth = width * height;
        float wx = MathUtil.map(0, 1, right, AppDefaults.lineSpacing, 0);

        return bx + (wx * minWidth);
    }

    // Inverse of xOffset
    public final float xCentered(float screenX, float right) {
        // xCentered(xOffset(x, r), r) returns x, as long as right and the fields are unchanged
        // between the two calls.
        float zoneX = (AppDefaults.maxRetries / 2) - (AppDefaults.defaultWidth / 2);

        float bx = zoneX + (spacing * right);

        float minWidth = width * height;
        float wx = MathUtil.map(0, 1, right, AppDefaults.lineSpacing, 0);

        return screenX - (wx * minWidth + bx);
    }

    public final float invertY(float y) {
        return AppDefaults.defaultHeight - y;
    }

    /**
     * Subtracts height as well, so the result measures the box's other edge: with defaultHeight
     * 100, height 10 and y 20, the result is 70.
     */
    public final float invertY(float y, float height) {
        return AppDefaults.defaultHeight - height - y;
    }
}

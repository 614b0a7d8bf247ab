package app.graphics;

import com.badlogic.gdx.math.Vector2;

public final class Flags {

    public Vector2 state = new Vector2();

    public boolean enabled;

    /**
     * enabled starts false, and each instance gets its own state object.
     */
    public Flags(float size) {
    }
}

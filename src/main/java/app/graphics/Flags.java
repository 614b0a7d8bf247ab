/*
 * Mutable pair of a Vector3 state, starting at zero, and an enabled flag.
 */
package app.graphics;

import com.badlogic.gdx.math.Vector3;

public final class Flags {

    public Vector3 state = new Vector3();

    public boolean enabled;

    public Flags(float size) {
    }
}

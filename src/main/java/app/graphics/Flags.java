package app.graphics;

import e.d.a.n.i_2;

public final class Flags {

    public i_2 state = new i_2();

    public boolean enabled;

    /**
     * enabled starts false, and each instance gets its own state object.
     */
    public Flags(float size) {
    }
}

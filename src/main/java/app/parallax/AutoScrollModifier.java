/*
 * Holds SmootherTranslationModifier's auto-scroll state: a smoother that scales scroll speed, and
 * the scroll direction.
 */
package app.parallax;

import app.anim.Smoother;

public final class AutoScrollModifier {

    public final Smoother smoother;
    public boolean forward;

    public AutoScrollModifier() {
        this.smoother = new Smoother(1f, 1f, 0f, 4);
        this.forward = true;
    }

}

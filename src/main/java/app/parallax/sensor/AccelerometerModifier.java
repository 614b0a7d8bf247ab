/*
 * Holds the smoother that TranslationCalculator steers toward the centred tilt reading.
 */
package app.parallax.sensor;

import app.anim.Smoother;

public final class AccelerometerModifier {

    public final Smoother smoother = new Smoother(0f, 1f, 0f, 4);

}

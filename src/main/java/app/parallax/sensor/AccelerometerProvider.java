/*
 * Declares no members; TranslationCalculator requires a non-null instance when it is constructed.
 */
package app.parallax.sensor;

public final class AccelerometerProvider {
}

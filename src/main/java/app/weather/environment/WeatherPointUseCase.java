/*
 * Declares no state or behaviour; other classes only null-check instances.
 */
package app.weather.environment;

public final class WeatherPointUseCase {
}

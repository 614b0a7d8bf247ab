/*
 * Lists the five sources a weather reading or collection can come from.
 */
package weather.model;

public enum WeatherSource {
    Metar,
    MetNorway,
    MetarAndMetNorway,
    DarkSky,
    OpenWeatherMap
}

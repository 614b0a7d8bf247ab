/*
 * Wraps the one WeatherTypeMapper given at construction.
 */
package app.weather.type;

public final class WeatherTypeHolder {
    public final WeatherTypeMapper mapper;

    public WeatherTypeHolder( WeatherTypeMapper weatherTypeMapper) {
        this.mapper = weatherTypeMapper;
    }
}

/*
 * Builds a WeatherTimePoint from an OpenWeatherMap forecast point. It validates the required
 * fields, classifies the first condition id into a precipitation type, derives an hourly power
 * from the 3-hour volume, and rescales the 0–100 cloud and humidity readings to fractions before
 * wrapping them in Percent.
 */
package app.weather.mapper;

import app.detail.CollectionUtils;
import app.weather.cache.WeatherTimeCache;
import app.weather.dto.OpenWeatherMapIntensityDto;
import app.weather.dto.OpenWeatherMapMainDto;
import app.weather.dto.OpenWeatherMapPointDto;
import app.weather.dto.OpenWeatherMapWindDto;
import weather.model.Precipitation;
import weather.model.Precipitation.PrecipitationType;
import weather.model.Weather;
import weather.model.WeatherSource;
import weather.model.WeatherTimePoint;
import weather.model.Wind;

/**
 * Turns one OpenWeatherMap forecast point into a WeatherTimePoint tagged with
 * WeatherSource.OpenWeatherMap.
 */
public final class WeatherProviderFactory {
    public final WeatherTimeCache timeDataStore;

    public WeatherProviderFactory(WeatherTimeCache timeDataStore) {
        this.timeDataStore = timeDataStore;
    }

    /**
     * Time, temperature, pressure, wind and clouds are required. The condition id of the first
     * weather entry (OpenWeatherMap's groups: 2xx thunderstorm, 3xx drizzle, 5xx rain, 6xx snow,
     * 741 fog) gives the precipitation type, thunder and fog; the 3-hour rain or snow volume gives
     * the power per hour.
     */
    public final WeatherTimePoint mapToWeatherPoint(OpenWeatherMapPointDto dto) {
        OpenWeatherMapMainDto main = dto.getMain();
        OpenWeatherMapWindDto wind = dto.getWind();
        // The checks short-circuit, so getClouds().getCloudCoverage() is reached only after the
        // earlier fields exist. Every failure shares one message that carries the whole dto.
        if (dto.getDt() == null || main == null || main.getTemp() == null || main.getPressure() == null
                || wind == null || wind.getSpeed() == null || wind.getDeg() == null
                || dto.getClouds() == null || dto.getClouds().getCloudCoverage() == null) {
            throw new IllegalArgumentException("OpenWeatherMap dto is incomplete: " + dto);
        }
        Integer conditionId = dto.getWeather() != null && !dto.getWeather().isEmpty() ? dto.getWeather().get(0).getId() : null;
        // A null or empty weather list, or a null id, defaults to 800. That falls in no branch,
        // which gives type NONE, no thunder and no fog.
        int id = conditionId != null ? conditionId : 800;
        PrecipitationType type;
        // Sleet ids are checked before the 6xx and 5xx groups so that they are not classed as snow
        // or rain. For example, 613 and 511 give SLEET, 600 gives SNOW and 500 gives RAIN.
        if (id == 511 || (id >= 611 && id <= 616)) {
            type = PrecipitationType.SLEET;
        } else if (id / 100 == 6) {
            type = PrecipitationType.SNOW;
        } else if (id / 100 == 5 || id / 100 == 3 || (id / 100 == 2 && id % 10 <= 2 && id != 210 && id != 211 && id != 212)) {
            type = PrecipitationType.RAIN;
        } else {
            type = PrecipitationType.NONE;
        }
        // The snow volume is read only for SNOW; RAIN and SLEET both read the rain volume.
        OpenWeatherMapIntensityDto volume = type == PrecipitationType.SNOW ? dto.getSnow() : dto.getRain();
        // For example, a 3-hour volume of 1.5 gives 0.5 per hour. NONE or a missing volume gives
        // 0.
        float power = type != PrecipitationType.NONE && volume != null && volume.getIntensity3H() != null ? volume.getIntensity3H() / 3.0f : 0.0f;
        Float humidity = main.getHumidity();
        // dt is in seconds and becomes milliseconds. Thunder is set for every 2xx id, including
        // 210–212, which have type NONE. Fog is set only for 741. A cloud coverage of 75 becomes
        // 0.75. Probability, feels-like temperature and description are null.
        return new WeatherTimePoint(dto.getDt() * 1000, new Weather(
                main.getTemp(),
                CollectionUtils.toPercent(dto.getClouds().getCloudCoverage() / 100.0f),
                new Precipitation(power, null, type),
                id / 100 == 2,
                new Wind(wind.getSpeed(), CollectionUtils.toAngle(wind.getDeg())),
                main.getPressure(),
                CollectionUtils.toPercent(id == 741 ? 1.0f : 0.0f),
                null,
                humidity != null ? CollectionUtils.toPercent(humidity / 100.0f) : null,
                null,
                WeatherSource.OpenWeatherMap));
    }
}

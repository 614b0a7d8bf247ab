/*
 * Converts one DarkSky data point into a WeatherTimePoint tagged WeatherSource.DarkSky.
 * mapToWeatherPoint first rejects a dto that lacks any of six required fields, then maps the
 * precipitation type string to an enum and counts the intensity only for a real type. Probability,
 * cloud cover and humidity are wrapped through CollectionUtils.toPercent and the bearing through
 * toAngle, all without rescaling. The icon string alone decides thunder and fog.
 */
package app.weather.mapper;

import app.detail.CollectionUtils;
import app.geometry.Percent;
import app.weather.cache.WeatherTimeCache;
import app.weather.dto.DarkSkyDataDto;
import weather.model.Precipitation;
import weather.model.Precipitation.PrecipitationType;
import weather.model.Weather;
import weather.model.WeatherSource;
import weather.model.WeatherTimePoint;
import weather.model.Wind;

import java.util.Objects;

public final class DarkSkyMapper {
    public final WeatherTimeCache timeDataStore;

    public DarkSkyMapper(WeatherTimeCache timeDataStore) {
        this.timeDataStore = timeDataStore;
    }

    /**
     * summaryKey acts only as a switch: when it is non-null the dto's summary becomes the
     * description, and when it is null the description is null; its text is never read.
     */
    public final WeatherTimePoint mapToWeatherPoint(DarkSkyDataDto dto, String summaryKey) {
        // Each required field is checked in turn, and the first null one is named in the exception
        // message; the code below unboxes these six values with no further null checks.
        if (dto.getTime() == null) {
            throw new IllegalArgumentException("DarkSky dto time is null for " + dto);
        }
        if (dto.getTemperature() == null) {
            throw new IllegalArgumentException("DarkSky dto temperature is null for " + dto);
        }
        if (dto.getWindSpeed() == null) {
            throw new IllegalArgumentException("DarkSky dto windSpeed is null for " + dto);
        }
        if (dto.getWindBearing() == null) {
            throw new IllegalArgumentException("DarkSky dto windBearing is null for " + dto);
        }
        if (dto.getPressure() == null) {
            throw new IllegalArgumentException("DarkSky dto pressure is null for " + dto);
        }
        if (dto.getCloudCover() == null) {
            throw new IllegalArgumentException("DarkSky dto cloudCover is null for " + dto);
        }
        String precipType = dto.getPrecipType();

        final PrecipitationType precipitationType;
        // Only the exact lowercase strings "snow", "rain" and "sleet" give a type; any other
        // string, including "Rain", and a null type both give NONE.
        if (precipType != null) {
            switch (precipType) {
                case "snow":
                    precipitationType = PrecipitationType.SNOW;
                    break;
                case "rain":
                    precipitationType = PrecipitationType.RAIN;
                    break;
                case "sleet":
                    precipitationType = PrecipitationType.SLEET;
                    break;
                default:
                    precipitationType = PrecipitationType.NONE;
            }
        } else {
            precipitationType = PrecipitationType.NONE;
        }

        // The intensity only counts when there is some precipitation
        float precipitationPower;
        Float precipIntensity;
        // The intensity is read only when the type is not NONE, and a null intensity also gives 0.
        // For example, "rain" with intensity 0.4 gives power 0.4, while an unknown type with 0.4
        // gives 0.
        if (precipitationType != PrecipitationType.NONE
                && (precipIntensity = dto.getPrecipIntensity()) != null) {
            precipitationPower = precipIntensity;
        } else {
            precipitationPower = 0.0F;
        }
        // A missing probability stays null inside Precipitation instead of becoming 0%.
        Float precipProbability = dto.getPrecipProbability();
        Precipitation precipitation = new Precipitation(
                precipitationPower,
                precipProbability != null
                        ? CollectionUtils.toPercent(precipProbability)
                        : null,
                precipitationType);

        // Speed passes through unchanged, and the bearing in degrees becomes an Angle.
        Wind wind = new Wind(
                dto.getWindSpeed(),
                CollectionUtils.toAngle(dto.getWindBearing())
        );
        // Only the icon counts: "thunderstorm" sets thunder, "fog" gives fog 1.0, and any other
        // icon or null gives false and 0.
        boolean thunder = Objects.equals(dto.getIcon(), "thunderstorm");
        float fog = Objects.equals(dto.getIcon(), "fog") ? 1.0f : 0.0f;
        float temperature = dto.getTemperature();
        // Cloud cover goes to toPercent unscaled, unlike the 0–100 values that
        // WeatherProviderFactory divides by 100, so here it is taken as a 0–1 fraction.
        Percent cloudiness = CollectionUtils.toPercent(dto.getCloudCover());
        float pressure = dto.getPressure();
        Percent fogPercent = CollectionUtils.toPercent(fog);
        Float temperatureFeelsLike = dto.getApparentTemperature();
        Float humidityValue = dto.getHumidity();
        Percent humidity = humidityValue != null ? CollectionUtils.toPercent(humidityValue) : null;
        String description = summaryKey != null ? dto.getSummary() : null;
        // The dto time is in seconds and becomes milliseconds; for example, 3600 becomes 3600000.
        // The apparent temperature and humidity may be null.
        return new WeatherTimePoint(dto.getTime() * 1000, new Weather(
                temperature,
                cloudiness,
                precipitation,
                thunder,
                wind,
                pressure,
                fogPercent,
                temperatureFeelsLike,
                humidity,
                description,
                WeatherSource.DarkSky
        ));


    }

}

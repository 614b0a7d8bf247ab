package app.weather.mapper;

import app.detail.CollectionUtils;
import app.geometry.Percent;
import app.weather.dto.WeatherCacheDto;
import app.weather.dto.WeatherCollectionDto;
import app.weather.dto.WeatherDto;
import app.weather.dto.WeatherTimePointDto;
import weather.model.Weather;
import weather.model.WeatherCollection;
import weather.model.WeatherTimePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens domain weather collections into cache DTOs, one WeatherCollectionDto per collection,
 * keeping the points in iteration order.
 */
public final class WeatherCollectionMapper {

    /**
     * An empty list yields a WeatherCacheDto with no collections. Percent and Angle values are
     * stored as raw floats and enums as strings.
     */
    public final WeatherCacheDto toDtoList(List<WeatherCollection> weatherCollections) {
        List<WeatherCollectionDto> collectionDtos = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(weatherCollections, 10));

        for (WeatherCollection weatherCollection : weatherCollections) {
            String locationId = weatherCollection.getLocationId();
            // The collection source is stored via name() but the point source via toString(); the
            // two match only while the enum does not override toString.
            String source = weatherCollection.getSource().name();
            Long downloadTime = weatherCollection.getDownloadTime();
            Long expiredTime = weatherCollection.getExpiredTime();
            Iterable weatherPoints = weatherCollection.getWeatherPoints();

            List<WeatherTimePointDto> dtos = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(
                    weatherPoints, 10
            ));

            for (Object item : weatherPoints) {
                WeatherTimePoint weatherPoint = (WeatherTimePoint) item;
                Long time = weatherPoint.getTime();
                Weather weather = weatherPoint.getWeather();
                Float temperature = weather.getTemperature();
                Percent cloudinessPercent = weather.getCloudiness();
                // Cloudiness, wind direction and fog are read without null checks, so a missing
                // one throws NullPointerException.
                Float cloudiness = cloudinessPercent.getValue();
                Float precipitationPower = weather.getPrecipitation().getPower();

                Percent probability = weather.getPrecipitation().getProbability();
                // Probability and humidity are optional; a missing value is stored as null rather
                // than 0.
                Float precipitationProbability = probability != null
                        ? probability.getValue() : null;

                String precipitationType = weather.getPrecipitation()
                        .getType()
                        .name();

                Boolean thunder = weather.getThunder();
                Float windSpeed = weather.getWind().getSpeedMs();
                Float windDirection = weather.getWind()
                        .getDirection()
                        .getValue();

                Float pressure = weather.getPressure();

                Float fog = weather.getFog()
                        .getValue();

                Float temperatureFeelsLike = weather.getTemperatureFeelsLike();
                Float humidity = weather.getHumidity() != null
                        ? weather.getHumidity().getValue() : null;
                String description = weather.getDescription();

                String source2 = weather.getSource()
                        .toString();

                dtos.add(new WeatherTimePointDto(
                        time,
                        new WeatherDto(
                                temperature,
                                cloudiness,
                                precipitationPower,
                                precipitationProbability,
                                precipitationType,
                                thunder,
                                windSpeed,
                                windDirection,
                                pressure,
                                fog,
                                temperatureFeelsLike,
                                humidity,
                                description,
                                source2)
                ));
            }

            collectionDtos.add(new WeatherCollectionDto(locationId, source, downloadTime, expiredTime, dtos));
        }

        return new WeatherCacheDto(collectionDtos);
    }


}

/*
 * Turns a precipitation type, its power, cloud darkness, cloud coverage and thunder into a
 * WeatherType. mapPrecipitation derives a cloudy flag and a sun flag from two thresholds. Dry
 * weather picks one of three cloud types, and each kind of precipitation hands its eight variants
 * to pickWeatherType, which chooses by power, thunder and sun. mapWeather feeds a Weather's fields
 * into mapPrecipitation.
 */
package app.weather.type;

import weather.model.Precipitation;
import weather.model.Weather;
import weather.model.WeatherType;

import kotlin.NoWhenBranchMatchedException;

public final class WeatherTypeMapper {
    public final WeatherType mapPrecipitation( Precipitation.PrecipitationType precipitationType, float precipitationPower, float cloudDarkness, float cloudCoverage, boolean thunder) {
        // Cloudy needs coverage above 0.15 and sun needs darkness below 0.85. Both bounds are
        // strict, so a coverage of exactly 0.15 counts as not cloudy.
        boolean cloudy = cloudCoverage > 0.15F;
        boolean sun = cloudDarkness < 0.85F;
        WeatherType weatherType;
        switch(precipitationType) {
        case NONE:
            // Without clouds the result is CLEAR whatever the darkness. Coverage 0.5 with darkness
            // 0.9 gives CLOUD.
            if (!cloudy) {
                weatherType = WeatherType.CLEAR;
            } else if (sun) {
                weatherType = WeatherType.PARTLY_CLOUD;
            } else {
                weatherType = WeatherType.CLOUD;
            }
            break;
        case RAIN:
            weatherType = this.pickWeatherType(precipitationPower, sun, thunder, WeatherType.LIGHT_RAIN_SUN, WeatherType.LIGHT_RAIN, WeatherType.RAIN_SUN, WeatherType.RAIN, WeatherType.LIGHT_RAIN_THUNDER_SUN, WeatherType.LIGHT_RAIN_THUNDER, WeatherType.RAIN_THUNDER_SUN, WeatherType.RAIN_THUNDER);
            break;
        case SNOW:
            weatherType = this.pickWeatherType(precipitationPower, sun, thunder, WeatherType.LIGHT_SNOW_SUN, WeatherType.LIGHT_SNOW, WeatherType.SNOW_SUN, WeatherType.SNOW, WeatherType.LIGHT_SNOW_THUNDER_SUN, WeatherType.LIGHT_SNOW_THUNDER, WeatherType.SNOW_THUNDER_SUN, WeatherType.SNOW_THUNDER);
            break;
        case SLEET:
            weatherType = this.pickWeatherType(precipitationPower, sun, thunder, WeatherType.LIGHT_SLEET_SUN, WeatherType.LIGHT_SLEET, WeatherType.SLEET_SUN, WeatherType.SLEET, WeatherType.LIGHT_SLEET_THUNDER_SUN, WeatherType.LIGHT_SLEET_THUNDER, WeatherType.SLEET_THUNDER_SUN, WeatherType.SLEET_THUNDER);
            break;
        // Enum constants other than these four throw here, and a null type throws
        // NullPointerException at the switch.
        default:
            throw new NoWhenBranchMatchedException();
        }

        return weatherType;
    }

    public final WeatherType mapWeather( Weather weather) {
        // The single cloudiness value feeds both thresholds. In dry weather, 0.1 gives CLEAR, 0.5
        // gives PARTLY_CLOUD and 0.9 gives CLOUD.
        return this.mapPrecipitation(weather.precipitation.type, weather.precipitation.power, weather.cloudiness.value, weather.cloudiness.value, weather.thunder);
    }

    public final WeatherType pickWeatherType(float precipitationPower, boolean sun, boolean thunder, WeatherType lightSun, WeatherType light, WeatherType heavySun, WeatherType heavy, WeatherType lightThunderSun, WeatherType lightThunder, WeatherType heavyThunderSun, WeatherType heavyThunder) {
        // Power below 0.5 selects the light variants, so exactly 0.5 counts as heavy. For example,
        // power 0.7 with thunder and sun returns heavyThunderSun.
        return thunder? (precipitationPower < (float)0.5?(sun? lightThunderSun:lightThunder):(sun? heavyThunderSun:heavyThunder)):(precipitationPower < (float)0.5?(sun? lightSun:light):(sun? heavySun:heavy));
    }
}

/*
 * Pins WeatherTypeMapper.mapPrecipitation at its thresholds: each call passes a precipitation
 * type, three floats and a thunder flag, and checks which WeatherType comes back.
 */
package app.weather.type;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import weather.model.Precipitation.PrecipitationType;
import weather.model.WeatherType;

public class WeatherTypeMapperTest {

    private final WeatherTypeMapper mapper = new WeatherTypeMapper();

    @Test
    public void dryWeatherFollowsCoverageAndDarkness() {
        // With the fourth argument at 0.15 a dry sky is CLEAR even at 0.9; at 0.16 the step from
        // 0.84 to 0.85 in the third argument turns PARTLY_CLOUD into CLOUD.
        assertEquals(WeatherType.CLEAR, mapper.mapPrecipitation(PrecipitationType.NONE, 0f, 0.9f, 0.15f, false));
        assertEquals(WeatherType.PARTLY_CLOUD, mapper.mapPrecipitation(PrecipitationType.NONE, 0f, 0.84f, 0.16f, false));
        assertEquals(WeatherType.CLOUD, mapper.mapPrecipitation(PrecipitationType.NONE, 0f, 0.85f, 0.16f, false));
    }

    @Test
    public void precipitationPicksStrengthSunAndThunder() {
        // Strength 0.49 still gives a light type and 0.5 does not; true adds THUNDER, and with the
        // fourth argument at 1 a third argument of 0.2 or 0.5 keeps SUN while 0.9 drops it.
        assertEquals(WeatherType.LIGHT_RAIN_SUN, mapper.mapPrecipitation(PrecipitationType.RAIN, 0.49f, 0.5f, 1f, false));
        assertEquals(WeatherType.SNOW, mapper.mapPrecipitation(PrecipitationType.SNOW, 0.5f, 0.9f, 0f, false));
        assertEquals(WeatherType.SLEET_THUNDER_SUN, mapper.mapPrecipitation(PrecipitationType.SLEET, 0.7f, 0.2f, 1f, true));
        assertEquals(WeatherType.LIGHT_RAIN_THUNDER, mapper.mapPrecipitation(PrecipitationType.RAIN, 0.1f, 0.9f, 1f, true));
    }
}

/*
 * Checks the wind, temperature and date formatters against the app's string resources. Wind and
 * temperature take a value plus a unit and round the converted number for display; dates are
 * formatted in a given time zone with the formatter's own patterns, which follow the default
 * locale.
 */
package app.format;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.data.settings.StringResources;
import app.weather.model.units.SpeedUnit;
import app.weather.model.units.TemperatureUnit;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormattersTest {

    private final StringResources resources = new StringResources(RuntimeEnvironment.getApplication());

    @Test
    public void speedAndDirectionPerUnit() {
        WindFormatter wind = new WindFormatter(resources);
        assertEquals("10 m/s", wind.formatSpeed(10f, SpeedUnit.METER_PER_SECOND));
        // 10 m/s is about 22.37 mph and exactly 36 km/h, and each is rounded to a whole number
        // before its unit label is added.
        assertEquals("22 mph", wind.formatSpeed(10f, SpeedUnit.MILL_PER_HOUR));
        assertEquals("36 km/h", wind.formatSpeed(10f, SpeedUnit.KILOMETER_PER_HOUR));
        // 350° is counted as north rather than north-west, while 45° falls exactly on north-east.
        assertEquals(resources.loadString(com.velvazo.livewallpapers.road.R.string.wind_direction_n), wind.formatDirection(350f));
        assertEquals(resources.loadString(com.velvazo.livewallpapers.road.R.string.wind_direction_ne), wind.formatDirection(45f));
    }

    @Test
    public void temperaturePerUnit() {
        TemperatureFormatter temperature = new TemperatureFormatter(resources);
        // 21.5 °C rounds up to 22, and 21.5 × 9/5 + 32 = 70.7 °F rounds to 71.
        assertEquals("22°", temperature.formatWithDegree(21.5f, TemperatureUnit.CELSIUS));
        assertEquals("71°", temperature.formatWithDegree(21.5f, TemperatureUnit.FAHRENHEIT));
        // convertTemperature takes Celsius: −20.2 °C is about −4.36 °F, which rounds to −4.
        assertEquals(-4, temperature.convertTemperature(-20.2f, TemperatureUnit.FAHRENHEIT));
    }

    @Test
    public void datesFollowTheLocaleExceptTheAmPmMarker() {
        Locale previous = Locale.getDefault();
        try {
            long time = 1_700_000_000_000L; // 2023-11-14 22:13 UTC
            TimeZone utc = TimeZone.getTimeZone("UTC");
            Locale.setDefault(Locale.GERMANY);
            // A new formatter is built after each setDefault so that its patterns are made under
            // that locale; the German one still prints the "PM" marker.
            DateTimeFormatter german = new DateTimeFormatter();
            assertEquals("14 November", german.formatTime(time, utc, german.dayMonthFormat));
            assertEquals("Dienstag", german.formatTime(time, utc, german.weekdayFullFormat));
            assertEquals("PM", german.formatTime(time, utc, german.amPmFormat));
            Locale.setDefault(Locale.US);
            DateTimeFormatter english = new DateTimeFormatter();
            assertEquals("Tuesday", english.formatTime(time, utc, english.weekdayFullFormat));
            assertEquals("10:13", english.formatTime(time, utc, english.timeFormat12));
            assertEquals("22:13", english.formatTime(time, utc, english.timeFormat24));
        } finally {
            // Restoring the default locale keeps the switch from leaking into other tests run in
            // the same JVM.
            Locale.setDefault(previous);
        }
    }
}

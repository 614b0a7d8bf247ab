/*
 * Works out the sun's state for one location and moment. Sunrise and sunset come from the
 * sunrise-sunset library, are cached in the shared WeatherCache, and are then turned into angles
 * and day/night progress by the DayNightCalculator. The cache is read and written under its lock,
 * but the calculation runs outside the lock, so two tasks may compute the same result at once.
 * Where the library gives no sunrise or sunset, the latitude is stepped toward the equator and the
 * result is marked as shifted, which leaves the event times out of the SunState.
 */
package app.location.airports;

import app.rx.extensions.ExtensionsKt;
import app.geometry.Angle;
import app.weather.cache.WeatherCache;
import app.weather.dto.AbstractWeatherDto;
import app.weather.dto.SunriseSunsetShiftedInfo;
import app.weather.dto.SunriseSunsetTrueInfo;
import app.weather.mapper.DayNightCalculator;
import weather.model.DayMillis;
import weather.model.GeoCoordinates;
import weather.model.Location2;
import app.weather.model.sun.DayNightProgress;
import app.weather.model.sun.SunState;

import com.luckycatlabs.sunrisesunset.dto.Location;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

public final class SunriseSunsetTask<V> implements Callable {
    public final SunDataBundle cache;
    public final Location2 locationInfo;
    public final long timeMillis;

    public SunriseSunsetTask(SunDataBundle cache, Location2 locationInfo, long timeMillis) {
        this.cache = cache;
        this.locationInfo = locationInfo;
        this.timeMillis = timeMillis;
    }

    @Override
    public Object call() {
        WeatherCache dataSource = this.cache.sunriseDataSource;
        GeoCoordinates coordinates = this.locationInfo.geoCoordinates;
        long time = this.timeMillis;
        AbstractWeatherDto info;
        calculation:
        {
            synchronized (dataSource.lock) {
                if (dataSource.cachedInfo != null) {
                    kotlin.Pair cachedTimestamps = dataSource.cachedTimestamps;
                    // A cached result is reused only if it was computed for equal coordinates and
                    // for a time less than eight hours (28,800,000 ms) away, earlier or later. The
                    // labelled break then skips the whole calculation block.
                    if (Objects.equals(cachedTimestamps != null ? (GeoCoordinates) cachedTimestamps.getFirst() : null, coordinates)
                            && Math.abs(((Number) cachedTimestamps.getSecond()).longValue() - time) < 28800000L) {
                        info = dataSource.cachedInfo;
                        break calculation;
                    }
                }
            }

            // The calendar is set to GMT, and the calculator is built with that same zone.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            calendar.setTimeInMillis(time);
            float latitude = coordinates.lat;
            float maxLatitude = 90;
            // sunRadius is the angular distance to the nearest pole. For example, latitude 60 or
            // -60 gives 30.
            float sunRadius = maxLatitude - Math.abs(latitude);
            double longitude = coordinates.lng;
            Location location = new Location(latitude, longitude);
            com.luckycatlabs.sunrisesunset.calculator.SolarEventCalculator calculator = new com.luckycatlabs.sunrisesunset.calculator.SolarEventCalculator(location, calendar.getTimeZone());
            com.luckycatlabs.sunrisesunset.Zenith zenith = com.luckycatlabs.sunrisesunset.Zenith.OFFICIAL;
            Calendar sunrise = calculator.computeSunriseCalendar(zenith, calendar);
            Calendar sunset = calculator.computeSunsetCalendar(zenith, calendar);

            // Near the poles the sun may not rise or set; move toward the equator one degree at a time
            int shift = 0;
            while (sunrise == null || sunset == null) {
                // Each pass moves one degree toward zero in either hemisphere. From 80 the loop
                // tries 79, 78 and so on. Once the absolute latitude falls below 30, the loop
                // stops without trying that latitude, even if an event is still missing.
                latitude -= Math.signum(latitude) * 1;
                sunRadius = maxLatitude - Math.abs(latitude);
                shift++;
                if (Math.abs(latitude) < 30) {
                    break;
                }
                double shiftedLongitude = coordinates.lng;
                location.setLocation(latitude, shiftedLongitude);
                calculator = new com.luckycatlabs.sunrisesunset.calculator.SolarEventCalculator(location, calendar.getTimeZone());
                zenith = com.luckycatlabs.sunrisesunset.Zenith.OFFICIAL;
                sunrise = calculator.computeSunriseCalendar(zenith, calendar);
                sunset = calculator.computeSunsetCalendar(zenith, calendar);
            }

            // These checks only fail after the loop gave up below 30 degrees, because otherwise
            // the loop runs until both events exist.
            if (sunrise == null) {
                throw new IllegalArgumentException("Can't calculate sunrise for location " + coordinates);
            }
            if (sunset == null) {
                throw new IllegalArgumentException("Can't calculate sunset for location " + coordinates);
            }

            // shift counts the degrees moved. Zero means the true result for the real latitude,
            // and any other count is kept in the shifted info for the angle calculation.
            if (shift == 0) {
                info = new SunriseSunsetTrueInfo(sunrise.getTimeInMillis(), sunset.getTimeInMillis(), sunRadius);
            } else {
                info = new SunriseSunsetShiftedInfo(sunrise.getTimeInMillis(), sunset.getTimeInMillis(), sunRadius, shift);
            }

            // The result is cached under the original coordinates, not the shifted latitude, so a
            // later request for the same place matches.
            synchronized (dataSource.lock) {
                dataSource.cachedInfo = info;
                dataSource.cachedTimestamps = new kotlin.Pair<>(coordinates, time);
            }
        }

        SunState sunState;
        if (info instanceof SunriseSunsetTrueInfo) {
            DayNightCalculator dataStore = this.cache.sunStateMapper;
            SunriseSunsetTrueInfo trueInfo = (SunriseSunsetTrueInfo) info;
            DayMillis sunrise = ExtensionsKt.toDayCount(trueInfo.sunrise);
            DayMillis sunset = ExtensionsKt.toDayCount(trueInfo.sunset);
            float sunRadius = trueInfo.sunRadius;
            Angle fullAngle = dataStore.calculateFullAngle(sunrise, sunset);
            DayNightProgress progress = dataStore.sunPhaseClassifier.calculateSunProgress(ExtensionsKt.toDayCount(this.timeMillis), sunrise, sunset);
            Angle currentAngle = dataStore.calculateCurrentAngle(progress, fullAngle);
            // The sun's height is evaluated at the current angle and at the 90 and 270 degree
            // points, giving the current, maximum and minimum values from the same radius.
            float sunAngle = dataStore.calculateSunAngle(currentAngle, fullAngle, sunRadius, 0);
            float maxSunAngle = dataStore.calculateSunAngle(Angle.DEG_90, fullAngle, sunRadius, 0);
            float minSunAngle = dataStore.calculateSunAngle(Angle.DEG_270, fullAngle, sunRadius, 0);
            sunState = new SunState(sunrise, sunset, maxSunAngle, minSunAngle, currentAngle, progress, sunAngle);
        } else {
            if (info instanceof SunriseSunsetShiftedInfo) {
                DayNightCalculator dataStore = this.cache.sunStateMapper;
                SunriseSunsetShiftedInfo shiftedInfo = (SunriseSunsetShiftedInfo) info;
                DayMillis sunrise = ExtensionsKt.toDayCount(shiftedInfo.sunrise);
                DayMillis sunset = ExtensionsKt.toDayCount(shiftedInfo.sunset);
                float sunRadius = shiftedInfo.sunRadius;
                int sunShift = shiftedInfo.sunShift;
                Angle fullAngle = dataStore.calculateFullAngle(sunrise, sunset);
                DayNightProgress progress = dataStore.sunPhaseClassifier.calculateSunProgress(ExtensionsKt.toDayCount(this.timeMillis), sunrise, sunset);
                Angle currentAngle = dataStore.calculateCurrentAngle(progress, fullAngle);
                float sunAngle = dataStore.calculateSunAngle(currentAngle, fullAngle, sunRadius, sunShift);
                float maxSunAngle = dataStore.calculateSunAngle(Angle.DEG_90, fullAngle, sunRadius, sunShift);
                float minSunAngle = dataStore.calculateSunAngle(Angle.DEG_270, fullAngle, sunRadius, sunShift);
                // For shifted results the sunrise and sunset are passed as null, because they were
                // computed for a different latitude. The angles still take the shift into account.
                sunState = new SunState(null, null, maxSunAngle, minSunAngle, currentAngle, progress, sunAngle);
            } else {
                // Only the true and shifted info types are handled, so any other
                // AbstractWeatherDto subtype fails here.
                throw new NoWhenBranchMatchedException();
            }
        }

        return sunState;
    }
}

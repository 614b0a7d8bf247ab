/*
 * Computes a signed percentage of the moon that is lit at a UTC instant. calculateMoonPhase
 * converts the instant to a Julian date and finds the Sun's longitude by solving Kepler's
 * equation. It then corrects the Moon's longitude with periodic terms and turns the Sun–Moon
 * separation into the lit percentage. Each call overwrites the calendar, julianDate and
 * lastSunShift fields, so the latest results can also be read from the instance afterwards.
 */
package app.weather.cache;

import java.util.Calendar;
import java.util.TimeZone;

public class SunCalculator {
    /**
     * Fixed to UTC so the calendar fields read below describe universal time, whatever the
     * device's zone.
     */
    public Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    public double lastSunShift;
    public double julianDate;

    /**
     * Wraps any angle into [0, 360) using floor, so negative angles wrap upward: -30 gives -30 -
     * 360 * -1 = 330, and 725 gives 5.
     */
    public static double normalizeDegrees(double degrees) {
        return degrees - 360.0 * Math.floor(degrees / 360.0);
    }

    /**
     * timeMillis is auto-unboxed when passed to setTimeInMillis, so a null argument throws
     * NullPointerException.
     */
    public double calculateMoonPhase(Long timeMillis) {
        calendar.setTimeInMillis(timeMillis);

        long year = calendar.get(Calendar.YEAR);
        int zeroBasedMonth = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        int monthOrdinal = zeroBasedMonth + 1;
        long adjustedYear;

        // January and February count as months 13 and 14 of the previous year
        if (monthOrdinal <= 2) {
            adjustedYear = year - 1L;
            monthOrdinal += 12;
        } else {
            adjustedYear = year;
        }
        int gregorianCorrection;
        // The correction applies only from the calendar cutover this condition tests onward.
        // Example: for year 2000 after February, century is 20 and the correction is 20 / 4 + 2 -
        // 20 = -13.
        if (year >= 1582L && (year != 1582L || zeroBasedMonth >= 9 && (zeroBasedMonth != 9 || date >= 5))) {
            int century = (int) (adjustedYear / 100L);
            gregorianCorrection = century / 4 + (2 - century);
        } else {
            gregorianCorrection = 0;
        }
        // The time of day becomes a day fraction and is added to the whole-day count. The long and
        // int casts truncate each term before summing, as the Julian-date formula expects.
        julianDate = ((hours * 60L + minutes) * 60L + seconds) / 86400.0
            + ((long) ((adjustedYear + 4716L) * 365.25) + (int) ((monthOrdinal + 1) * 30.6001)
                + date + gregorianCorrection - 1524.5);

        // Days elapsed since the epoch from which the orbital constants below are measured.
        double daysSinceEpoch = julianDate - 2.4442385E06;
        double sunPerigeeLng = 282.596403;
        double sunOrbitEccentricity = 0.016718;

        // The Sun's mean anomaly in degrees, multiplied into radians for the trigonometry that
        // follows.
        double meanAnomalySun = normalizeDegrees(normalizeDegrees(0.9856473320990837 * daysSinceEpoch) + 278.83354 - sunPerigeeLng)
            * 0.017453292519943295;

        // solve Kepler's equation by Newton iteration
        double eccentricAnomaly = meanAnomalySun;
        double delta;
        do {
            delta = eccentricAnomaly - Math.sin(eccentricAnomaly) * sunOrbitEccentricity - meanAnomalySun;
            // Newton step on E - e sin E = M; the loop stops once the residual is at most 1e-6
            // radians.
            eccentricAnomaly -= delta / (1.0 - Math.cos(eccentricAnomaly) * sunOrbitEccentricity);
        } while (Math.abs(delta) - 1e-06 > 0.0);

        double sqrt = Math.sqrt(1.0340044870138985);
        // Scaled half-angle tangent; its arctangent, computed below without Math.atan, is half the
        // Sun's true anomaly.
        double tangent = Math.tan(eccentricAnomaly / 2.0) * sqrt;

        // arctangent approximation with range reduction
        boolean negative;
        // The sign and any value above 1 are factored out first, so the approximation sees only
        // values in [0, 1]. Both are restored afterwards: by subtracting from 1.5707963267948966
        // when inverted, and by negating when negative.
        if (tangent < 0.0) {
            tangent = -tangent;
            negative = true;
        } else {
            negative = false;
        }
        boolean inverted;
        if (tangent > 1.0) {
            tangent = 1.0 / tangent;
            inverted = true;
        } else {
            inverted = false;
        }
        int reductions = 0;
        // Each pass lowers tangent until it is at most 0.2617993877991494. Each pass is later
        // undone by one addition of 0.5235987755982988 to the approximated arctangent.
        for (; tangent > 0.2617993877991494; tangent = (tangent * 1.7320508075688772 - 1.0) * (1.0 / (tangent + 1.7320508075688772))) {
            reductions++;
        }
        double squared = tangent * tangent;
        double arcTangent = (0.55913709 / (squared + 1.4087812) + 0.60310579 - squared * 0.05160454) * tangent;
        for (; reductions > 0; reductions--) {
            arcTangent += 0.5235987755982988;
        }
        double angle = inverted ? 1.5707963267948966 - arcTangent : arcTangent;

        // Converts back to degrees and doubles the half-angle, then adds the perigee longitude to
        // give the Sun's longitude.
        double lambdaSun = normalizeDegrees((negative ? -angle : angle) * 57.29577951308232 * 2.0 + sunPerigeeLng);

        double meanLongMoon = normalizeDegrees(13.1763966 * daysSinceEpoch + 64.975464);
        double meanAnomalyMoon = normalizeDegrees(meanLongMoon - daysSinceEpoch * 0.1114041 - 349.383063);
        double evection = Math.sin(((meanLongMoon - lambdaSun) * 2.0 - meanAnomalyMoon) * 0.017453292519943295) * 1.2739;
        double annualEquation = Math.sin(meanAnomalySun) * 0.1858;
        double correctedAnomalyMoon = meanAnomalyMoon + evection - annualEquation - Math.sin(meanAnomalySun) * 0.37;
        double correctedLongMoon = meanLongMoon + evection + Math.sin(correctedAnomalyMoon * 0.017453292519943295) * 6.2886 - annualEquation
            + Math.sin(correctedAnomalyMoon * 2.0 * 0.017453292519943295) * 0.214;
        // Angular separation of Moon and Sun in degrees after one more correction; 0 corresponds
        // to new moon and 180 to full moon.
        double moonAge = Math.sin((correctedLongMoon - lambdaSun) * 2.0 * 0.017453292519943295) * 0.6583 + correctedLongMoon - lambdaSun;

        // illuminated fraction in percent, negative while waning
        double shift = 100.0 * ((1.0 - Math.cos(0.017453292519943295 * moonAge)) / 2.0);
        // Example: moonAge 90 gives 50. moonAge 270 also gives 50, but it normalizes to 90 degrees
        // past 180, so it becomes -50, which keeps the result within [-100, 100].
        if (0.0 < normalizeDegrees(moonAge) - 180.0) {
            shift = -shift;
        }
        normalizeDegrees(moonAge);

        lastSunShift = shift;
        return shift;
    }
}

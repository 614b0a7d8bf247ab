/*
 * Computes angles for placing a marker on a day/night circle. calculateFullAngle turns sunrise and
 * sunset into a sun angle. calculateCurrentAngle sweeps a marker angle across the day or night arc
 * derived from that sun angle, and calculateSunAngle projects both angles onto a radius.
 */
package app.weather.mapper;

import app.detail.CollectionUtils;
import app.geometry.Angle;
import app.weather.model.sun.DayNightProgress;
import weather.model.DayMillis;

public final class DayNightCalculator {
    public final SunPhaseClassifier sunPhaseClassifier;

    public DayNightCalculator(SunPhaseClassifier dayNightProgressMapper) {
        this.sunPhaseClassifier = dayNightProgressMapper;
    }

    /**
     * During DAY the angle goes from s to 180−s, and during NIGHT from 180−s to 360+s, so the two
     * arcs meet and together make one full turn. For example, with s=−10 the day covers −10..190
     * and the night covers 190..350.
     */
    public final Angle calculateCurrentAngle(
            DayNightProgress progress,
            Angle sunAngle) {
        float sunAngleAlt = (float) sunAngle.value;
        // Angles above 180 degrees are taken as negative ones
        if (sunAngleAlt > (float) 180) {
            sunAngleAlt -= (float) 360;
        }
        Angle letterAngle;
        if (progress.timeOfDay == DayNightProgress.TimeOfDay.DAY) {
            letterAngle = CollectionUtils.toAngle(CollectionUtils.interpolateFloat(
                    progress.progress,
                    sunAngleAlt,
                    (float) 180 - sunAngleAlt)
            );
        } else {
            letterAngle = CollectionUtils.toAngle(CollectionUtils.interpolateFloat(
                    progress.progress,
                    (float) 180 - sunAngleAlt,
                    (float) 360 + sunAngleAlt)
            );
        }
        return letterAngle;
    }

    /**
     * Returns sin(letter)·(eRad−sizeRel) − sin(sun)·eRad. For example, letter 90°, sun 0°, eRad
     * 100 and sizeRel 10 give 90.
     */
    public final float calculateSunAngle(Angle letterAngle, Angle sunAngle, float eRad, int sizeRel) {
        double multiplyValue = Math.sin(letterAngle.toRadians());
        double subtractedValue = Math.sin(sunAngle.toRadians());
        return (float) (multiplyValue * (eRad - sizeRel) - subtractedValue * eRad);
    }

    public final Angle calculateFullAngle(DayMillis sunrise, DayMillis sunset) {
        // The result is half of (12 h − day length), in degrees. floorMod keeps the day length
        // within [0, 24 h) when sunset is numerically before sunrise. For example, a 14 h day
        // gives −15 and a 10 h day gives +15.
        float sunAngle = (43200000L - CollectionUtils.floorMod(sunset.value - sunrise.value, 86400000L))
                * 360.0F / 2.0F / 86400000L;
        return CollectionUtils.toAngle(sunAngle);
    }
}

/*
 * Turns wind readings into display text, using labels loaded from the injected StringResources.
 * formatSpeed scales a speed by a factor chosen by the unit's ordinal and appends the unit label.
 * formatDirection maps a bearing in degrees to one of eight compass labels. Only the
 * StringResources reference is kept between calls.
 */
package app.format;

import com.velvazo.livewallpapers.road.R;

import app.detail.CollectionUtils;
import app.data.settings.StringResources;
import app.weather.model.units.SpeedUnit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class WindFormatter {
    public final StringResources resources;

    public WindFormatter(StringResources stringResources) {
        Intrinsics.checkNotNullParameter(stringResources, "resourcesDataStore");
        this.resources = stringResources;
    }

    /**
     * The input is multiplied by 1, 2.23694 or 3.6, passed to CollectionUtils.roundToInt, then
     * followed by a space and the unit label; for example, 10 with ordinal 1 gives 22.3694 before
     * rounding.
     */
    public final String formatSpeed(float f, SpeedUnit speedUnit) {
        Intrinsics.checkNotNullParameter(speedUnit, "speedUnit");
        int ordinal = speedUnit.ordinal();
        if (ordinal == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(CollectionUtils.roundToInt(f));
            sb.append(' ');
            sb.append(this.resources.loadString(R.string.mps));
            return sb.toString();
        } else if (ordinal == 1) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(CollectionUtils.roundToInt(f * 2.23694f));
            sb2.append(' ');
            sb2.append(this.resources.loadString(R.string.mph));
            return sb2.toString();
        } else if (ordinal == 2) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(CollectionUtils.roundToInt(f * 3.6f));
            sb3.append(' ');
            sb3.append(this.resources.loadString(R.string.kmph));
            return sb3.toString();
        } else {
            // Ordinals above 2 have no branch here and throw NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each sector is 45 degrees around its point, and a bearing on a boundary takes the first test
     * that accepts it, so 22.5 gives north and 67.5 gives north-east; negative values and values
     * of 337.5 or more, including those over 360, give north.
     */
    public final String formatDirection(float f) {
        if (f >= 337.5f || f <= 22.5f) {
            return this.resources.loadString(R.string.wind_direction_n);
        }
        if (f >= 22.5f && f <= 67.5f) {
            return this.resources.loadString(R.string.wind_direction_ne);
        }
        if (f >= 67.5f && f <= 112.5f) {
            return this.resources.loadString(R.string.wind_direction_e);
        }
        if (f >= 112.5f && f <= 157.5f) {
            return this.resources.loadString(R.string.wind_direction_se);
        }
        if (f >= 157.5f && f <= 202.5f) {
            return this.resources.loadString(R.string.wind_direction_s);
        }
        if (f >= 202.5f && f <= 247.5f) {
            return this.resources.loadString(R.string.wind_direction_sw);
        }
        if (f >= 247.5f && f <= 292.5f) {
            return this.resources.loadString(R.string.wind_direction_w);
        }
        if (f >= 292.5f && f <= 337.5f) {
            return this.resources.loadString(R.string.wind_direction_nw);
        }
        // Every non-NaN float matches one of the tests above, so only NaN reaches this empty
        // string.
        return "";
    }
}

/*
 * Groups the view objects for one detail point: an empty-space block, a time block, weather
 * details, sun and moon data, and a weather source. Three parts are required, while weather
 * details and source may be null. Equality and hashing are value-based over all five parts, and
 * each part is compared null-safely.
 */
package app.weather.detail.point;

import app.weather.detail.details.WeatherDetailsVo;
import app.scene.detailtime.DetailTimeVo;
import e.a.b.a.a.a.d.t2.emptyspace.EmptySpaceVo;
import app.scene.sunmoon.SunMoonVo;

import kotlin.jvm.internal.Intrinsics;

public final class DetailEnvironmentPointVo {
    public final EmptySpaceVo emptySpaceVo;
    public final DetailTimeVo detailTimeVo;
    public final WeatherDetailsVo weatherDetailsVo;
    public final SunMoonVo sunMoonVo;
    public final WeatherSourceVo weatherSourceVo;

    public DetailEnvironmentPointVo(
            EmptySpaceVo emptySpaceVo,
            DetailTimeVo detailTimeVo,
            WeatherDetailsVo weatherDetailsVo,
            SunMoonVo sunMoonVo,
            WeatherSourceVo weatherSourceVo) {
        // Only three parameters are checked here. weatherDetailsVo and weatherSourceVo may be
        // null, which fits WeatherDetailsVo.NONE being null.
        Intrinsics.checkNotNullParameter(emptySpaceVo, "emptySpaceVo");
        Intrinsics.checkNotNullParameter(detailTimeVo, "detailTimeVo");
        Intrinsics.checkNotNullParameter(sunMoonVo, "sunMoonVo");

        this.emptySpaceVo = emptySpaceVo;
        this.detailTimeVo = detailTimeVo;
        this.weatherDetailsVo = weatherDetailsVo;
        this.sunMoonVo = sunMoonVo;
        this.weatherSourceVo = weatherSourceVo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This uses a getClass comparison rather than instanceof. Because the class is final, the
        // two behave the same.
        if (o == null || getClass() != o.getClass()) return false;

        DetailEnvironmentPointVo that = (DetailEnvironmentPointVo) o;

        // Each part is compared with its own equals when present; otherwise both sides must be
        // null. The first difference returns false.
        if (emptySpaceVo != null ? !emptySpaceVo.equals(that.emptySpaceVo) : that.emptySpaceVo != null)
            return false;
        if (detailTimeVo != null ? !detailTimeVo.equals(that.detailTimeVo) : that.detailTimeVo != null)
            return false;
        if (weatherDetailsVo != null ? !weatherDetailsVo.equals(that.weatherDetailsVo) : that.weatherDetailsVo != null)
            return false;
        if (sunMoonVo != null ? !sunMoonVo.equals(that.sunMoonVo) : that.sunMoonVo != null)
            return false;
        return weatherSourceVo != null ? weatherSourceVo.equals(that.weatherSourceVo) : that.weatherSourceVo == null;
    }

    @Override
    public int hashCode() {
        // Part hashes are combined with factor 31 in the same order as equals. Null parts add 0,
        // so absent weather details or source still hash consistently.
        int result = emptySpaceVo != null ? emptySpaceVo.hashCode() : 0;
        result = 31 * result + (detailTimeVo != null ? detailTimeVo.hashCode() : 0);
        result = 31 * result + (weatherDetailsVo != null ? weatherDetailsVo.hashCode() : 0);
        result = 31 * result + (sunMoonVo != null ? sunMoonVo.hashCode() : 0);
        result = 31 * result + (weatherSourceVo != null ? weatherSourceVo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Absent parts appear as "null" through string concatenation.
        return "DetailEnvironmentPointVo(" +
            "emptySpaceVo=" + emptySpaceVo +
            ", detailTimeVo=" + detailTimeVo +
            ", weatherDetailsVo=" + weatherDetailsVo +
            ", sunMoonVo=" + sunMoonVo +
            ", weatherSourceVo=" + weatherSourceVo +
            ")";
    }
}

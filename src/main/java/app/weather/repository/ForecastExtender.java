/*
 * Adds one extra point to a weather collection by repeating its last point 30 minutes later, so
 * the series reaches past its final report. It is a Function over WeatherCollection whose scope
 * supplies the data source. An empty point list is returned as is. Otherwise a copy is built whose
 * list is the old points plus the new one, and its other fields are kept.
 */
package app.weather.repository;

import kotlin.jvm.internal.Intrinsics;
import weather.model.WeatherCollection;
import weather.model.WeatherTimePoint;

import java.util.List;
import java.util.Objects;

public final class ForecastExtender<T, R> implements io.reactivex.functions.Function {

    public final MetarWeatherDataSource.RepositoryScope owner;

    public ForecastExtender(MetarWeatherDataSource.RepositoryScope repositoryScope) {
        this.owner = repositoryScope;
    }

    @Override
    public Object apply(Object obj) {
        WeatherCollection weatherCollection = (WeatherCollection) obj;
        Intrinsics.checkNotNullParameter(weatherCollection, "it");
        MetarWeatherDataSource metarWeatherDataSource = this.owner.source;
        int i = MetarWeatherDataSource.ZERO_INDEX;
        // This throws NullPointerException when the scope holds no source. The source is not used
        // beyond this check.
        Objects.requireNonNull(metarWeatherDataSource);
        // 1800000 ms is 30 minutes. The extra point copies the last point's weather, and only its
        // time is moved, so the series ends with two equal readings.
        List list = weatherCollection.weatherPoints;
        // Repeat the last point 30 minutes later
        return (!list.isEmpty()) ? WeatherCollection.copy$default(weatherCollection, kotlin.collections.CollectionsKt.plus(list, WeatherTimePoint.copy$default((WeatherTimePoint) kotlin.collections.CollectionsKt.last(list), ((WeatherTimePoint) kotlin.collections.CollectionsKt.last(list)).time + 1800000L, null, 2)), null, null, 0L, 0L, 30) : weatherCollection;
    }
}

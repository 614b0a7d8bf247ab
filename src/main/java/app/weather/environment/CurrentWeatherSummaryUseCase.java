/*
 * Produces a list of weather summaries, built by the hourly mapper, each time the current weather
 * collection or the time zone changes. Both inputs are combined into a pair stream. Each pair
 * becomes a Single that either builds summaries from the present collection or yields an empty
 * list. The caller's shouldCacheSummaries flag is passed unchanged to every build.
 */
package app.weather.environment;

import java.util.List;
import java.util.TimeZone;

import weather.model.WeatherCollection;
import weather.model.WeatherSummary;
import app.weather.timezone.CurrentTimeZoneUseCase;
import app.flow.ObservableZipKt;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.annimon.stream.Optional;

public final class CurrentWeatherSummaryUseCase {
    /**
     * The mapper that turns one collection plus a time zone into the summary list; despite the
     * field name, it is a HourlyWeatherMapper.
     */
    public final HourlyWeatherMapper weatherSummaryUseCase;
    public final CurrentWeatherCollectionUseCase currentWeatherCollectionUseCase;
    public final CurrentTimeZoneUseCase currentTimeZoneUseCase;

    public CurrentWeatherSummaryUseCase(final HourlyWeatherMapper getWeatherSummaryUseCase, final CurrentWeatherCollectionUseCase getCurrentWeatherCollectionUseCase, final CurrentTimeZoneUseCase getCurrentTimeZoneUseCase) {
        Intrinsics.checkNotNullParameter(getWeatherSummaryUseCase, "getWeatherSummaryUseCase");
        Intrinsics.checkNotNullParameter(getCurrentWeatherCollectionUseCase, "getCurrentWeatherCollectionUseCase");
        Intrinsics.checkNotNullParameter(getCurrentTimeZoneUseCase, "getCurrentTimeZoneUseCase");
        weatherSummaryUseCase = getWeatherSummaryUseCase;
        currentWeatherCollectionUseCase = getCurrentWeatherCollectionUseCase;
        currentTimeZoneUseCase = getCurrentTimeZoneUseCase;
    }

    public final Observable<List<WeatherSummary>> observeCurrentWeatherSummaries(final boolean shouldCacheSummaries) {
        // Both upstreams must emit once before any list appears. flatMapSingle does not cancel a
        // build when a newer pair arrives, so every pair's list is emitted, in the order the
        // builds finish.
        Observable<List<WeatherSummary>> observable = ObservableZipKt.combineLatest(currentWeatherCollectionUseCase.observeCurrentWeatherCollection(), currentTimeZoneUseCase.getCurrentTimeZone()).flatMapSingle(new Function<Pair<Optional<WeatherCollection>, TimeZone>, Single<List<WeatherSummary>>>() {
            @Override
            public Single<List<WeatherSummary>> apply(final Pair<Optional<WeatherCollection>, TimeZone> $dstr$collection$timeZone) {
                Intrinsics.checkNotNullParameter($dstr$collection$timeZone, "<name for destructuring parameter 0>");
                Optional<WeatherCollection> collection = $dstr$collection$timeZone.getFirst();
                TimeZone timeZone = $dstr$collection$timeZone.getSecond();
                Single<List<WeatherSummary>> variable;
                if (collection.isPresent()) {
                    CurrentWeatherSummaryUseCase $tmp0 = CurrentWeatherSummaryUseCase.this;
                    WeatherCollection weatherCollection = collection.get();
                    Intrinsics.checkNotNullExpressionValue(weatherCollection, "collection.get()");
                    // The time zone is the latest one emitted, so a time zone change rebuilds the
                    // summaries for the same collection.
                    variable = $tmp0.weatherSummaryUseCase.buildHourlyWeather(weatherCollection, timeZone, shouldCacheSummaries);
                } else {
                    // An absent collection, which the collection stream emits when no location is
                    // present, yields an empty list rather than no emission.
                    Single<List<WeatherSummary>> emptyList = Single.just(CollectionsKt.<WeatherSummary>emptyList());
                    Intrinsics.checkNotNullExpressionValue(emptyList, "Single.just(emptyList())");
                    variable = emptyList;
                }
                return variable;
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observables.combineLates…)\n            }\n        }");
        return observable;
    }
}

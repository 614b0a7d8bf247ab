/*
 * Resolves the nearest airport codes for one location and returns them as a Single. Its input is a
 * pair of a possibly null airport list and the stored location-to-airports DTO. When a list is
 * given, it picks the nearest codes directly. Otherwise it loads the airports near the location
 * through the repository's cache, saves them for the location, and continues with
 * SunMoonListMapper.
 */
package app.location.airports;

import app.rx.extensions.ExtensionsKt;
import app.weather.dto.LocationsAirportsDto;
import weather.model.Location2;

import java.util.List;
import java.util.Objects;

public final class NearbyAirportsFunction<T, R> implements io.reactivex.functions.Function {
    public final AirportsRepository repository;
    public final Location2 location;

    public NearbyAirportsFunction(AirportsRepository airportsRepository, Location2 location2) {
        this.repository = airportsRepository;
        this.location = location2;
    }

    @Override
    public Object apply(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        // The first element may be null and decides the branch. The second element is used only
        // when the first is null.
        List list = (List) pair.getFirst();
        LocationsAirportsDto locationsAirportsDto = (LocationsAirportsDto) pair.getSecond();
        if (list != null) {
            // Airports are already known: pick the nearest ones from them.
            AirportsRepository airportsRepository = this.repository;
            Location2 location2 = this.location;
            Objects.requireNonNull(airportsRepository);
            NearestAirportsCallable nearestAirportsCallable = new NearestAirportsCallable<>(list, location2);
            // This branch has no subscribeOn and no error fallback, so it runs on the subscribing
            // thread and passes any error on.
            io.reactivex.Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(nearestAirportsCallable);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  \u2026      .toList()\n        }");
            return single;
        }
        AirportsRepository airportsRepository2 = this.repository;
        Location2 location22 = this.location;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locationsAirportsDto, "locationsDto");
        Objects.requireNonNull(airportsRepository2);
        AirportCacheLoader airportCacheLoader = new AirportCacheLoader<>(airportsRepository2, location22);
        io.reactivex.internal.operators.single.SingleFromCallable airportsSingle = new io.reactivex.internal.operators.single.SingleFromCallable<>(airportCacheLoader);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(airportsSingle, "Single.fromCallable {\n  \u2026AVE_M }\n                }");
        // The loaded list goes to executeCompletable together with an AirportSaveFunction built
        // from the DTO captured here. The whole chain is subscribed on the repository's worker
        // scheduler, so both the airport load and the save start there.
        io.reactivex.Single subscribed = ExtensionsKt.executeCompletable(airportsSingle, new AirportSaveFunction(airportsRepository2, locationsAirportsDto, location22)).subscribeOn(airportsRepository2.workerScheduler);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribed, "Single.fromCallable {\n  \u2026scribeOn(workerScheduler)");
        // Any error earlier in the chain, such as a failed load or save, is passed to ErrorLogger
        // and then replaced by an empty list. Subscribers to this branch therefore receive an
        // empty list instead of an error.
        io.reactivex.Single result = subscribed.flatMap(new SunMoonListMapper<>(this)).doOnError(ErrorLogger.INSTANCE).onErrorReturnItem(kotlin.collections.CollectionsKt.emptyList());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "loadAirportForLocation(l\u2026orReturnItem(emptyList())");
        return result;
    }
}

/*
 * Builds the environment for one moment: interpolated weather from a forecast collection, plus
 * moon information and sun state for a location. loadEnvironment wraps each part in its own lazy
 * Single and zips them with EnvironmentCombiner, so nothing is computed until the returned Single
 * is subscribed, and each subscription reruns all three tasks. The use cases passed in are held
 * mainly to reach their repositories and the weather point use case.
 */
package app.weather.environment;

import app.location.airports.MoonPhaseCache;
import app.location.airports.MoonPhaseTask;
import app.location.airports.SunDataBundle;
import app.location.airports.SunriseSunsetTask;
import app.weather.cache.WeatherTimeCache;
import app.weather.wallpaper.presentation.MoonInfoUseCase;
import app.weather.wallpaper.presentation.SunStateUseCase;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDefer;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.jvm.internal.Intrinsics;
import weather.model.EnvironmentTimePoint;
import weather.model.Location2;
import weather.model.WeatherCollection;

import java.util.Objects;

public final class EnvironmentUseCase {
    public final MoonInfoUseCase moonInfoUseCase;
    public final SunStateUseCase sunInfoUseCase;
    public final WeatherPointUseCase weatherPointUseCase;
    public final WeatherTimeCache timeDataStore;

    public EnvironmentUseCase(MoonInfoUseCase getMoonInfoUseCase, SunStateUseCase getSunInfoUseCase, WeatherPointUseCase getWeatherPointUseCase, WeatherTimeCache timeDataStore) {
        Intrinsics.checkNotNullParameter(getMoonInfoUseCase, "getMoonInfoUseCase");
        Intrinsics.checkNotNullParameter(getSunInfoUseCase, "getSunInfoUseCase");
        Intrinsics.checkNotNullParameter(getWeatherPointUseCase, "getWeatherPointUseCase");
        Intrinsics.checkNotNullParameter(timeDataStore, "timeDataStore");
        this.moonInfoUseCase = getMoonInfoUseCase;
        this.sunInfoUseCase = getSunInfoUseCase;
        this.weatherPointUseCase = getWeatherPointUseCase;
        this.timeDataStore = timeDataStore;
    }

    /**
     * j is the target time and is also stamped on the result; weatherCollection may be null and is
     * not checked here.
     */
    public final Single<EnvironmentTimePoint> loadEnvironment(long j, Location2 location, WeatherCollection weatherCollection) {
        Intrinsics.checkNotNullParameter(location, "location");
        WeatherPointsCallable weatherPointsCallable = new WeatherPointsCallable<>(this, weatherCollection, j);
        // Deferred so that WeatherPointsCallable chooses between an empty result and interpolation
        // only at subscription time.
        SingleDefer interpolateWeather = new SingleDefer<>(weatherPointsCallable);
        Intrinsics.checkNotNullExpressionValue(interpolateWeather, "Single.defer {\n         …)\n            }\n        }");
        MoonPhaseCache moonPhaseCache = this.moonInfoUseCase.moonInfoRepository;
        Objects.requireNonNull(moonPhaseCache);
        // The moon task takes only the cache and the time, not the location.
        MoonPhaseTask moonPhaseTask = new MoonPhaseTask<>(moonPhaseCache, j);
        SingleFromCallable moonInfoSingle = new SingleFromCallable<>(moonPhaseTask);
        Intrinsics.checkNotNullExpressionValue(moonInfoSingle, "Single.fromCallable {\n  …}\n            }\n        }");
        SunStateUseCase sunStateUseCase = this.sunInfoUseCase;
        Objects.requireNonNull(sunStateUseCase);
        Intrinsics.checkNotNullParameter(location, "location");
        SunDataBundle sunStateRepository = sunStateUseCase.sunStateRepository;
        Objects.requireNonNull(sunStateRepository);
        Intrinsics.checkNotNullParameter(location, "location");
        // Unlike the moon task, the sun task also takes the location.
        SunriseSunsetTask sunriseSunsetTask = new SunriseSunsetTask<>(sunStateRepository, location, j);
        SingleFromCallable sunInfoSingle = new SingleFromCallable<>(sunriseSunsetTask);
        Intrinsics.checkNotNullExpressionValue(sunInfoSingle, "Single.fromCallable {\n  …)\n            }\n        }");
        // zip waits for all three Singles; if any of them fails, the combined Single fails and no
        // point is produced.
        Single q = Single.zip(interpolateWeather, moonInfoSingle, sunInfoSingle, new EnvironmentCombiner(j));
        Intrinsics.checkNotNullExpressionValue(q, "Single.zip(\n            …              }\n        )");
        return q;
    }
}

/*
 * Turns the METAR reports of airports near a location into one weather collection. fetchWeather
 * reads the current units once, maps the location through LocationsMapper and
 * NearbyAirportsFunction to a list of ICAO codes, and sends all of them in a single request.
 * MetarXmlParser, MetarDtoConverter and ForecastExtender then work on the answer in turn, each
 * reading the same RepositoryScope. No key is involved: getKey2 always gives an empty Optional,
 * and scheduleDownload completes at once without a request.
 */
package app.weather.repository;

import app.location.airports.AirportsRepository;
import app.location.airports.LocationsMapper;
import app.location.airports.NearbyAirportsFunction;
import app.rx.extensions.ExtensionsKt;
import app.weather.api.WeatherApi;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.mapper.ValueSelector;
import app.weather.parser.NoOpParser;
import com.annimon.stream.Optional;
import io.reactivex.Completable;
import io.reactivex.Single;
import weather.model.Location2;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;

import java.util.List;

/**
 * METAR observations of the airports nearest to a location, as one collection.
 */
public final class MetarWeatherDataSource extends BaseWeatherRepository {
    public static final int ZERO_INDEX = 0;

    public final AirportsRepository airportsRepository;
    public final WeatherApi weatherApi;
    public final NoOpParser metarDtoParser;
    public final ValueSelector metarMapper;

    public MetarWeatherDataSource(WeatherCacheManager weatherCacheDataStore, AirportsRepository airportsRepository, WeatherTimeCache timeDataSource, WeatherApi weatherApi, NoOpParser metarDtoParser, ValueSelector metarMapper) {
        super(weatherCacheDataStore, timeDataSource);
        this.airportsRepository = airportsRepository;
        this.weatherApi = weatherApi;
        this.metarDtoParser = metarDtoParser;
        this.metarMapper = metarMapper;
    }

    /**
     * Asks for the reports of the nearest airports' codes and keeps those of the first code that
     * has any; the last report is repeated 30 minutes later.
     */
    @Override
    public Single<WeatherCollection> fetchWeather(Location2 location, String key) {
        // One scope is built per call, so the steps of a fetch all read the location it was
        // started for, even when calls overlap.
        RepositoryScope scope = new RepositoryScope(this, location);
        // firstOrError takes only the first units value, so the Single finishes instead of
        // following later changes. If the stream completes without a value, the fetch fails with
        // an error.
        Single<List<String>> icaoCodes = airportsRepository.preferencesDataStore.observeUnits().firstOrError()
                .map(new LocationsMapper<>(airportsRepository, location))
                .flatMap(new NearbyAirportsFunction<>(airportsRepository, location));
        // The codes are joined with commas, so ["EGLL", "EGKK"] becomes "EGLL,EGKK" in one
        // request. The converter also gets the list, in its order. The extender runs on the
        // converted collection, after the request chain.
        return icaoCodes.flatMap(codes -> ExtensionsKt.mapCommunicateException(weatherApi.fetchMetars(String.join(",", codes)))
                        .map(new MetarXmlParser<>(scope))
                        .map(new MetarDtoConverter<>(scope, codes)))
                .map(new ForecastExtender<>(scope));
    }

    @Override
    public Single<Optional<String>> getKey2() {
        return Single.just(Optional.empty());
    }

    @Override
    public WeatherSource getWeatherSource() {
        return WeatherSource.Metar;
    }

    @Override
    public Completable scheduleDownload(Location2 location, String key) {
        return Completable.complete();
    }

    /** The source and location one fetch is for, read by the steps of its chain. */
    public static final class RepositoryScope {
        public final MetarWeatherDataSource source;
        public final Location2 location;

        public RepositoryScope(MetarWeatherDataSource source, Location2 location) {
            this.source = source;
            this.location = location;
        }
    }
}

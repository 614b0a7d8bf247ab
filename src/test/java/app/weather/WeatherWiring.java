/*
 * Builds the weather objects by hand, in dependency order, for tests in this package and others.
 * Shared preferences named "weather" and one Gson feed WeatherSettingsRepository. A counting
 * EventsHandler and one WeatherTimeCache are passed into most of the objects below. One OkHttp
 * client, Retrofit and WeatherApi serve every network user. A file-backed WeatherCacheManager is
 * shared by the per-source repositories. WeatherRepositorySelector picks among those repositories,
 * and WeatherRepository puts them behind one entry point. weatherEvents and cacheManager have
 * package access, so only app.weather tests reach them.
 */
package app.weather;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.settings.AssetTextReader;
import app.data.settings.WeatherPreferences;
import app.data.settings.WeatherSettingsRepository;
import app.error.ErrorReporting;
import app.location.airports.AirportsRepository;
import app.location.timezone.TimeZoneResolver;
import app.network.di.ApiServiceFactory;
import app.network.di.GsonProvider;
import app.network.di.LoggingInterceptorProvider;
import app.network.di.OkHttpClientProvider;
import app.network.di.RetrofitProvider;
import app.network.di.SchedulerProvider;
import app.reporting.TimberErrorReporter;
import app.weather.api.WeatherApi;
import app.weather.cache.FileStorage;
import app.weather.cache.MetarReader;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.events.EventsHandler;
import app.weather.mapper.CacheDtoMapper;
import app.weather.mapper.DarkSkyMapper;
import app.weather.mapper.MetNorwayIntervalMapper;
import app.weather.mapper.MetNorwayIntervalParser;
import app.weather.mapper.Placeholder;
import app.weather.mapper.Sentinel;
import app.weather.mapper.UtcOffsetFormatter;
import app.weather.mapper.ValueSelector;
import app.weather.mapper.WeatherCollectionMapper;
import app.weather.mapper.WeatherCollectionMerger;
import app.weather.mapper.WeatherProviderFactory;
import app.weather.parser.NoOpParser;
import app.weather.parser.XmlNodeReader;
import app.weather.repository.DarkSkyWeatherRepository;
import app.weather.repository.MetNorwayWeatherRepository;
import app.weather.repository.MetarAndMetNorwayWeatherRepository;
import app.weather.repository.MetarWeatherDataSource;
import app.weather.repository.OpenWeatherMapWeatherRepository;
import app.weather.repository.WeatherRepository;
import app.weather.repository.WeatherRepositorySelector;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The weather objects built as app/di/AppComponent2.java wires them, with errors reported as App
 * does and an EventsHandler counting weather and location events.
 */
public final class WeatherWiring {
    /**
     * Completable.fromAction runs only on subscribe, so this counts subscribed weather-changed
     * events, not calls to onWeatherChanged.
     */
    final AtomicInteger weatherEvents = new AtomicInteger();
    /**
     * Counts subscribed location-changed events the same way.
     */
    public final AtomicInteger locationEvents = new AtomicInteger();
    public final SharedPreferences sharedPreferences;
    public final WeatherSettingsRepository preferencesStore;
    public final WeatherTimeCache timeCache;
    public final EventsHandler events;
    public final AirportsRepository airports;
    public final WeatherApi weatherApi;
    final WeatherCacheManager cacheManager;
    public final WeatherRepository repository;
    public final TimeZoneResolver timeZoneResolver;

    public WeatherWiring(Context context) {
        // as App.onCreate does
        ErrorReporting.reporter = new TimberErrorReporter();
        Gson gson = GsonProvider.createGson();
        // A private file whose keys the tests read and write directly.
        sharedPreferences = context.getSharedPreferences("weather", Context.MODE_PRIVATE);
        preferencesStore = new WeatherSettingsRepository(context, new WeatherPreferences(sharedPreferences, gson));
        events = new EventsHandler() {
            @Override
            public Completable onLocationsChanged() {
                return Completable.fromAction(locationEvents::incrementAndGet);
            }

            @Override
            public Completable onCurrentLocationChanged() {
                // Current-location changes complete without being counted.
                return Completable.complete();
            }

            @Override
            public Completable onWeatherChanged() {
                return Completable.fromAction(weatherEvents::incrementAndGet);
            }
        };
        // events reaches the graph only through this time cache and the WeatherCache loader below.
        timeCache = new WeatherTimeCache(preferencesStore, events);
        // Created once; the lambdas below hand the same client and the same Retrofit to their
        // providers.
        OkHttpClient client = (OkHttpClient) new OkHttpClientProvider(LoggingInterceptorProvider.LoggingInterceptorHolder.INSTANCE).get();
        Retrofit retrofit = (Retrofit) new RetrofitProvider(() -> client, SchedulerProvider.SchedulerHolder.INSTANCE).get();
        weatherApi = (WeatherApi) new ApiServiceFactory(() -> retrofit).get();
        // One cache manager for all source repositories and for WeatherRepository, so a collection
        // saved through it is the one later loads find.
        cacheManager = new WeatherCacheManager(timeCache, new WeatherCollectionMapper(), new CacheDtoMapper(),
                new FileStorage(context.getFilesDir().getAbsolutePath()), gson);
        // metNorway and metar each serve twice: on their own in the selector, and inside the
        // merged repository, which therefore shares their instances.
        MetNorwayWeatherRepository metNorway = new MetNorwayWeatherRepository(timeCache, cacheManager, weatherApi,
                new XmlNodeReader(), new MetNorwayIntervalParser(new MetNorwayIntervalMapper(), timeCache));
        // Airport data comes from assets through AssetTextReader, with work on the io scheduler.
        airports = new AirportsRepository(preferencesStore,
                new MetarReader(new AssetTextReader(context), new Sentinel()), new Sentinel(), new Placeholder(), Schedulers.io());
        MetarWeatherDataSource metar = new MetarWeatherDataSource(cacheManager, airports, timeCache, weatherApi,
                new NoOpParser(), new ValueSelector(timeCache));
        // The keyed repositories get preferencesStore, which is where keys stored through
        // scheduleDownload can later be read.
        WeatherRepositorySelector selector = new WeatherRepositorySelector(metar, metNorway,
                new MetarAndMetNorwayWeatherRepository(timeCache, cacheManager, metar, metNorway, new WeatherCollectionMerger(timeCache)),
                new DarkSkyWeatherRepository(timeCache, cacheManager, weatherApi, new DarkSkyMapper(timeCache), preferencesStore),
                new OpenWeatherMapWeatherRepository(timeCache, cacheManager, weatherApi, new WeatherProviderFactory(timeCache), preferencesStore));
        // WeatherRepository reads and writes through the same cacheManager and preferencesStore
        // built above.
        repository = new WeatherRepository(new app.weather.cache.loader.WeatherCache(selector, events), cacheManager, timeCache,
                selector, preferencesStore);
        // Shares the preferences, API and time cache with the weather side.
        timeZoneResolver = new TimeZoneResolver(preferencesStore, weatherApi, new UtcOffsetFormatter(), timeCache);
    }
}

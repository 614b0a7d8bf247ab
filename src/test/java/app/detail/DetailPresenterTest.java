package app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.data.settings.StringResources;
import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherDescriptionMapper;
import app.format.WeatherIconTypeMapper;
import app.format.WeatherSourceNamer;
import app.format.WindFormatter;
import app.location.airports.LocationComponents;
import app.location.airports.LocationStateHolder;
import app.location.airports.MoonPhaseCache;
import app.location.airports.SunDataBundle;
import app.location.airports.WeatherUnitsPreferences;
import app.location.timezone.TimeFilter;
import app.location.update.GetLocationInfoUseCase;
import app.location.update.LocationsObserver;
import app.location.update.UpdateLocationInfoAction;
import app.location.update.UpdateLocationInfoUseCase;
import app.location.update.UpdateLocationWithUnitsHolder;
import app.mvp.fragment.DisposableRegistrar;
import app.navigation.ScreenStateHolder;
import app.network.di.OkHttpClientProvider;
import app.reporting.AnalyticsTracker;
import app.rx.extensions.ExtensionsKt;
import app.scene.detailtime.DetailTimeFormatter;
import app.scene.sunmoon.SunMoonFormatter;
import app.wallpaper.usecase.DetailIsActiveUseCase;
import app.wallpaper.usecase.GraphicModeHolder;
import app.wallpaper.usecase.GraphicModeSource;
import app.wallpaper.usecase.LwpGraphicModeStatus;
import app.weather.WeatherWiring;
import app.weather.cache.SunCalculator;
import app.weather.detail.details.WeatherDetailsFormatter;
import app.weather.detail.point.DetailEnvironmentPointVo;
import app.weather.detail.point.DetailLocationVo;
import app.weather.detail.point.DetailPointFormatter;
import app.weather.detail.point.DetailTimeHolder;
import app.weather.detail.point.EmptyDetail;
import app.weather.environment.CurrentLocationAndWeatherSourceUseCase;
import app.weather.environment.CurrentWeatherCollectionDependencies;
import app.weather.environment.CurrentWeatherCollectionUseCase;
import app.weather.environment.CurrentWeatherSummaryUseCase;
import app.weather.environment.DownloadWeatherFunction;
import app.weather.environment.EnvironmentUseCase;
import app.weather.environment.HourStepper;
import app.weather.environment.WeatherPointUseCase;
import app.weather.environment.WeatherUseCaseHolder;
import app.weather.events.holder.EnvironmentPointHolder;
import app.weather.mapper.DayNightCalculator;
import app.weather.mapper.LocationInfoDtoMapper;
import app.weather.mapper.LocationInfoMapper;
import app.weather.mapper.SunPhaseClassifier;
import app.weather.timezone.CurrentTimeZoneUseCase;
import app.weather.timezone.LwpTimeProvider;
import app.weather.timezone.ResolveTimeZoneUseCase;
import app.weather.type.WeatherTypeHolder;
import app.weather.type.WeatherTypeMapper;
import app.weather.wallpaper.presentation.CurrentWeatherUseCases;
import app.weather.wallpaper.presentation.DisplayUnitsUseCase;
import app.weather.wallpaper.presentation.LwpEnvironmentCacheUseCase;
import app.weather.wallpaper.presentation.LwpEnvironmentCacheWriter;
import app.weather.wallpaper.presentation.MoonInfoUseCase;
import app.weather.wallpaper.presentation.OptionalEnvironmentMapper;
import app.weather.wallpaper.presentation.SunStateUseCase;
import app.weather.wallpaper.presentation.WeatherCollectionMapper;
import app.weather.wallpaper.presentation.WeatherUnitsCountryUseCase;
import app.weather.wallpaper.presentation.WeatherWallpaperUseCases;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velvazo.livewallpapers.clean.data.source.AndroidFilterTimeDataSource;
import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.road.R;
import e.a.b.a.a.a.d.t2.daily.DailyInfoDependencies;
import e.a.b.a.a.a.d.t2.daily.DailyInfoVo;
import e.a.b.a.a.a.d.t2.emptyspace.EmptySpaceDependencies;
import e.a.b.a.a.a.d.t2.hourly.HourlyInfoDependencies;
import e.a.b.a.a.a.d.t2.hourly.HourlyInfoVo;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stub.WeatherStubServer;
import weather.model.GeoCoordinates;
import weather.model.Location2;
import weather.model.SmoothingSpeed;

/** The main screen's weather presenter (J10-J12) over the stub weather server. */
@RunWith(NativeLibRunner.class)
@Config(application = Application.class)
public class DetailPresenterTest {
    private static final Location2 HEATHROW = new Location2("heathrow", new GeoCoordinates(51.47f, -0.45f), 0L, "Heathrow", "London Heathrow", "GB", false);
    private static final long SIX_HOURS = 6 * 3_600_000L;

    private WeatherStubServer server;
    private WeatherWiring wiring;
    private LwpUseCases useCases;
    private EnvironmentPointHolder current;
    private DetailPresenter presenter;
    private Disposable environmentWriter;
    private final Screen screen = new Screen();

    @Before
    public void start() throws Exception {
        server = WeatherStubServer.start(0);
        System.setProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        wiring = new WeatherWiring(app);
        LocationComponents components = new LocationComponents(wiring.preferencesStore, new LocationInfoDtoMapper(), new LocationInfoMapper(), wiring.events);
        GetLocationInfoUseCase locationInfo = new GetLocationInfoUseCase(components);
        UpdateLocationInfoUseCase update = new UpdateLocationInfoUseCase(locationInfo, components);
        WeatherUnitsPreferences units = new WeatherUnitsPreferences(wiring.preferencesStore);
        update.updateLocationInfo(new UpdateLocationInfoAction(new UpdateLocationWithUnitsHolder(update, new WeatherUnitsCountryUseCase(units)),
                HEATHROW, false)).blockingAwait();

        // wired as AppComponent2 wires the detail screen
        LocationsObserver locations = new LocationsObserver(locationInfo);
        CurrentLocationAndWeatherSourceUseCase locationAndSource = new CurrentLocationAndWeatherSourceUseCase(locations, wiring.preferencesStore);
        CurrentWeatherCollectionUseCase collection = new CurrentWeatherCollectionUseCase(locationAndSource, wiring.repository);
        ResolveTimeZoneUseCase resolveTimeZone = new ResolveTimeZoneUseCase(wiring.preferencesStore, wiring.timeZoneResolver);
        CurrentTimeZoneUseCase timeZone = new CurrentTimeZoneUseCase(resolveTimeZone, locations);
        EnvironmentUseCase environment = new EnvironmentUseCase(new MoonInfoUseCase(new MoonPhaseCache(new SunCalculator(), new app.weather.mapper.Unit())),
                new SunStateUseCase(new SunDataBundle(new app.weather.cache.WeatherCache(), new DayNightCalculator(new SunPhaseClassifier()))),
                new WeatherPointUseCase(), wiring.timeCache);
        LwpTimeProvider time = new LwpTimeProvider(new TimeFilter(wiring.timeCache, Schedulers.computation(),
                new AndroidFilterTimeDataSource(app, new AnalyticsTracker(FirebaseAnalytics.getInstance(app)), wiring.preferencesStore.prefs)));
        ScreenStateHolder screenState = new ScreenStateHolder();
        GraphicModeSource graphicModes = new GraphicModeSource(screenState);
        current = new EnvironmentPointHolder();
        LwpEnvironmentCacheUseCase environmentCache = new LwpEnvironmentCacheUseCase(current);
        WeatherTypeMapper types = new WeatherTypeMapper();
        useCases = new LwpUseCases(new DetailIsActiveUseCase(screenState), environmentCache, collection,
                new CurrentWeatherCollectionDependencies(locationAndSource, wiring.repository), time, new GraphicModeHolder(graphicModes),
                new DisplayUnitsUseCase(wiring.preferencesStore, timeZone, resolveTimeZone, units),
                new WeatherUseCaseHolder(new HourStepper(environment, wiring.timeCache), collection, locations, timeZone),
                new CurrentWeatherSummaryUseCase(new app.weather.environment.HourlyWeatherMapper(new WeatherTypeHolder(types), wiring.timeCache), collection, timeZone),
                locationInfo, new LwpGraphicModeStatus(new app.wallpaper.lwp.LwpUseCases(new LocationStateHolder(), null, null), graphicModes));
        StringResources strings = new StringResources(app);
        DateTimeFormatter dates = new DateTimeFormatter();
        WeatherIconTypeMapper icons = new WeatherIconTypeMapper(types);
        TemperatureFormatter temperatures = new TemperatureFormatter(strings);
        presenter = new DetailPresenter(AndroidSchedulers.mainThread(), useCases, new EmptyDetail(),
                new DetailPointFormatter(new EmptySpaceDependencies(new WeatherDescriptionMapper(strings, types), icons, temperatures),
                        new DetailTimeFormatter(dates), new WeatherDetailsFormatter(strings, new WindFormatter(strings)),
                        new SunMoonFormatter(dates), new WeatherSourceNamer(strings), strings),
                new HourlyInfoDependencies(dates, icons, temperatures, strings), new DailyInfoDependencies(temperatures, icons, dates),
                new DetailTimeHolder(strings, dates));
        // the current environment comes from the scene's pipeline (ShowTypeObservableFactory)
        WeatherWallpaperUseCases wallpaper = new WeatherWallpaperUseCases(time, environment, environmentCache,
                new CurrentWeatherUseCases(locationAndSource, collection));
        environmentWriter = ExtensionsKt.executeCompletable(locationAndSource.observeLocationAndWeatherSource()
                .switchMap(new WeatherCollectionMapper<>(wallpaper.currentWeatherUseCase))
                .switchMap(new OptionalEnvironmentMapper<>(wallpaper)), new LwpEnvironmentCacheWriter(wallpaper)).subscribe();
    }

    @After
    public void stop() {
        if (environmentWriter != null) {
            environmentWriter.dispose();
            presenter.onDestroy();
        }
        System.clearProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY);
        server.stop();
    }

    @Test
    public void showsPlaceCurrentHourlyAndDailyWeatherAndRefreshesOnPull() throws Exception {
        presenter.attachView(screen);
        await(() -> screen.current != null && screen.current.weatherSourceVo != null && screen.hourly != null && !screen.hourly.isEmpty()
                && screen.daily != null && !screen.daily.isEmpty() && screen.updated != null);
        Application app = RuntimeEnvironment.getApplication();

        assertEquals(new DetailLocationVo(true, "Heathrow", DetailLocationVo.LocationType.FOUND_LOCATION), screen.location);
        assertFalse(screen.current.emptySpaceVo.temperatureText.isEmpty());
        assertTrue(screen.current.weatherSourceVo.text.startsWith(app.getString(R.string.weather_provided)));
        assertFalse(screen.current.weatherSourceVo.url.isEmpty());
        assertTrue(screen.updated.startsWith(app.getString(R.string.updated)));
        HourlyInfoVo now = screen.hourly.get(0);
        assertEquals(app.getString(R.string.now), now.timeText);
        assertEquals(0L, now.timeShift);
        assertTrue(screen.hourly.get(1).timeShift > 0);

        // pull to refresh, as DetailActivity starts it (request id 1)
        int requests = server.requests.get();
        assertTrue(presenter.isAbsentOrDisposed(1));
        ((WeatherView) presenter.getViewState()).showProgress(true);
        Completable refresh = useCases.updateWeatherUseCase.currentLocationAndWeatherSourceUseCase.observeLocationAndWeatherSource()
                .firstOrError().flatMapCompletable(new DownloadWeatherFunction<>(useCases.updateWeatherUseCase))
                .doOnSubscribe(new DisposableRegistrar<>(presenter, 1)).doFinally(new UpdateRunnable(presenter))
                .observeOn(presenter.mainScheduler);
        ExtensionsKt.subscribeBy(refresh, new SubscriptionBinder(presenter));
        await(() -> screen.progress.size() == 2);
        assertEquals(List.of(true, false), screen.progress);
        assertTrue(server.requests.get() > requests);
        assertTrue(presenter.isAbsentOrDisposed(1));
    }

    @Test
    public void scrubbingTheHourlyTimelineMovesTheShownTime() throws Exception {
        presenter.attachView(screen);
        await(() -> screen.current != null);
        presenter.setTimeShift(SIX_HOURS, SmoothingSpeed.FAST);
        await(() -> shownTime() - wiring.timeCache.getCurrentTime() > SIX_HOURS - 60_000L);
        String shifted = screen.current.detailTimeVo.timeText;

        // leaving the screen puts the scene back to now
        presenter.detachView(screen);
        await(() -> Math.abs(shownTime() - wiring.timeCache.getCurrentTime()) < 60_000L);
        presenter.attachView(screen);
        await(() -> !screen.current.detailTimeVo.timeText.equals(shifted));
    }

    private long shownTime() {
        return current.subject.getValue().get().time;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Keeps what the presenter last showed. */
    static final class Screen implements WeatherView {
        DetailEnvironmentPointVo current;
        List<DailyInfoVo> daily;
        List<HourlyInfoVo> hourly;
        DetailLocationVo location;
        String updated;
        final List<Boolean> progress = new ArrayList<>();

        @Override public void setCurrentEnvironment(DetailEnvironmentPointVo vo) { current = vo; }
        @Override public void setDailyWeather(List<DailyInfoVo> list) { daily = list; }
        @Override public void resetHourlyScroll() { }
        @Override public void setHourlyWeather(List<HourlyInfoVo> list) { hourly = list; }
        @Override public void setLocation(DetailLocationVo vo) { location = vo; }
        @Override public void setLwpLoading(boolean loading) { }
        @Override public void setUpdatedText(String text) { updated = text; }
        @Override public void setBackgroundSceneVisible(boolean visible) { }
        @Override public void showError(int message, boolean isLong) { throw new AssertionError(RuntimeEnvironment.getApplication().getString(message)); }
        @Override public void showProgress(boolean visible) { progress.add(visible); }
    }
}

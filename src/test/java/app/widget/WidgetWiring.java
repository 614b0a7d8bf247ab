/*
 * Builds the object graph behind widget configuration and the widget notification by hand, on top
 * of a WeatherWiring, so tests can drive these use cases directly. Every part takes its
 * preferences store, repository, events or caches from that one WeatherWiring, so a widget setting
 * written through prefs is what configLoader reads back. The constructor builds everything up
 * front. selectLocation stores a place through the same update path the config loader uses.
 * notificationPresenter assembles a presenter from the public parts on demand.
 */
package app.widget;

import android.content.Context;

import app.data.settings.StringResources;
import app.data.settings.WeatherPreferences;
import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;
import app.format.WindFormatter;
import app.location.airports.LocationComponents;
import app.location.airports.MoonPhaseCache;
import app.location.airports.SunDataBundle;
import app.location.airports.WeatherUnitsPreferences;
import app.location.update.GetLocationInfoUseCase;
import app.location.update.LocationsObserver;
import app.location.update.UpdateLocationInfoAction;
import app.location.update.UpdateLocationInfoUseCase;
import app.location.update.UpdateLocationWithUnitsHolder;
import app.location.update.UpdateLocationWithUnitsParams;
import app.notification.vo.MainWidgetSmallIconFormatter;
import app.notification.vo.WidgetFormatters;
import app.notification.vo.WidgetNotificationPresenter;
import app.scene.data.WidgetDependencies;
import app.weather.WeatherWiring;
import app.weather.cache.SunCalculator;
import app.weather.cache.WeatherCache;
import app.weather.environment.EnvironmentUseCase;
import app.weather.environment.WeatherCollectionLoader;
import app.weather.environment.WeatherPointUseCase;
import app.weather.mapper.DayNightCalculator;
import app.weather.mapper.LocationInfoDtoMapper;
import app.weather.mapper.LocationInfoMapper;
import app.weather.mapper.SunPhaseClassifier;
import app.weather.mapper.Unit;
import app.weather.timezone.CurrentTimeZoneUseCase;
import app.weather.timezone.ResolveTimeZoneUseCase;
import app.weather.type.WeatherTypeMapper;
import app.weather.wallpaper.presentation.DisplayUnitsUseCase;
import app.weather.wallpaper.presentation.MoonInfoUseCase;
import app.weather.wallpaper.presentation.SunStateUseCase;
import app.weather.wallpaper.presentation.WeatherUnitsCountryUseCase;

import com.app.main.scene.data.mapper.WidgetLocationHelper;
import com.app.main.scene.data.mapper.WidgetLocationTypeMapper;

import e.a.b.a.widgetconfig.WidgetConfigLoader;
import e.a.b.a.widgetconfig.WidgetConfigUseCase;
import e.a.b.a.widgetconfig.WidgetPreferences;

import io.reactivex.schedulers.Schedulers;

import weather.model.Location2;

/**
 * The widget and notification use cases wired as app/di/AppComponent2.java wires them, on top of
 * WeatherWiring (weather from the stub server when its property is set).
 */
public final class WidgetWiring {
    public final WeatherWiring weather;
    public final WeatherPreferences prefs;
    public final UpdateLocationWithUnitsHolder locationUpdates;
    public final WidgetConfigLoader configLoader;
    public final WeatherCollectionLoader collections;
    public final DisplayUnitsUseCase displayUnits;
    public final EnvironmentUseCase environment;
    public final StringResources strings;

    public WidgetWiring(Context context) {
        // Built first, because every later part takes its store, repository, events, time-zone
        // resolver or time cache from it.
        weather = new WeatherWiring(context);
        // The same preferences object that WidgetDependencies gets, so putting a widget's place or
        // forecast type here changes what observeWidgetConfig emits.
        prefs = weather.preferencesStore.prefs;
        // One LocationComponents backs the updating and every lookup below, which is how a place
        // stored by selectLocation reaches configLoader and locations.
        LocationComponents components = new LocationComponents(weather.preferencesStore, new LocationInfoDtoMapper(), new LocationInfoMapper(), weather.events);
        UpdateLocationInfoUseCase update = new UpdateLocationInfoUseCase(new GetLocationInfoUseCase(components), components);
        UpdateLocationWithUnitsParams withUnits = new UpdateLocationWithUnitsParams(update, new WeatherUnitsCountryUseCase(new WeatherUnitsPreferences(weather.preferencesStore)));
        // Holds the plain update use case next to the default-units step; selectLocation and the
        // widget config use case both go through this one holder.
        locationUpdates = new UpdateLocationWithUnitsHolder(update, withUnits.setDefaultUnitsUseCase);
        LocationsObserver locations = new LocationsObserver(new GetLocationInfoUseCase(components));
        WidgetLocationTypeMapper typeMapper = new WidgetLocationTypeMapper();
        // The same WidgetLocationTypeMapper goes to both the helper and the dependencies; the
        // loader's stream emits a pair of a widget's config and its place.
        configLoader = new WidgetConfigLoader(new WidgetConfigUseCase(new WidgetDependencies(prefs, new WidgetLocationHelper(typeMapper), typeMapper), locationUpdates), locations);
        collections = new WeatherCollectionLoader(weather.preferencesStore, weather.repository);
        // timeZones reaches displayUnits twice: directly, and through CurrentTimeZoneUseCase,
        // which also follows locations.
        ResolveTimeZoneUseCase timeZones = new ResolveTimeZoneUseCase(weather.preferencesStore, weather.timeZoneResolver);
        displayUnits = new DisplayUnitsUseCase(weather.preferencesStore, new CurrentTimeZoneUseCase(timeZones, locations), timeZones, new WeatherUnitsPreferences(weather.preferencesStore));
        // Only weather.timeCache is shared here; the moon, sun and day-night parts are new
        // instances owned by this use case alone.
        environment = new EnvironmentUseCase(new MoonInfoUseCase(new MoonPhaseCache(new SunCalculator(), new Unit())),
                new SunStateUseCase(new SunDataBundle(new WeatherCache(), new DayNightCalculator(new SunPhaseClassifier()))), new WeatherPointUseCase(), weather.timeCache);
        strings = new StringResources(context);
    }

    /** Stores the place and makes it the current location, as choosing it on the locations screen does. */
    public void selectLocation(Location2 location) {
        // blockingAwait makes the call synchronous, so the place is stored and current before the
        // caller's next line reads it.
        locationUpdates.updateLocationInfoUseCase.updateLocationInfo(new UpdateLocationInfoAction(locationUpdates, location, false)).blockingAwait();
    }

    /**
     * Built anew on each call, so it picks up whatever preferences and places the test has set
     * before asking for it.
     */
    public WidgetNotificationPresenter notificationPresenter(Context context) {
        WidgetFormatters formatters = new WidgetFormatters(new TemperatureFormatter(strings), new WeatherIconTypeMapper(new WeatherTypeMapper()),
                new MainWidgetSmallIconFormatter(strings), strings, new WindFormatter(strings));
        // Schedulers.trampoline runs the presenter's scheduled work on the calling thread, so
        // results appear without waiting on another thread.
        return new WidgetNotificationPresenter(context, new app.notification.vo.WidgetUseCases(configLoader, collections, displayUnits, environment,
                new WidgetPreferences(prefs)), formatters, Schedulers.trampoline());
    }
}

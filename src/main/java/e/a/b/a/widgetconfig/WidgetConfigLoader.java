/*
 * Builds a live stream of per-widget configuration paired with a resolved location. Four
 * preference streams keyed by the widget id (location, background color, font color and forecast
 * type) are merged by combineLatest into a WidgetConfig, and repeated equal configs are dropped.
 * switchMapSingle then maps each new config to a Single that resolves a Location2 according to the
 * config's location type. ConfigPairMapper pairs the resolved location with its config.
 */
package e.a.b.a.widgetconfig;

import weather.model.Location2;
import app.location.update.LocationInfoFunction;
import app.location.update.LocationLookupFunction;
import app.location.update.LocationsObserver;
import app.scene.data.WidgetConfigCombiner;
import app.scene.data.WidgetDependencies;
import app.data.settings.WeatherPreferences;
import app.scene.model.WidgetConfig;
import app.scene.model.WidgetLocationById;
import app.scene.model.WidgetLocationCurrent;
import app.scene.model.WidgetLocationNone;
import app.scene.model.WidgetLocationType;
import app.rx.extensions.ExtensionsKt;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetConfigLoader {

    public final WidgetConfigUseCase widgetConfigUseCase;

    /**
     * Source of both the current-location stream and the location info stream that the three
     * resolution branches read.
     */
    public final LocationsObserver getLocationUseCase;

    public WidgetConfigLoader(WidgetConfigUseCase widgetConfigUseCase, LocationsObserver getLocationUseCase) {
        Intrinsics.checkNotNullParameter(widgetConfigUseCase, "widgetConfigUseCase");
        Intrinsics.checkNotNullParameter(getLocationUseCase, "getLocationUseCase");
        this.widgetConfigUseCase = widgetConfigUseCase;
        this.getLocationUseCase = getLocationUseCase;
    }

    public final Observable<Pair<WidgetConfig, Location2>> observeWidgetConfig(String widgetId) {
        Intrinsics.checkNotNullParameter(widgetId, "widgetId");
        WidgetConfigUseCase useCase = this.widgetConfigUseCase;
        Objects.requireNonNull(useCase);
        Intrinsics.checkNotNullParameter(widgetId, "id");
        // All four preference streams come from the same WeatherPreferences, reached through the
        // use case's WidgetDependencies.
        WidgetDependencies widgetDependencies = useCase.widgetConfigRepository;
        Objects.requireNonNull(widgetDependencies);
        Intrinsics.checkNotNullParameter(widgetId, "id");
        WeatherPreferences preferences = widgetDependencies.androidPreferencesDataStore;
        Objects.requireNonNull(preferences);
        Intrinsics.checkNotNullParameter(widgetId, "id");
        Observable locationSource = preferences.widgetLocation.observe(widgetId);
        preferences = widgetDependencies.androidPreferencesDataStore;
        Objects.requireNonNull(preferences);
        Intrinsics.checkNotNullParameter(widgetId, "id");
        Observable backgroundColorSource = preferences.widgetBackgroundColor.observe(widgetId);
        preferences = widgetDependencies.androidPreferencesDataStore;
        Objects.requireNonNull(preferences);
        Intrinsics.checkNotNullParameter(widgetId, "id");
        Observable fontColorSource = preferences.widgetFontColor.observe(widgetId);
        preferences = widgetDependencies.androidPreferencesDataStore;
        Objects.requireNonNull(preferences);
        Intrinsics.checkNotNullParameter(widgetId, "id");
        // combineLatest emits nothing until all four sources have emitted at least once. After
        // that it emits a rebuilt config whenever any one source changes, and WidgetConfigCombiner
        // builds each config from the latest four values.
        Observable combined = Observable.combineLatest(locationSource, backgroundColorSource, fontColorSource,
                preferences.widgetForecastType.observe(widgetId), new WidgetConfigCombiner<>(widgetDependencies));
        Intrinsics.checkNotNullExpressionValue(combined, "Observable.combineLatest\u2026, t4)\n            }\n    )");
        // Drops any config that is equal by equals to the one before it, so an unchanged config
        // does not restart location resolution.
        Observable configObservable = combined.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(configObservable, "Observables.combineLates\u2026  .distinctUntilChanged()");
        // switchMapSingle disposes the resolution still running for an older config when a newer
        // one arrives, so only the latest config's location is emitted.
        Observable result = configObservable.switchMapSingle(new Function() {
            @Override // io.reactivex.functions.Function
            public Object apply(Object obj) {
                WidgetConfig config = (WidgetConfig) obj;
                Intrinsics.checkNotNullParameter(config, "config");
                WidgetConfigLoader loader = WidgetConfigLoader.this;
                Objects.requireNonNull(loader);
                WidgetLocationType locationType = config.locationType;
                Single locationSingle;
                if (Intrinsics.areEqual(locationType, WidgetLocationCurrent.INSTANCE)) {
                    // Takes the first value that passes filterPresentValues. If the stream
                    // completes before one arrives, firstOrError fails with
                    // NoSuchElementException, and that error ends the returned Observable.
                    locationSingle = ExtensionsKt.filterPresentValues(loader.getLocationUseCase.observeLocation()).firstOrError();
                    Intrinsics.checkNotNullExpressionValue(locationSingle, "getLocationUseCase.getCu\u2026          .firstOrError()");
                } else if (Intrinsics.areEqual(locationType, WidgetLocationNone.INSTANCE)) {
                    LocationsObserver locationsObserver = loader.getLocationUseCase;
                    // Each location info value is turned into a Single through
                    // LocationInfoFunction, and repeated equal results are dropped before the
                    // first present one is taken.
                    Observable configObservable = locationsObserver.getLocationInfoUseCase.getLocationInfoStream().flatMapSingle(new LocationInfoFunction(locationsObserver)).distinctUntilChanged();
                    Intrinsics.checkNotNullExpressionValue(configObservable, "getLocationInfoUseCase.g\u2026  .distinctUntilChanged()");
                    locationSingle = ExtensionsKt.filterPresentValues(configObservable).firstOrError();
                    Intrinsics.checkNotNullExpressionValue(locationSingle, "getLocationUseCase.getUs\u2026          .firstOrError()");
                } else if (locationType instanceof WidgetLocationById) {
                    LocationsObserver loader2 = loader.getLocationUseCase;
                    String locationId = ((WidgetLocationById) config.locationType).locationId;
                    Objects.requireNonNull(loader2);
                    Intrinsics.checkNotNullParameter(locationId, "locationId");
                    // Only the first location info value is used for the lookup, so later changes
                    // to that stream do not re-run it for this config.
                    Single lookupSingle = loader2.getLocationInfoUseCase.getLocationInfoStream().firstOrError();
                    Intrinsics.checkNotNullExpressionValue(lookupSingle, "getLocationInfoStream().firstOrError()");
                    Single lookupSingle2 = lookupSingle.flatMap(new LocationLookupFunction(loader2, locationId));
                    Intrinsics.checkNotNullExpressionValue(lookupSingle2, "getLocationInfoUseCase.g\u2026ionById(locationId, it) }");
                    // Lookup errors are passed to ErrorLogger before onErrorResumeNext falls back to
                    // the current-location Single.
                    Single lookupSingle3 = lookupSingle2.map(WidgetDataExtractor.INSTANCE).doOnError(ErrorLogger.INSTANCE);
                    Single currentLocationSingle = ExtensionsKt.filterPresentValues(loader.getLocationUseCase.observeLocation()).firstOrError();
                    // If the fallback also fails, that error reaches switchMapSingle and
                    // terminates the returned Observable.
                    locationSingle = lookupSingle3.onErrorResumeNext(currentLocationSingle);
                    Intrinsics.checkNotNullExpressionValue(locationSingle, "getLocationUseCase.getLo\u2026                        )");
                } else {
                    // Reached only for a location type that is none of the three handled cases.
                    throw new NoWhenBranchMatchedException();
                }
                return locationSingle.map(new ConfigPairMapper(config));
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "widgetConfigUseCase.getW\u2026, it) }\n                }");
        return result;
    }
}

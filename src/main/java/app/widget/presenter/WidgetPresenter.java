/*
 * Refreshes widgets: for each id it loads the widget's config and location, then the weather and
 * display units for that location, and hands them to a subclass's buildWidgetState. Each widget's
 * chain is its own subscription, tracked in a DisposableChannels cache under an id-derived channel
 * and cleared again when the chain ends. Results reach the caller's showFunction on mainScheduler.
 * Failures are reported through ErrorLogHandler, so one widget's error does not stop the others.
 */
package app.widget.presenter;

import app.cache.DisposableChannels;
import app.cache.DisposableConsumer;
import app.flow.SingleCallbacks;
import app.navigation.Navigator;
import app.rx.extensions.ExtensionsKt;
import app.scene.model.WidgetConfig;
import app.weather.model.units.WeatherDisplayUnits;
import weather.model.Location2;
import weather.model.WeatherCollection;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public abstract class WidgetPresenter<T> {
    public final WidgetUseCases widgetUseCases;
    public final Scheduler mainScheduler;
    public final Navigator router;
    public final DisposableChannels widgetCache;

    public WidgetPresenter(WidgetUseCases useCases, Scheduler mainScheduler, Navigator router) {
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(router, "router");
        widgetUseCases = useCases;
        this.mainScheduler = mainScheduler;
        this.router = router;
        // Each presenter owns its own channel cache; RemoveWidgetRunnable disposes entries in it
        // from outside.
        widgetCache = new DisposableChannels();
    }

    /**
     * Subclasses turn the loaded inputs into the state type T; the value of the returned Single is
     * what showFunction receives.
     */
    public abstract Single<T> buildWidgetState(WidgetConfig widgetConfig, Location2 location, WeatherCollection weatherCollection, WeatherDisplayUnits weatherDisplayUnits);

    /**
     * An empty array starts nothing; duplicate ids start separate chains that share one channel
     * id.
     */
    public final void updateWidgets(int[] appWidgetIds, final Function2<? super Integer, ? super T, Unit> showFunction) {
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        Intrinsics.checkNotNullParameter(showFunction, "showFunction");
        for (final int widgetId : appWidgetIds) {
            // Each widget gets its own disposable channel, offset from the widget id
            final int channelId = widgetId + 3100;
            WidgetUseCases useCases = widgetUseCases;
            String widgetIdString = String.valueOf(widgetId);
            Objects.requireNonNull(useCases);
            Intrinsics.checkNotNullParameter(widgetIdString, "widgetId");
            // firstOrError takes only the first config and location pair and fails if the stream
            // completes without one.
            Single v1 = useCases.widgetConfigAndLocationUseCase.observeWidgetConfig(widgetIdString).firstOrError();
            Intrinsics.checkNotNullExpressionValue(v1, "getWidgetConfigAndLocati\u2026(widgetId).firstOrError()");
            // This flatMap runs after the config emits; location is captured by the inner lambdas
            // for both loads and for the final build.
            Single v2 = v1.flatMap(input -> {
                Pair pair = (Pair) input;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                WidgetConfig widgetConfig = (WidgetConfig) pair.getFirst();
                Location2 location = (Location2) pair.getSecond();
                WidgetUseCases locationUseCases = WidgetPresenter.this.widgetUseCases;
                Objects.requireNonNull(locationUseCases);
                Intrinsics.checkNotNullParameter(location, "location");
                Single<WeatherCollection> weatherCollection = locationUseCases.weatherCollectionUseCase.loadCollection(location);
                WidgetUseCases unitsUseCases = WidgetPresenter.this.widgetUseCases;
                Objects.requireNonNull(unitsUseCases);
                Intrinsics.checkNotNullParameter(location, "location");
                Single<WeatherDisplayUnits> displayUnits = unitsUseCases.weatherDisplayUnitsUseCase.observeDisplayUnits(location).firstOrError();
                Intrinsics.checkNotNullExpressionValue(displayUnits, "getWeatherDisplayUnitsUs\u2026(location).firstOrError()");
                // The combined result is destructured as a Pair with weather first and units
                // second, so that order must hold.
                return ExtensionsKt.zipToPair(weatherCollection, displayUnits).flatMap(combined -> {
                    Pair combinedPair = (Pair) combined;
                    Intrinsics.checkNotNullParameter(combinedPair, "<name for destructuring parameter 0>");
                    WeatherCollection collection = (WeatherCollection) combinedPair.getFirst();
                    WeatherDisplayUnits units = (WeatherDisplayUnits) combinedPair.getSecond();
                    return WidgetPresenter.this.buildWidgetState(widgetConfig, location, collection, units);
                });
            });
            DisposableChannels cache = widgetCache;
            Objects.requireNonNull(cache);
            // doOnSubscribe registers the subscription under channelId, doFinally disposes that
            // channel on success, error or disposal, and observeOn moves the callbacks onto
            // mainScheduler.
            Single v3 = v2.doOnSubscribe(new DisposableConsumer<>(cache, channelId)).doFinally(() -> widgetCache.disposeChannel(channelId)).observeOn(mainScheduler);
            Intrinsics.checkNotNullExpressionValue(v3, "useCases.getWidgetConfig\u2026.observeOn(mainScheduler)");
            ExtensionsKt.subscribeBy(v3, input -> {
                SingleCallbacks callbacks = (SingleCallbacks) input;
                Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                callbacks.setOnSuccess(value -> {
                    Integer integer = widgetId;
                    Intrinsics.checkNotNullExpressionValue(value, "it");
                    // The widget id is passed without the offset, so callers see the real id and
                    // not the channel id.
                    showFunction.invoke(integer, (T) value);
                    return Unit.INSTANCE;
                });
                callbacks.setOnError(ErrorLogHandler.INSTANCE);
                return Unit.INSTANCE;
            });
        }
    }
}

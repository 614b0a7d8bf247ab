/*
 * From a pair of a possibly absent weather collection and display units, builds a Single of an
 * Optional notification view object for one location and widget config. With a collection it loads
 * the environment at the current time through the widget use cases, maps it with
 * NotificationViewMapper and wraps it with ViewObjectToMaybe; without one it returns a Single
 * already holding an empty Optional. NotificationViewMapper reads this object's location, data
 * mapper and widget config through the this reference passed to it.
 */
package app.notification.vo;

import java.util.Objects;

import weather.model.Location2;
import weather.model.WeatherCollection;
import app.weather.model.units.WeatherDisplayUnits;
import app.weather.environment.EnvironmentUseCase;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.scene.model.WidgetConfig;

public final class WeatherLoadFunction<T, R> implements Function {
    public final Location2 location;
    public final WidgetDataMapper provider;
    public final WidgetConfig widgetConfig;

    @Override
    public Object apply(Object obj) {
        // The pair order is fixed: first the Exceptional collection, then the WeatherDisplayUnits.
        Pair pair = (Pair) obj;
        // A null pair fails here, before either element is read.
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        com.annimon.stream.Exceptional collection = (com.annimon.stream.Exceptional) pair.getFirst();
        WeatherDisplayUnits units = (WeatherDisplayUnits) pair.getSecond();
        Single result;
        // When collection.isPresent() is false, the result is Optional.empty() and the environment
        // use case is never called.
        if (collection.isPresent()) {
            WidgetUseCases widgetUseCases = this.provider.presenter.useCases;
            Location2 location = this.location;
            Object objA = collection.get();
            Intrinsics.checkNotNullExpressionValue(objA, "collection.get()");
            WeatherCollection weatherCollection = (WeatherCollection) objA;
            // The use-case chain is checked hop by hop before loadEnvironment is called.
            Objects.requireNonNull(widgetUseCases);
            Intrinsics.checkNotNullParameter(location, "location");
            Intrinsics.checkNotNullParameter(weatherCollection, "weatherCollection");
            EnvironmentUseCase environmentUseCase = widgetUseCases.getEnvironmentUseCase;
            Objects.requireNonNull(environmentUseCase);
            Intrinsics.checkNotNullParameter(location, "location");
            // The current time is read from the use case's time data store each time apply runs,
            // so every emitted pair is paired with a fresh time.
            result = environmentUseCase.loadEnvironment(environmentUseCase.timeDataStore.getCurrentTime(), location, weatherCollection).map(new NotificationViewMapper<>(this, units)).map(ViewObjectToMaybe.INSTANCE);
        } else {
            com.annimon.stream.Optional empty = com.annimon.stream.Optional.empty();
            // SingleJust emits the empty Optional at once, giving the same Single-of-Optional
            // shape as the success path.
            result = new io.reactivex.internal.operators.single.SingleJust<>(empty);
        }
        return result;
    }

    public WeatherLoadFunction(WidgetDataMapper widgetDataMapper, Location2 location2, WidgetConfig widgetConfig) {
        this.provider = widgetDataMapper;
        this.location = location2;
        this.widgetConfig = widgetConfig;
    }
}

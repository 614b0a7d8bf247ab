package app.notification.vo;

import java.util.Objects;

import weather.model.Location2;
import weather.model.WeatherCollection;
import app.weather.model.units.WeatherDisplayUnits;
import app.weather.environment.EnvironmentUseCase;
import m.a.c0.Function;
import m.a.v;
import o.Pair;
import o.p.c.Intrinsics;
import app.scene.model.WidgetConfig;

/**
 * Loads the environment for one location, then maps it through NotificationViewMapper and then
 * ViewObjectToMaybe. That order is required because ViewObjectToMaybe casts its input to
 * MainNotificationVo.
 */
public final class WeatherLoadFunction<T, R> implements Function {
    public final Location2 location;
    public final WidgetDataMapper provider;
    public final WidgetConfig widgetConfig;

    @Override
    public Object apply(Object obj) {
        // The pair order is fixed: first the e.c.a.a collection, then the WeatherDisplayUnits.
        Pair pair = (Pair) obj;
        Intrinsics.e(pair, "<name for destructuring parameter 0>");
        e.c.a.a collection = (e.c.a.a) pair.e;
        WeatherDisplayUnits units = (WeatherDisplayUnits) pair.f;
        v result;
        // When collection.b() is false, the result is the e.c.a.b.b constant and the environment
        // use case is never called.
        if (collection.b()) {
            WidgetUseCases widgetUseCases = this.provider.presenter.useCases;
            Location2 location = this.location;
            Object objA = collection.a;
            Intrinsics.d(objA, "collection.get()");
            WeatherCollection weatherCollection = (WeatherCollection) objA;
            Objects.requireNonNull(widgetUseCases);
            Intrinsics.e(location, "location");
            Intrinsics.e(weatherCollection, "weatherCollection");
            EnvironmentUseCase environmentUseCase = widgetUseCases.environmentUseCase;
            Objects.requireNonNull(environmentUseCase);
            Intrinsics.e(location, "location");
            // The time is read from timeSource on every call, so each emission uses the time at
            // which it was loaded.
            result = environmentUseCase.loadEnvironment(environmentUseCase.timeSource.getTime(), location, weatherCollection).j(new NotificationViewMapper<>(this, units)).j(ViewObjectToMaybe.INSTANCE);
        } else {
            e.c.a.b empty = e.c.a.b.b;
            result = new m.a.d0.e.e.l_2<>(empty);
        }
        return result;
    }

    public WeatherLoadFunction(WidgetDataMapper widgetDataMapper, Location2 location2, WidgetConfig widgetConfig) {
        this.provider = widgetDataMapper;
        this.location = location2;
        this.widgetConfig = widgetConfig;
    }
}

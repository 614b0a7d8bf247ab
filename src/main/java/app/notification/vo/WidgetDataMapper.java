/*
 * Second step of the notification pipeline. It takes the widget config and location pair, then
 * requests both the weather collection and the display units for that location and zips the two
 * results. The combined pair goes to WeatherLoadFunction together with the same location and
 * config. The weather load is wrapped by wrapIntoExceptional before zipping, while the units
 * Single is zipped as it is.
 */
package app.notification.vo;

import app.rx.extensions.ExtensionsKt;
import app.scene.model.WidgetConfig;
import weather.model.Location2;
import app.weather.model.units.WeatherDisplayUnits;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

    public final class WidgetDataMapper<T, R> implements Function<Pair<?, ?>, Single<?>> {
        public final WidgetNotificationPresenter presenter;

        @Override
        public Single<?> apply(Pair<?, ?> pair) {
            Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
            // The casts expect WidgetConfig first and Location2 second; a pair holding other types
            // throws ClassCastException here.
            WidgetConfig widgetConfig = (WidgetConfig) pair.getFirst();
            Location2 location = (Location2) pair.getSecond();
            WidgetUseCases widgetUseCases = presenter.useCases;
            Objects.requireNonNull(widgetUseCases);
            Intrinsics.checkParameterIsNotNull(location, "location");
            Single weatherSingle = ExtensionsKt.wrapIntoExceptional(widgetUseCases.getWeatherCollectionUseCase.loadCollection(location));
            WidgetUseCases widgetUseCases2 = presenter.useCases;
            Objects.requireNonNull(widgetUseCases2);
            Intrinsics.checkParameterIsNotNull(location, "location");
            // As with the config read, only the first units value is taken, and a stream that
            // completes empty makes this Single error.
            Single<WeatherDisplayUnits> unitsSingle = widgetUseCases2.getWeatherDisplayUnitsUseCase.observeDisplayUnits(location).firstOrError();
            Intrinsics.checkExpressionValueIsNotNull(unitsSingle, "getWeatherDisplayUnitsUs\u2026(location).firstOrError()");
            // zipToPair waits for both sources. If either one errors, WeatherLoadFunction is
            // never called and the error goes downstream.
            return ExtensionsKt.zipToPair(weatherSingle, unitsSingle).flatMap(new WeatherLoadFunction<>(this, location, widgetConfig));
        }

        public WidgetDataMapper(WidgetNotificationPresenter widgetNotificationPresenter) {
            presenter = widgetNotificationPresenter;
        }
    }

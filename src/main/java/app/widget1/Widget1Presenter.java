/*
 * Produces the single-temperature widget state. buildWidgetState observes the environment time
 * point for a location and weather collection, then maps that value once into a Widget1Vo holding
 * temperature text, an icon, and background and font colours. The formatter supplies the text and
 * the icon, and the widget config supplies the colours. The use cases, main scheduler and
 * navigator are passed straight to WidgetPresenter.
 */
package app.widget1;

import app.navigation.Navigator;
import app.scene.model.WidgetConfig;
import app.weather.model.units.WeatherDisplayUnits;
import app.widget.presenter.WidgetPresenter;
import app.widget.presenter.WidgetUseCases;

import weather.model.EnvironmentTimePoint;
import weather.model.Location2;
import weather.model.WeatherCollection;
import weather.model.WeatherTimePoint;

import java.util.Objects;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class Widget1Presenter extends WidgetPresenter<Widget1Vo> {
    public final WidgetUseCases useCases;
    public final Widget1Formatter widget1Formatter;

    public Widget1Presenter(WidgetUseCases useCases, Scheduler mainScheduler, Widget1Formatter widget1Formatter, Navigator navigator) {
        super(useCases, mainScheduler, navigator);
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(widget1Formatter, "widget1Formatter");
        // A null navigator is reported under the name "router".
        Intrinsics.checkNotNullParameter(navigator, "router");
        this.useCases = useCases;
        this.widget1Formatter = widget1Formatter;
    }

    @Override
    public Single<Widget1Vo> buildWidgetState(WidgetConfig widgetConfig, Location2 location, WeatherCollection weatherCollection, WeatherDisplayUnits weatherDisplayUnits) {
        Intrinsics.checkNotNullParameter(widgetConfig, "config");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(weatherCollection, "collection");
        Intrinsics.checkNotNullParameter(weatherDisplayUnits, "units");
        // The returned Single emits whatever this mapping builds from the environment value. An
        // error from observeEnvironment, or an exception thrown inside the mapping, reaches
        // subscribers as an error instead of a state.
        Single widgetState = this.useCases.observeEnvironment(location, weatherCollection).map(new Function() {
            @Override
            public Object apply(Object obj) {
                EnvironmentTimePoint environment = (EnvironmentTimePoint) obj;
                Intrinsics.checkNotNullParameter(environment, "it");
                Widget1Formatter formatter = Widget1Presenter.this.widget1Formatter;
                Objects.requireNonNull(formatter);
                Intrinsics.checkNotNullParameter(environment, "environment");
                Intrinsics.checkNotNullParameter(widgetConfig, "widgetConfig");
                Intrinsics.checkNotNullParameter(weatherDisplayUnits, "units");
                WeatherTimePoint weatherPoint = environment.weather;
                String temperature;
                // With no current weather point the temperature stays null and becomes empty text
                // on the next line, so the widget shows no temperature rather than failing.
                if (weatherPoint != null) {
                    temperature = formatter.temperatureFormatter.formatWithDegree(weatherPoint.weather.temperature, weatherDisplayUnits.units.temperatureUnit);
                } else {
                    temperature = null;
                }
                String temperatureText = temperature == null ? "" : temperature;
                // Each nullable colour is read once into a local and unboxed only when present: a
                // null background becomes 505487649 and a null font colour becomes -1. The icon
                // mapper receives null weather when there is no current point, together with
                // whether the sun is above the horizon.
                Integer backgroundColor;
                Integer fontColor;
                // colours missing from the config fall back to the defaults
                return new Widget1Vo(temperatureText, formatter.weatherImageTypeFormatter.mapIconType(weatherPoint != null ? weatherPoint.weather : null, environment.sunState.isAboveHorizon()),
                        (backgroundColor = widgetConfig.backgroundColor) != null ? backgroundColor.intValue() : 505487649, (fontColor = widgetConfig.fontColor) != null ? fontColor.intValue() : -1);
            }
        });
        Intrinsics.checkNotNullExpressionValue(widgetState, "useCases.getEnvironmentU…rmat(it, config, units) }");
        return widgetState;
    }
}

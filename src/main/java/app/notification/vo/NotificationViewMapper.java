/*
 * Turns one EnvironmentTimePoint into the MainNotificationVo drawn by the weather notification,
 * using formatters reached through the owning WeatherLoadFunction and the units given at
 * construction. It formats temperature and wind, picks the title and subtitle from the
 * precipitation probability, maps the weather icon from the sun's position, resolves colours from
 * the widget config with fixed fallbacks, and looks up a small-icon drawable named after the
 * converted temperature. When the time point has no weather it returns null.
 */
package app.notification.vo;

import app.data.settings.StringResources;

import java.util.Objects;

import app.geometry.Percent;
import weather.model.EnvironmentTimePoint;
import weather.model.Location2;
import weather.model.Weather;
import weather.model.WeatherIcon;
import weather.model.WeatherTimePoint;
import app.weather.model.units.WeatherDisplayUnits;
import app.weather.model.units.Units;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.support.text.builder.StringBuilderHelper;
import app.rx.extensions.ExtensionsKt;
import app.scene.model.WidgetConfig;

public final class NotificationViewMapper<T, R> implements Function {
    public final WeatherLoadFunction owner;
    public final WeatherDisplayUnits units;

    @Override
    public Object apply(Object obj) {
        EnvironmentTimePoint environment = (EnvironmentTimePoint) obj;
        Intrinsics.checkNotNullParameter(environment, "it");
        WidgetFormatters widgetFormatters = this.owner.provider.presenter.formatter;
        Location2 location = this.owner.location;
        WidgetConfig widgetConfig = this.owner.widgetConfig;
        WeatherDisplayUnits units = this.units;
        // All inputs are checked up front, so a missing formatter, location, config or units fails
        // before any formatting starts.
        Objects.requireNonNull(widgetFormatters);
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(widgetConfig, "widgetConfig");
        Intrinsics.checkNotNullParameter(units, "units");
        WeatherTimePoint weatherTimePoint = environment.weather;
        if (weatherTimePoint != null) {
            Weather weather = weatherTimePoint.weather;
            if (weather != null) {
                String temperatureText = widgetFormatters.temperatureFormatter.formatWithDegree(weather.temperature, units.units.temperatureUnit);
                // temperatureIcon is the temperature converted to an int in the selected unit; it
                // chooses the small-icon drawable below, while temperatureText is the display
                // string with a degree sign.
                int temperatureIcon = widgetFormatters.temperatureFormatter.convertTemperature(weather.temperature, units.units.temperatureUnit);
                Units measurementUnits = units.units;
                // The wind line is the loaded wind label, a space, the formatted speed, a comma
                // and space, then the formatted direction.
                String windText = widgetFormatters.resourcesDataStore.loadString(com.velvazo.livewallpapers.road.R.string.wind) + " " + widgetFormatters.windFormatter.formatSpeed(weather.wind.speedMs, measurementUnits.speedUnit) + ", " + widgetFormatters.windFormatter.formatDirection(weather.wind.direction.value);
                Percent probability = weather.precipitation.probability;
                Pair pair;
                // A null or zero probability takes the else branch. A positive value makes the
                // title the wind line with the location name in parentheses and the subtitle the
                // probability line; otherwise the title is the wind line alone and the subtitle is
                // the location name.
                if (probability != null && probability.value > 0.0f) {
                    String precipitationText = widgetFormatters.resourcesDataStore.loadString(com.velvazo.livewallpapers.road.R.string.probability_of_precipitation) + ": " + ExtensionsKt.toPercentString(weather.precipitation.probability);
                    pair = new Pair(kotlin.text.StringsKt.capitalize(windText + " (" + location.name + ")"), kotlin.text.StringsKt.capitalize(precipitationText));
                } else {
                    pair = new Pair(kotlin.text.StringsKt.capitalize(windText), kotlin.text.StringsKt.capitalize(location.name));
                }
                String title = (String) pair.getFirst();
                String subtitle = (String) pair.getSecond();
                // The icon choice depends on whether the sun is above the horizon at this time
                // point.
                WeatherIcon imageType = widgetFormatters.weatherImageTypeFormatter.mapIconType(weather, environment.sunState.isAboveHorizon());
                Integer num = widgetConfig.backgroundColor;
                // A colour missing from the config falls back to -1 for the background and
                // -14606047 for the font, the same pair as the renderer's DEFAULT_VIEW_OBJECT.
                int backgroundColor = num != null ? num.intValue() : -1;
                Integer fontNum = widgetConfig.fontColor;
                int fontColor = fontNum != null ? fontNum.intValue() : -14606047;
                MainWidgetSmallIconFormatter smallIconFormatter = widgetFormatters.mainWidgetSmallIconFormatter;
                Objects.requireNonNull(smallIconFormatter);
                // Small icon drawables are named after the temperature; out of range falls back to a generic icon
                String iconName;
                // Negative values use the notif_ prefix with the absolute value, so -5 gives
                // notif_5; anything outside -130..138, such as 150, uses ic_wi0.
                if (temperatureIcon >= -130 && temperatureIcon <= 138) {
                    if (temperatureIcon < 0) {
                        iconName = StringBuilderHelper.newBuilder("notif_").append(-temperatureIcon).toString();
                    } else {
                        iconName = StringBuilderHelper.concat("notif", temperatureIcon);
                    }
                } else {
                    iconName = "ic_wi0";
                }
                StringResources stringResources = smallIconFormatter.resourcesDataStore;
                Objects.requireNonNull(stringResources);
                Intrinsics.checkNotNullParameter(iconName, "name");
                // getIdentifier returns 0 when no drawable has that name, and the 0 is passed into
                // the view object unchanged.
                int identifier = stringResources.context.getResources().getIdentifier(iconName, "drawable", stringResources.context.getPackageName());
                return new MainNotificationVo(imageType, temperatureText, title, subtitle, backgroundColor, fontColor, identifier);
            }
        }
        return null;
    }

    public NotificationViewMapper(WeatherLoadFunction weatherLoadFunction, WeatherDisplayUnits weatherDisplayUnits) {
        this.owner = weatherLoadFunction;
        this.units = weatherDisplayUnits;
    }
}

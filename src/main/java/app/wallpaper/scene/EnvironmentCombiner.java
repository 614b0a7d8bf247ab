/*
 * Combines the latest current-weather time point, manual environment settings and season into one
 * environment response for a fixed show type. The response also carries whether the show type
 * changed and how long the transition should last. The show type's ordinal picks one of three
 * paths: a computed environment, a computed one with manual overrides laid over it, or a default
 * one keyed only on day or night. Each call reads and then overwrites the presenter's stored show
 * type, so each call compares its type with the one from the call before.
 */
package app.wallpaper.scene;

import weather.model.EnvironmentTimePoint;
import weather.model.ManualEnvironment;
import weather.model.Precipitation;
import com.annimon.stream.Optional;
import app.rx.extensions.ExtensionsKt;
import e.a.b.a.environment.EnvironmentState;
import e.a.b.a.environment.Season;
import e.a.b.a.environment.SunPosition;
import e.a.b.a.environment.WeatherState;
import app.geometry.Angle;
import app.geometry.Percent;
import app.detail.CollectionUtils;
import io.reactivex.functions.Function3;
import kotlin.NoWhenBranchMatchedException;

public final class EnvironmentCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    /**
     * The presenter supplies the environment formatter and holds the show type from the previous
     * call.
     */
    public final ShowTypeObservableFactory observableFactory;
    public final ShowType showType;

    @Override
    public final R apply(T1 timePointValue, T2 manualValue, T3 seasonValue) {
        Season season = (Season) seasonValue;
        ManualEnvironment manualEnvironment = (ManualEnvironment) manualValue;
        Optional optionalTimePoint = (Optional) timePointValue;
        EnvironmentFormatter formatter = this.observableFactory.presenter.environmentFormatter;
        // An empty Optional gives a null time point, which forces the default environment below.
        EnvironmentTimePoint timePoint = (EnvironmentTimePoint) ExtensionsKt.unwrapOrNull(optionalTimePoint);
        ShowType type = showType;
        ShowType previousType = this.observableFactory.presenter.showType;
        // False on the first call, when no previous type is stored, and whenever the type repeats;
        // a switch from WEATHER to any other type gives true.
        boolean showTypeChanged = previousType != null && previousType != type;
        // The WEATHER type gets the shorter 0.8 transition; every other type gets 1.8.
        float transitionDuration = type == ShowType.WEATHER ? 0.8F : 1.8F;
        Season manualSeason = manualEnvironment.season;
        // A manual season replaces the resolved one, but only the buildEnvironment paths pass it
        // on.
        if (manualSeason != null) {
            season = manualSeason;
        }
        EnvironmentState environment;
        if (timePoint == null) {
            // With no time point this always builds the daytime default environment.
            boolean isDay = timePoint != null ? timePoint.sunState.isAboveHorizon() : true;
            environment = formatter.defaultEnvironmentVoFactory.createEnvironment(isDay);
        } else {
            int ordinal = type.ordinal();
            // Ordinal 0 builds purely from the time point, 1 adds manual overrides, 2 uses the
            // default environment for the current sun state, and any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    boolean isDay = timePoint.sunState.isAboveHorizon();
                    environment = formatter.defaultEnvironmentVoFactory.createEnvironment(isDay);
                } else {
                    ManualEnvironmentFormatter manualFormatter = formatter.manualEnvironmentFormatter;
                    environment = formatter.buildEnvironment(timePoint, season);
                    // With no manual sun and no weather override, the computed environment is
                    // returned unchanged.
                    if (manualEnvironment.sun != null || manualEnvironment.hasAnyOverride()) {
                        // Manual overrides replace the computed weather and sun values
                        WeatherState weather = environment.weather;
                        // The weather is rebuilt only when some override is set; a manual sun
                        // alone keeps the computed weather.
                        if (manualEnvironment.hasAnyOverride()) {
                            Precipitation.PrecipitationType manualPrecipitation = manualEnvironment.precipitationType;
                            WeatherState.PrecipitationType precipitationType;
                            // Falls back to the computed precipitation when none is set manually
                            // or when the formatter maps the manual value to null.
                            if (manualPrecipitation == null || (precipitationType = manualFormatter.precipitationFormatter.toPrecipitation(manualPrecipitation)) == null) {
                                precipitationType = weather.precipitationType;
                            }
                            Percent manualCloudiness = manualEnvironment.cloudiness;
                            Percent cloudiness = manualCloudiness == null ? weather.cloudiness : manualCloudiness;
                            Percent manualPrecipitationPower = manualEnvironment.precipitationPower;
                            Percent precipitationPower = manualPrecipitationPower == null ? weather.precipitationPower : manualPrecipitationPower;
                            Percent fog = manualEnvironment.fog;
                            if (fog == null) {
                                fog = weather.fog;
                            }
                            Percent windSpeed = manualEnvironment.windSpeed;
                            if (windSpeed == null) {
                                windSpeed = weather.windSpeed;
                            }
                            Boolean manualThunderstorm = manualEnvironment.thunder;
                            boolean thunderstorm = manualThunderstorm != null ? manualThunderstorm.booleanValue() : weather.thunder;
                            // Temperature has no manual override and always comes from the
                            // computed weather.
                            float temperature = weather.temperature;
                            weather = new WeatherState(temperature, cloudiness, precipitationPower, precipitationType, thunderstorm, windSpeed, fog);
                        }
                        SunPosition sun = environment.sun;
                        if (manualEnvironment.sun != null) {
                            SunPosition calculatedSun = manualFormatter.defaultEnvironmentFactory.createLightSettings(true);
                            // The manual sun percent is spread over 0..360 degrees before
                            // conversion, so 25% becomes 90. The max and min sun angles still come
                            // from the provider.
                            Angle dayAngle = CollectionUtils.toAngle(CollectionUtils.lerp(manualEnvironment.sun, 0.0F, 360.0F));
                            float sunrise = calculatedSun.sunMaxAngle;
                            float sunset = calculatedSun.sunMinAngle;
                            sun = new SunPosition(sunrise, sunset, dayAngle);
                        }
                        Percent moon = environment.moon;
                        Season environmentSeason = environment.season;
                        // Moon and season are copied from the computed environment, so a manual
                        // season reaches the result only through buildEnvironment.
                        environment = new EnvironmentState(weather, sun, moon, environmentSeason);
                    }
                }
            } else {
                environment = formatter.buildEnvironment(timePoint, season);
            }
        }
        EnvironmentFormatter.EnvironmentResponse response = new EnvironmentFormatter.EnvironmentResponse(environment, showTypeChanged, transitionDuration);
        // Written only after the response is built, because the change flag above has to compare
        // against the type from the previous call.
        this.observableFactory.presenter.showType = showType;
        return (R) response;
    }

    public EnvironmentCombiner(ShowTypeObservableFactory observableFactory, ShowType showType) {
        this.observableFactory = observableFactory;
        this.showType = showType;
    }
}

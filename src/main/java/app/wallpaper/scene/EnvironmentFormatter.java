/*
 * Turns one environment time point and a season into the EnvironmentState the scene renders. Live
 * weather fields are copied into a WeatherState, with the precipitation type translated by
 * PrecipitationTypeFormatter. If the time point carries no weather, the factory's default weather
 * is used instead. Sun angles become a SunPosition, and the moon phase and season pass through
 * unchanged. EnvironmentResponse pairs such a state with an animation flag and duration as a value
 * object.
 */
package app.wallpaper.scene;

import app.detail.CollectionUtils;
import e.a.b.a.environment.EnvironmentState;
import e.a.b.a.environment.Season;
import e.a.b.a.environment.SunPosition;
import e.a.b.a.environment.WeatherState;
import app.scene.vo.SceneEnvironmentFactory;
import app.weather.model.sun.SunState;
import kotlin.jvm.internal.Intrinsics;
import weather.model.EnvironmentTimePoint;
import weather.model.Weather;
import weather.model.WeatherTimePoint;

public final class EnvironmentFormatter {
    /**
     * Source of the WeatherState used when a time point has no weather data.
     */
    public final SceneEnvironmentFactory defaultEnvironmentVoFactory;
    public final ManualEnvironmentFormatter manualEnvironmentFormatter;
    public final PrecipitationTypeFormatter precipitationTypeFormatter;

    /**
     * Immutable result holder whose equality and hash cover all three fields, so two responses
     * with the same state, flag and duration are interchangeable as keys.
     */
    public static final class EnvironmentResponse {
        public final float animationDurationSec;
        public final EnvironmentState environmentVo;
        public final boolean withAnimation;

        public EnvironmentResponse(EnvironmentState environmentState, boolean withAnimation, float animationDurationSec) {
            this.environmentVo = environmentState;
            this.withAnimation = withAnimation;
            this.animationDurationSec = animationDurationSec;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof EnvironmentResponse) {
                    EnvironmentResponse environmentResponse = (EnvironmentResponse) obj;
                    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                    // unlike ==, which keeps equals consistent with the floatToIntBits used in
                    // hashCode.
                    if (Intrinsics.areEqual(this.environmentVo, environmentResponse.environmentVo) && this.withAnimation == environmentResponse.withAnimation && Float.compare(this.animationDurationSec, environmentResponse.animationDurationSec) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            EnvironmentState environmentState = this.environmentVo;
            // A null state contributes 0; the result is (stateHash*31 + flag)*31 +
            // floatToIntBits(duration), e.g. null state, true, 0f gives (0+1)*31 + 0 = 31.
            int hashCode = (environmentState != null ? environmentState.hashCode() : 0) * 31;
            int withAnimationHash = this.withAnimation ? 1 : 0;
            return Float.floatToIntBits(this.animationDurationSec) + ((hashCode + withAnimationHash) * 31);
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = new StringBuilder("EnvironmentResponse(environmentVo=");
            builder.append(this.environmentVo);
            builder.append(", withAnimation=");
            builder.append(this.withAnimation);
            builder.append(", animationDurationSec=");
            builder.append(this.animationDurationSec);
            builder.append(")");
            return builder.toString();
        }
    }

    public EnvironmentFormatter(SceneEnvironmentFactory sceneEnvironmentFactory, ManualEnvironmentFormatter manualEnvironmentFormatter, PrecipitationTypeFormatter precipitationTypeFormatter) {
        this.defaultEnvironmentVoFactory = sceneEnvironmentFactory;
        this.manualEnvironmentFormatter = manualEnvironmentFormatter;
        this.precipitationTypeFormatter = precipitationTypeFormatter;
    }

    /**
     * sunState and moonInfo on the time point are dereferenced unconditionally, so either being
     * null throws NullPointerException; only the weather part may be missing.
     */
    public final EnvironmentState buildEnvironment(EnvironmentTimePoint environmentTimePoint, Season season) {
        WeatherTimePoint weatherTimePoint = environmentTimePoint.weather;
        Weather weather;
        WeatherState weatherState;
        // Both the WeatherTimePoint and its Weather must be present to use live data; if either is
        // null, the default weather is used.
        if (weatherTimePoint != null && (weather = weatherTimePoint.weather) != null) {
            // Precipitation and wind must be non-null here; wind speed in m/s is passed to
            // CollectionUtils.toPercent with the bounds 0 and 20.
            weatherState = new WeatherState(weather.temperature, weather.cloudiness,
                    CollectionUtils.constant(weather.precipitation.power),
                    this.precipitationTypeFormatter.toPrecipitation(weather.precipitation.type), weather.thunder,
                    CollectionUtils.toPercent(weather.wind.speedMs, 0.0f, 20.0f), weather.fog);
        } else {
            weatherState = this.defaultEnvironmentVoFactory.createWeather();
        }
        SunState sunState = environmentTimePoint.sunState;
        // Argument order is max angle, min angle, then day angle, matching SunState's field names.
        SunPosition sunPosition = new SunPosition(sunState.sunMaxAngle, sunState.sunMinAngle, sunState.dayAngle);
        return new EnvironmentState(weatherState, sunPosition, environmentTimePoint.moonInfo.moonPhase, season);
    }
}

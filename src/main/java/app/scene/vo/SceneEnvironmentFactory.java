/*
 * Builds a fixed environment: constant weather values, a 0.5 percent, summer, and sun settings
 * whose angle depends only on the daytime flag.
 */
package app.scene.vo;

import app.detail.CollectionUtils;
import e.a.b.a.environment.EnvironmentState;
import e.a.b.a.environment.Season;
import e.a.b.a.environment.SunPosition;
import e.a.b.a.environment.WeatherState;
import app.geometry.Angle;

public final class SceneEnvironmentFactory {

    public final EnvironmentState createEnvironment(boolean daytime) {
        return new EnvironmentState(this.createWeather(), this.createLightSettings(daytime), CollectionUtils.toPercent(0.5F), Season.SUMMER);
    }

    public final WeatherState createWeather() {
        return new WeatherState(22.0F, CollectionUtils.toPercent(0.15f), CollectionUtils.toPercent(0.0F),
                WeatherState.PrecipitationType.NONE, false, CollectionUtils.toPercent(0.0F), CollectionUtils.toPercent(0.0F));
    }

    public final SunPosition createLightSettings(boolean daytime) {
        Angle angle;

        if (daytime) {
            // Daytime picks DEG_90 and night picks DEG_270. The two float arguments below are the
            // same in both cases.
            angle = Angle.DEG_90;
        } else {
            angle = Angle.DEG_270;
        }

        return new SunPosition(40f, -40f, angle);
    }


}

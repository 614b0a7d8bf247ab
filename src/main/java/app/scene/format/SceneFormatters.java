/*
 * Groups one time-of-day formatter, one weather formatter and one season formatter into a single
 * holder that callers pass around as a unit. The constructor rejects a null for any of the three
 * and keeps them in public final fields.
 */
package app.scene.format;

import kotlin.jvm.internal.Intrinsics;

public final class SceneFormatters {
    public final SceneTimeOfDayFormatter timeOfDayFormatter;
    public final SceneWeatherFormatter weatherFormatter;
    public final SceneSeasonFormatter seasonFormatter;

    public SceneFormatters(SceneTimeOfDayFormatter sceneTimeOfDayFormatter, SceneWeatherFormatter sceneWeatherFormatter, SceneSeasonFormatter sceneSeasonFormatter) {
        // Every check runs before any field is assigned, so a null argument throws before a partly
        // filled holder exists.
        Intrinsics.checkNotNullParameter(sceneTimeOfDayFormatter, "sceneTimeOfDayFormatter");
        Intrinsics.checkNotNullParameter(sceneWeatherFormatter, "sceneWeatherFormatter");
        Intrinsics.checkNotNullParameter(sceneSeasonFormatter, "sceneSeasonFormatter");
        this.timeOfDayFormatter = sceneTimeOfDayFormatter;
        this.weatherFormatter = sceneWeatherFormatter;
        this.seasonFormatter = sceneSeasonFormatter;
    }
}

/*
 * Holds a SceneEnvironmentFactory and a PrecipitationTypeFormatter fixed at construction, with no
 * methods of its own; EnvironmentFormatter receives an instance of it through its constructor.
 */
package app.wallpaper.scene;

import app.scene.vo.SceneEnvironmentFactory;

public final class ManualEnvironmentFormatter {
    public final SceneEnvironmentFactory defaultEnvironmentFactory;
    public final PrecipitationTypeFormatter precipitationFormatter;

    public ManualEnvironmentFormatter(SceneEnvironmentFactory sceneEnvironmentFactory, PrecipitationTypeFormatter precipitationTypeFormatter) {
        this.defaultEnvironmentFactory = sceneEnvironmentFactory;
        this.precipitationFormatter = precipitationTypeFormatter;
    }
}

/*
 * Holds one enabled flag, fixed at construction.
 */
package app.scene.format;

public final class SceneWeatherFormatter {
    public final boolean enabled;

    public SceneWeatherFormatter(boolean enabled) {
        this.enabled = enabled;
    }
}

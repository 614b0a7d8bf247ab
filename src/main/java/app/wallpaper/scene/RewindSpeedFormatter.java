package app.wallpaper.scene;

/**
 * No state or methods. It is only passed to WeatherSourceState.
 */
public final class RewindSpeedFormatter {
}

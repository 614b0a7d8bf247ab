package app.wallpaper.scene;

/**
 * No state or methods. It is only passed to WallpaperPresenter.
 */
public final class RewindSpeedFormatter {
}

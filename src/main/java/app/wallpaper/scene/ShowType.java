package app.wallpaper.scene;

/**
 * Kind of content held in WallpaperPresenter.showType.
 */
public enum ShowType {
    WEATHER,
    WEATHER_AND_MANUAL,
    EMPTY
}

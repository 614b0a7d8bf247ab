package app.weather.wallpaper.presentation;

import app.wallpaper.core.engine.environment.config.LwpConfig;

/**
 * Provides a stream of LwpConfig values through its single method.
 */
public interface MoonInfoSource {
    io.reactivex.Observable<LwpConfig> observeMoonInfo();
}

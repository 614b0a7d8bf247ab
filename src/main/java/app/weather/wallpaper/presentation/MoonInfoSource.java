package app.weather.wallpaper.presentation;

import app.wallpaper.core.engine.environment.config.LwpConfig;

public interface MoonInfoSource {
    /**
     * Implementations emit LwpConfig values, not a moon-specific type.
     */
    m.a.o_2<LwpConfig> observeMoonInfo();
}

package app.navigation;

/**
 * Navigator passes these values to ScreenIntents and names them in the error message when
 * an intent cannot be resolved.
 */
public enum Screen {
    DETAIL,
    SETTINGS,
    LOCATIONS,
    WEATHER_SOURCE,
    SCENES,
    BROWSER,
    RATE,
    REPORT,
    SET_WALLPAPER,
    ALARMS,
    CALENDAR,
    FREE_TUTORIAL,
    SYSTEM_APP_SETTINGS,
    ANOTHER_SCENES
}

/*
 * Holds app-wide settings as public static mutable fields that any class can read or overwrite
 * without synchronization, so every value here is shared process-wide state. Fields with an
 * initializer carry their default.
 */
package app.config;

import app.scene.SceneTheme;

import java.util.Collections;
import java.util.List;

public class AppDefaults {
    public static int defaultWidth = 2000;
    public static int defaultHeight = 1280;
    public static int minWidth = 500;
    public static int minHeight = 800;

    /**
     * These five values have no initializer, so they start at 0 until some code assigns them.
     */
    public static int maxRetries;
    public static int retryCount;
    public static int updateCount;
    public static int lastUpdateId;
    public static int lastErrorCode;

    public static SceneTheme currentLocation = SceneTheme.EMPTY;

    public static boolean isDebugEnabled = false;

    public static float scaleFactor = 1.0F;
    public static boolean isAnimated = true;

    public static float minAlpha = 0.0F;
    public static float maxOffset = 956.0F;
    public static int maxHeightDp = 324;
    public static float cornerRadius = 20.0F;
    public static boolean isLocationEnabled = true;

    public static boolean isOfflineMode = false;
    public static boolean isTemperatureVisible = true;
    public static boolean isWindVisible = true;
    public static boolean isHumidityVisible = true;
    public static boolean isPressureVisible = true;
    public static boolean isUvVisible = true;
    public static int themeMode;
    public static boolean isClockVisible = true;
    public static float titleScale = 1.0f;
    public static float bodyScale = 1.0f;
    public static float iconScale = 1.0f;
    /**
     * Collections.emptyList() is immutable, so callers must assign a new list here; calling add on
     * this default throws UnsupportedOperationException.
     */
    public static List<String> supportedLanguages = Collections.emptyList();
    public static float lineSpacing = 1.8F;
}

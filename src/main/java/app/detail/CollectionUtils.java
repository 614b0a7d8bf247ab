package app.detail;

import app.geometry.Angle;

import kotlin.comparisons.ComparisonsKt;

/**
 * The Kotlin top-level functions that the decompiler filed under one name: the app's own helpers
 * with their behaviour, and one-line hand-ons to the library functions they stand for.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static Angle angleOf(float degrees) {
        return new Angle(degrees);
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}

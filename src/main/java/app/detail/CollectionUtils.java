package app.detail;

import android.app.Activity;
import android.app.Service;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.common.rx.RxExtensionsKt;
import app.geometry.Angle;
import app.geometry.Percent;
import app.scene.SceneTheme;

import com.annimon.stream.Optional;
import com.annimon.stream.OptionalInt;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.Closeable;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * The Kotlin top-level functions that the decompiler filed under one name: the app's own helpers
 * with their behaviour, and one-line hand-ons to the library functions they stand for.
 */
public final class CollectionUtils {

    /**
     * The RxJava global error handler (RxJavaPlugins' errorHandler, which R8 wrote to directly).
     * Loading this class installs a handler that hands each undeliverable error to it; while it is
     * null, errors go the RxJava default way (printed, then to the thread's uncaught handler).
     */
    public static volatile Consumer<? super Throwable> errorHandler;

    static {
        RxJavaPlugins.setErrorHandler(error -> {
            Consumer<? super Throwable> handler = errorHandler;
            if (handler != null) {
                handler.accept(error);
            } else {
                error.printStackTrace();
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
            }
        });
    }

    /** A size in pixels, from dp(). */
    public static final class Dimension {
        public final int px;

        Dimension(int px) {
            this.px = px;
        }
    }

    private CollectionUtils() {
    }

    // Percent and Angle builders

    /** A Percent of value, coerced into 0..1. */
    public static Percent toPercent(float value) {
        return new Percent(RangesKt.coerceIn(value, 0.0f, 1.0f), null);
    }

    public static Percent percent(float value) {
        return toPercent(value);
    }

    public static Percent percentOf(float value) {
        return toPercent(value);
    }

    public static Percent constant(float value) {
        return toPercent(value);
    }

    public static Percent toPhase(float value) {
        return toPercent(value);
    }

    public static Percent toProgress(float value) {
        return toPercent(value);
    }

    /** Where value lies between min and max, as a Percent coerced into 0..1. */
    public static Percent percentOf(float value, float min, float max) {
        return toPercent((value - min) / (max - min));
    }

    public static Percent toPercent(float value, float min, float max) {
        return percentOf(value, min, max);
    }

    public static Percent rangePercent(float value, float min, float max) {
        return percentOf(value, min, max);
    }

    public static boolean isZero(Percent percent) {
        return percent.value == 0.0f;
    }

    public static boolean isEmpty(Percent percent) {
        return isZero(percent);
    }

    public static boolean isAvailable(Percent percent) {
        return percent != null;
    }

    public static Angle angleOf(float degrees) {
        return new Angle(degrees);
    }

    /** An Angle of degrees taken round the circle into 0..360, so -30 gives 330. */
    public static Angle toAngle(float degrees) {
        float value = degrees % 360.0f;
        return new Angle(value < 0.0f ? value + 360.0f : value);
    }

    public static Angle degrees(Float degrees) {
        return toAngle(degrees.floatValue());
    }

    // Ranges, progress and interpolation

    /** Maps value from inStart..inEnd onto outStart..outEnd, clamped to the ends. */
    public static float mapRange(float value, float outStart, float outEnd, float inStart, float inEnd) {
        float t = RangesKt.coerceIn((value - inStart) / (inEnd - inStart), 0.0f, 1.0f);
        return outStart + (outEnd - outStart) * t;
    }

    public static float mapRangeFlipped(Percent value, float outStart, float outEnd, float inStart, float inEnd) {
        return mapRange(value.value, outStart, outEnd, inStart, inEnd);
    }

    public static float clampRange(Percent value, float min, float max) {
        return RangesKt.coerceIn(value.value, min, max);
    }

    public static float clamp(Percent value, float min, float max) {
        return clampRange(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** value's position between min (0) and max (1), not clamped. */
    public static float normalizeBetween(Percent value, float min, float max) {
        return (value.value - min) / (max - min);
    }

    /** How far value lies from start to end, coerced into 0..1; 13:00 between 12:00 and 14:00 is half. */
    public static Percent progressBetween(double value, double start, double end) {
        return toPercent((float) ((value - start) / (end - start)));
    }

    public static Percent progressBetween(long value, long start, long end, long cycle) {
        return progressInCycle(value, start, end, cycle);
    }

    /**
     * Progress of value through the span from start to end on a cycle of the given length (the span
     * may wrap past the cycle's end), or null when value lies outside the span.
     */
    public static Percent progressInCycle(double value, double start, double end, double cycle) {
        double length = floorMod(end - start, cycle);
        double offset = floorMod(value - start, cycle);
        if (offset > length) {
            return null;
        }
        return toPercent((float) (offset / length));
    }

    private static double floorMod(double value, double cycle) {
        double mod = value % cycle;
        return mod < 0 ? mod + cycle : mod;
    }

    public static long floorMod(long value, long divisor) {
        return Math.floorMod(value, divisor);
    }

    /** The remainder of value in divisor's steps, as a time of day from epoch millis. */
    public static long divide(long value, long divisor) {
        return Math.floorMod(value, divisor);
    }

    /** first at progress 0, second at progress 1. */
    public static float lerp(Percent progress, float first, float second) {
        return first + (second - first) * progress.value;
    }

    public static float interpolateFloat(Percent progress, float first, float second) {
        return lerp(progress, first, second);
    }

    public static Float interpolateNullableFloat(Percent progress, Float first, Float second) {
        if (first == null || second == null) {
            return interpolateDiscrete(progress, first, second);
        }
        return lerp(progress, first, second);
    }

    public static Percent interpolatePercent(Percent progress, Percent first, Percent second) {
        return toPercent(lerp(progress, first.value, second.value));
    }

    public static Percent interpolate(Percent progress, Percent first, Percent second) {
        return interpolatePercent(progress, first, second);
    }

    public static Percent interpolatePercentValue(Percent progress, Percent first, Percent second) {
        if (first == null || second == null) {
            return interpolateDiscrete(progress, first, second);
        }
        return interpolatePercent(progress, first, second);
    }

    /** Values that cannot be blended: first before the halfway point, second from it on. */
    public static <T> T interpolateDiscrete(Percent progress, T first, T second) {
        return progress.value < 0.5f ? first : second;
    }

    /** Interpolates the shorter way round a circle of the given length; the result may leave 0..cycle. */
    public static float lerpAngle(Percent progress, float first, float second, float cycle) {
        float delta = (float) floorMod(second - first, cycle);
        if (delta > cycle / 2) {
            delta -= cycle;
        }
        return first + delta * progress.value;
    }

    public static float interpolateAngle(Percent progress, float first, float second, float cycle) {
        return lerpAngle(progress, first, second, cycle);
    }

    /**
     * A manual-display setting (check box "From weather" + seek bar 0..100): while the box is
     * unchecked, the seek-bar value mapped onto the range (default 0..1); else empty.
     */
    public static Observable<Optional<Float>> mapMeasurement(Observable<Optional<Pair<Boolean, Integer>>> source, float min, float max, int mask) {
        return RxExtensionsKt.withRange$default(source.map(setting -> setting.isPresent() && !setting.get().getFirst()
                ? OptionalInt.of(setting.get().getSecond()) : OptionalInt.empty()), min, max, mask);
    }

    public static Observable<Optional<Float>> mapPercentage(Observable<OptionalInt> source, float min, float max, int mask) {
        return RxExtensionsKt.withRange$default(source, min, max, mask);
    }

    public static Observable<Optional<Float>> withFloatDefaults(Observable<OptionalInt> source, float min, float max, int mask) {
        return RxExtensionsKt.withRange$default(source, min, max, mask);
    }

    // Scene ids

    /** The scene whose id is the given text, or null. */
    public static SceneTheme parseSceneId(String id) {
        for (SceneTheme theme : SceneTheme.values()) {
            if (theme.getId().equals(id)) {
                return theme;
            }
        }
        return null;
    }

    public static SceneTheme toSceneTheme(String id) {
        return parseSceneId(id);
    }

    // Views and RemoteViews

    public static void setText(RemoteViews views, int viewId, CharSequence text) {
        views.setTextViewText(viewId, text);
    }

    public static void setTextColors(RemoteViews views, List<Integer> viewIds, int color) {
        for (int viewId : viewIds) {
            views.setTextColor(viewId, color);
        }
    }

    public static void setTextColor(RemoteViews views, List<Integer> viewIds, int color) {
        setTextColors(views, viewIds, color);
    }

    /** Tints an ImageView with color, its alpha included. */
    public static void setBackgroundTint(RemoteViews views, int viewId, int color) {
        views.setInt(viewId, "setColorFilter", color);
        views.setInt(viewId, "setImageAlpha", Color.alpha(color));
    }

    public static List<Integer> idListOf(int viewId) {
        return CollectionsKt.listOf(viewId);
    }

    /** Sets the text and hides the view (INVISIBLE) while the text is blank. */
    public static void bindText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(StringsKt.isBlank(text) ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setPriceText(TextView view, String price) {
        bindText(view, price);
    }

    public static Dimension dp(int dp) {
        return new Dimension(Math.round(dp * Resources.getSystem().getDisplayMetrics().density));
    }

    /** Every view under group, depth first. */
    public static Sequence<View> childrenTree(ViewGroup group) {
        List<View> views = new ArrayList<>();
        addChildren(group, views);
        return CollectionsKt.asSequence(views);
    }

    private static void addChildren(ViewGroup group, List<View> views) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            views.add(child);
            if (child instanceof ViewGroup) {
                addChildren((ViewGroup) child, views);
            }
        }
    }

    // Collections

    public static <T> int sizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> void add(com.badlogic.gdx.utils.Array<T> array, T item) {
        array.add(item);
    }

    public static <T> void moveToEnd(com.badlogic.gdx.utils.Array<T> array, T item) {
        array.removeValue(item, true);
        array.add(item);
    }

    // Hand-ons to library functions

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazyValue(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    public static <T> Sequence<T> asSequence(T[] elements) {
        return ArraysKt.asSequence(elements);
    }

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static void inject(Service service) {
        AndroidInjection.inject(service);
    }

    /** The inlined form of AndroidInjection.inject(activity); host is the activity's application. */
    public static void inject(Activity activity, HasAndroidInjector host) {
        AndroidInjection.inject(activity);
    }

    public static <T> T checkNotNull(T reference, String errorMessage, Object errorMessageArg) {
        return Preconditions.checkNotNull(reference, errorMessage, errorMessageArg);
    }
}

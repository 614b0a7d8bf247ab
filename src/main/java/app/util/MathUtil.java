package app.util;

import app.config.AppDefaults;
import app.graphics.EffectContext;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * The scene's numeric and text helpers. The five-argument mappings take the output range first:
 * f(outStart, outEnd, value, inStart, inEnd).
 */
public final class MathUtil {

    /** libGDX's shared generator. */
    public static final Random random = MathUtils.random;

    /** Cells per colour grid block in a scene row. */
    private static final int MAX_LEVEL = 10;

    private MathUtil() {
    }

    // Random values (libGDX MathUtils)

    public static float random(float range) {
        return MathUtils.random(range);
    }

    public static float random(float start, float end) {
        return MathUtils.random(start, end);
    }

    public static int random(int start, int end) {
        return MathUtils.random(start, end);
    }

    public static float randomRange(float start, float end) {
        return MathUtils.random(start, end);
    }

    public static float randomBetween(float start, float end) {
        return MathUtils.random(start, end);
    }

    public static float randomFloat(float start, float end) {
        return MathUtils.random(start, end);
    }

    /** start to end, both included. */
    public static int randomInt(int start, int end) {
        return MathUtils.random(start, end);
    }

    public static float randomUpTo(float range) {
        return MathUtils.random(range);
    }

    /** A value in -range..range. */
    public static float randomSigned(float range) {
        return MathUtils.random(-range, range);
    }

    public static float randomSpread(float range) {
        return randomSigned(range);
    }

    // Interpolation and mapping

    public static float lerp(float from, float to, float progress) {
        return MathUtils.lerp(from, to, progress);
    }

    /** Blends a-b and c-d by s, then the two results by t. */
    public static float bilerp(float a, float b, float c, float d, float s, float t) {
        return lerp(lerp(a, b, s), lerp(c, d, s), t);
    }

    /** Linear map of value from inStart..inEnd onto outStart..outEnd, not clamped. */
    public static float map(float outStart, float outEnd, float value, float inStart, float inEnd) {
        return outStart + (outEnd - outStart) * (value - inStart) / (inEnd - inStart);
    }

    /** As map, with the result held between outStart and outEnd. */
    public static float mapRange(float outStart, float outEnd, float value, float inStart, float inEnd) {
        return lerp(outStart, outEnd, clamp01((value - inStart) / (inEnd - inStart)));
    }

    public static float remap(float outStart, float outEnd, float value, float inStart, float inEnd) {
        return mapRange(outStart, outEnd, value, inStart, inEnd);
    }

    public static float ramp(float outStart, float outEnd, float value, float inStart, float inEnd) {
        return mapRange(outStart, outEnd, value, inStart, inEnd);
    }

    public static float lerpClamped(float outStart, float outEnd, float value, float inStart, float inEnd) {
        return mapRange(outStart, outEnd, value, inStart, inEnd);
    }

    /** As mapRange, with the clamped progress raised to power before it is applied. */
    public static float mapRangeEased(float outStart, float outEnd, float value, float inStart, float inEnd, float power) {
        float progress = clamp01((value - inStart) / (inEnd - inStart));
        return lerp(outStart, outEnd, (float) Math.pow(progress, power));
    }

    public static float easeRemap(float outStart, float outEnd, float value, float inStart, float inEnd, float power) {
        return mapRangeEased(outStart, outEnd, value, inStart, inEnd, power);
    }

    /** One step of current towards target, covering 1/divisor of the gap. */
    public static float approach(float current, float target, float divisor) {
        return current + (target - current) / divisor;
    }

    /** A smooth fall from 1 at 0 to 0 at 1 (half a cosine), held at the ends. */
    public static float wave(float value) {
        return (1 + MathUtils.cos(clamp01(value) * MathUtils.PI)) / 2;
    }

    public static float clamp(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }

    public static float clamp01(float value) {
        return MathUtils.clamp(value, 0f, 1f);
    }

    public static float clampPositive(float value) {
        return Math.max(value, 0f);
    }

    public static float minOf(float a, float b) {
        return Math.min(a, b);
    }

    // Geometry

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /** 1 at the centre, falling linearly to 0 at radius and beyond. */
    public static float falloff(float centerX, float centerY, float x, float y, float radius) {
        return clampPositive(1 - distance(centerX, centerY, x, y) / radius);
    }

    public static float proximity(float centerX, float centerY, float x, float y, float radius) {
        return falloff(centerX, centerY, x, y, radius);
    }

    public static boolean inRect(float left, float right, float bottom, float top, float x, float y) {
        return x >= left && x <= right && y >= bottom && y <= top;
    }

    // Scene text rows

    public static boolean isNumber(String text) {
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isNumeric(String text) {
        return isNumber(text);
    }

    public static float parseFloatOr(String text, float fallback) {
        return isNumber(text) ? Float.parseFloat(text) : fallback;
    }

    /** The comma-separated whole numbers in text; blank entries are skipped. */
    public static int[] parseInts(String text) {
        List<Integer> values = new ArrayList<>();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                values.add(Integer.parseInt(part.trim()));
            }
        }
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    /** The first two comma-separated fields of text ("" for a missing one). */
    public static String[] splitPair(String text) {
        String[] parts = text.split(",", -1);
        return new String[]{parts[0], parts.length > 1 ? parts[1] : ""};
    }

    /** The key that splitPair takes apart again into first and second. */
    public static String combineKeys(String first, String second, boolean unused) {
        return first + "," + second;
    }

    public static String[] copyFrom(String[] items, int start) {
        return Arrays.copyOfRange(items, start, items.length);
    }

    public static String formatCoordinate(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    // Scene layout

    public static int maxLevel() {
        return MAX_LEVEL;
    }

    /** Lines taken by one colour grid block past the first grid's header (header and shared key add 2). */
    public static int getBaseOffset() {
        return MAX_LEVEL;
    }

    /** Cells of a colour grid: seasons x weather states x times of day, as the scene file sets them. */
    public static int gridSize() {
        return AppDefaults.updateCount * AppDefaults.lastErrorCode * AppDefaults.lastUpdateId;
    }

    public static int colorCount() {
        return gridSize();
    }

    public static void setViewportSize(int width, int height) {
        Gdx.gl.glViewport(0, 0, width, height);
    }

    public static void resize(int width, int height) {
        setViewportSize(width, height);
    }

    /** Queues a frame's file: the atlas name when there is one, else the key as a standalone texture. */
    public static void registerFrame(AssetManager assets, String name, String key, String folder) {
        if (!name.isEmpty()) {
            assets.load(folder + name, TextureAtlas.class);
        } else if (!key.isEmpty()) {
            assets.load(folder + key, Texture.class);
        }
    }

    /** Whether a frame's file is there: the region key in the atlas name, else the key as a standalone file. */
    public static boolean exists(String name, String key, EffectContext source) {
        FileHandleResolver resolver = source.resourceLoader.getFileHandleResolver();
        if (name.isEmpty()) {
            return resolver.resolve(source.dataPath + key).exists();
        }
        FileHandle atlas = resolver.resolve(source.dataPath + name);
        if (!atlas.exists()) {
            return false;
        }
        for (TextureAtlas.TextureAtlasData.Region region : new TextureAtlas.TextureAtlasData(atlas, atlas.parent(), false).getRegions()) {
            if (region.name.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The scene data is encoded and stays so: no decoder is written here.
     *
     * @throws UnsupportedOperationException always
     */
    public static String decode(byte[] data, String key) {
        throw new UnsupportedOperationException("encoded scene data is not decoded");
    }
}

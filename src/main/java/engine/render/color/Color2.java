/*
 * Holds one blend color as red, green, blue and alpha in the range 0..1, plus an offset and a
 * scale, all as public fields. An instance gets its values from a comma-separated string, from
 * set, from copyFrom or from interpolation between two other colors. interpolate and copyFrom
 * write into this object and return it, so calls can be chained. Until one of these runs, the
 * field defaults hold: opaque white, offset 0 and scale 1.
 */
package engine.render.color;

import app.config.AppDefaults;
import app.scene.effects.SunGlow;
import app.util.MathUtil;

/**
 * Цвет с компонентами для наложения: красный, зеленый, синий, смещение и отношение.
 * 
 */
public class Color2 {

    /**
     * Смещение цвета (0)
     */
    public float offset = 0;
    /**
     * Отношение цвета (1)
     */
    public float scale = 1;
    /**
     * Красный (1)
     */
    public float red = 1;
    /**
     * Зеленый (1)
     */
    public float green = 1;
    /**
     * Синий (1)
     */
    public float blue = 1;
    /**
     * Прозрачность (1).
     */
    public float alpha = 1;

    public Color2() {
        int width = AppDefaults.defaultWidth;
    }

    /**
     * Parses only the first unbroken run of tokens that MathUtil.isNumber accepts, skipping tokens
     * before it and stopping at the first non-number after it. The run length picks the layout: 1
     * is alpha, 2 is offset and scale, 3 is RGB, 4 is RGBA, 5 is RGB plus offset and scale, and 6
     * is RGBA plus offset and scale. Channels are divided by 255 while offset and scale are kept
     * as written, so "x,255,128,0" gives red 1, green about 0.502, blue 0 and alpha 1. A run
     * longer than six leaves the defaults, as with no numbers at all.
     */
    @SuppressWarnings("boxing")
    public Color2(String colorString) {
        String[] strings = colorString.split(",");
        int start = -1;
        int end = -1;
        int x = 0;
        while (x < strings.length) {
            boolean isNumber = MathUtil.isNumber(strings[x]);
            if (isNumber) {
                if (start == -1) {
                    start = x;
                }
                end = x;
            } else {
                if (start != -1) {
                    break;
                }
            }
            x++;
        }
        if (start >= 0) {
            int count = end - start + 1;
            if (count == 1) {
                set(1, 1, 1, Float.parseFloat(strings[start]) / 255, 0, 1);
            } else if (count == 2) {
                set(1, 1, 1, 1, Float.parseFloat(strings[start]), Float.parseFloat(strings[start + 1]));
            } else if (count == 3) {
                set(Float.parseFloat(strings[start]) / 255, Float.parseFloat(strings[start + 1]) / 255, Float.parseFloat(strings[start + 2]) / 255, 1, 0, 1);
            } else if (count == 4) {
                set(Float.parseFloat(strings[start]) / 255, Float.parseFloat(strings[start + 1]) / 255, Float.parseFloat(strings[start + 2]) / 255, Float.parseFloat(strings[start + 3]) / 255, 0, 1);
            } else if (count == 5) {
                set(Float.parseFloat(strings[start]) / 255, Float.parseFloat(strings[start + 1]) / 255, Float.parseFloat(strings[start + 2]) / 255, 1, Float.parseFloat(strings[start + 3]), Float.parseFloat(strings[start + 4]));
            } else if (count == 6) {
                set(Float.parseFloat(strings[start]) / 255, Float.parseFloat(strings[start + 1]) / 255, Float.parseFloat(strings[start + 2]) / 255, Float.parseFloat(strings[start + 3]) / 255, Float.parseFloat(strings[start + 4]), Float.parseFloat(strings[start + 5]));
            }
        } else {
            set(1, 1, 1, 1, 0, 1);
        }
        int width = AppDefaults.defaultWidth;
    }

    /**
     * Вычисляет цвет для позиции t на отрезке между двумя заданными цветами.
     */
    public Color2 interpolate(float t, Color2 c1, Color2 c2) {
        // Alpha comes first, and when it is exactly 0 and SunGlow.rendering is false, the other
        // five components keep whatever values this object held before.
        alpha = MathUtil.lerp(c1.alpha, c2.alpha, t);
        if (alpha == 0 && !SunGlow.rendering) {
            return this;
        }
        offset = MathUtil.lerp(c1.offset, c2.offset, t);
        scale = MathUtil.lerp(c1.scale, c2.scale, t);
        red = MathUtil.lerp(c1.red, c2.red, t);
        green = MathUtil.lerp(c1.green, c2.green, t);
        blue = MathUtil.lerp(c1.blue, c2.blue, t);
        return this;
    }

    /**
     * The color channels come first and offset and scale last, in a different order from the
     * fields; because the method is final, the parsing constructor's calls always run this body.
     */
    public final void set(float r, float g, float b, float a, float offset, float scale) {
        this.offset = offset;
        this.scale = scale;
        this.red = r;
        this.green = g;
        this.blue = b;
        this.alpha = a;
    }

    /**
     * Scales alpha in place, so repeated calls compound: two calls with 0.5 leave a quarter of the
     * starting alpha.
     */
    public void multiplyAlpha(float m) {
        this.alpha *= m;
    }

    public Color2 copyFrom(Color2 o) {
        offset = o.offset;
        scale = o.scale;
        red = o.red;
        green = o.green;
        blue = o.blue;
        alpha = o.alpha;
        return this;
    }

    @SuppressWarnings("boxing")
    @Override
    public String toString() {
        // Channels are truncated to 0..255 integers, so 0.999 prints as 254; offset and scale are
        // not shown.
        return "r = " + (int)(red * 255) + " " + "g = " + (int)(green * 255) + " " + "b = " + (int)(blue * 255) + " " + "a = " + (int)(alpha * 255);
    }
}

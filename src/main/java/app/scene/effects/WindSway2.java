/*
 * Moves a sprite sideways with wind, resizes it smoothly with ambient temperature and wraps it
 * across the screen edges. An optional lightning brightness drives the shader batch while Flicker
 * peaks. An optional upper depth skews the top edge. prepare eases scale and wind offset toward
 * their targets each frame. position then applies the skew after the parent places the sprite.
 */
package app.scene.effects;

import app.config.AppDefaults;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import app.util.MathUtil;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import engine.render.color.TintedSprite;
import engine.world.weather.Weather;

public class WindSway2 extends SpriteElement {
    public static ObjectType DESCRIPTOR = new ObjectType(
        WindSway2.class,
        "3, x, numeric, 0;4, y, numeric, 0;5, z, slider, 1;"
            + "7, Начало появления, slider, 0.1, 0 , 1;8, Конец появления, slider, 0.6, 0 , 1;"
            + "9, Начальный масштаб, slider, 1, 0.5 , 2;10, Конечный масштаб, slider, 1, 0.5 , 2;"
            + "11, Влияние ветра (пикселей/секунда), slider, 50, 0 , 100;"
            + "12, Яркость при молнии, switchSlider,, 0 , 1;"
            + "13, Верхнее z, switchSlider,;"
            + "20, Шейдер, string,"
    ) {
        @Override
        public Element create(String[] p, EffectContext ctx) {
            return new WindSway2(p, ctx);
        }
    };

    public float fadeInStart; // начало появления
    public float fadeInEnd; // конец появления
    public float startScale; // начальный масштаб
    public float endScale; // конечный масштаб
    public float windSpeed; // пикселей в секунду
    public float windOffset; // сглаженное смещение ветром за кадр
    public float smoothedScale; // фильтрованный масштаб для плавности
    public float lastScale; // предыдущий масштаб — для пересчёта центра
    public float baseY3;   // базовый Y до применения масштаба
    public float topZ; // верхнее z
    public float lightningBrightness; // яркость при молнии (0 = выкл)


    public WindSway2(String[] p, EffectContext ctx) {
        super(p, ctx);
    }

    @Override
    public void draw(ShaderBatch pb) {
        // Brightening applies only when the lightning parameter is set and a flicker peak is
        // active.
        if (lightningBrightness != 0 && Flicker.peakIntensity != 0) {
            pb.minBrightness= lightningBrightness;
            pb.maxContrast = 1;
            pb.smoothing = Flicker.peakIntensity;
            pb.smoothingEnabled = true;
        }
        super.draw(pb);
        // Reset after every draw so elements drawn later do not inherit the smoothing.
        pb.smoothingEnabled = false;
    }

    @Override
    public void parseParams() {
        super.parseParams();
        fadeInStart = readFloat(7);
        fadeInEnd = readFloat(8);
        startScale = readFloat(9);
        endScale = readFloat(10);
        windSpeed = readFloat(11);
        lightningBrightness = readFloatOr(12,0);
        // Defaults to depth, which makes position skip the top-edge skew.
        topZ = readFloatOr(13,depth);
        // Keeps the unscaled y so the vertical re-centring always starts from the original value.
        baseY3 = readFloat(4);
        lastScale = 1f;
        windOffset = 0f;
        smoothedScale = 1f;
    }

    @Override public void position(Layout mTranslation, Weather mState) {
        super.position(mTranslation, mState);
        // Same top-edge skew as indices 5 and 10 of a libGDX Sprite, skipped when hidden or when
        // no separate top depth is set.
        if (!visible || topZ == depth) return;
        com.badlogic.gdx.utils.Array tex = body.frames;
        if (tex.size > 0) {
            com.badlogic.gdx.graphics.g2d.Sprite first = (TintedSprite) tex.get(0);
            float[] v0 = first.getVertices();
            // Верхняя кромка смещается по глубине topZ
            v0[5] = mTranslation.xOffset(baseX, topZ);
            v0[10] = v0[5] + first.getWidth();
            // Обновляем остальные текстуры: они дублируют координаты первой
            for (int i = 1, n = tex.size; i < n; i++) {
                float[] vi = ((TintedSprite) tex.get(i)).getVertices();
                vi[5] = v0[5];
                vi[10] = v0[10];
            }
        }
    }

    @Override
    public void prepare(Layout t, Weather s) {
        // The fade by ambient temperature between parameters 7 and 8 applies only when
        // AppDefaults.lastErrorCode exceeds 1; otherwise the sprite stays fully opaque.
        if (AppDefaults.lastErrorCode > 1) {
            body.setOpacity(MathUtil.remap(0f, 1f, s.ambientTemp, fadeInStart, fadeInEnd));
        } else {
            body.setOpacity(1f);
        }
        float targetScale = MathUtil.lerp(startScale, endScale, s.ambientTemp);
        smoothedScale = MathUtil.approach(smoothedScale, targetScale, 4f);

        if (lastScale != smoothedScale) {
            body.setScale(smoothedScale);
            // Сохраняем центр объекта при изменении масштаба
            float heightDiff = smoothedScale - 1f;

            // Keeps the vertical centre. Example: scale 1.2 and baseHeight 100 give baseY3 − 10.
            baseY = baseY3 - (heightDiff * (body.baseHeight) / 2f);
            // X shifts by the change in scale only. Example: from 1.0 to 1.2 with width 200 moves
            // it left by 20.
            baseX = baseX - ((smoothedScale - lastScale) * body.baseWidth / 2f);
            lastScale = smoothedScale;
        }

        float overHorizont = t.baseline;
        if (t.offset != 0){
            // Example: t.offset −0.5 multiplies by −75. With offset 0, t.baseline is used
            // unchanged.
            overHorizont *=  Math.signum(t.offset) * MathUtil.lerp(50, 100, Math.abs(t.offset));
        }
        windOffset = MathUtil.approach(windOffset, windSpeed * s.humidity * overHorizont, 5.0f);
        // windOffset is added every frame, so it acts as a speed and the position keeps drifting.
        baseX += windOffset;
        // Ушедший за край экрана объект появляется с другой стороны
        if (baseX > AppDefaults.defaultWidth) baseX = -this.body.getWidth();
        // The two checks wrap in opposite directions, so one frame moves the sprite at most once.
        if (baseX < -this.body.getWidth()) baseX = AppDefaults.defaultWidth;
    }
}

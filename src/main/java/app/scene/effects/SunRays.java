package app.scene.effects;

import app.config.AppDefaults;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import app.util.MathUtil;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import engine.world.weather.Weather;

/**
 * Sprite whose position, scale and rotation follow the weather state. It also publishes static
 * centre and depth values that OrbitPoints and PerspectiveFade read.
 */
public class SunRays extends SpriteElement {
    public static ObjectType DESCRIPTOR = new ObjectType(
        SunRays.class,
        "3, x рассвета, numeric, 500;4, y горизонта, numeric, 300;5, z, slider, 1;"
            + "7, x заката, numeric, 900;8, y высшей точки, numeric, 150;"
            + "9, Масштаб рассвет, slider, 1, 0.5, 2;10, Масштаб высшей точки, slider, 1, 0.5, 2;11, Масштаб закат, slider, 1, 0.5, 2;"
            + "12, Множитель масштаба при облачности, slider, 1, 0.5, 2;"
            + "13, Скорость вращения, slider, 5, 1, 10;20, Шейдер, string,"
    ) {
        @Override
        public Element create(String[] args, EffectContext ctx) {
            return new SunRays(args, ctx);
        }
    };

    /**
     * These are static, so all instances share one value and the last SunRays drawn in a frame
     * sets it.
     */
    public static float centerX = 0f; // центр лучей на экране по X
    public static float centerY = 0f; // центр лучей на экране по Y
    public static float baseAngle = 0f; // глубина (z) лучей
    public static float curvePower = 2f; // параметр кривой перехода

    public float rayScale;      // итоговый масштаб
    public float spinSpeed;
    public float rayRatio;
    public float rotationAngle; // угол поворота (0-360)
    public int dawnX;
    public int dawnY;
    public int sunsetX;
    public int highY;

    // коэффициенты масштаба (params 9-12)
    public float dawnScale;   // на рассвете
    public float heightScale; // в высшей точке
    public float sunsetScale; // на закате
    public float cloudScale;  // множитель при облачности (0.5-2)

    public SunRays(String[] p, EffectContext ctx) {
        super(p, ctx);
    }

    @Override
    public void draw(ShaderBatch pb) {
        // Запоминаем центр лучей для других объектов сцены
        centerX = screenX + body.getWidth() / 2f;
        centerY = screenY + body.getHeight() / 2f;
        super.draw(pb);
    }

    @Override
    public void parseParams() {
        super.parseParams();
        dawnX = readInt(3);
        dawnY = readInt(4);
        sunsetX = readInt(7);
        highY = readInt(8);
        dawnScale = readFloat(9);
        heightScale = readFloat(10);
        sunsetScale = readFloat(11);
        cloudScale = readFloat(12);
        spinSpeed = readFloat(13);
        // OrbitPoints reads baseAngle in its own parseParams, so it only sees this depth if this
        // object was parsed first.
        baseAngle = depth;
        rotationAngle = 0f;
    }

    @Override
    public void prepare(Layout t, Weather s) {
        // Если fogDensity выше порога, высота солнца приводится к шкале порога
        final boolean shadowsDisabled;
        float shadowThreshold = AppDefaults.cornerRadius;
        if (s.fogDensity > shadowThreshold) {
            shadowsDisabled = true;
            // Past the threshold, sun is scaled down by threshold/fogDensity. For example, sun 40
            // with fogDensity at twice the threshold gives rayRatio 20.
            rayRatio = s.sun * shadowThreshold / s.fogDensity;
        } else {
            shadowsDisabled = false;
            rayRatio = s.sun;
        }

        // Горизонтальная позиция (X): рассвет → середина → закат
        if (s.fogStart >= 0f) {
            // fogStart in 0..1 eases from dawnX to the midpoint and on to sunsetX. Negative values
            // jump straight to an end with no easing. The midpoint uses integer division, so 500
            // and 901 give 700.
            if (s.fogStart > 0.5f) {
                // От середины к закату (sunsetX) при 0.5→1.0
                baseX = MathUtil.easeRemap((dawnX + sunsetX) / 2, sunsetX, s.fogStart, 0.5f, 1f, curvePower);
            } else {
                // От рассвета (dawnX) к середине при 0→0.5
                baseX = MathUtil.easeRemap((dawnX + sunsetX) / 2, dawnX, s.fogStart, 0.5f, 0f, curvePower);
            }
        } else {
            // До -0.5 остаётся у заката, дальше — у рассвета
            if (s.fogStart >= -0.5f) {
                baseX = sunsetX;
            } else {
                baseX = dawnX;
            }
        }

        // Высота (Y): от горизонта (dawnY) к высшей точке (highY)
        if (rayRatio >= 0f) {
            // rayRatio 0 gives dawnY and rayRatio equal to the threshold gives highY. Below zero,
            // the same slope continues down to -90.
            baseY = MathUtil.easeRemap(highY, dawnY, rayRatio, AppDefaults.cornerRadius, 0f, curvePower);
        } else {
            // Ниже горизонта — продолжение той же кривой до -90
            baseY = MathUtil.easeRemap(dawnY + (dawnY - highY)*90/AppDefaults.cornerRadius, dawnY, rayRatio, -90f, 0f, curvePower);
        }

        // Центрируем спрайт относительно рассчитанной точки
        baseY -= body.getHeight()  / 2f;
        baseX -= body.getWidth()  / 2f;

        // Масштаб: рассвет → высшая точка → закат
        final float horizonR = shadowsDisabled ? AppDefaults.cornerRadius : s.fogDensity;

        // Past the threshold the mid scale is heightScale. Otherwise it averages two
        // interpolations taken over horizonR.
        final float midScale = shadowsDisabled
            ? heightScale
            : (MathUtil.remap(dawnScale , heightScale, horizonR, 0f, AppDefaults.cornerRadius)
            + MathUtil.remap(heightScale    , sunsetScale , horizonR, AppDefaults.cornerRadius, 0f))/2;

        // s.visible picks the half of the curve: dawnScale to midScale, or midScale to
        // sunsetScale.
        if (s.visible) {
            rayScale = MathUtil.remap(dawnScale    , midScale , rayRatio, 0f, horizonR);
        } else {
            rayScale = MathUtil.remap(midScale    , sunsetScale , rayRatio, horizonR, 0f);
        }
        // Применяем коэффициент облачности
        float finalScale = rayScale * MathUtil.lerp(1f, cloudScale, s.ambientTemp);
        // At ambientTemp 0 there is no change, and at 1 the full cloudScale applies. For example,
        // cloudScale 2 at ambientTemp 0.5 multiplies the scale by 1.5.
        rayScale = finalScale;

        // Вращение накапливается с учётом t.baseline
        rotationAngle = (rotationAngle + spinSpeed * t.baseline) % 360f;

        body.setScale(rayScale);
        // The % 360 keeps the angle within (-360, 360), and a negative spin keeps it negative.
        body.setRotation(rotationAngle);
    }
}

/*
 * Moves a sprite along a straight line from a start point to an end point, blending depth and
 * scale along the way. parseParams reads both points, the two scales, two durations and a sun
 * threshold, then builds a fresh Timer. Each prepare first decides whether the sprite may show. It
 * then maps the timer's progress onto position, depth and body scale.
 */
package app.scene.effects;

import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.Timer;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.effects.registry.ObjectType;
import app.util.MathUtil;
import engine.world.weather.Weather;

/** Перемещение спрайта из начальной точки в конечную с масштабированием */
public final class ShineEffect extends SpriteElement {

  public static ObjectType descriptor7 = new ObjectType(ShineEffect.class,
      "3, Начальное x, numeric, 500;4, Начальное y, numeric, 200;5, Начальное z, slider, 1;" +
          "7, Начальный масштаб, slider, 1;8, Конечное x, numeric, 500;9, Конечное y, numeric, 200;" +
          "10, Конечное z, slider, 1;11, Конечный масштаб z, slider, 1;" +
          "12, Длит. Движения (сек), slider, 2, 1, 5;13, Длит. Ожидания (сек), slider, 10, 1, 20;" +
          "14, Минимальное солнце для появления, switchSlider, , -10, 10;" +
          "20, Шейдер, string, ") {

    @Override
    public Element create(String[] aParams, EffectContext aResources) {
      return new ShineEffect(aParams, aResources);
    }
  };

  public float startX, startY, startZ, startScale, endX, endY, endZ, endScale;
  /**
   * beginZ holds param 12, endZ2 holds param 10 and threshold holds param 14; endZ on the line
   * above holds param 13.
   */
  public float beginZ, endZ2, threshold;
  public Timer curve;
  public float scale = 1f;

  public ShineEffect(String[] aParams, EffectContext aResources) {
    super(aParams, aResources);
  }

  @Override
  public void parseParams() {
    super.parseParams();
    startX = readFloat(3);
    startY = readFloat(4);
    startZ = readFloat(5);
    startScale = readFloat(7);

    endX = readFloat(8);
    endY = readFloat(9);
    endZ2 = readFloat(10);
    endScale = readFloat(11);

    beginZ = readPositiveFloat(12);
    endZ = readPositiveFloat(13);

    // Falls back to -1000 when param 14 gives no value.
    threshold = readFloatOr(14, -1000f);
    // Rebuilt on every parseParams, with param 13 as the first argument and param 12 as the third.
    curve = new Timer(endZ, 1.5f, beginZ, 1f);
  }

  @Override
  public void prepare(Layout aTranslation, Weather aState) {
    if (curve == null) {
      visible = false;
    } else {
      // Минимальное солнце для появления
      final float min = curve.update(0);
      // Below the threshold, the sprite is hidden only when the timer probed with 0 returns a
      // negative value or the sprite is out of bounds. A pass already under way in bounds
      // therefore keeps going.
      if (aState.sun < threshold && (min < 0 || !isInBounds())) {
        visible = false;
      } else {
        final float progress = curve.update(aTranslation.baseline);
        if (progress >= 0) {
          // Progress 0.5 with startX 500 and endX 100 puts baseX at 300; y, depth and scale blend
          // the same way.
          baseX = MathUtil.lerp(startX, endX, progress);
          baseY = MathUtil.lerp(startY, endY, progress);
          depth = MathUtil.lerp(startZ, endZ2, progress);
          scale = MathUtil.lerp(startScale, endScale, progress);

          body.setScale(scale);
        } else {
          visible = false;
        }
      }
    }
  }
}

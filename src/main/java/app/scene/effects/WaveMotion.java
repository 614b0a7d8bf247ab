/*
 * Sends a sprite across the screen horizontally in repeated passes, with y blended between a
 * random left and right height. The Timer subclass's reset starts each pass. It rolls the heights,
 * the start edge, the direction, a scale and a speed adjustment, then hides the sprite. Each
 * prepare checks the sun threshold, maps the timer's progress onto position and flips frames when
 * needed. It also applies the rolled scale. parseParams must run first, because prepare hides the
 * sprite while the timer is unset.
 */
package app.scene.effects;

import app.config.AppDefaults;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.Timer;
import engine.render.color.TintedSprite;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.effects.registry.ObjectType;
import app.util.MathUtil;
import engine.world.weather.Weather;
import com.badlogic.gdx.utils.Array;

/** Движение вправо-влево с масштабированием */
public class WaveMotion extends SpriteElement {

  public static ObjectType descriptor2 = new ObjectType(WaveMotion.class,
      "5, z, slider, 1;" +
          "7, Нижнее y левое,  numeric, 500;8, Верхнее y левое,  numeric, 200;" +
          "9, Нижнее y правое,  numeric, 500;10, Верхнее y правое,  numeric, 200;" +
          "11, Длит. Движения (сек), slider, 2,1,5;12, Длит. Ожидания (сек), slider, 10,1,20;" +
          "13, Разброс времени (%), slider, 50,0,100;" +
          "14, Минимальный масштаб, slider, 1,0,2;15, Максимальный масштаб, slider, 1,0,2;" +
          "16, Направление движения (0 - в обе стороны / 1 - направо / 2 - налево), numeric, 0;" +
          "17, Минимальное солнце для появления, switchSlider,,-10,10;" +
          "20, Шейдер, string,") {
    @Override
    public Element create(String[] aParams, EffectContext resources) {
      return new WaveMotion(aParams, resources);
    }
  };

  public Timer motionCurve;
  /**
   * bias is the right-hand x and minLeft the left-hand x; each reset sets both.
   */
  public float bias, minLeft;
  public float scaleFactor;
  public float leftTop, leftBottom, rightTop, rightBottom;
  public float currentLeft, currentRight;
  /**
   * wobbleStart and wobbleEnd hold params 11 and 12; waitTime holds param 13 as 1 plus a fraction.
   */
  public float wobbleStart, wobbleEnd, waitTime;
  public float minScale, speedLimit, threshold;
  public int direction;
  public boolean reversed2, wasReversed = false;
  public boolean moving;

  public WaveMotion(String[] params, EffectContext resources) {
    super(params, resources);
  }

  @Override
  public void parseParams() {
    super.parseParams();
    leftTop = readFloat(7);
    leftBottom = readFloat(8);
    rightTop = readFloat(9);
    rightBottom = readFloat(10);
    wobbleStart = readPositiveFloat(11);
    wobbleEnd = readPositiveFloat(12);
    // Param 13 of 50 gives 1.5.
    waitTime = 1 + readPositiveFloat(13) / 100f;
    minScale = readFloat(14);
    speedLimit = readFloat(15);
    direction = readInt(16);
    // Param 20 is used when it parses as a number, otherwise param 17; either falls back to -1000.
    threshold = MathUtil.parseFloatOr(params[20].equals("") || !MathUtil.isNumber(params[20]) ? params[17] : params[20], -1000);

    motionCurve = new Timer(wobbleEnd, waitTime, wobbleStart, 1f) {
      @Override
      public void reset() {
        super.reset();

        // currentLeft is drawn between params 7 and 8, and currentRight between params 9 and 10.
        currentLeft = MathUtil.randomRange(leftTop, leftBottom);
        currentRight = MathUtil.randomRange(rightTop, rightBottom);

        // Without a sized body the left x falls back to -1000; otherwise it sits one body width
        // left of 0.
        if (body == null || body.getWidth() == 0f) {
          minLeft = -1000;
        } else {
          minLeft = -body.getWidth();
        }

        bias = AppDefaults.defaultWidth;

        // Направление движения (направо / налево)
        if (direction == 0) {
          // Direction 0 picks at random and reverses when randomInt returns 1; direction 1 keeps
          // left to right, and any other value reverses.
          reversed2 = MathUtil.randomInt(0, 1) > 0.5f;
        } else if (direction == 1) {
          reversed2 = false;
        } else {
          reversed2 = true;
        }

        scaleFactor = MathUtil.randomRange(minScale, speedLimit);
        // Обратно масштабируем скорость
        loopLength /= (scaleFactor / ((minScale + speedLimit) / 2f));
        moving = true;

        visible = false;
      }
    };
  }

  @Override
  public void prepare(Layout layout, Weather weather) {
    if (motionCurve == null) {
      visible = false;
    } else {
      // Минимальное солнце для появления
      final float min = motionCurve.update(0f);
      // Below the threshold, the sprite is hidden only when the timer probed with 0 returns a
      // negative value or the sprite is out of bounds, so a pass under way in bounds can finish.
      if (weather.sun < threshold && (min < 0.0f || !isInBounds())) {
        visible = false;
      } else {
        final float progress = motionCurve.update(layout.baseline);
        if (progress >= 0.0f) {
          // Unreversed passes run from minLeft to bias and from currentLeft to currentRight, and
          // reversed passes swap both ends; progress 0.5 with minLeft -200 and bias 1080 gives
          // baseX 440.
          if (!reversed2) {
            baseX = MathUtil.lerp(minLeft, bias, progress);
            baseY = MathUtil.lerp(currentLeft, currentRight, progress);
          } else {
            baseX = MathUtil.lerp(bias, minLeft, progress);
            baseY = MathUtil.lerp(currentRight, currentLeft, progress);
          }

          // Only random-direction reversed passes flip; direction 2 reverses without flipping, and
          // every other case passes false to flipVertices on each update.
          wasReversed = direction == 0 && reversed2;
          // Отражаем кадры, если направление выбрано случайно и движение обратное
          final Array frames = body.frames;
          for (int i = 0, len = frames.size; i < len; i++) {
            ((TintedSprite)frames.get(i)).flipVertices(wasReversed);
          }

          // Every reset sets moving and nothing here clears it, so the rolled scale is applied on
          // each update of the pass.
          if (moving) {
            body.setScale(scaleFactor);
          }
        } else {
          visible = false;
        }
      }
    }
  }
}

/*
 * Draws a sprite that flashes in short pulses, and only while ambientTemp is above 0.25 and it is
 * raining. A Timer subclass drives the flashes: each of its resets picks a pulse count, an
 * intensity and a new x between params 3 and 7, then hides the sprite. Each update reads the
 * timer's progress and turns it into a rectified sine opacity. The brightest flash of any instance
 * is kept in a static field.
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
import com.badlogic.gdx.math.MathUtils;

/** Периодическая вспышка / мерцание */
public class Flicker extends SpriteElement {

  public static ObjectType descriptor3 =
      new ObjectType(Flicker.class, SpriteElement.descriptor, "3, Начальное x появления, numeric, 0;7, Конечное x появления, numeric, 0;8, Частота появления (сек), slider, 5,1,10;") {
        @Override
        public Element create(String[] params, EffectContext resources) {
          return new Flicker(params, resources);
        }
      };
  /**
   * Static, so every Flicker instance shares it; the shown code only ever raises it, to the
   * largest opacity times intensity seen.
   */
  public static float peakIntensity = 0.000f;

  /** Начальное и конечное x появления */
  public float startX, endX, baseSize, pulseWidth, maxScale, minScale;

  public float intensity = 0.5f;
  public int cycles = 2;

  public Timer curve;

  public Flicker(String[] params, EffectContext resources) {
    super(params, resources);
  }

  @Override
  public void parseParams() {
    super.parseParams();
    startX = baseX;
    endX = readFloat(7);
    pulseWidth = 0.15f;
    baseSize = readPositiveFloat(8);
    maxScale = 1.6f;
    minScale = 1.2f;

    // A repeated parseParams reconfigures the existing timer instead of building a new one, so the
    // reset override stays attached.
    if (curve != null) {
      curve.setOneShot(baseSize, maxScale, pulseWidth, minScale);
    } else {
      curve = new Timer(baseSize, maxScale, pulseWidth, minScale) {
        @Override
        public void reset() {
          super.reset();
          // Truncation gives 1, 2 or 3 pulses, and loopLength is scaled by the same count.
          cycles = (int)MathUtil.randomRange(1.2f, 3.4f);
          loopLength *= cycles;
          intensity = MathUtil.randomRange(0.6f, 1f);

          // Every new cycle starts at a fresh x between startX and endX and stays hidden until the
          // next update.
          baseX = MathUtil.randomRange(startX, endX);
          visible = false;
        }
      };
    }
  }

  @Override
  public void updateVisibility(Layout layout, Weather weather) {
    // условие появления
    if (weather.ambientTemp > .25f && weather.raining) {
      visible = body.update(weather, layout);
      final float progress = curve.update(layout.baseline);
      // A negative progress means the timer is outside its active span, and the sprite is hidden.
      if (progress >= 0) {
        // With cycles 2, progress 0.25 gives |sin(0.5π)| = 1 and progress 0.5 gives 0, so the
        // sprite pulses twice over one span.
        float size = Math.abs(MathUtils.sin(progress * cycles * MathUtils.PI));
        body.setOpacity(size);

        // Максимальная интенсивность вспышки
        float currentShine = size * intensity;
        peakIntensity = Math.max(peakIntensity, currentShine);
      } else {
        visible = false;
      }
    } else {
      visible = false;
    }
  }
}

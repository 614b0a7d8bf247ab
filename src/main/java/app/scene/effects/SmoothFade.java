/*
 * Fades a sprite in and out smoothly. It only shows with full cloud cover and some wind, and it is
 * brighter with more sun and lower ambient temperature. Each update computes a target opacity and
 * moves the stored opacity toward it. The body is then shown at that opacity, or hidden when it
 * reaches zero.
 */
package app.scene.effects;

import app.config.AppDefaults;
import app.graphics.EffectContext;
import app.graphics.Layout;
import game.render.animation.AnimationBase;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.effects.registry.ObjectType;
import app.util.MathUtil;
import engine.world.weather.Weather;

/** Появление/пропадание плавно */
public class SmoothFade extends SpriteElement {

  public static ObjectType descriptor9 = new ObjectType(SmoothFade.class, SpriteElement.descriptor, "") {
    @Override
    public Element create(String[] params, EffectContext resources) {
      return new SmoothFade(params, resources);
    }
  };

  public float opacity = 0f;

  public SmoothFade(String[] params, EffectContext resources) {
    super(params, resources);
  }

  @Override
  public void updateVisibility(Layout translation, Weather state) {
    // When the flag is off, the method returns at once and leaves visible and opacity as they
    // were.
    if (!AppDefaults.isPressureVisible) {
      return;
    }

    final float target;
    if (state.cloudCover == 1 && state.windSpeed > 0) {
      final float sky = MathUtil.mapRange(0, 1f, state.sun, 0.0f, 5f);
      // ambientTemp 1 gives 0.4 and 0 gives 0.6; with sun 0.5 the sky factor is 2.5, so
      // ambientTemp 0 yields a target of 1.5.
      target = MathUtil.mapRange(1f, 0.0f, state.ambientTemp, 0.4f, 0.6f) * sky;
    } else {
      target = 0f;
    }
    // Opacity eases toward the target with step 10 instead of jumping, so changes spread over
    // several updates.
    opacity = MathUtil.approach(opacity, target, 10f);

    if (opacity > 0) {
      visible = this.body.update(state, translation);
      AnimationBase flat = this.body;
      flat.setOpacity(opacity);
    } else {
      visible = false;
    }
  }
}

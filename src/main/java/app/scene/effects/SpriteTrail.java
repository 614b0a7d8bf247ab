/*
 * Shows a sprite whose opacity follows wind speed, but only under full cloud cover. It also moves
 * two vertex x values of every frame to a separate depth. updateVisibility maps wind speed onto
 * the range given by params 8 and 9. position runs the usual placement first, then recomputes
 * those two x values from frame 0 at the depth in param 7. The other frames copy the values from
 * frame 0.
 */
package app.scene.effects;

import app.graphics.EffectContext;
import app.graphics.Layout;
import game.render.animation.AnimationBase;
import engine.render.color.TintedSprite;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.effects.registry.ObjectType;
import app.util.MathUtil;
import engine.world.weather.Weather;
import com.badlogic.gdx.utils.Array;

/** Спрайт, проявляющийся в зависимости от скорости ветра */
public final class SpriteTrail extends SpriteElement {

  public static final ObjectType descriptor8 = new ObjectType(SpriteTrail.class, SpriteElement.descriptor,
      "7, Верхнее z, slider, 0;8, Начало появления, slider, 0.1, 0 , 1;9, Конец появления, slider, 0.4, 0 , 1;") {
        @Override
        public Element create(String[] params, EffectContext resources) {
          return new SpriteTrail(params, resources);
        }
      };

  /**
   * fadeStart holds param 7, a depth, while fadeEnd and fadeSpeed hold params 8 and 9, the opacity
   * at no wind and at full wind.
   */
  public float fadeStart, fadeEnd;
  public float fadeSpeed = 1f;

  public SpriteTrail(String[] params, EffectContext resources) {
    super(params, resources);
  }

  @Override
  public void parseParams() {
    super.parseParams();
    fadeStart = readFloat(7);
    fadeEnd = readFloat(8);
    fadeSpeed = readFloat(9);
  }

  @Override
  public void updateVisibility(Layout translation, Weather state) {
		final float windSpeed = state.cloudCover == 1 ? state.windSpeed : 0f; // Скорость ветра
		// Without full cloud cover the wind counts as 0. Wind 0 gives param 8 and wind 1 gives
		// param 9; with the defaults 0.1 and 0.4, wind 0.5 gives 0.25.
		final float opacity = MathUtil.mapRange(0,  1f, windSpeed, fadeEnd, fadeSpeed);

    // Zero or negative opacity hides the sprite, so the body is not updated.
    if (opacity > 0) {
      visible = this.body.update(state, translation);
      AnimationBase textures = this.body;
      textures.setOpacity(opacity);
    } else {
      visible = false;
    }
  }

  @Override
  public void position(Layout translation, Weather state) {
    // The vertex edits below are made after the standard placement.
    super.position(translation, state);

    AnimationBase textures = this.body;
    final Array frames = textures.frames;
    // A body with no frames is left as the standard placement set it.
    if (frames.size > 0) {
      {
        TintedSprite sprite = (TintedSprite)frames.get(0);
        // x is baseX offset for the param 7 depth; entries 5 and 10 of frame 0 become x and x plus
        // its width.
        final float x = translation.xOffset(baseX, fadeStart);
        final float[] vertices = sprite.getVertices();
        vertices[5] = x;
        vertices[10] = x + sprite.getWidth();
      }

      // Сдвигаем треугольники остальных спрайтов
      TintedSprite base = (TintedSprite)frames.get(0);
      // Every other frame copies entries 5 and 10 from frame 0, so frame 0's width decides them
      // for all frames.
      for (int i = 1, len = frames.size; i < len; i++) {
        TintedSprite sprite = (TintedSprite)frames.get(i);
        final float[] sections = sprite.getVertices();
        final float[] vertices = base.getVertices();
        sections[5] = vertices[5];
        sections[10] = vertices[10];
      }
    }
  }
}

/*
 * Scales and fades a sprite around a fixed center according to the light level and ambient
 * temperature. parseParams stores the center and six blend values from params 7 to 12. Each
 * prepare turns the light level into a factor k, uses it for both opacity and scale, and resizes
 * the body. It then re-centres the sprite on the centre point.
 */
package app.scene.effects;

import app.graphics.EffectContext;
import app.graphics.Layout;
import game.render.animation.AnimationBase;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.effects.registry.ObjectType;
import app.util.MathUtil;
import engine.world.weather.Weather;
import com.badlogic.gdx.math.MathUtils;

/** Спрайт, масштабируемый относительно центра по освещению */
public class PathEffect extends SpriteElement {

  public static ObjectType descriptor5 = new ObjectType(PathEffect.class,
      "3, x, numeric, 0;4, y, numeric, 0;5, z, slider, 1;" +
          "7, Масштаб ясно пустая, slider, 1,0,2;8, Масштаб ясно полная, slider, 1,0,2;" +
          "9, Масштаб пасмурно пустая, slider, 1,0,2;10, Масштаб пасмурно полная, slider, 1,0,2;" +
          "11, Alpha множитель пустая, slider, 0,0,1;12, Alpha множитель полная, slider, 1,0,1;" +
          "20, Шейдер, string,") {
    @Override
    public Element create(String[] aParams, EffectContext resources) {
      return new PathEffect(aParams, resources);
    }
  };

  /**
   * Marks that the body's unscaled size has been captured; parseParams clears it, so the next
   * prepare reads the size again.
   */
  public boolean started;
  public float spriteWidth, spriteHeight;
  public float centerX, centerY;
  public float scaleStart, scaleEnd;
  public float alphaStart, alphaMid, alphaEnd, alphaFull;

  public float progress, currentAlpha;

  public PathEffect(String[] params, EffectContext resources) {
    super(params, resources);
  }

  @Override
  public void parseParams() {
    super.parseParams();
    started = false;
    centerX = baseX;
    centerY = baseY;
    scaleStart = readFloat(7);
    scaleEnd = readFloat(8);
    alphaStart = readFloat(9);
    alphaMid = readFloat(10);
    alphaEnd = readFloat(11);
    alphaFull = readFloat(12);
  }

  @Override
  public void prepare(Layout layout, Weather weather) {
    if (weather.active) {
      final AnimationBase flat = body;
      // The size is read before any setSize call below, so later scaling stays relative to the
      // unscaled sprite.
      if (!started) {
        spriteWidth = flat.baseWidth;
        spriteHeight = flat.baseHeight;
        started = true;
      }

      // Doubling and folding make x rise from 0 to 1 as lightLevel goes from 0 to 0.5, then fall
      // back to 0 at 1; for example, lightLevel 0.75 gives 1.5, folded to 0.5.
      final float lightLevel = weather.lightLevel * 2f;
      float x = (lightLevel > 1 ? (2 - lightLevel) : lightLevel);
      // x 0 gives cos 1, which maps to k -1; x 0.5 gives cos 0, which maps to k 1.
      float k = MathUtil.mapRange(0f, 1f, MathUtils.cos(x * MathUtils.PI), 1f, -1f);
      currentAlpha = MathUtil.lerp(alphaEnd, alphaFull, k);
      // The values from params 7 to 10 are blended by ambientTemp and k; alphaStart and alphaMid
      // hold params 9 and 10.
      progress = MathUtil.bilerp(scaleStart, scaleEnd, alphaStart, alphaMid, weather.ambientTemp, k);

      // A zero scale also forces full transparency.
      if (progress == 0f) {
        currentAlpha = 0f;
      }

      flat.setOpacity(currentAlpha);
      flat.setSize(spriteWidth * progress, spriteHeight * progress);
    }
    // Т.к. меняется width/height, позиция считается всегда
    baseX = centerX - spriteWidth * progress / 2f;
    baseY = centerY - progress * spriteHeight / 2f;
  }
}

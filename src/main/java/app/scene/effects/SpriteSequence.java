/*
 * Shows one image from a set of frame options, chosen by the current light level. The constructor
 * wraps the params in a RandomFrameAnimation that serves as the body. Each update converts the
 * light level to an option index and swaps frames only when the index changes. Static sequence
 * values are seeded in parseParams, and their length is filled in by the first prepare.
 */
package app.scene.effects;

import app.graphics.EffectContext;
import app.graphics.Layout;
import game.render.animation.RandomFrameAnimation;
import engine.render.color.ColorGrid;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.effects.registry.ObjectType;
import engine.world.weather.Weather;

/** Последовательность изображений, выбираемая по уровню освещения */
public class SpriteSequence extends SpriteElement {

  public static ObjectType descriptor4 = new ObjectType(SpriteSequence.class, SpriteElement.descriptor, "") {
    @Override
    public Element create(String[] params, EffectContext resources) {
      return new SpriteSequence(params, resources);
    }
  };

  /**
   * Static, so all instances share these values and the last parseParams call sets them; 200 marks
   * a length not yet replaced by the body width.
   */
  public static float sequenceStart = 0f, sequenceEnd = 0f, sequenceLength = 0f;

  public RandomFrameAnimation frames;
  public int currentFrame = -1;

  public SpriteSequence(String[] params, EffectContext aResources) {
    // The frame animation is built before super runs; frames keeps a typed reference to that same
    // body.
    super(params, new RandomFrameAnimation(new ColorGrid(params, aResources), aResources), aResources);
    frames = (RandomFrameAnimation)body;
  }

  @Override
  public void parseParams() {
    super.parseParams();
    sequenceStart = baseX;
    sequenceEnd = baseY;
    sequenceLength = 200f;
  }

  @Override
  public void updateVisibility(Layout layout, Weather weather) {
    final float light = weather.lightLevel;
    // With 4 options, light 0.6 gives index 2; light 1.0 gives 4, which the bound check below
    // skips.
    int index = (int)(light * frames.options.length);
    // currentFrame caches the last index, so frames.prepare runs only when the light level crosses
    // into another frame.
    if (currentFrame != index) {
      // Проверяем новую текстуру только если индекс изменился
      if (index != frames.index && index < frames.options.length) {
        frames.index = index;
        frames.prepare(layout);
      }
      currentFrame = index;
    }

    visible = body.update(weather, layout);
  }

  @Override
  public void prepare(Layout layout, Weather weather) {
    // Only the first prepare after parseParams replaces the 200 placeholder with the body width.
    if (sequenceLength == 200f) {
      sequenceLength = body.getWidth();
    }
  }
}

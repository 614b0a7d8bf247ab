package app.scene.effects;

import app.graphics.EffectContext;
import app.widget.element.Element;
import app.effects.registry.ObjectType;
import app.util.MathUtil;

/** Движение с ограничением угла */
public class ClampedMotion extends SkeletonActor {

  public static ObjectType descriptor6 =
      new ObjectType(ClampedMotion.class, SkeletonActor.TYPE, "") {
        @Override
        public Element create(String[] params, EffectContext resources) {
          // Registered instances are always built with loop set to false.
          return new ClampedMotion(params, false, resources);
        }
      };

  public ClampedMotion(String[] params, boolean loop, EffectContext resources) {
    super(params, loop, resources);
  }

  /** Пересчитываем угол с учётом ограничений duration2 и maxAngle */
  @Override
  public float interpolateAngle(float angle) {
    // The input span stops 0.01 short of half the track end. For example, duration2 45 maps 0 to
    // 44.99 onto maxAngle through -maxAngle.
    return MathUtil.mapRange(0, duration2 - 0.01f, angle, maxAngle, -maxAngle);
  }
}

/*
 * Places a sprite at a pivot point and pushes it away from the sun-ray centre by a set fraction of
 * its distance, as a lens-flare style point. Opacity follows scene movement and weather, and is
 * eased toward a target each frame. It depends on SunRays statics: baseAngle, set when SunRays
 * parses its parameters, and centerX/centerY, set when SunRays draws.
 */
package app.scene.effects;

import app.config.AppDefaults;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.util.MathUtil;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import engine.world.weather.Weather;

/**
 * Объект, отодвигаемый от центра лучей (SunRays) на заданную дистанцию.
 */
public class
OrbitPoints extends SpriteElement {
    public static ObjectType DESCRIPTOR = new ObjectType(
        OrbitPoints.class,
        SpriteElement.descriptor,
        "7, x точки вращения, numeric, 0;8, y точки вращения, numeric, 0;9, z точки вращения, slider, 1;10, Дистанция, slider, -1,0,2;"
    ) { @Override public Element create(String[] a, EffectContext c) { return new OrbitPoints(a, c); } };

    public float pivotX, pivotY, pivotZ;
    public float pivotDistance;
    public float speed = 0f, lastX = 0f;

    public OrbitPoints(String[] p, EffectContext c) { super(p, c); }

    @Override public void parseParams() {
        super.parseParams();
        pivotX = readFloat(7);
        pivotY = readFloat(8);
        pivotZ = readFloat(9);
        pivotDistance = readFloat(10);
        // Depth grows with distance from the rays' depth. Example: pivotZ 1, baseAngle 0.5,
        // distance 2 gives 2. If SunRays has not parsed yet, baseAngle is still 0.
        depth = (pivotZ - SunRays.baseAngle) * pivotDistance + pivotZ;
    }

    @Override public void updateVisibility(Layout t, Weather s) {
        // Целевая непрозрачность зависит от смещения сцены и погоды
        float delta = Math.abs(lastX - t.spacing);
        float bm = 1f;
        float rate = 200f;
        if (AppDefaults.isOfflineMode) {
            if (delta != 0){
                bm = MathUtil.remap(1f,0f,delta,3.0f,0.3f);
                if (delta > 3f) rate = 20f;
            }else bm = 0;
        } else {
            bm = 1f;
            rate = 10f;
        }

        // Pressure, sun and ambient temperature each scale the target down.
        bm *= MathUtil.remap(1f, 0f, s.pressure, 0f, 0.1f);
        bm *= MathUtil.remap(0f, 1f, s.sun, 3f, 7f);
        bm *= MathUtil.remap(1f, 0f, s.ambientTemp, 0.07f, 0.14f);

        speed = MathUtil.approach(speed, bm, rate);
        lastX = t.spacing;
        // The eased value doubles as the opacity. Once it reaches 0, the body is not updated at
        // all.
        if (speed > 0f) { visible = body.update(s, t); body.setOpacity(this.speed); }
        else { visible = false; }
    }

    @Override public void position(Layout t, Weather s) {
        // Смещаем точку от центра лучей пропорционально дистанции
        if (visible) {
            float drawX = t.xOffset(pivotX, pivotZ);
            float drawY = t.invertY(pivotY, 0f);

            // centerX/centerY come from the last SunRays draw, so they lag one frame.
            float centerDX = drawX - SunRays.centerX;
            float centerDY = drawY - SunRays.centerY;

            // Example: drawX 600, centerX 500, distance 0.5 gives 650. Distance −1 lands on the
            // centre.
            this.screenX = drawX + (centerDX * pivotDistance);
            this.screenY = drawY + (centerDY * pivotDistance);

            this.screenX -= body.getWidth()  / 2f;
            this.screenY -= body.getHeight() / 2f;
            body.translate(screenX, screenY);
        }
    }
}

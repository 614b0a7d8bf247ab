/*
 * Makes a lamp-group object trail a named sprite: each frame it copies that sprite's position plus
 * a fixed offset, its rotation around the sprite's centre, its horizontal mirroring and its scale.
 * The main object is looked up once in prepare and cached, so later frames reuse it. The offsets
 * come from the base position parsed by the parent, and prepare must run after parseParams. Tap
 * handling reuses the parent's shared group state and tap cooldown.
 */
package app.scene.effects;

import app.config.AppDefaults;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.widget3.ItemList;
import engine.render.color.TintedSprite;
import engine.world.weather.Weather;
import game.render.animation.AnimationBase;

/**
 * Объект, следующий за главным объектом: положение, вращение, отражение и масштаб.
 */
public class FollowObject extends LampGroup {
    /**
     * Extends the lamp-group parameter set with parameter 16, the name used to find the main
     * object.
     */
    public static ObjectType DESCRIPTOR2 = new ObjectType(
        FollowObject.class,
        LampGroup.DESCRIPTOR,
        "16, Имя главного объекта, string,;"

    ) {
        @Override
        public Element create(String[] a, EffectContext c) {
            return new FollowObject(a, c);
        }
    };
    public String mainObjectName;
    public SpriteElement mainObject;
    public boolean mainResolved = false;

    public float offsetX;
    public float offsetY2;
    public float lastMainScale;
    public float followScale = 1f;

    public FollowObject(String[] p, EffectContext c) {
        super(p, c);
    }

    @Override
    public void parseParams() {
        super.parseParams();
        // The parsed base position becomes the offset from the main object, because prepare
        // overwrites baseX and baseY every frame.
        this.mainObjectName = params[16];
        this.offsetX = baseX;
        this.offsetY2 = baseY;
        // Clearing the flag makes the next prepare look up the main object by name again.
        mainResolved = false;
        lastMainScale = 0f;
    }

    @Override
    public void prepare(Layout t, Weather s) {
        super.prepare(t, s);
        // Главный объект ищется по имени один раз
        if (!mainResolved) {
            mainObject = ItemList.findByName(mainObjectName, SpriteElement.class);
            // The flag is set even when nothing was found, so a missing main object stays hidden
            // without repeated lookups.
            mainResolved = true;
        }
        // Без активного главного объекта не рисуемся
        if (mainObject == null || !mainObject.enabled) {
            visible = false;
            return;
        }
        baseX =  mainObject.baseX + offsetX;
        baseY =  mainObject.baseY  + offsetY2;
        // Копируем вращение главного объекта
        AnimationBase mainAnim = mainObject.body;
        float mainRot = mainAnim.rotation;
        // lastMainScale holds the previously applied rotation, so this branch also runs one frame
        // after the main object returns to 0. For example, rotation 30 then 0: the second frame
        // still applies 0 and stores 0, and only the third frame is skipped.
        if (lastMainScale != 0f || mainRot != 0 ) {
            // Ось вращения — центр главного объекта
            float relativeCenterX = (mainObject.baseX - baseX) + mainAnim.getWidth()  / 2f;
            float relativeCenterY = (baseY + body.getHeight()) - mainObject.baseY  - mainObject.body.getHeight()  / 2f;
            body.mirrored = false;
            body.offsetX = relativeCenterX;
            body.offsetY = relativeCenterY;
            for (int i = 0; i < body.frames.size; i++) {
                ((TintedSprite) body.frames.get(i)).setPosition(body.offsetX, body.offsetY);
            }
            body.setRotation(mainRot);
            lastMainScale = mainRot;
        }
        // Если главный объект отражён горизонтально, отражаемся вместе с ним
        if (mainObject instanceof WaveMotion && ((WaveMotion)mainObject).wasReversed) {
            // Mirrors the offset inside the main sprite's width. Example: main at 100, width 200,
            // offsetX 20, body width 50 gives 230 instead of 120.
            baseX = mainObject.baseX + mainObject.body.getWidth() - offsetX - body.getWidth() ;
            com.badlogic.gdx.utils.Array tex = body.frames;
            for (int i = 0; i < tex.size; i++) {
                ((TintedSprite) tex.get(i)).flipVertices(true);
            }
        } else if (mainObject instanceof WaveMotion && !((WaveMotion)mainObject).wasReversed) {
            com.badlogic.gdx.utils.Array tex = body.frames;
            for (int i = 0; i < tex.size; i++) {
                ((TintedSprite) tex.get(i)).flipVertices(false);
            }
        }
        // This overrides the position set above, including a mirrored baseX. The offsets are
        // scaled, so with scale 2 and offsetX 10 the object sits 20 from the main object.
        if (mainObject instanceof ShineEffect) {
            followScale = ((ShineEffect)mainObject).scale;
            this.baseX = mainObject.baseX + (offsetX * followScale);
            this.baseY = mainObject.baseY + (offsetY2 * followScale);
            this.depth = offsetY = mainObject.depth;
            body.setScale(followScale);
        }
    }

    @Override
    public void checkTapToggle(Layout t) {
        // Shares the cooldown with every lamp group, so one tap toggles at most one object.
        if (Math.abs(System.currentTimeMillis() - LampGroup.lastTapTime) < LampGroup.tapCooldownMs) return;
        if (!t.inverted) return;
        // A zero-width or zero-height hit area is never tappable.
        if (xStart == xEnd || yStart == yEnd) return;
        com.badlogic.gdx.math.Vector3 pointer = t.positions;
        float screenX = t.xCentered(pointer.x, depth);
        float screenY = t.invertY(pointer.y);
        if (screenX > xStart + baseX && screenX < baseX + xEnd
            && screenY > yStart + baseY  && screenY < baseY + yEnd) {
            // Every object with the same groupId sees the flipped state.
            groupStates.put(groupId, !groupStates.get(groupId));
            LampGroup.lastTapTime = System.currentTimeMillis();
            int width = AppDefaults.defaultWidth;
        }
    }
}

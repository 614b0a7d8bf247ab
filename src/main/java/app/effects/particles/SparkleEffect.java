/*
 * Draws small glowing sparkles that hover around a starting point with sine-wave sway, fade in and
 * out over their life, and are pushed sideways by smoothed wind. Each frame updateVisibility works
 * out from the configured count, icon scale and weather how many free sparkles should exist, and
 * kills any surplus. emit then adds one free sparkle while there are too few, plus a burst of
 * landed sparkles at the layout position when the layout is centered. Particles add themselves to
 * the shared spawnedThisFrame counter as they are positioned, and emit resets it.
 */
package app.effects.particles;

import app.config.AppDefaults;
import app.effects.base.Particle;
import app.effects.base.ParticleLayer;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.scene.effects.WindNoise;
import app.util.MathUtil;
import app.widget.element.Element;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import engine.world.weather.Weather;
import game.render.animation.RandomFrameAnimation;
import game.render.animation.StaticAnimation;

public class SparkleEffect extends ParticleLayer {

    /**
     * Each semicolon-separated entry gives a parameter index, label, editor type and default, with
     * slider bounds after the default; the indices are the ones parseParams reads.
     */
    public static ObjectType SPARKLE_DESCRIPTOR = new ObjectType(SparkleEffect.class, ParticleLayer.baseDescriptor, "8, Количество светлячков, numeric, 150;4, Верхнее y, numeric, 600;5, Минимальное z, slider,0.5,0,1;11, Максимальное z, slider,4,0,5;9, Дистанция полета частиц по сторонам, slider,100,0,200;10, Длительность полета, slider,8,1,15;12, Влияние ветра, slider,9,0,30;13, Максимальный угол солнца для исчезания, slider,-8,-10,10;18, Минимальный размер, numeric, 7;19, Максимальный размер, numeric, 25;") {
        @Override
        public Element create(String[] params, EffectContext context) {
            return new SparkleEffect(params, context);
        }
    };

    public int sparkleCount;
    public int minSize;
    public int maxSize;
    public float windInfluence;
    public float maxZ;
    public float minZ;
    public float topY;
    public float flightDistance;
    public float flightDuration;
    /**
     * Horizontal drift rate shared by all particles, recomputed in updateVisibility and multiplied
     * by each sparkle's size in position.
     */
    public float wind;
    /**
     * Target number of free sparkles; zero stops spawning and makes updateVisibility kill every
     * free one.
     */
    public int visibleCount;
    /**
     * Counts sparkles that are neither dead nor landed and were positioned since the last emit.
     */
    public int spawnedThisFrame;
    public float maxSunAngle;

    public SparkleEffect(String[] params, EffectContext context) {
        super(params, context);
        particles = new Array<>();

        pool = new Pool(){
            @Override
            public Object newObject() {
                return new SparkleParticle(physics.createAnimation(), 0,0, order, context);
            }
        };
    }

    @Override
    public void parseParams() {
        super.parseParams();
        topY = readFloat(4);// Верхнее y
        minZ = readFloat(5);// Минимальное z
        sparkleCount = readInt(8);// Количество светлячков
        flightDistance = readFloat(9);// Дистанция полета частиц по сторонам
        // flightDuration scales both sway periods, which divide age inside sway, so a zero here
        // would make those divisions degenerate.
        flightDuration = readPositiveFloat(10);// Длительность полета
        maxZ = readFloat(11);// Максимальное z
        windInfluence = readFloat(12);  // Влияние ветра
        maxSunAngle = readFloat(13);
        maxSize = readInt(18);// Минимальный размер
        minSize = readInt(19);// Максимальный размер
    }

    @Override
    public void updateVisibility(Layout layout, Weather weather) {
        super.updateVisibility(layout, weather);
        // A non-positive icon scale hides the whole layer and leaves wind and visibleCount at
        // their last values.
        if (AppDefaults.iconScale > 0) {
            // ветер плавно подтягивается к значению в текущей точке
            wind = MathUtil.approach(wind, WindNoise.windAt(layout.xCentered(0, 1)) * windInfluence, 50);
            // The product is truncated, e.g. sparkleCount 150 with iconScale * maxRetries /
            // defaultWidth equal to 0.5 gives 75.
            visibleCount = (int) (AppDefaults.iconScale * sparkleCount * AppDefaults.maxRetries / AppDefaults.defaultWidth);
            // Any cloud cover, or a sun angle above maxSunAngle, switches sparkles off.
            if (weather.sun > maxSunAngle || weather.cloudCover != 0) visibleCount = 0;
            if (spawnedThisFrame > visibleCount) {
                // лишние частицы гасятся
                int hide = spawnedThisFrame - visibleCount;
                // Only free sparkles are marked, in array order, until the surplus is used up.
                // Landed ones are left alone, e.g. 10 free with a target of 7 marks the first 3
                // free ones dead.
                for (int i = 0; i < particles.size; i++) {
                    if (!((SparkleParticle) particles.get(i)).dead && !((SparkleParticle) particles.get(i)).landed) {
                        ((SparkleParticle) particles.get(i)).dead = true;
                        if (--hide <= 0) break;
                    }
                }
            }
        } else {
            layerVisible = false;
        }
    }

    @Override
    public void emit(Layout layout, Weather weather) {
        if (visibleCount > 0){
            // At most one sparkle per call, so the population rises by one per frame toward the
            // target.
            if (spawnedThisFrame < visibleCount) spawnParticles(layout, weather, 1);
            // The burst size iconScale * 7 is truncated. These sparkles are landed, so they never
            // count toward spawnedThisFrame.
            if (layout.centered) spawnParticlesAt(layout, weather, layout.positions.x,layout.positions.y,
                    (int) (AppDefaults.iconScale * 7));
        }
        spawnedThisFrame = 0;
    }

    public class SparkleParticle extends Particle {

        /**
         * landed marks sparkles created by spawnAt; they skip screen wrapping and are not counted
         * or culled by updateVisibility.
         */
        public boolean landed, dead;
        public float lifeSpan;
        public float alpha;
        public float age;
        public float scale;
        public float driftX;
        public float driftY;
        /**
         * Despite its name, this value is the sprite's pixel size. It also scales wind drift and
         * serves as the wrap margin.
         */
        public float fallSpeed;
        public float swayAmplitudeX;
        public float swayPeriodX;
        public float swayOffsetX;
        public float swayAmplitudeY;
        public float swayPeriodY;
        public float swayOffsetY;

        public SparkleParticle(StaticAnimation physics, int x, int y, float orderOffset , EffectContext context) {
            super(physics, x, y, orderOffset, context);
        }

        @Override
        public void position(Layout layout, Weather weather) {
            age = age + layout.baseline;
            // Larger sparkles drift faster because the wind step is multiplied by their size.
            driftX = driftX + wind * layout.baseline * fallSpeed;
            // 3*sin reaches 1 once sin passes 1/3, about 5% into lifeSpan, and falls back below 1
            // at about 45%. It goes negative (clamped to 0) after half of lifeSpan, so with
            // lifeSpan 4 the sparkle is fully lit from about 0.22 to 1.78 and invisible at 2.
            alpha = MathUtil.clamp01(3 * MathUtils.sin(6.2831854f * age / lifeSpan));
            body.setOpacity( alpha);
            baseX = driftX + sway(age + swayOffsetX, swayPeriodX, swayAmplitudeX);
            baseY = driftY + sway(age + swayOffsetY, swayPeriodY, swayAmplitudeY);
            screenX = layout.xOffset(baseX, depth);
            screenY = layout.invertY(baseY, fallSpeed);
            // свободные частицы переносятся на другой край экрана
            final int REPEAT = AppDefaults.maxRetries;
            // Wrapping shifts baseX, driftX and screenX together so later frames continue from the
            // new side. The -fallSpeed threshold lets the sprite leave completely before it jumps.
            if (!landed && screenX < -fallSpeed) {
                baseX = baseX + REPEAT;
                driftX = driftX + REPEAT;
                screenX = screenX + REPEAT;
            }
            if (!landed && screenX > REPEAT) {
                baseX = baseX - REPEAT;
                driftX = driftX - REPEAT;
                screenX = screenX - REPEAT;
            }
            body.translate(screenX, screenY);
            if (!dead && !landed) spawnedThisFrame++;
        }

        @Override
        public boolean isAlive() {
            // In practice alpha ends life first, since it hits zero at half of a lifeSpan of at
            // most 7. The age limit of 20 is a hard cap.
            return !dead && age < 20 && alpha > 0;
        }

        @Override
        public void init(Layout layout, Weather weather) {
            landed = false;
            // Picking the reciprocal of a uniform value between the reciprocals favors small
            // sizes. The midpoint of 1/7 and 1/25 gives about 10.9, not 16.
            fallSpeed = 1 / MathUtil.random(1/((float) minSize), 1/((float) maxSize));
            depth = MathUtil.mapRange(minZ, maxZ, MathUtil.random(0.9f,1.1f) * fallSpeed, maxSize, minSize);
            // The start x is drawn from -size up to the maxRetries width used for wrapping, then
            // placed through the layout at this depth.
            driftX = layout.xCentered(MathUtil.random(-fallSpeed,  (float) AppDefaults.maxRetries), depth);
            driftY = MathUtil.random(topY, AppDefaults.defaultHeight);
            randomize(fallSpeed);
        }

        @Override
        public void spawnAt(Layout layout, Weather weather, float x, float y) {
            fallSpeed = 1 / MathUtil.random(1/((float) minSize), 1/((float) maxSize));
            depth = MathUtil.mapRange(minZ, maxZ, MathUtil.random(0.9f,1.1f) * fallSpeed, maxSize, minSize);
            // Subtracting half the size centers the sprite on the requested point.
            driftX = layout.xCentered(x, depth) - fallSpeed/2;
            driftY = layout.invertY(y) - fallSpeed/2;
            landed = true;
            randomize(fallSpeed);
        }

        @Override
        public void assignRegion(Layout layout, Weather weather, RandomFrameAnimation r) {
            visible = body.update(weather, layout);
            ((StaticAnimation) body).applyPose(region);
        }

        /**
         * Gives a full sine cycle every period time units, scaled to amplitude.
         */
        public final float sway(float age, float period, float amplitude) {
            return MathUtils.sin(6.2831854f * age / period) * amplitude;
        }

        public final void randomize(float size) {
            age = 0;
            // Depth from 0 to maxZ becomes a sway scale from 0.3 to 1, so deeper sparkles sway
            // more widely.
            scale = MathUtil.mapRange(0.3f, 1, depth, 0, maxZ);
            dead = false;
            lifeSpan = MathUtil.random(0.7f, 7.0f);
            swayPeriodX = MathUtil.random(0.5f, 1.5f) * flightDuration;
            swayAmplitudeX = MathUtil.random(0.5f, 1.5f) * flightDistance * scale;
            swayOffsetX = MathUtil.random(0, swayPeriodX);
            // Subtracting the starting sway offset keeps the random phase from moving the spawn
            // position: at age 0, base equals the chosen start.
            driftX = driftX - sway(swayOffsetX, swayPeriodX, swayAmplitudeX);
            swayPeriodY = MathUtil.random(0.5f, 1.5f) * flightDuration;
            swayOffsetY = MathUtil.random(0, swayPeriodY);
            swayAmplitudeY = MathUtil.random(0.5f, 1.5f) * flightDistance * scale;
            driftY = driftY - sway(swayOffsetY, swayPeriodY, swayAmplitudeY);
            alpha = 1;
            body.setSize(size, size);
        }
    }
}

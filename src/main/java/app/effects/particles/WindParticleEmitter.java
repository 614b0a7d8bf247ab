/*
 * Drifts a population of wind-blown particles across the screen. Each particle's base offset moves
 * with the smoothed wind, and two sine sways with random period, phase and amplitude are added on
 * top. Ambient particles come from init: they fade in, wrap horizontally across a span of
 * AppDefaults.maxRetries, and start fading out after 30 time units. Burst particles come from
 * spawnAt at a given point: they start opaque and are never wrapped or counted. position counts
 * the live ambient particles in spawnedThisFrame. updateVisibility compares that count with a
 * target derived from scale, sun and cloud cover and fades out any surplus, and emit tops the
 * count up and then resets it to zero.
 */
package app.effects.particles;

import app.scene.effects.WindNoise;
import app.effects.base.Particle;
import app.effects.base.ParticleLayer;
import app.effects.registry.ObjectType;
import app.widget.element.Element;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.config.AppDefaults;
import app.util.MathUtil;
import engine.world.weather.Weather;
import com.badlogic.gdx.utils.Pool;
import game.render.animation.RandomFrameAnimation;
import game.render.animation.StaticAnimation;

public class WindParticleEmitter extends ParticleLayer {

    public class WindParticle extends Particle {

        public WindParticle(StaticAnimation p, int i2, int i3, float f, EffectContext effectContext) {
            super(p, i2, i3, f, effectContext);
        }

        @Override
        public void position(Layout t, Weather weatherSystem) {
            this.age += t.baseline;
            float positionX = this.baseX;
            // The horizontal drift scales with particle size, so larger particles move faster in
            // the wind.
            this.offsetX += t.baseline * windOffset * scale;
            this.baseX = offsetX + swayOffset(age + phaseX, swayFrequencyX, swayAmplitudeX);
            this.baseY = offsetY + swayOffset(age + phaseY, swayFrequencyY, swayAmplitudeY);
            this.screenX = t.xOffset(baseX, depth);
            this.screenY = t.invertY(baseY, scale);
            // wrap around horizontally when the particle leaves the screen
            boolean wrapped = false;
            if (!reversed && screenX < -scale) {
                this.baseX += (int) AppDefaults.maxRetries;
                this.offsetX += (int) AppDefaults.maxRetries;
                this.screenX += (int) AppDefaults.maxRetries;
                wrapped = true;
            }
            if (!reversed && screenX > (int) AppDefaults.maxRetries) {
                this.baseX -= (int) AppDefaults.maxRetries;
                this.offsetX -= (int) AppDefaults.maxRetries;
                this.screenX -= (int) AppDefaults.maxRetries;
                wrapped = true;
            }
            this.body.translate(this.screenX, this.screenY);
            // tilt towards the direction of horizontal movement
            float dynamicTilt = tilt;
            // A wrap jumps baseX by a whole span, which would read as a huge speed, so on that
            // frame the target tilt stays at the current tilt.
            if (!wrapped) {
                float primaryAngle;
                // This is the leftward speed per time unit. The eased map turns a speed of up to
                // 250 either way into a tilt of up to 35 degrees, with the matching sign.
                float angle = (positionX - this.baseX) / t.baseline;
                if (angle >= 0f) {
                    primaryAngle = 35f;
                    dynamicTilt = MathUtil.mapRangeEased(primaryAngle, 0f, angle, 250f, 0f, 2.0f);
                } else {
                    primaryAngle = -35f;
                    dynamicTilt = MathUtil.mapRangeEased(primaryAngle, 0f, angle, -250f, 0f, 2.0f);
                }
            }

            // Eases toward the target instead of snapping to it, so direction changes do not make
            // the sprite flicker.
            tilt = MathUtil.approach(tilt, dynamicTilt, 4f);
            body.setRotation(tilt);
            if (age > 30) {
                fading = true;
            }

            if (fading && fade > 0) {
                fade = fade - t.baseline;
            }

            // A new ambient particle starts at fade 0 and gains opacity at one unit per time unit.
            // After fading starts it loses opacity at the same rate, so a fade takes about one
            // time unit.
            if (!fading && fade < 1) {
                fade = fade + t.baseline;
            }

            fade = MathUtil.clamp01(fade);
            this.body.setOpacity(fade);
            // Only ambient particles that are not fading count toward the target that
            // updateVisibility and emit check.
            if (!fading && !reversed) {
                spawnedThisFrame++;
            }
        }

        @Override
        public boolean isAlive() {
            if (!fading) return true;

            // Fading particles stay alive until their opacity reaches zero.
            return !(fade <= 0);
        }

        @Override
        public void init(Layout t, Weather weatherSystem) {
            reversed = false;
            // The size is drawn between the reciprocals and then inverted, which favours small
            // sizes. With sizes 10 and 40 the draw falls between 0.025 and 0.1, and a draw of 0.05
            // gives a size of 20.
            this.scale = MathUtil.randomBetween(1f / maxSize, 1f / minSize);
            this.scale = 1.0f / scale;
            // Depth follows size with a 10% random jitter, so larger particles sit at a higher z
            // between minZ and maxZ.
            this.depth = MathUtil.mapRange(minZ, maxZ, scale * MathUtil.randomBetween(0.9f, 1.1f), minSize, maxSize);
            this.offsetX = t.xCentered(MathUtil.randomBetween(-scale, AppDefaults.maxRetries), depth);
            this.offsetY = MathUtil.randomBetween(topY, AppDefaults.defaultHeight);
            this.fade = 0f;
            restart(scale);
        }

        @Override
        public void spawnAt(Layout t, Weather weatherSystem, float ex, float ey) {
            this.scale = MathUtil.randomBetween(1f / maxSize, 1f / minSize);
            this.scale = 1.0f / scale;
            this.depth = MathUtil.mapRange(minZ, maxZ, scale * MathUtil.randomBetween(0.9f, 1.1f), minSize, maxSize);

            // Half the size is subtracted so the particle is centred on the given point. It starts
            // fully opaque and is marked reversed, so it is neither wrapped nor counted.
            this.offsetX = t.xCentered(ex, depth) - this.scale / 2;
            this.offsetY = t.invertY(ey) - this.scale / 2;
            this.fade = 1f;
            reversed = true;
            restart(scale);
        }

        @Override
        public void assignRegion(Layout t, Weather weatherSystem,
                                    RandomFrameAnimation p) {
            this.visible = body.update(weatherSystem, t);
            ((StaticAnimation) this.body).applyPose(WindParticleEmitter.this.region);
        }

        public final float swayOffset(float age, float swayFrequency, float swayAmplitude) {
            // The swayFrequency argument is used as a period: with a value of 22, the offset
            // reaches the full amplitude after 5.5 time units.
            return com.badlogic.gdx.math.MathUtils.sin(age * com.badlogic.gdx.math.MathUtils.PI2 / swayFrequency) * swayAmplitude;
        }

        public final void restart(float currentScale) {
            age = 0f;
            // Deeper particles get a larger flutter factor, which scales both sway amplitudes.
            flutter = MathUtil.mapRange(0.3f, 1f, depth, 0f, maxZ);
            fading = false;
            swayFrequencyX = flightLength * MathUtil.randomBetween(0.5f, 1.5f);
            swayAmplitudeX = flightDistance * MathUtil.randomBetween(0.5f, 1.5f) * flutter;
            phaseX = MathUtil.randomBetween(0f, swayFrequencyX);
            // Subtracting the sway at the starting phase means that at age 0 the offset and the
            // sway cancel, so the particle first appears exactly at the chosen point.
            offsetX -= swayOffset(phaseX, swayFrequencyX, swayAmplitudeX);
            swayFrequencyY = flightLength * MathUtil.randomBetween(0.5f, 1.5f);
            phaseY = MathUtil.randomBetween(0f, swayFrequencyY);
            swayAmplitudeY = flightDistance * MathUtil.randomBetween(0.5f, 1.5f) * flutter;
            offsetY -= swayOffset(phaseY, swayFrequencyY, swayAmplitudeY);
            tilt = 0;
            this.body.setSize(currentScale, currentScale);
        }

        public float offsetX;
        public float offsetY;
        public float tilt;
        public float scale;
        public boolean reversed;
        public float fade;
        public float age;
        public boolean fading;
        public float swayAmplitudeX;
        public float swayAmplitudeY;
        public float swayFrequencyY;
        public float phaseY;
        public float flutter;
        public float swayFrequencyX;
        public float phaseX;
    }

    public WindParticleEmitter(String[] p, EffectContext effectContext) {
        super(p, effectContext);

        this.particles = new com.badlogic.gdx.utils.Array<>();
        this.pool = new Pool() {

            @Override
            public Object newObject() {
                return new WindParticle(physics.createAnimation(), 0, 0, order, effectContext);
            }

        };
    }

    @Override
    public void parseParams() {
        super.parseParams();
        this.topY = readFloat(4);
        this.minZ = readFloat(5);
        this.particleCount = readInt(8);
        this.flightDistance = readFloat(9);
        this.flightLength = readPositiveFloat(10);
        this.maxZ = readFloat(11);
        this.windInfluence = readFloat(12);
        this.minSunAngle = readFloat(13);
        this.minSize = readInt(18);
        this.maxSize = readInt(19);
    }

    @Override
    public void updateVisibility(Layout t, Weather weatherSystem) {
        super.updateVisibility(t, weatherSystem);
        // A scale that is zero, negative or NaN turns the layer off.
        if (!(AppDefaults.bodyScale > 0f)) {
            this.enabled = false;
            return;
        }
        this.windOffset = MathUtil.approach(windOffset, WindNoise.windAt(t.xCentered(0f, 1f)) * windInfluence, 50f);
        // The target grows with scale and with the wrap span relative to the default width. With
        // scale 1, a count of 150 and a span equal to the width, the target is 150.
        this.visibleCount = (int) (AppDefaults.bodyScale * particleCount * AppDefaults.maxRetries / AppDefaults.defaultWidth);
        // With the sun below the threshold or any cloud cover the target drops to zero, so every
        // live ambient particle fades out.
        if ((weatherSystem.sun < minSunAngle) || (weatherSystem.cloudCover != 0)) {
            this.visibleCount = 0;
        }

        // let surplus particles fade out
        if (spawnedThisFrame > visibleCount) {
            int toHide = spawnedThisFrame - visibleCount;
            // Goes through the array in order and flags the first non-fading particles until the
            // surplus is used up. Burst particles are not counted but can be flagged here too.
            for (int i = 0; i < particles.size; i++) {
                if (!((WindParticle) particles.get(i)).fading) {
                    ((WindParticle) particles.get(i)).fading = true;
                    if (--toHide <= 0) break;
                }
            }
        }
    }

    @Override
    public void emit(Layout t, Weather weatherSystem) {
        if (visibleCount > 0) {
            if (spawnedThisFrame < visibleCount) spawnParticles(t, weatherSystem, 1);
            // A centred layout also adds a burst of bodyScale times 6 particles at the layout's
            // position, for example 3 particles at scale 0.5.
            if (t.centered) spawnParticlesAt(t, weatherSystem, t.positions.x, t.positions.y, (int) (AppDefaults.bodyScale * 6));
        }
        // The counter is reset here, so it only ever holds the particles positioned since the
        // previous emit.
        spawnedThisFrame = 0;
    }

    public float windOffset;
    /**
     * Set by the particles' position calls and read by updateVisibility and emit.
     */
    public int spawnedThisFrame;
    public float windInfluence;
    public float minSunAngle;
    public float maxZ;
    public float minZ;
    public float flightLength;
    public float topY;
    public float flightDistance;
    public int particleCount;
    public int visibleCount;
    public int maxSize;
    public int minSize;

    /**
     * Each entry ties a parameter index read in parseParams to its label, input kind and default.
     * A slider entry also gives its minimum and maximum.
     */
    public static ObjectType WIND_DESCRIPTOR = new ObjectType(WindParticleEmitter.class, ParticleLayer.baseDescriptor,
    "4, Верхнее y, numeric, 600;" +
    "5, Минимальное z, slider, 0.3,0,1;" +
    "8, Количество, numeric, 150;" +
    "9, Дистанция полета частиц по сторонам, slider, 220,0,500;" +
    "10, Длительность полета, slider, 22,1,50;" +
    "11, Максимальное z, slider, 2.5,1,5;" +
    "12, Влияние ветра, slider, 20,0,50;" +
    "13, Минимальный угол солнца, slider, -3,-10,10;" +
    "18, Минимальный размер, numeric, 10;" +
    "19, Максимальный размер, numeric, 40;") {

        @Override
        public Element create(String[] settings, EffectContext context) {
            return new WindParticleEmitter(settings, context);
        }

    };
}

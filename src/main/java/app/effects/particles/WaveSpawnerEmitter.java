/*
 * Keeps a fixed set of pooled particles cycling along a straight path from a start point to an end
 * point, each driven by its own Timer whose progress sets position, scale and opacity. parseParams
 * fills the path, timing and fade settings from the layer's parameter array, and emit adds one
 * particle per call until waveCount exist. Because isAlive never returns false, particles are
 * reused rather than replaced. init and spawnAt both give a particle a fresh timer, and the
 * timer's reset hook chooses a new random start x for each cycle.
 */
package app.effects.particles;

import app.effects.base.Particle;
import app.effects.base.ParticleLayer;
import app.effects.registry.ObjectType;
import app.widget.element.Element;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import app.graphics.Timer;
import app.util.MathUtil;
import engine.world.weather.Weather;
import com.badlogic.gdx.utils.Pool;
import game.render.animation.RandomFrameAnimation;
import game.render.animation.StaticAnimation;

public class WaveSpawnerEmitter extends ParticleLayer {

    public class WaveParticle extends Particle {

        public WaveParticle(StaticAnimation p, int i2, int i3, float f, EffectContext effectContext) {
            super(p, i2, i3, f, effectContext);
        }

        @Override
        public void draw(ShaderBatch polygonSpriteBatch) {
            super.draw(polygonSpriteBatch);
        }

        @Override
        public void position(Layout t, Weather weatherSystem) {
            // A negative progress hides the particle without moving it. Otherwise progress runs
            // from 0 to 1 over the move, so with the default y values (900 to 1100) a progress of
            // 0.5 lerps baseY to 1000.
            float progress = wave.update(t.baseline);
            if (progress < 0f) {
                visible = false;
                return;
            }
            this.baseY = MathUtil.lerp(startY, endY, progress);
            this.body.setScale(MathUtil.lerp(startScale, endScale, progress));
            // fade in, stay opaque, then fade out
            if (progress < fadeInEnd) {
                this.body.setOpacity(MathUtil.mapRange(0, 1, progress, 0, fadeInEnd));
            } else if (progress < fadeOutStart) {
                this.body.setOpacity(1f);
            } else {
                this.body.setOpacity(MathUtil.mapRange(1, 0, progress, fadeOutStart, 1));
            }

            // Called last so the base class works from the baseY, scale and opacity set above.
            super.position(t, weatherSystem);
        }

        @Override
        public boolean isAlive() {
            // Particles never expire, so the particle count only grows, up to the cap in emit.
            return true;
        }

        @Override
        public void init(Layout t, Weather weatherSystem) {
            spawnWave();
        }

        @Override
        public void spawnAt(Layout t, Weather weatherSystem, float ex, float ey) {
            spawnWave();
        }

        @Override
        public void assignRegion(Layout t, Weather weatherSystem,
                                    RandomFrameAnimation p) {
            this.visible = body.update(weatherSystem, t);
            ((StaticAnimation) this.body).applyPose(p.frame.tint);
        }

        public final void spawnWave() {
            // The reset override runs inside the timer, so every new cycle starts at a fresh
            // random x between startX and endX and at startY.
            wave = new Timer(waitDuration, lossFactor, moveDuration, lossFactor) {
                @Override
                public void reset() {
                    super.reset();
                    WaveParticle.this.baseX = MathUtil.randomBetween(startX, endX);
                    WaveParticle.this.baseY = startY;
                }
            };
            // start each wave at a random point of its cycle
            wave.update(MathUtil.randomBetween(0, waitDuration + moveDuration));
        }

        public Timer wave;
    }

    public WaveSpawnerEmitter(String[] p, EffectContext effectContext) {
        super(p, effectContext);

        this.particles = new com.badlogic.gdx.utils.Array<>();
        this.pool = new Pool() {

            @Override
            public Object newObject() {
                return new WaveParticle(physics.createAnimation(), 0, 0, zFactor, effectContext);
            }

        };
    }

    @Override
    public void parseParams() {
        super.parseParams();

        this.startX = readFloat(3);
        this.startY = readFloat(4);
        this.zFactor = readFloat(5);

        this.waveCount = readPositiveFloat(8);
        this.endX = readFloat(9);
        this.endY = readFloat(10);
        this.moveDuration = readPositiveFloat(11);
        this.waitDuration = readPositiveFloat(12);
        // Turns a percentage into a multiplier, for example 15 becomes 1.15.
        this.lossFactor = 1f + readPositiveFloat(13) / 100f;
        this.fadeInEnd = readFloat(14);
        this.fadeOutStart = readFloat(15);
        this.startScale = readFloat(18);
        this.endScale = readFloat(19);
    }

    @Override
    public void updateVisibility(Layout t, Weather weatherSystem) {
        super.updateVisibility(t, weatherSystem);
    }

    @Override
    public void emit(Layout t, Weather weatherSystem) {
        // Adds at most one particle per call, so with waveCount 10 the set is full after ten
        // calls. waveCount is a float, so a fractional value rounds the cap up.
        if (particles.size < waveCount) spawnParticles(t, weatherSystem, 1);
    }

    public float startX;
    public float endX;
    public float startY;
    public float endY;
    public float waveCount;
    public float endScale;
    public float startScale;
    public float fadeInEnd;
    public float fadeOutStart;
    public float moveDuration;
    public float waitDuration;
    public float lossFactor;
    public float zFactor;

    /**
     * Each entry ties a parameter index read in parseParams to its label, input kind and default.
     * A slider entry also gives its minimum and maximum. create builds the emitter from the saved
     * settings.
     */
    public static ObjectType WAVE_DESCRIPTOR = new ObjectType(WaveSpawnerEmitter.class, ParticleLayer.baseDescriptor,
    "3, Начальное x, numeric, 0;" +
    "4, Начальное y, numeric, 900;" +
    "9, Конечное x, numeric, 2048;" +
    "10, Конечное y, numeric, 1100;" +
    "5, z, slider,0.2,0,1;" +
    "8, Количество волн, numeric, 10;" +
    "11, Длит. Движения (сек), slider, 12,1,20;" +
    "12, Длит. Ожидания (сек), slider, 5,1,20;" +
    "13, Разброс времени (%), slider, 15,0,100;" +
    "14, Конец появления (в процентах от 0 до 1), slider, 0.15,0,1;" +
    "15, Начало исчезания (в процентах от 1 до 0), slider, 0.8,0,1;" +
    "18, Начальный масштаб размер, slider, 0.5,0,2;" +
    "19, Конечный масштаб,  slider, 1,0,2;") {

        @Override
        public Element create(String[] settings, EffectContext context) {
            return new WaveSpawnerEmitter(settings, context);
        }

    };
}

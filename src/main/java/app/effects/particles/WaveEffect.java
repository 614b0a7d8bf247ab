/*
 * Animates waves that travel in a straight line between a near point and a far point. A wave's
 * progress t sets its size, opacity, depth and position. Forward waves start at t = 1 (near, full
 * size) and shrink away toward 0; a negative speed setting reverses this. parseParams writes start
 * y and height into shared AppDefaults fields, which every wave reads in randomize, and marks the
 * layer dirty so the next draw resets viewport and frame buffers. emit first spawns one large
 * batch with scattered progress, then adds waves at a steady rate through a fractional
 * accumulator.
 */
package app.effects.particles;

import app.config.AppDefaults;
import app.effects.base.Particle;
import app.effects.base.ParticleLayer;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import app.util.MathUtil;
import app.widget.element.Element;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import engine.world.weather.Weather;
import game.render.animation.RandomFrameAnimation;
import game.render.animation.StaticAnimation;

public class WaveEffect extends ParticleLayer {

    public static ObjectType PARAMS = new ObjectType(WaveEffect.class, ParticleLayer.baseDescriptor, "8, Начало x, numeric, 0;9, Начало y, numeric, 0;10, Для шейдера, checkbox,;11, Высота, numeric, 324;3, Скорость генерации, slider, 3,1,3;4, Скорость движения, slider, 1,0.5,2;5, Скорость пропадания, slider, 1,0.5,2;7, Минимальная ширина волны, slider, 105,50,500;12, Максимальная ширина волны, slider, 600,200,1000;13, Минимальная высота волны, slider, 20,10,100;14, Максимальная высота волны, slider, 80,10,100;15, Ближнее Z, slider, 0.3,0,1;16, Дальнее Z, slider, 0.7,0,1;17, Левое ближнее X , slider, -300,-500,1000;18, Правое ближнее X, slider, 2048,0,2048;19, Левое дальнее X, slider, -300,-500,1000;20, Правое дальнее X, slider, 1024,0,2048;") {
        @Override
        public Element create(String[] params, EffectContext context) {
            return new WaveEffect(params, context);
        }
    };

    public float generationSpeed;
    public float moveSpeed;
    public float fadeSpeed;
    public float minWaveWidth;
    public float maxWaveWidth;
    public float minWaveHeight;
    public float maxWaveHeight;
    public float nearZ;
    public float farZ;
    public float leftNearX;
    public float rightNearX;
    public float leftFarX;
    public float rightFarX;
    public boolean useShader = true;
    public boolean reversed = false;
    /**
     * Holds the fractional part of waves owed, carried between frames.
     */
    public float spawnAccumulator = 0;
    /**
     * Humidity from 0 to 20 maps to a progress-rate factor from 0.8 to 1.7 that every wave
     * applies.
     */
    public float windStrength = 0;
    /**
     * Also read by WaveParticle.init, so only the first batch gets scattered progress.
     */
    public boolean spawned;
    public int spawnCount;
    public boolean dirty;

    public WaveEffect(String[] params, EffectContext context) {
        super(params, context);
        particles = new Array<>();

        pool = new Pool(){
            @Override
            public Object newObject() {
                return new WaveParticle(physics.createAnimation(), 0,0,order, context);
            }
        };
    }

    @Override
    public void draw(ShaderBatch batch) {
        // While animation is off nothing is drawn, but the dirty block below still runs.
        if (AppDefaults.isAnimated) {
            if (useShader) {
                batch.clearFrame();
                super.draw(batch);
                batch.flushFrame();
            } else {
                super.draw(batch);
            }
        }
        // This runs once after each parseParams, after any drawing for that frame, because frame
        // buffer setup depends on the new parameters.
        if (dirty) {
            MathUtil.setViewportSize(AppDefaults.minWidth, AppDefaults.minHeight);
            int fboW = AppDefaults.minWidth;
            int fboH = AppDefaults.minHeight;
            batch.createFbos();
            dirty = false;
        }
    }

    @Override
    public void parseParams() {
        super.parseParams();
        AppDefaults.minAlpha = readFloat(8); // Начало x
        AppDefaults.maxOffset = readFloat(9); // Начало y
        // The "!" marker turns the shader path off; any other value leaves it on.
        useShader = !params[10].equals("!"); // Использовать шейдер
        AppDefaults.maxHeightDp = readInt(11); // Высота
        generationSpeed = readFloat(3); // Скорость генерации волн
        moveSpeed = readFloat(4);
        // отрицательная скорость означает обратное направление
        reversed = moveSpeed < 0;
        moveSpeed = Math.abs(moveSpeed); // Скорость движения волн
        fadeSpeed = readFloat(5); // Скорость пропадания
        minWaveWidth = readFloat(7); // Минимальная ширина волны
        maxWaveWidth =  readFloat(12); // Максимальная ширина волны
        minWaveHeight = readFloat(13); // Минимальная высота волны
        maxWaveHeight = readFloat(14); // Максимальная высота волны
        nearZ = readFloat(15); // Ближняя дистанция генерации волн (по оси Z)
        farZ = readFloat(16); // Дальняя дистанция генерации волн (по оси Z)
        leftNearX = readFloat(17); // Ближняя левая дистанция генерации волн (по оси X)
        rightNearX = readFloat(18); // Ближняя правая дистанция генерации волн (по оси X)
        leftFarX = readFloat(19); // Дальняя левая дистанция генерации волн (по оси X)
        rightFarX = readFloat(20); // Дальняя правая дистанция генерации волн (по оси X)
        // For example, the default generation speed of 3 yields an initial batch of 300 waves.
        spawnCount = (int) (generationSpeed * 100);
        spawned = false;
        dirty = true;
    }

    @Override
    public void updateVisibility(Layout layout, Weather weather) {
        super.updateVisibility(layout, weather);
        windStrength = MathUtil.mapRange(0.8f,1.7f, weather.humidity, 0,20);
    }

    @Override
    public void emit(Layout layout, Weather weather) {
        if (!AppDefaults.isAnimated) return;
        if (!spawned) {
            spawnParticles(layout, weather, spawnCount);
            spawned = true;
        } else {
            // For example, generationSpeed 3 with baseline 0.1 adds 0.3 per frame. After four
            // frames it reaches 1.2, one wave spawns, and 0.2 carries over.
            spawnAccumulator = spawnAccumulator + layout.baseline * generationSpeed;
            if (spawnAccumulator >= 1) {
                spawnParticles(layout, weather, (int) spawnAccumulator);
            }
            spawnAccumulator = spawnAccumulator - (int) spawnAccumulator;
        }
    }

    public class WaveParticle extends Particle {
        public float progress;
        public float nearX, farX;
        public float direction = -1;
        public float brightnessMax;
        public float offsetX;
        public float offsetZ;
        public float waveWidth;
        public float age;
        public float zStart;
        public float farEnd;
        public float scaleMin;
        public float speed;

        public WaveParticle(StaticAnimation physics, int x, int y, float order, EffectContext context) {
            super(physics, x, y, order, context);
        }

        @Override
        public void position(Layout layout, Weather weather) {
            // The step is scaled by an eased factor of the current progress, so a wave's speed
            // changes along its path. windStrength sets the overall rate.
            this.progress += direction * 0.1f * speed * layout.baseline * MathUtil.mapRangeEased( 0.1f, 1, progress, 0,1,5) * windStrength;
            age += layout.baseline;
            applyProgress(progress);
            super.position(layout, weather);
        }

        @Override
        public boolean isAlive() {
            // A wave is retired as soon as its progress leaves the range [0, 1] at either end.
            return progress <= 1 && progress >= 0;
        }

        @Override
        public void init(Layout layout, Weather weather) {
            // The first batch uses 1/random(1,10), giving progress between 0.1 and 1 so waves
            // start spread along the path. Later waves enter at the start end.
            if (!spawned) progress = 1.0f / MathUtil.random(1, 10); else progress = reversed ? 0 : 1;
            randomize();
        }

        @Override
        public void spawnAt(Layout layout, Weather weather, float x, float y) {
            progress = reversed ? 0 : 1;
            randomize();
        }

        @Override
        public void assignRegion(Layout layout, Weather weather, RandomFrameAnimation r) {
            visible = body.update(weather, layout);
        }

        public final void randomize() {
            // waveWidth serves as the frequency of the brightness flicker in applyProgress, set to
            // fadeSpeed plus or minus up to half of it.
            waveWidth = fadeSpeed + MathUtil.randomSpread(fadeSpeed * 0.5f);
            scaleMin = MathUtil.random(0.1f, 0.5f);
            brightnessMax = MathUtil.random(0.7f, 1.0f);
            speed = MathUtil.random(moveSpeed * 0.5f, moveSpeed * 1.5f);
            // offsetX and offsetZ are the full width and height the wave reaches at t = 1.
            offsetX = MathUtil.random(minWaveWidth, maxWaveWidth);
            offsetZ =MathUtil.random(minWaveHeight, maxWaveHeight);
            farX =  MathUtil.random(leftFarX, rightFarX);
            nearX = MathUtil.random(leftNearX, rightNearX);
            zStart = AppDefaults.maxOffset;
            farEnd = zStart + AppDefaults.maxHeightDp;
            // A random starting age keeps the waves' flicker out of step with one another.
            age = MathUtil.random(0, 15);
            // The rotation comes from the slope between the far and near x over the vertical span
            // maxHeightDp.
            body.setRotation((float) Math.atan((nearX - farX) / (farEnd - zStart)) * 2);
            this.direction = reversed ? 1 : -1;
            applyProgress(progress);
        }

        public final void applyProgress(float t) {
            // The flicker moves between scaleMin and brightnessMax, then is dimmed toward the far
            // end: at t = 0.5 the factor is 0.65.
            float brightness = MathUtil.mapRange(scaleMin, brightnessMax,MathUtils.sin(waveWidth * age), -1, 1);
            body.setOpacity(brightness * MathUtil.lerp(0.3f, 1.0f, t));
            body.setSize(offsetX * t, offsetZ * t);
            depth = MathUtil.lerp( farZ, nearZ, t);
            baseX = MathUtil.lerp( farX, nearX, t);
            baseY = MathUtil.lerp( zStart, farEnd, t);
        }
    };
}

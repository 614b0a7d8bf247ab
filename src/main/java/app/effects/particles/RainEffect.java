package app.effects.particles;

import app.config.AppDefaults;
import app.graphics.EffectContext;
import app.graphics.Layout;
import game.render.animation.RandomFrameAnimation;
import game.render.animation.StaticAnimation;
import app.widget.element.Element;
import app.effects.base.Particle;
import app.effects.base.ParticleLayer;
import app.scene.effects.WindNoise;
import app.effects.registry.ObjectType;
import app.util.MathUtil;
import engine.world.weather.Weather;
import com.badlogic.gdx.utils.Pool;

/**
 * Дождь — капли, падающие под углом наклона, который задаёт ветер.
 */
public class RainEffect extends ParticleLayer {

    public static ObjectType descriptor = new ObjectType(
            RainEffect.class,
            baseDescriptor,
            "8, Количество частиц в секунду при максимальном дожде, slider, 120,0,250;" +
            "9, Минимальное z, slider, 1.2,1,5;" +
            "10, Максимальное z, slider, 5,1,10;" +
            "11, Скорость дальних капель, slider, 1,0,2;" +
            "12, Скорость ближних капель, slider, 3,1,5;" +
            "13, Влияние ветра, slider, 40,0,100;" +
            "18, Минимальный размер, numeric, 3;" +
            "19, Максимальный размер, numeric, 40;"
    ) {
        @Override
        public Element create(String[] params, EffectContext ctx) {
            return new RainEffect(params, ctx);
        }
    };

    /**
     * These parameters belong to this instance, so each RainEffect layer keeps its own settings.
     */
    public float maxSize;
    public float minSize;
    public float maxDepth;
    public float minDepth;
    public float farSpeed;
    public float nearSpeed;
    public float dropRate;     // частиц в секунду при максимальном дожде
    public float windInfluence;

    public float intensity; // интенсивность дождя (0.01..1.5), 0 при отсутствии дождя.
    public float windPhase; // сглаженное влияние ветра на угол наклона
    public float dropAccumulator = 0f; // накопитель дробной части капель

    public RainEffect(String[] params, EffectContext ctx) {
        super(params, ctx);
        this.particles = new com.badlogic.gdx.utils.Array<>();
        this.pool = new Pool() {
            @Override
            public Object newObject() {
                return new Raindrop(RainEffect.this.physics.createAnimation(), 0, 0, RainEffect.this.order, ctx);
            }
        };
    }

    // ----- parseParams -----

    @Override
    public void parseParams() {
        super.parseParams();

        dropRate = readFloat(8);
        minDepth = readFloat(9);
        maxDepth = readFloat(10);
        farSpeed = readFloat(11);
        nearSpeed = readFloat(12);
        windInfluence = readFloat(13);
        minSize = readFloat(18);
        maxSize = readFloat(19);
        // windPhase restarts from zero on every parse.
        windPhase = 0f;
    }

    /**
     * Обновляет влияние ветра и интенсивность дождя.
     */
    @Override
    public void updateVisibility(Layout out, Weather state) {
        super.updateVisibility(out, state);
        // windPhase is moved toward the wind target scaled by windInfluence rather than set to it,
        // which smooths sudden changes.
        windPhase = MathUtil.approach(windPhase, WindNoise.windAt(out.xCentered(0f, 1f)) * windInfluence, 30f);
        // Example: windSpeed 2 gives intensity 1.5 with cloudCover 1 and 1.0 with cloudCover 3.
        // Any other cloudCover, or no wind, stops new drops.
        if ((state.cloudCover == 1) && (state.windSpeed > 0)) {
            intensity = MathUtil.clamp(state.windSpeed, .01f, 1.5f);
        } else if ((state.cloudCover == 3) && (state.windSpeed > 0)) {
            intensity = MathUtil.clamp(state.windSpeed / 2f, .01f, 1.5f);
        } else {
            intensity = 0f;
        }
    }

    /**
     * Создаёт новые капли пропорционально интенсивности дождя.
     */
    @Override
    public void emit(Layout out, Weather state) {
        if (intensity > 0f) {
            // Накапливаем дробное количество капель и создаём целые.
            // dropRate — количество капель за эталонную секунду; умножаем на интенсивность.
            dropAccumulator += out.baseline * dropRate * intensity;
            // Only the whole part is spawned and the fraction carries over. Example: baseline
            // 0.016, dropRate 120 and intensity 1 add 1.92, so 1 drop is spawned and 0.92 is kept.
            // The next frame reaches 2.84 and spawns 2.
            if (dropAccumulator >= 1f) {
                int n = (int) dropAccumulator;
                spawnParticles(out, state, n);
            }
            dropAccumulator -= (int) dropAccumulator;
        }
    }

    public class Raindrop extends Particle {

        public float size;       // размер капли
        public float alpha;
        public float fallRange;  // граница падения по Y, у которой капля гаснет
        public float depthFactor; // [0..1] — нормированный размер
        public float angle;      // текущий угол наклона (radians)
        public float speed;       // базовая скорость падения
        public float phase;       // случайный сдвиг угла наклона: angle = phase + windPhase

        public Raindrop(StaticAnimation body, int gridX, int gridY, float order, EffectContext ctx) {
            super(body, gridX, gridY, order, ctx);
        }

        @Override
        public void position(Layout out, Weather state) {
            // Each drop keeps its own random offset but shares windPhase, so all drops lean
            // together while keeping their spread. The rotation and the step direction both use
            // this angle.
            angle = phase + RainEffect.this.windPhase;
            body.setRotation(angle);
            baseX += out.scale * speed * com.badlogic.gdx.math.MathUtils.sinDeg(angle);
            baseY += out.scale * speed * com.badlogic.gdx.math.MathUtils.cosDeg(angle);

            screenY = out.invertY(baseY, body.getHeight());
            screenX = out.xOffset(baseX, depth);
            // Перенос капли на другой край экрана
            if (screenX < -size) {
                // Both baseX and screenX shift by AppDefaults.maxRetries so the drop re-enters
                // from the other edge and this frame's screen position stays consistent.
                baseX += AppDefaults.maxRetries;
                screenX += AppDefaults.maxRetries;
            }
            if (screenX > AppDefaults.maxRetries) {
                baseX -= AppDefaults.maxRetries;
                screenX -= AppDefaults.maxRetries;
            }
            // Opacity is mapped from 1 down to 0.001 over the last 5% of fallRange.
            body.setOpacity(alpha * MathUtil.mapRange(1, 0.001f, baseY, 0.95f * fallRange, fallRange));
            body.translate(screenX, screenY);
        }

        @Override
        public boolean isAlive() {
            // Larger drops get a larger fallRange, so they fall further before dying.
            return !(baseY > fallRange);
        }

        @Override
        public void init(Layout out, Weather state) {
            // Выбор случайного размера из диапазона
            size = 1f / MathUtil.random(1f / maxSize, 1f / minSize); //известен базовый размер, сейчас определили коэффициент масштабирования
            // Карта размера на глубину
            depth = MathUtil.mapRange(minDepth, maxDepth, size, minSize, maxSize);
            baseX = out.xCentered(MathUtil.random(-size, AppDefaults.maxRetries), depth);
            // Drops start above the top, between 1 and 5 of their own sizes up.
            baseY = -size * MathUtil.random(1, 5);
            depthFactor = MathUtil.mapRange(0f, 1f, size, minSize, maxSize);

            // Граница падения и прозрачность зависят от размера
            float minFall = 0.9f;
            float maxFall = 1.2f;
            float t = depthFactor;
            // Example: with depthFactor 0.5 the drop fades out at 1.05 × defaultHeight.
            fallRange = AppDefaults.defaultHeight * MathUtil.lerp(minFall, maxFall, t);
            alpha = MathUtil.clamp01(MathUtil.lerp(0.4f, 1f, depthFactor) + MathUtil.random(-0.2f, 0.2f));

            // Скорость: крупные (ближние) капли быстрее
            // depthFactor=0 → farSpeed, depthFactor=1 → farSpeed + nearSpeed
            float baseSpeed = farSpeed + nearSpeed * depthFactor;
            // Интенсивность регулирует скорость в диапазоне 0.7..1
            float speedMult = MathUtil.mapRange(0.7f, 1f, intensity, 0f, 1f);
            // Example: farSpeed 1, nearSpeed 3 and depthFactor 0.5 give 2.5, and intensity 0.5
            // gives a multiplier of 0.85, so speed is 2.125. Intensity is read only here, so speed
            // stays fixed for the drop's life.
            speed = baseSpeed * speedMult;

            phase = MathUtil.randomUpTo(2f); // случайный сдвиг угла наклона

            // The body is 1 wide and 0.8..1.5 × size tall, which draws a thin streak.
            body.setSize(1f, size * MathUtil.random(0.8f, 1.5f));
        }

        @Override
        public void assignRegion(Layout out, Weather state, RandomFrameAnimation pose) {
            visible = body.update(state, out);
            ((StaticAnimation) body).applyPose(region);
        }

        @Override
        public void spawnAt(Layout out, Weather weather, float r, float z) {

        }
    }

}

package app.effects.particles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.config.AppDefaults;
import app.effects.base.ParticleLayer;
import app.graphics.EffectContext;
import app.graphics.HeadlessGdx;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import app.scene.effects.MainObjectLink;
import app.scene.effects.WindNoise;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.widget3.ItemList;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.AbsoluteFileHandleResolver;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import engine.world.weather.Weather;

import java.util.Arrays;

import org.junit.Test;

public class RainEffectTest {

    @Test
    public void dropsFallLeanWithTheWindFollowTheRainAndAreRecycled() throws Exception {
        HeadlessGdx.start();
        AppDefaults.updateCount = AppDefaults.lastErrorCode = AppDefaults.lastUpdateId = 1;
        AppDefaults.maxRetries = 1000;
        WindNoise.noise = new float[64];
        Arrays.fill(WindNoise.noise, 1f);
        WindNoise.strength = 1f;
        WindNoise.speed = 0f;
        WindNoise.clock = 0L;

        EffectContext context = new EffectContext();
        context.resourceLoader = new AssetManager(new AbsoluteFileHandleResolver());
        context.dataPath = HeadlessGdx.assets.getPath() + "/";
        // one colour cell: a loose texture, opaque white; the other parameters take their defaults
        String[] params = new String[53];
        Arrays.fill(params, "");
        params[50] = ",drop.png";
        params[52] = "255,255,255,255";
        RainEffect rain = new RainEffect(params, context);
        rain.parseParams();
        // a second rain layer with its own rate leaves this layer's settings alone
        String[] other = params.clone();
        other[8] = "60";
        new RainEffect(other, context).parseParams();
        context.resourceLoader.finishLoading();

        Weather weather = new Weather(0, 0, 0);
        weather.active = true;
        weather.cloudCover = 1;
        weather.windSpeed = 1f;
        Layout step = new Layout();
        step.scale = 100f;
        step.baseline = 0.1f;

        rain.updateVisibility(step, weather);
        // full wind (40) is approached by a thirtieth per update
        assertEquals(40f / 30f, rain.windPhase, 1e-4f);
        assertEquals(1f, rain.intensity, 0f);
        rain.position(step, weather);
        // 0.1 s at 120 drops a second
        assertEquals(12, rain.particles.size);
        RainEffect.Raindrop drop = (RainEffect.Raindrop) rain.particles.first();
        float y = drop.baseY;
        rain.updateVisibility(step, weather);
        rain.position(step, weather);
        // the wind keeps turning the drops further, and each falls 100 ms at its speed along its lean
        assertTrue(rain.windPhase > 40f / 30f);
        assertEquals(drop.phase + rain.windPhase, drop.angle, 1e-5f);
        assertEquals(y + 100f * drop.speed * MathUtils.cosDeg(drop.angle), drop.baseY, 1e-3f);
        assertEquals(24, rain.particles.size);

        // no wind, no rain: no new drops, and the fallen ones go back to the pool
        weather.windSpeed = 0f;
        for (int i = 0; i < 100 && rain.particles.size > 0; i++) {
            rain.updateVisibility(step, weather);
            rain.position(step, weather);
        }
        assertEquals(0f, rain.intensity, 0f);
        assertEquals(0, rain.particles.size);
        assertEquals(24, rain.pool.getFree());

        // heavy cloud halves the rain: 0.1 s at 60 drops a second, taken from the pool
        weather.cloudCover = 3;
        weather.windSpeed = 1f;
        rain.updateVisibility(step, weather);
        rain.position(step, weather);
        assertEquals(6, rain.particles.size);
        assertEquals(18, rain.pool.getFree());

        // a firefly's and a wave's own sprites take their place, fade and size
        weather.cloudCover = 0;
        weather.sun = -20f;
        SparkleEffect fireflies = new SparkleEffect(params.clone(), context);
        String[] waveParams = params.clone();
        waveParams[9] = "956";
        WaveEffect waves = new WaveEffect(waveParams, context);
        fireflies.parseParams();
        waves.parseParams();
        context.resourceLoader.finishLoading();
        for (ParticleLayer layer : Arrays.asList(fireflies, waves)) {
            layer.updateVisibility(step, weather);
            layer.position(step, weather);
        }
        SparkleEffect.SparkleParticle firefly = (SparkleEffect.SparkleParticle) fireflies.particles.first();
        assertEquals(firefly.screenX, firefly.body.frames.first().getX(), 1e-3f);
        assertEquals(firefly.alpha, firefly.body.getOpacity(), 0f);
        WaveEffect.WaveParticle wave = (WaveEffect.WaveParticle) waves.particles.first();
        assertEquals(wave.offsetX * wave.progress, wave.body.frames.first().getWidth(), 1e-3f);

        // a linked main object's first sprite joins the link's own frames once, however many frames are drawn
        params[2] = "main";
        SpriteElement main = new SpriteElement(params.clone(), context);
        params[2] = "link";
        params[16] = "main";
        MainObjectLink link = new MainObjectLink(params.clone(), context);
        main.parseParams();
        link.parseParams();
        context.resourceLoader.finishLoading();
        ItemList.elements = Array.with((Element) main, link);
        ShaderBatch batch = new ShaderBatch(100, new OrthographicCamera());
        batch.begin();
        for (int frame = 0; frame < 3; frame++) {
            main.updateVisibility(step, weather);
            link.updateVisibility(step, weather);
            link.draw(batch);
        }
        batch.end();
        assertEquals(2, link.body.frames.size);

        // a layer whose texture the scene lacks stays hidden
        params[50] = ",missing.png";
        RainEffect bare = new RainEffect(params, context);
        bare.parseParams();
        bare.updateVisibility(step, weather);
        bare.position(step, weather);
        assertFalse(bare.layerVisible);
        assertEquals(0, bare.particles.size);
    }
}

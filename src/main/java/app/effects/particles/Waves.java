/*
 * Animates a layer of wave sprites that travel from an end point back toward a start point while
 * shrinking and fading. parseParams stores params 9 and 11 in AppDefaults for randomize to read,
 * and flags the next draw to resize and rebuild the frame buffers. A param 10 of "!" drops the
 * clearFrame and flushFrame wrapping. The first emit spawns initialCount waves and later ones
 * spawn a share of the frame baseline. updateVisibility turns humidity into scale, which speeds
 * every wave's shrinking progress.
 */
package app.effects.particles;

import app.config.AppDefaults;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import game.render.animation.RandomFrameAnimation;
import game.render.animation.StaticAnimation;
import app.widget.element.Element;
import app.effects.base.Particle;
import app.effects.base.ParticleLayer;
import app.effects.registry.ObjectType;
import app.util.MathUtil;
import engine.world.weather.Weather;
import com.badlogic.gdx.utils.Pool;

public class Waves extends ParticleLayer {
	public boolean pendingRefresh;
	public float startDepth = 0.31f;
	public float height = 0.7f;
	public boolean initialized2 = false;
	public float scale = 0f;
	public static ObjectType descriptor = new ObjectType(Waves.class, baseDescriptor,
			"9, Начало y, numeric, 0;" +
			"10, Для шейдера, checkbox,;" +
			"11, Высота, numeric, 50;") {
		@Override
		public Element create(String[] params, EffectContext context) {
			return new Waves(params, context);
		}
	};
	public boolean batched = true;
	public float spawnAccumulator = 0f;
	public int initialCount = 300;

	@Override
	public void draw(ShaderBatch render) {
		if(AppDefaults.isAnimated) {
			if(batched) {
				render.clearFrame();
				super.draw(render);
				render.flushFrame();
			} else
				super.draw(render);
		}
		if(pendingRefresh) {
			MathUtil.resize(AppDefaults.minWidth, AppDefaults.minHeight);
			int w = AppDefaults.minWidth;
			int h = AppDefaults.minHeight;
			render.createFbos();
			pendingRefresh = false;
		}
	}

	@Override
	public void parseParams() {
		super.parseParams();
		AppDefaults.maxOffset = readFloat(9);
		batched = !params[10].equals("!");
		AppDefaults.maxHeightDp = readInt(11);
		pendingRefresh = true;
	}


	@Override
	public void updateVisibility(Layout layout, Weather w) {
		super.updateVisibility(layout, w);


		// Maps humidity from the 0..20 range onto 0.8..1.7.
		scale = MathUtil.mapRange(0.8f, 1.7f, w.humidity, 0, 20);
	}

	public Waves(String[] params, EffectContext context) {
		super(params, context);
		particles = new com.badlogic.gdx.utils.Array<>();

		pool = new Pool<Particle>() {
			@Override
			public Particle newObject() {
				return new WaveParticle(physics.createAnimation(), 0, 0, order, context);
			}
		};
	}

	@Override
	public void emit(Layout layout, Weather w) {
		if(AppDefaults.isAnimated) {
			if(!initialized2) {
				spawnParticles(layout, w, initialCount);
				initialized2 = true;
			} else {
				// whole particles are spawned, the fraction carries over to the next frame
				spawnAccumulator += layout.baseline * 3;
				if(spawnAccumulator >= 1) {
					spawnParticles(layout, w, (int) spawnAccumulator);
				}
				spawnAccumulator -= (int) spawnAccumulator;
			}
		}
	}

	public class WaveParticle extends Particle {
		public float startY;
		public float endY;
		public float progress;
		public float age;

		public float minAmplitude;
		public float maxAmplitude;
		public float amplitude;
		public float speed;
		public float startX;
		public float endX;
		public float size;
		public float damping;

		public WaveParticle(StaticAnimation frame, int x, int y, float order, EffectContext context) {
			super(frame, x, y, order, context);
		}

		@Override
		public void position(Layout layout, Weather w) {
			// The step grows with damping, baseline and the layer's scale; once progress falls
			// below 0, isAlive fails and the layer recycles the wave.
			progress -= damping * 0.1 * layout.baseline * MathUtil.mapRangeEased(0.1f, 1f, progress, 0, 1, 5) * Waves.this.scale;
			age += layout.baseline;
			applyProgress(progress);
			super.position(layout, w);
		}

		@Override
		public boolean isAlive() {
			return progress <= 1 && progress >= 0;
		}

		@Override
		public void init(Layout layout, Weather w) {
			// emit sets initialized2 only after the first batch, so that batch starts spread over
			// progress 0.1 to 1 while later waves start at 1.
			if(!initialized2)
				progress = 1f / MathUtil.randomRange(1, 10);
			else
				progress = 1;
			randomize();
		}

		@Override
		public void spawnAt(Layout layout, Weather w, float x, float y) {
			progress = 1;
			randomize();
		}

		@Override
		public void assignRegion(Layout layout, Weather w, RandomFrameAnimation animFrame) {
			visible = body.update(w, layout);
		}

		public final void randomize() {
			speed = MathUtil.random(.5f) + 1f;
			minAmplitude = MathUtil.randomRange(0.1f, 0.5f);
			maxAmplitude = MathUtil.randomRange(0.7f, 1f);
			amplitude = MathUtil.randomRange(0.7f, 4);
			size = MathUtil.randomRange(1, 4);
			damping = MathUtil.randomRange(0.5f, 1.5f);
			startX = MathUtil.randomRange(AppDefaults.minAlpha - 300, AppDefaults.defaultWidth / 2f);
			endX = MathUtil.randomRange(AppDefaults.minAlpha - 300, AppDefaults.defaultWidth - size * 150);
			startY = AppDefaults.maxOffset;
			endY = startY + AppDefaults.maxHeightDp;

			// A random age gives each wave its own phase in the opacity sine.
			age = MathUtil.randomRange(0, 15);
			float dx = endX - startX;
			float dy = endY - startY;
			// With dx 50 and dy 50, atan gives about 0.785 radians and the rotation is set to
			// about 1.571.
			float angleWind = (float) Math.atan(dx / dy);
			body.setRotation(angleWind * 2);
			applyProgress(progress);
		}

		public final void applyProgress(float t) {
			// Opacity swings between minAmplitude and maxAmplitude with the sine of age times
			// speed, then scales by 0.3 at t 0 up to 1 at t 1; at t 0.5 the factor is 0.65.
			float swing = MathUtil.mapRange(minAmplitude, maxAmplitude, com.badlogic.gdx.math.MathUtils.sin(age * speed), -1, 1);
			float y = swing * MathUtil.lerp(0.3f, 1f, t);
			body.setOpacity(y);
			// At t 1 the sprite is size*150 wide and amplitude*20 high; at t 0.5 it is half of
			// each.
			body.setSize(size * 150 * t, amplitude * 20 * t);

			// Depth and position run from the start values at t 0 to the end values at t 1, so
			// falling progress moves a wave from endY toward startY.
			depth = MathUtil.lerp(Waves.this.startDepth, Waves.this.height, t);
			baseX = MathUtil.lerp(startX, endX, t);
			baseY = MathUtil.lerp(startY, endY, t);
		}
	}
}

/*
 * Simulates snowflakes that drift with wind noise, tumble, wrap around the side edges and fade
 * after landing. updateVisibility smooths the wind force and derives a flutter factor from weather
 * wind speed, and emit turns these into whole spawned flakes plus a burst at a touch point. Each
 * Snowflake gets its constants from init (top-edge spawns) or spawnAt (touch spawns) through
 * resetMotion, and position integrates its motion every frame.
 */
package app.effects.particles;

import app.config.AppDefaults;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.widget.element.Element;
import app.effects.base.Particle;
import app.effects.base.ParticleLayer;
import app.scene.effects.WindNoise;
import app.effects.registry.ObjectType;
import game.render.animation.RandomFrameAnimation;
import game.render.animation.StaticAnimation;
import app.util.MathUtil;
import engine.world.weather.Weather;
import com.badlogic.gdx.utils.Pool;

public class SnowFall extends ParticleLayer {

	/**
	 * These belong to this instance, so each SnowFall layer keeps its own settings.
	 */
	public	float									intensity	= 0, speed, windStrength;
	public	static ObjectType 								settings = new ObjectType(SnowFall.class, baseDescriptor,
																					  "8, Интенсивность, slider, 2,0,5;"+
																					  "9, Скорость, slider, 0.6,0,2;"+
																					  "10, Влияние ветра, slider, 1,0,5;") {
		@Override
		public Element create(String[] params, EffectContext c) {return new SnowFall(params, c);}
	};
	public float			windForce = 0, flutter = 0, accumulated = 0;

	public SnowFall(String[] p, EffectContext c) {
		super(p, c);
		particles = new com.badlogic.gdx.utils.Array<>();
		pool = new Pool() {
			@Override
			public Object newObject() {return new Snowflake(physics.createAnimation(), 0,0, order, c);}
		};
	}

	@Override
	public void parseParams() {
		super.parseParams();
		intensity = readFloat(8);
		speed = readFloat(9);
		windStrength = readFloat(10);
	}

	@Override
	public void updateVisibility(Layout l, Weather w) {
		if (AppDefaults.titleScale <= 0) layerVisible = false;
		else {
			super.updateVisibility(l, w);
			// windForce eases toward the wind noise sampled at the centre, scaled by windStrength,
			// instead of jumping to it.
			windForce = MathUtil.approach(windForce, WindNoise.windAt(l.xCentered(0, 1))*windStrength, 50);
			flutter = MathUtil.mapRange(1, 0, w.windSpeed, 0, 0.1f);
		}
	}

	@Override
	public void emit(Layout l, Weather w) {
		// fractional spawn counts carry over to the next frame
		accumulated += l.baseline*flutter*intensity*AppDefaults.titleScale*AppDefaults.maxRetries/AppDefaults.defaultWidth;
		// For example, accumulated 2.7 spawns two flakes and keeps 0.7; below 1, nothing spawns
		// and the sum keeps growing.
		if (accumulated >= 1) spawnParticles(l, w, (int) accumulated);
		accumulated -= (int) accumulated;
		// A touch burst needs a centred layout, a touch position and a nonzero intensity;
		// 7*flutter is truncated, so a small flutter spawns none.
		if (l.centered && l.positions != null && intensity > 0) spawnParticlesAt(l, w, l.positions.x, l.positions.y, (int) (7 * flutter));
	}

	public class Snowflake extends Particle {
		public float	angle, spin;
		public float	amplitude, angularSpeed, frequency, swayAmplitude, swayPeriod;
		public float	sizeFactor, fade, driftX, driftY;
		public boolean landed, swaying;
		public long	ticks;

		public Snowflake(StaticAnimation a, int x, int y, float z, EffectContext c) {
			super(a, x, y, z, c);
		}

		@Override
		public boolean isAlive() {
			// A flake dies once it is more than one screen height above or below, or once it has
			// landed and faded to 0.05 or less.
			return !(baseY > AppDefaults.defaultHeight || baseY < -AppDefaults.defaultHeight || (landed && fade <= 0.05));
		}

		@Override
		public void assignRegion(Layout l, Weather w, RandomFrameAnimation i) {
			visible = body.update(w, l);
			((StaticAnimation) body).applyPose(i.frame.tint);
		}

		@Override
		public void position(Layout l, Weather w) {
			ticks = (long) (ticks + l.scale);
			float wind  = l.baseline*SnowFall.this.windForce;
			driftX += wind*50*sizeFactor*speed;
			driftY += wind*5*sizeFactor*speed;
			// Vertical position grows by 1.3*amplitude/angularSpeed per tick plus a sine wobble,
			// on top of the accumulated wind drift.
			baseY = driftY + ((com.badlogic.gdx.math.MathUtils.sin(ticks * frequency / angularSpeed) + ticks * 1.3f / angularSpeed) * amplitude);
			baseX = driftX + (com.badlogic.gdx.math.MathUtils.sin(ticks / swayPeriod) * swayAmplitude);
			screenX = l.xOffset(baseX, depth);
			// flakes that were not spawned by a touch wrap around the screen edges
			if (!swaying && screenX < -sizeFactor) {baseX+= AppDefaults.maxRetries + sizeFactor; driftX += AppDefaults.maxRetries + sizeFactor; screenX+= AppDefaults.maxRetries + sizeFactor;}
			// Either edge shifts baseX, driftX and screenX together by maxRetries plus sizeFactor,
			// so the next frame's drift keeps the flake on its new side.
			if (!swaying && screenX> AppDefaults.maxRetries) {baseX-= AppDefaults.maxRetries + sizeFactor; driftX -= AppDefaults.maxRetries + sizeFactor; screenX-= AppDefaults.maxRetries + sizeFactor;}

			// The landing height depends on depth. After landing, fade drops 0.05 per frame, so a
			// flake starting at 1 dies about 19 frames later.
			if (!landed && baseY > 0.85f && baseY > MathUtil.mapRange(AppDefaults.defaultHeight*0.85f, AppDefaults.defaultHeight*2f, depth, 0.7f, 2.5f)) landed = true;
			if (landed) {
				body.setOpacity(fade -= 0.05);
			}
			screenY = l.invertY(baseY, body.getHeight());
			angle = (angle+spin*l.scale) % 360;
			body.translate(screenX, screenY);
			body.setRotation(angle);
		}

		@Override
		public void spawnAt(Layout l, Weather w, float x, float y) {
			// A touch-spawned flake's size depends on the touch y through the nested mapRange, and
			// its depth is then derived from that size.
			sizeFactor = 1f 	/ MathUtil.random(0.025f, 1f / MathUtil.mapRange(8f, MathUtil.mapRange(8f, 40f, 1f, 0.7f, 2.5f), y, AppDefaults.defaultHeight*0.16f, 0f));
			depth = MathUtil.mapRange(0.7f, 2.5f, sizeFactor, 8f, 40f );
			driftY = l.invertY(y) ;
			driftX = l.xCentered(x, depth);
			swaying = true;
			resetMotion(sizeFactor);
		}

		@Override
		public void init(Layout l, Weather w) {
			// sizeFactor lies between 8 and 40, the reciprocals of 0.125 and 0.025, and depth is
			// mapped from that span onto 0.7–2.5. The flake starts just above the top edge, at
			// -sizeFactor.
			depth= MathUtil.mapRange(0.7f, 2.5f, sizeFactor = 1f / MathUtil.random(0.025f, 0.125f), 8, 40);
			driftX = l.xCentered(MathUtil.random(-sizeFactor, AppDefaults.maxRetries), depth);
			driftY = -sizeFactor;
			swaying = false;
			resetMotion(sizeFactor);
		}

		public final void resetMotion(float scale) {
			baseX = driftX;
			baseY = driftY;
			// Amplitude and sway grow with the flake's size, swayPeriod shrinks as speed rises,
			// and the sway direction gets a random sign.
			amplitude = (MathUtil.random(2.8f, 5.2f) * scale) * speed + 1f;
			angularSpeed = MathUtil.random(400, 600);
			frequency = MathUtil.random(0.6f, 0.9f);
			float signum = Math.signum(MathUtil.random(-1f, 1f));
			swayAmplitude = MathUtil.random(4.2f, 7.8f)*signum*scale;
			swayPeriod = MathUtil.random(1400, 2600)/speed;
			fade = 1;
			body.setOpacity(1);
			ticks = 0;
			landed = false;
			body.setSize(scale, scale);
			angle = MathUtil.random(0, 360);
			spin = MathUtil.randomSigned(0.2f);
			// The flake stays hidden until assignRegion sets visible from body.update.
			visible = false;
		}
	}
}

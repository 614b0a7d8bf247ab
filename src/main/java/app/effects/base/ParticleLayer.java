/*
 * Runs a layer of pooled particles that share one tint. The private constructor gives a single
 * RandomFrameAnimation, built from a ColorGrid of the params, to both the element and physics.
 * Each frame updateVisibility updates that animation, refreshes every particle and copies the
 * frame tint into region. position calls the subclass's emit, moves each particle and frees dead
 * ones, and draw applies region's brightness, contrast and color before drawing the particles.
 * Subclasses must create particles and pool.
 */
package app.effects.base;

import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import game.render.animation.RandomFrameAnimation;
import engine.render.color.Color2;
import engine.render.color.ColorGrid;
import app.widget.element.Element;
import app.effects.registry.ObjectType;
import engine.world.weather.Weather;
import com.badlogic.gdx.utils.Pool;

import java.util.Iterator;

public abstract class ParticleLayer extends Element {
	public static ObjectType baseDescriptor = new ObjectType(ParticleLayer.class, "") {
		@Override
		public Element create(String[] params, EffectContext context) {
			return null;
		}
	};
	public com.badlogic.gdx.utils.Array<Particle> particles;
	public boolean layerVisible = true;
	public Pool<Particle> pool;
	public RandomFrameAnimation physics;
	public Color2 region;

	public ParticleLayer(String[] params, EffectContext context) {
		this(params, new RandomFrameAnimation(new ColorGrid(params, context), context), context);
	}

	// the element and the layer share the same animation instance
	private ParticleLayer(String[] params, RandomFrameAnimation physics, EffectContext context) {
		super(params, physics, context);
		this.physics = physics;
	}

	@Override
	public void draw(ShaderBatch render) {
		if(layerVisible) {
			render.setBrightnessContrast(region.offset, region.scale);

			render.setColor(region.red, region.green, region.blue, region.alpha);

			for(Particle p : particles)
				p.draw(render);
		}
	}

	@Override
	public void parseParams() {
		super.parseParams();
		// Before a subclass has built the list and pool, both are null; after that, a reparse
		// discards every live and pooled particle.
		if(particles != null) {
			particles.clear();
			pool.clear();
		}
	}

	@Override
	public void updateVisibility(Layout layout, Weather w) {
		// The assignment keeps the update result, so a false update also stops position and draw,
		// and region keeps its last tint.
		if(layerVisible = physics.update(w, layout)) {
			for(Particle p : particles)
				p.assignRegion(layout, w, physics);

			region = physics.frame.tint;
		}
	}

	@Override
	public void position(Layout layout, Weather w) {
		if(layerVisible) {
			emit(layout, w);
			
			// Locks the same list as both spawn methods, so removing and adding particles do not
			// interleave.
			synchronized(particles) {
				// dead particles go back to the pool
				for(Iterator<Particle> iterator = particles.iterator(); iterator.hasNext(); ) {
					Particle p = iterator.next();
					p.position(layout, w);
					if(!p.isAlive()) {
						pool.free(p);
						iterator.remove();
					}
				}
			}
		}
	}
	
	/**
	 * Same as spawnParticles, but each particle is placed by spawnAt at the given point instead of
	 * init.
	 */
	public void spawnParticlesAt(Layout layout, Weather w, float x, float y, int initialCount) {
		synchronized(particles) {
			for(int i = 0; i < initialCount; i++) {
				Particle p = pool.obtain();
				p.visible = p.body.update(w, layout);
				p.spawnAt(layout, w, x, y);
				particles.add(p);
			}
		}
	}

	public void spawnParticles(Layout layout, Weather w, int initialCount) {
		synchronized(particles) {
			for(int i = 0; i < initialCount; i++) {
				Particle p = pool.obtain();
				p.visible = p.body.update(w, layout);
				p.init(layout, w);
				particles.add(p);
			}
		}
	}

	public abstract void emit(Layout layout, Weather w);
}

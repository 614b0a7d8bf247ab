/*
 * Abstract sprite base for pooled particles that passes its order value to both matching
 * SpriteElement slots; ParticleLayer drives subclasses through init, spawnAt, assignRegion and
 * isAlive.
 */
package app.effects.base;

import app.graphics.EffectContext;
import app.graphics.Layout;
import game.render.animation.IndexedAnimation;
import game.render.animation.RandomFrameAnimation;
import game.render.animation.StaticAnimation;
import app.widget.element.SpriteElement;
import engine.world.weather.Weather;

public abstract class Particle extends SpriteElement {
	public Particle(StaticAnimation animFrame, int x, int y, float order, EffectContext context) {
		super(animFrame, x, y, order, order, context);
	}

	public Particle(IndexedAnimation animFrame, int x, int y, float order, EffectContext context) {
		super(animFrame, x, y, order, order, context);
	}
	/**
	 * Returning false makes ParticleLayer.position free the particle to the pool and drop it from
	 * the live list.
	 */
	public abstract boolean isAlive();

	public abstract void init(Layout layout, Weather w);

	public abstract void spawnAt(Layout layout, Weather w, float x, float y);

	public abstract void assignRegion(Layout layout, Weather w, RandomFrameAnimation animFrame);
}

/*
 * Drives a RandomFrameAnimation body by time: each updateVisibility call advances a clock wrapped
 * to cycleTime, turns it into a frame index spread evenly over the renderer's options, and
 * prepares the renderer again only when that index changes. parseParams resets the clock, so a
 * reparse restarts the cycle from the first frame.
 */
package app.scene.effects;

import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import engine.render.color.ColorGrid;
import engine.world.weather.Weather;
import game.render.animation.RandomFrameAnimation;

/**
 * An element that steps through the frames of its body over a configured cycle time.
 */
public class FrameAnimation extends SpriteElement
	{
	@SuppressWarnings("JavaDoc")
	public static ObjectType TYPE = new ObjectType(FrameAnimation.class, SpriteElement.descriptor, "8, Время одного цикла анимации, slider, 1,0.01,2;")
	{
	@Override
	public Element create(String params[], EffectContext context)
		{
		return new FrameAnimation(params, context);
		}
	};
	/** Duration of one animation cycle */
	public float cycleTime;
	/** The time elapsed within the current cycle */
	public float elapsed;
	
	public RandomFrameAnimation frameRenderer;
	
	public FrameAnimation(String params[], EffectContext context)
		{
		super(params, new RandomFrameAnimation(new ColorGrid(params, context), context), context);
		// The cast holds because this constructor passes a RandomFrameAnimation up as the body.
		frameRenderer = (RandomFrameAnimation) body;
		}
	
	@Override
	public void parseParams()
		{
		super.parseParams();
		cycleTime = readPositiveFloat(8);
		elapsed = 0;
		}
	
	@Override
	public void updateVisibility(Layout layout, Weather weather)
		{
		RandomFrameAnimation r = frameRenderer;
		elapsed = (elapsed + layout.baseline) % cycleTime;
		float progress = elapsed / cycleTime;
		// Example: cycleTime 1, elapsed 0.55 and 4 options give progress 0.55 and index 2; the
		// bound check guards the case where progress reaches 1.
		int newIndex = (int) (progress * r.options.length);
		if(newIndex != r.index && newIndex < r.options.length)
			{
			r.index = newIndex;
			r.prepare(layout);
			}
		visible = body.update(weather, layout);
		}
	}

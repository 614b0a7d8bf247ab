/*
 * Shows one fixed frame from the grid's first entry with no weather-driven update, and the base
 * update always reports it drawable.
 */
package game.render.animation;

import app.graphics.EffectContext;
import app.graphics.Layout;
import engine.render.color.Color2;
import engine.render.color.ColorGrid;
import engine.render.color.TintedSprite;

public class StaticAnimation extends AnimationBase
{
	public StaticAnimation(ColorGrid config, EffectContext factory)
	{
		super(config, factory);
		loadFrames();
	}
	
	@Override
	public void prepare(Layout rect)
	{
		frame = factory.createSprite(config.firstName, config.firstKey);
		frames.clear();
		frames.add(frame);

		if (width > 0 && height > 0)
		{
			frame.setSize(width, height);
		}

		if (rotation != 0)
		{
			frame.setRotation(rotation);
		}

		if (opacity != 1)
		{
			frame.setScale(opacity);
		}

		if (mirrored)
		{
			frame.setOriginCenter();
		}
		else
		{
			frame.setOrigin(offsetX, offsetY);
		}

		baseWidth = frame.width;
		baseHeight = frame.height;

		prepared = true;
	}

	/**
	 * Tints the frame from outside. Before prepare there is no frame, so the call does nothing,
	 * and a later prepare does not apply the tint.
	 */
	public void applyPose(Color2 pose)
	{
		if (frame != null)
		{
			frame.setTint(pose);
		}
	}
	
	public TintedSprite frame;
}

/*
 * Shows one tinted frame from the grid's first entry, with its colour blended for the current
 * weather into pose. prepare builds the sprite with the stored size, rotation, opacity and origin.
 * update recomputes the tint on the first call after prepare or while the weather is active, and
 * reports the frame visible only when the blended alpha is above zero.
 */
package game.render.animation;

import app.graphics.EffectContext;
import app.graphics.Layout;
import engine.render.color.Color2;
import engine.render.color.ColorGrid;
import engine.render.color.TintedSprite;
import engine.world.weather.Weather;

public class SpriteAnimation extends AnimationBase
{
	/* -1 until the next full update, 0 while visible, 1 while hidden */
	public int state;
	public Color2 pose;
	
	public SpriteAnimation(ColorGrid config, EffectContext factory)
	{
		super(config, factory);

		this.state = -1;
		this.pose = new Color2();

		loadFrames();
	}

	@Override
	public float getOpacity()
	{
		return frame != null ? frame.tint.alpha * frame.scale : 0;
	}

	@Override
	public void prepare(Layout rect)
	{
		frame = factory.createSprite(config.firstName, config.firstKey);

		if (this.width > 0 && this.height > 0)
		{
			frame.setSize(this.width, this.height);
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
		frames.clear();
		frames.add(frame);

		prepared = true;
		state = -1;
	}

	@Override
	public boolean update(Weather weather, Layout rect)
	{
		super.update(weather, rect);

		if (state == -1 || weather.active)
		{
			config.blendInto(pose, weather);

			if (pose.alpha > 0)
			{
				frame.setTint(pose);
				state = 0;
			}
			else
			{
				// The tint is applied even when hidden, so getOpacity reads the zero alpha rather
				// than the last visible one.
				frame.setTint(pose);
				state = 1;
			}
		}

		return state == 0;
	}

	public TintedSprite frame;
}

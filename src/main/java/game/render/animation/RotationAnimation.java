package game.render.animation;

import app.graphics.EffectContext;
import app.graphics.Layout;
import engine.render.color.ColorGrid;
import engine.render.color.TintedSprite;
import app.util.MathUtil;
import engine.world.weather.Weather;

/**
 * Single frame whose alpha follows the bilinear blend of the alpha of four grid entries.
 */
public class RotationAnimation extends AnimationBase
{
	/* -1 until the next full update, 0 while visible, 1 while hidden */
	public int state;

	public float interp;
	
	public RotationAnimation(ColorGrid config, EffectContext factory)
	{
		super(config, factory);
		this.state = -1;

		loadFrames();
	}

	@Override
	public void prepare(Layout rect)
	{
		frame = factory.createSprite(config.firstName, config.firstKey);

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
			// interpolate the alpha of the four surrounding entries
			interp = MathUtil.bilerp(
					config.entryAt(weather.cellX, weather.cellY, weather.dayIndex).color.alpha,
					config.entryAt(weather.cellX, weather.cellY, weather.dayIndex + (weather.extraDay ? 1 : 0)).color.alpha,
					config.entryAt(weather.cellX, weather.cellZ, weather.dayIndex).color.alpha,
					config.entryAt(weather.cellX, weather.cellZ, weather.dayIndex + (weather.extraDay ? 1 : 0)).color.alpha,
					weather.fractionX, weather.fractionY);

			// A blend of zero or less hides the frame and leaves its last alpha in place.
			if (interp > 0)
			{
				frame.setAlpha(interp);
				state = 0;
			}
			else
			{
				state = 1;
			}
		}

		return state == 0;
	}

	public TintedSprite frame;
}

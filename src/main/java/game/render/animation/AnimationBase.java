package game.render.animation;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Sprite;
import app.graphics.EffectContext;
import app.graphics.Layout;
import engine.render.color.ColorGrid;
import engine.render.color.TintedSprite;
import app.util.MathUtil;
import engine.world.weather.Weather;

/**
 * Base for weather-driven sprite animations. Subclasses build their frames in prepare(), which
 * update() calls whenever prepared is false. A width or height of 0 means "unset", and the getters
 * then fall back to the base size.
 */
public abstract class AnimationBase
{
	/**
	 * These stay 0 until setSize runs. prepare() only applies them to a new frame when both are
	 * positive.
	 */
	public float width, height;
	public float baseWidth, baseHeight;
	public float offsetX, offsetY;
	
	public float scaleFactor;
	public float opacity;
	public float rotation;

	public boolean mirrored;
	public boolean prepared;

	public ColorGrid config;
	public com.badlogic.gdx.utils.Array<TintedSprite> frames;
	public EffectContext factory;
	
	public AnimationBase(ColorGrid config, EffectContext factory)
	{
		this.factory = factory;
		this.config = config;

		this.frames = new com.badlogic.gdx.utils.Array<TintedSprite>();

		// A scaleFactor of 1 means no scale is pending. An opacity of 1 makes prepare skip the
		// opacity step.
		this.scaleFactor = 1;
		this.opacity = 1;
		// Defaults to true, so frames ignore offsetX/offsetY until this is cleared.
		this.mirrored = true;
	}
	
	/**
	 * Retrieves the width of the overall animation, falling
	 * back to the base width when no width has been set.
	 * 
	 * @return The width of the animation
	 */
	public float getWidth()
	{
		return width > 0 ? width : baseWidth;
	}
	
	/**
	 * Retrieves the height of the overall animation, falling
	 * back to the base height when no height has been set.
	 * 
	 * @return The height of the animation
	 */
	public float getHeight()
	{
		return height > 0 ? height : baseHeight;
	}
	
	/**
	 * Retrieves the opacity of the overall animation.
	 * 
	 * @return The animation's opacity
	 */
	public float getOpacity()
	{
		return opacity;
	}
	
	/**
	 * Prepares the animation if needed and applies a pending
	 * scale to the base size.
	 * 
	 * @param data The weather data matching the animation
	 * @param rect The rectangle enclosing the animation
	 * @return True if the animation should be drawn; false otherwise
	 */
	public boolean update(Weather data, Layout rect)
	{
		if (!prepared) prepare(rect);

		// A pending scale waits until prepare has recorded a non-zero base size. It is then
		// applied once and reset. Example: base 32x16 with scale 2 gives setSize(64, 32), then the
		// factor goes back to 1.
		if (scaleFactor != 1 && baseHeight != 0 && baseWidth != 0)
		{
			setSize(baseWidth * scaleFactor, baseHeight * scaleFactor);
			scaleFactor = 1;
		}

		return true;
	}
	
	/**
	 * Registers all of the frames required for the animation
	 * with the factory's asset batch.
	 */
	public void loadFrames()
	{
		// A config without entries registers nothing, not even the first frame.
		if (config.entries == null) return;

		AssetManager batch = config.source.resourceLoader;

		MathUtil.registerFrame(batch, config.firstName, config.firstKey, config.source.dataPath);

		if (config.mixed)
		{
			for (int a = 0; a < config.entries.length; a++)
				if (!config.entries[a].empty)
					MathUtil.registerFrame(batch, config.entries[a].name, config.entries[a].key, config.source.dataPath);
		}
		else
		{
			MathUtil.registerFrame(batch, config.firstName, config.firstKey, config.source.dataPath);
		}
	}
	
	/**
	 * Sets the overall opacity of the animation, such that
	 * each of the animation's frames must have the specified
	 * opacity.
	 * 
	 * @param fade The opacity amount (0-1)
	 */
	public void setOpacity(float fade)
	{
		this.opacity = fade;

		// Opacity goes through each frame's setScale. The getOpacity overrides read it back as
		// tint alpha times frame scale.
		for (TintedSprite tint : frames) tint.setScale(fade);
	}

	/**
	 * Maintains the current animation state while setting
	 * the position of the animation to the specified offset
	 * in 2D space.
	 * 
	 * @param offsetX The new X offset
	 * @param offsetY The new Y offset
	 */
	public void translate(float offsetX, float offsetY)
	{
		// Only the frames move; offsetX and offsetY keep their stored values.
		for (int a = 0; a < frames.size; a++)
		{
			Sprite frame = frames.get(a);
			// move each frame by the distance from its current position
			frame.translate(offsetX - frame.getX(), offsetY - frame.getY());
		}
	}

	/**
	 * Sets each of the animation's frames to the specified
	 * rotation.
	 * 
	 * @param rads The rotation amount in radians
	 */
	public void setRotation(float rads)
	{
		// The stored rotation is reapplied by prepare when the frames are rebuilt.
		this.rotation = rads;

		for (int a = 0; a < frames.size; a++)
		{
			Sprite frame = frames.get(a);
			frame.setRotation(rads);
		}
	}

	/**
	 * Stores the scale multiplier, which is applied to the
	 * base size of the animation on the next update. A
	 * multiplier of 1 restores the base size immediately.
	 * 
	 * @param scale The scale multiplier
	 * @return The updated animation
	 */
	public AnimationBase setScale(float scale)
	{
		this.scaleFactor = scale;

		// A scale of 1 restores the base size immediately, but only once prepare has recorded a
		// positive base size. Any other scale waits for update().
		if (scale == 1 && baseWidth > 0 && baseHeight > 0)
		{
			this.setSize(baseWidth, baseHeight);
		}

		return this;
	}

	/**
	 * Sets each of the animation's frames to match the specified
	 * set of dimensions using the given width and height.
	 * 
	 * @param width The animation width
	 * @param height The animation height
	 * @return The updated animation
	 */
	public AnimationBase setSize(float width, float height)
	{
		this.width = width;
		this.height = height;

		// Only frames already in the list are resized. Frames built later pick up the stored
		// width/height in prepare.
		for (TintedSprite frame : frames)
		{
			// p sets the frame size; n centres the origin, m places it at the offset
			frame.setSize(this.width, this.height);

			if (mirrored)
			{
				frame.setOriginCenter();
			}
			else
			{
				frame.setOrigin(offsetX, offsetY);
			}
		}

		return this;
	}

	/**
	 * Creates the animation's frames and records their base
	 * size. Called by update() while the animation is not
	 * yet prepared.
	 * 
	 * @param rect The rectangle enclosing the animation
	 */
	public abstract void prepare(Layout rect);
}

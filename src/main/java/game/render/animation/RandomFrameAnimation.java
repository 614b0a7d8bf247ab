/*
 * Finds a numbered run of frame files from the grid's first key, then shows one of them tinted by
 * the grid's blend for the current weather. The constructor probes candidate names until one is
 * missing, and loadFrames registers every option found. prepare builds the sprite for
 * options[index], and update refreshes its tint only while state is -1 or the weather is active.
 * createAnimation wraps a random option as a standalone static frame.
 */
package game.render.animation;

import com.badlogic.gdx.assets.AssetManager;
import app.graphics.EffectContext;
import app.graphics.Layout;
import engine.render.color.Color2;
import engine.render.color.ColorGrid;
import engine.render.color.TintedSprite;
import app.util.MathUtil;
import engine.world.weather.Weather;

import java.util.ArrayList;

public class RandomFrameAnimation extends AnimationBase
{
	/* -1 until the next full update, 0 while visible, 1 while hidden */
	public int state;
	
	public String[][] options;
	public int index;
	public Color2 pose;
	
	public RandomFrameAnimation(ColorGrid config, EffectContext factory)
	{
		super(config, factory);
		this.state = -1;

		String key = config.firstKey;
		String name = config.firstName;

		// An empty name means the key is a plain file path, so its extension is split off and
		// reattached to each candidate.
		boolean loose = name.equals("");

		ArrayList<String[]> options = new ArrayList<String[]>();

		/* Split the file extension off the key */

		String extension = loose ? key.substring(key.lastIndexOf(".")) : "";
		key = loose ? key.substring(0, key.lastIndexOf(".")) : key;

		// Only the last character is tested. For example, key "drop3" with extension ".png" probes
		// "drop3.png", "drop4.png" and so on, stopping at the first missing file or after 1000
		// candidates.
		String val = key.substring(key.length() - 1);

		if (MathUtil.isNumeric(val))
		{
			int f = Integer.parseInt(val);
			for (int a = f; a < f + 1000; a++)
			{
				String candidate = key.substring(0, key.length() - 1) + a + extension;

				if (!MathUtil.exists(name, candidate, config.source)) break;

				options.add(new String[] {name, candidate});
			}
		}
		else
		{
			if (MathUtil.exists(name, key + extension, config.source)) options.add(new String[] {name, key + extension});
		}

		// This may be empty; createAnimation needs at least one option.
		this.options = options.toArray(new String[options.size()][]);
		this.index = 0;
		this.pose = new Color2();

		loadFrames();
	}

	@Override
	public float getOpacity()
	{
		// Returns the tint alpha times the sprite scale, because setOpacity stores opacity as the
		// scale; it returns zero before prepare.
		return frame != null ? frame.tint.alpha * frame.scale : 0;
	}

	@Override
	public void loadFrames()
	{
		if (options == null) return;

		AssetManager batch = factory.resourceLoader;
		for (int a = 0; a < options.length; a++)
			MathUtil.registerFrame(batch, options[a][0], options[a][1], factory.dataPath);
	}

	@Override
	public void prepare(Layout rect)
	{
		// With no options nothing is built and prepared stays false, so every later update calls
		// prepare again.
		if (options.length == 0) return;

		frame = factory.createSprite(options[index][0], options[index][1]);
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
		frame.setTint(pose);

		state = -1;
	}

	@Override
	public boolean update(Weather weather, Layout rect)
	{
		super.update(weather, rect);

		if (state == -1 || weather.active)
		{
			config.blendInto(pose, weather);

			if (pose.alpha > 0 && frame != null)
			{
				frame.setTint(pose);
				state = 0;
			}
			else
			{
				state = 1;
			}
		}

		return state == 0;
	}

	public StaticAnimation createAnimation()
	{
		int idx = MathUtil.randomInt(0, options.length - 1);
		return new StaticAnimation(
				new ColorGrid(
						options[idx][0],
						options[idx][1]),
				factory);
	}

	public TintedSprite frame;
}

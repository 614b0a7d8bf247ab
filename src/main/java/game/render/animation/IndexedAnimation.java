/*
 * Shows one frame picked by index from a table of name/key rows; every row is registered with the
 * asset loader up front, while prepare builds a sprite only for the row at index and copies the
 * stored size, rotation, opacity and origin onto it.
 */
package game.render.animation;

import com.badlogic.gdx.assets.AssetManager;
import app.graphics.EffectContext;
import app.graphics.Layout;
import engine.render.color.ColorGrid;
import engine.render.color.TintedSprite;
import app.util.MathUtil;

public class IndexedAnimation extends AnimationBase
{
	public String frames2[][];
	public int index;
	
	public IndexedAnimation(ColorGrid config, String[][] options, EffectContext factory)
	{
		super(config, factory);

		// This must be set before loadFrames runs, because the overridden loadFrames reads this
		// table and the base constructor never calls it.
		this.frames2 = options;
		this.index = 0;
		loadFrames();
	}

	@Override
	public void loadFrames()
	{
		AssetManager batch = factory.resourceLoader;

		for (int a = 0; a < frames2.length; a++)
			MathUtil.registerFrame(batch, frames2[a][0], frames2[a][1], factory.dataPath);
	}

	@Override
	public void prepare(Layout rect)
	{
		frame = factory.createSprite(frames2[index][0], frames2[index][1]);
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

	public TintedSprite frame;
}

/*
 * Draws up to four tinted frames taken from a colour grid, blending between neighbouring cells and
 * days as the weather moves. prepare builds one sprite for each distinct non-empty entry hash.
 * update fills the segments scratch array through interpolateSegment, looks up each segment's
 * sprite by hash and reapplies size, rotation, opacity and origin. The state field caches
 * visibility, so the grid work runs again only on the first update after prepare or while the
 * weather is active.
 */
package game.render.animation;

import app.config.AppDefaults;
import app.graphics.EffectContext;
import app.graphics.Layout;
import engine.render.color.Color2;
import engine.render.color.ColorGrid;
import engine.render.color.NamedColor;
import engine.render.color.TintedSprite;
import app.util.MathUtil;
import engine.world.weather.Weather;

import java.util.HashMap;
import java.util.Map;

public class MultiFrameAnimation extends AnimationBase
{
	/* -1 until the next full update, 0 while visible, 1 while hidden */
	public int state;
	/**
	 * Keyed by entry hash, so entries that share a hash also share one sprite; update reads from
	 * this map without a null check.
	 */
	public Map<Integer, TintedSprite> frameMap;
	/**
	 * These are fixed scratch slots reused on every full update, and total counts how many are
	 * filled. In the both-axes branch, each of the two interpolateSegment calls can fill two
	 * slots.
	 */
	public NamedColor segments[];
	public int statei0, statei1;
	public int total;
	
	public MultiFrameAnimation(ColorGrid config, EffectContext factory)
	{
		super(config, factory);
		state = -1;

		int w = AppDefaults.defaultWidth;

		this.segments = new NamedColor[4];
		for (int a = 0; a < segments.length; a++)
			segments[a] = new NamedColor("", "", new Color2());

		loadFrames();
	}
	
	@Override
	public void prepare(Layout rect)
	{
		if (frameMap == null)
		{
			frameMap = new HashMap<Integer, TintedSprite>();
		}
		else
		{
			frameMap.clear();
		}

		NamedColor segments[] = config.entries;
		for (int a = 0; a < segments.length; a++)
		{
			if (!segments[a].empty && !frameMap.containsKey(segments[a].hash))
			{
				TintedSprite frame = factory.createSprite(segments[a].name, segments[a].key);
				// Each new sprite overwrites the base size, so the base size ends up as the size
				// of the last distinct entry created.
				baseWidth = frame.width;
				baseHeight = frame.height;
				frameMap.put(segments[a].hash, frame);
			}
		}

		prepared = true;
		state = -1;
	}
	
	@Override
	public boolean update(Weather weather, Layout rect)
	{
		super.update(weather, rect);

		if (state == -1 || weather.active)
		{
			float x = weather.fractionX;
			float y = weather.fractionY;

			total = 0;

			// There are four cases. With neither flag, the single entry is copied. With extraDay
			// alone, the blend runs across days by fractionY. With dirty alone, it runs from cellY
			// to cellZ by fractionX. With both, each row is blended across days and the two rows
			// are then combined by fractionX.
			if (!weather.dirty && !weather.extraDay)
			{
				if (!config.entryAt(weather.cellX, weather.cellY, weather.dayIndex).empty)
				{
					segments[total].copyFrom(config.entryAt(weather.cellX, weather.cellY, weather.dayIndex));
					total++;
				}
			}
			else if (!weather.dirty && weather.extraDay)
			{
				interpolateSegment(
						config.entryAt(weather.cellX, weather.cellY, weather.dayIndex),
						config.entryAt(weather.cellX, weather.cellY, weather.dayIndex + 1),
						y);
			}
			else if (weather.dirty && !weather.extraDay)
			{
				interpolateSegment(
						config.entryAt(weather.cellX, weather.cellY, weather.dayIndex),
						config.entryAt(weather.cellX, weather.cellZ, weather.dayIndex),
						x);
			}
			else
			{
				statei0 = interpolateSegment(
						config.entryAt(weather.cellX, weather.cellY, weather.dayIndex),
						config.entryAt(weather.cellX, weather.cellY, weather.dayIndex + 1),
						y);

				statei1 = interpolateSegment(
						config.entryAt(weather.cellX, weather.cellZ, weather.dayIndex),
						config.entryAt(weather.cellX, weather.cellZ, weather.dayIndex + 1),
						y);

				// When each row yields one segment and both share a hash, slot 0 takes the colour
				// interpolated by fractionX and total drops from 2 to 1.
				if (statei0 == statei1 && statei1 == 1 && segments[0].hash == segments[1].hash)
				{
					total--;
					segments[0].color.interpolate(x,
							segments[0].color,
							segments[1].color);
				}
				else
				{
					// Otherwise, slots filled by the first row (index below statei0) fade out as x
					// grows, and the second row's slots fade in.
					for (int a = 0; a < total; a++)
					{
						if (a < statei0)
						{
							segments[a].color.multiplyAlpha(
									MathUtil.lerpClamped(1, 0,
											x, statei1 > 0 ? 0.98f : 0.0f, statei1 > 0 ? 1.0f : 1.0f));
						}
						else
						{
							segments[a].color.multiplyAlpha(
									MathUtil.lerpClamped(0, 1,
											x, statei0 > 0 ? 0.0f : 0.0f, statei0 > 0 ? 0.98f : 1.0f));
						}
					}
				}
			}

			frames.clear();
			for (int a = 0; a < total; a++)
			{
				TintedSprite frame = frameMap.get(segments[a].hash);
				frame.setTint(segments[a].color);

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
				frames.add(frame);
			}

			if (frames.size > 0)
			{
				state = 0;
			}
			else
			{
				state = 1;
			}
		}

		return state == 0;
	}

	/**
	 * Appends the blend of two entries at segments[total] and returns how many slots it used. It
	 * uses none when both entries are empty, and one when only one exists or both share a hash. It
	 * uses two otherwise, with s1 fading out and s2 fading in by progress.
	 */
	public final int interpolateSegment(NamedColor s1, NamedColor s2, float progress)
	{
		if (s1.empty && s2.empty) return 0;

		if (s2.empty)
		{
			segments[total].copyFrom(s1);
			segments[total].color.multiplyAlpha(1.0f - progress);

			total++;
			return 1;
		}
		else if (s1.empty)
		{
			segments[total].copyFrom(s2);
			segments[total].color.multiplyAlpha(
					MathUtil.lerpClamped(0, 1,
							progress, 0.0f, 0.98f));

			total++;
			return 1;
		}
		else if (s1.hash == s2.hash)
		{
			segments[total].copyFrom(s1);
			segments[total].color.interpolate(progress, s1.color, s2.color);

			total++;
			return 1;
		}
		else
		{
			segments[total].copyFrom(s1);
			segments[total].color.multiplyAlpha(
					MathUtil.lerpClamped(1, 0,
							progress, 0.98f, 1.0f));

			total++;
			segments[total].copyFrom(s2);
			segments[total].color.multiplyAlpha(
					MathUtil.lerpClamped(0, 1,
							progress, 0.0f, 0.98f));

			total++;
			return 2;
		}
	}
}

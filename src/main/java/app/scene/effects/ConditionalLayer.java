/*
 * Inherits all of its motion and drawing from WaveMotion, registers no extra parameters, and
 * overrides only the visibility check, so the weather gate runs before the body's own update.
 */
package app.scene.effects;

import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.widget.element.Element;
import engine.world.weather.Weather;

/**
 * Shown only with enough sun, a low ambient value, no rain and no cloud cover.
 */
public class ConditionalLayer extends WaveMotion
	{
	@SuppressWarnings("JavaDoc")
	public static ObjectType TYPE = new ObjectType(ConditionalLayer.class, WaveMotion.descriptor2, "") {
		@Override
		public Element create(String params[], EffectContext context)
			{
			return new ConditionalLayer(params, context);
			}
		};
	
	public ConditionalLayer(String params[], EffectContext context)
		{
		super(params, context);
		}
	
	@Override
	public void updateVisibility(Layout layout, Weather weather)
		{
		// Any failing condition short-circuits and skips body.update for that frame; sun of
		// exactly 2 or ambientTemp of exactly 0.6 still passes.
		if(weather.sun < 2 || weather.ambientTemp > 0.6f || weather.raining || weather.cloudCover != 0)
			visible = false;
		else
			visible = body.update(weather, layout);
		}
	}

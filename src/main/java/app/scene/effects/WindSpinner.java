/*
 * Spins the body continuously: prepare adds to a gust bonus on each frame that the layout's
 * tracked position falls inside the body's rectangle and bleeds it off otherwise. It then advances
 * the angle by speedFactor plus gust, scaled by one plus humidity and by the frame step.
 */
package app.scene.effects;

import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.util.MathUtil;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import engine.world.weather.Weather;

/**
 Rotates the body at a configured speed scaled by the weather, faster while the layout's tracked position lies over it.
 */
public class WindSpinner extends SpriteElement
	{
	@SuppressWarnings("JavaDoc")
	public static ObjectType TYPE = new ObjectType(WindSpinner.class, SpriteElement.descriptor, //
			"7, Коэффициент скорости движения от ветра (градусов в секунду при 1 м/с), slider, 10,0,50;")
	{
	@Override
	public Element create(String params[], EffectContext context)
		{
		return new WindSpinner(params, context);
		}
	};
	
	public float speedFactor;
	public float angle;
	public float gust;
	
	public WindSpinner(String params[], EffectContext context)
		{
		super(params, context);
		}
	
	@Override
	public void parseParams()
		{
		super.parseParams();
		speedFactor = readFloat(7);
		gust = 0;
		angle = MathUtil.random(0, 90);
		}
	
	@Override
	public void prepare(Layout layout, Weather weather)
		{
		boolean isVisible = false;
		if(layout.visible)
			{
			float overlayX = layout.xCentered(layout.positions.x, depth);
			float overlayY = layout.invertY(layout.positions.y);
			if(overlayX >= baseX && overlayX <= baseX + body.getWidth() && //
					overlayY >= baseY && overlayY <= baseY + body.getHeight())
				{
				isVisible = true;
				gust += 0.4f;
				}
			}
		// Gust rises 0.4 per frame while inside and falls 0.5 per frame outside, clamped at 0; for
		// example, 1.0 decays to 0.5 and then to 0.
		if(!isVisible && gust != 0) // decay
			if((gust -= 0.5f) < 0)
				gust = 0;
		// Modulo 360 keeps the angle bounded, and the body gets the negated angle, so it turns
		// against the growing value.
		angle = (angle + (speedFactor + gust) * (1 + weather.humidity) * layout.baseline) % 360;
		body.setRotation(-angle);
		}
	}

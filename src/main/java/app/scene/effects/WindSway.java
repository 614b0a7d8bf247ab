/*
 * Runs an element through a Timer that alternates a wait with a move. Each time the timer resets,
 * it picks a new x, scale and z. During the move, prepare lerps y from the start y toward the
 * floor by the timer's progress while easing a horizontal velocity toward the wind sampled at the
 * current x. The weather from prepare is cached in input so that the timer's reset can check
 * conditions before starting a run.
 */
package app.scene.effects;

import app.config.AppDefaults;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.Timer;
import app.util.MathUtil;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import engine.world.weather.Weather;

/**
 Moves the element from its start y down to a floor y at a random x and scale, drifting with the wind, and waits between runs.
 */
public class WindSway extends SpriteElement
	{
	@SuppressWarnings("JavaDoc")
	public static ObjectType TYPE = new ObjectType(WindSway.class, "3, Минимальное x, numeric, 0;"
			                                                                + "4, Нижнее y, numeric, 500;"
			                                                                + "7, Максимальное x, numeric, 2048;"
			                                                                + "8, Длительность движения для блинего положения (сек), slider, 100,1,250;"
			                                                                + "9, Длительность ожидания (сек), slider, 1,0,120;"
			                                                                + "10, Разброс времени (%), slider, 50,0,100;"
			                                                                + "11, Зависимость от ветра, slider, 1,0,10;"
			                                                                + "12, Дальнее z, slider, 0.3,0,1;"
			                                                                + "13, Ближнее z, slider, 0.4,0,1;"
			                                                                + "14, Дальний масштаб, slider, 0.3,0,1;"
			                                                                + "15, Ближний масштаб, slider, 1,0,1;"
			                                                                + "20, Шейдер, string,")
	{
	@Override
	public Element create(String params[], EffectContext context)
		{
		return new WindSway(params, context);
		}
	};
	/** Initial values of x */
	public float initialX;
	/** Maximum x */
	public float maxX;
	/** Floor y the element moves to, and the y it starts from */
	public float floorY, baseY2;
	/** How strongly the wind affects the horizontal velocity */
	public float damping;
	/** Current horizontal velocity */
	public float velocity;
	/** Far and near z */
	public float farZ, nearZ;
	/** Current scale, and the far and near scale limits */
	public float windScale, farScale, nearScale;
	/** Timer driving the move and wait phases */
	public Timer damper;
	public Weather input;
	
	public WindSway(String params[], EffectContext context)
		{
		super(params, context);
		}
	
	@Override
	public void parseParams()
		{
		super.parseParams();
		initialX = baseX;
		floorY = -500;
		maxX = readFloat(7);
		baseY2 = baseY;
		farZ = readFloat(12);
		nearZ = readFloat(13);
		farScale = readFloat(14);
		nearScale = readFloat(15);
		damping = readFloat(11);
		velocity = 0;
		// The spread percentage becomes a ratio, so 50 gives 1.5; it is passed as the ratio for
		// both the wait and the move.
		float maxRatio = 1 + readPositiveFloat(10) / 100;
		float stepDelay = readPositiveFloat(9);
		float stepTime = readPositiveFloat(8);
		
		// A reparse reconfigures the existing timer instead of building a new one, which keeps the
		// reset override below in place.
		if(damper != null)
			damper.setOneShot(stepDelay, maxRatio, stepTime, maxRatio);
		else
			damper = new Timer(stepDelay, maxRatio, stepTime, maxRatio)
			{
			@Override
			public void reset()
				{
				visible = false;
				Weather w = input;
				// Until the first prepare call, input is null, so no run can start. When these
				// weather checks fail, the element stays hidden and super.reset is not called.
				if(w == null || w.sun < 0 || w.windSpeed > 0.1f || w.raining || w.ambientTemp > 0.60f)
					return;
				super.reset();
				baseX = MathUtil.random(initialX, maxX);
				floorY = -body.getHeight();
				windScale = MathUtil.random(nearScale, farScale);
				body.setScale(windScale);
				// Maps the picked scale from the nearScale to farScale range onto nearZ to farZ;
				// with the defaults, scale 1 gives z 0.4 and scale 0.3 gives z 0.3.
				depth = MathUtil.map(nearZ, farZ, windScale, nearScale, farScale);
				// With farScale 0.3, a picked scale of 0.6 halves the loop length, while a scale
				// of 0.3 leaves it unchanged.
				loopLength *= (farScale / windScale);
				}
			};
		}
	
	@Override
	public void updateVisibility(Layout layout, Weather weather)
		{
		if(AppDefaults.isTemperatureVisible)
			visible = body.update(weather, layout);
		else
			visible = false;
		}
	
	@Override
	public void prepare(Layout layout, Weather weather)
		{
		// Storing the weather here is what lets the timer's reset see current conditions.
		input = weather;
		// A negative progress hides the element, while a non-negative one drives the move.
		float progress = damper.update(layout.baseline);
		if(progress >= 0)
			{
			baseY = MathUtil.lerp(baseY2, floorY, progress);
			// The wind target grows with damping and the current scale, so larger picks drift
			// harder; 200 is passed as the approach step.
			velocity = MathUtil.approach(velocity, damping * windScale * WindNoise.windAt(baseX), 200);
			baseX += velocity;
			// Once x passes the default width on the right or the body is wholly past the left
			// edge, the element is hidden.
			if(baseX > AppDefaults.defaultWidth || baseX < -body.getWidth())
				visible = false;
			}
		else
			visible = false;
		}
	}

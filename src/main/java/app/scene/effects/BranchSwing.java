package app.scene.effects;

import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.util.MathUtil;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import engine.render.color.TintedSprite;
import engine.world.weather.Weather;

/**
 Swings the body with a sine rotation whose speed and amplitude grow with the weather.
 Optional z values for the left and top edges skew the sprite.
 */
public class BranchSwing extends SpriteElement
	{
	@SuppressWarnings("JavaDoc")
	public static ObjectType TYPE = new ObjectType(BranchSwing.class, SpriteElement.descriptor, //
			"7, Максимальный угол наклона, slider, 1, 0, 2;"
					+ "8, Длительность одного качания, slider, 6, 0.01, 10;"
					+ "9, Влияние ветра (%), slider, 50, 0, 100;"
					+ "10, Левое z, switchSlider, , 0, 1;"
					+ "11, Верхнее z, switchSlider, , 0, 1;")
	{
	@Override
	public Element create(String params[], EffectContext context)
		{
		return new BranchSwing(params, context);
		}
	};
	/** Maximum rotation angle */
	public float maxAngle;
	/** Duration of one full swing. */
	public float period;
	/** Weather influence factor: 1 plus the configured percentage. */
	public float speedFactor;
	/** Time elapsed within the current swing. */
	public float phase;
	/** Body width, read once when first needed. */
	public float pauseTimer;
	/** The element's original z, used for the right edge. */
	public float rootTarget;
	/** Z of the top edge. */
	public float tipTarget;
	
	public BranchSwing(String params[], EffectContext context)
		{
		super(params, context);
		}
	
	@Override
	public void parseParams()
		{
		super.parseParams();
		maxAngle = readFloat(7);
		float basePeriod = readPositiveFloat(8);
		// Each instance gets a period within ±10% of the configured one.
		period = MathUtil.random(0.9f, 1.1f) * basePeriod; // vary the period per instance
		// 50% gives 1.5, the factor reached at humidity 1.
		speedFactor = readFloat(9) / 100f + 1;
		// Order matters: rootTarget keeps the original depth before parameter 10 overwrites it,
		// and tipTarget then defaults to the new depth.
		rootTarget = depth;
		depth = readFloatOr(10, rootTarget);
		tipTarget = readFloatOr(11, depth);
		// A random phase keeps instances out of step.
		phase = MathUtil.random(0, period);
		pauseTimer = 0;
		}
	
	@Override
	public void position(Layout layout, Weather weather)
		{
		super.position(layout, weather);
		// Skewing is done only when the top z differs from the left z.
		if(tipTarget != depth)
			{
			Array<TintedSprite> frames = body.frames;
			if(frames.size > 0)
				{
				TintedSprite first = frames.get(0);
				float baseVertex[] = first.getVertices();
				// indices 5 and 10: x of the second and third vertex
				baseVertex[5] = layout.xOffset(baseX, tipTarget);
				baseVertex[10] = baseVertex[5] + first.getWidth();
				for(int i = 1; i < frames.size; i++)
					{
					float currentVertex[] = frames.get(i).getVertices();
					currentVertex[5] = baseVertex[5];
					currentVertex[10] = baseVertex[10];
					}
				}
			}
		}
	
	@Override
	public void prepare(Layout layout, Weather weather)
		{
		// progress and animation
		phase = (phase + MathUtil.lerp(1, speedFactor, weather.humidity) * layout.baseline) % period;
		// PI2 is 2π, so one period spans one full cycle; the amplitude uses the same
		// humidity factor.
		body.setRotation(MathUtils.sin(phase * MathUtils.PI2 / period) * (MathUtil.lerp(1, speedFactor, weather.humidity) * maxAngle));
		if(depth != rootTarget)
			{
			// stretch the body so its left edge sits at depth and its right edge at the original z
			if(pauseTimer == 0)
				pauseTimer = body.getWidth();
			float currentRootX = layout.xOffset(baseX, depth);
			// The width is set so the right edge lands at the x of the original z.
			float adder = layout.xOffset(baseX + pauseTimer, rootTarget) - currentRootX;
			body.setSize(adder, getHeight());
			}
		}
	}

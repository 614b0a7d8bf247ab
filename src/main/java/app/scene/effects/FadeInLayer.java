package app.scene.effects;

import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import app.util.MathUtil;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import com.badlogic.gdx.utils.Array;
import engine.render.color.TintedSprite;
import engine.world.weather.Weather;

/**
 * Fades the element in by the weather's ambient value, optionally moves its top edge to another z,
 * and brightens it while lightning flashes.
 */
public class FadeInLayer extends SpriteElement
	{
	public static ObjectType TYPE = new ObjectType(FadeInLayer.class, SpriteElement.descriptor,
			"7, Верхнее z, switchSlider,;" +
					"8, Начало появления, slider, 0.1, 0 , 1;" +
					"9, Конец появления, slider, 0.6, 0 , 1;" +
					"10, Яркость при молнии, switchSlider,, 0 , 1;")
	{
	@Override
	public Element create(String params[], EffectContext context)
		{
		return new FadeInLayer(params, context);
		}
	};
	/** Image top's distance in z-space. */
	public float topZ;
	/** Start of visibility. */
	public float fadeStart;
	/** End of visibility. */
	public float fadeEnd;
	/** Brightness while lightning flashes; 0 turns it off. */
	public float thunderBrightness;
	
	public FadeInLayer(String params[], EffectContext context)
		{
		super(params, context);
		}
	
	@Override
	public void draw(ShaderBatch batch)
		{
		// Flash settings apply only when a brightness is configured and Flicker.peakIntensity is
		// nonzero.
		if(this.thunderBrightness != 0)
			{
			float intensity = Flicker.peakIntensity;
			if(intensity != 0)
				{
				batch.minBrightness = this.thunderBrightness;
				batch.maxContrast = 1;
				batch.smoothing = intensity;
				batch.smoothingEnabled = true;
				}
			}
		super.draw(batch);
		// Turned off after drawing so the flash smoothing does not carry over to later draws on
		// the same batch.
		batch.smoothingEnabled = false;
		}
	
	@Override
	public void parseParams()
		{
		super.parseParams();
		topZ = readFloat(7);
		fadeStart = readFloat(8);
		fadeEnd = readFloat(9);
		// Parameter 10 is optional; when absent it reads as 0, which disables the flash.
		thunderBrightness = readFloatOr(10, 0);
		}
	
	@Override
	public void position(Layout layout, Weather weather)
		{
		super.position(layout, weather);
		Array<TintedSprite> layers = body.frames;
		if(layers.size > 0)
			{
			TintedSprite first = layers.get(0);
			float baseVertex[] = first.getVertices();
			// indices 5 and 10: x of the second and third vertex
			baseVertex[5] = layout.xOffset(baseX, topZ);
			baseVertex[10] = baseVertex[5] + first.getWidth();
			// Starts at 1 because frame 0 is the source; every frame gets the same skew.
			for(int i = 1; i < layers.size; i++)
				{
				float currentVertex[] = layers.get(i).getVertices();
				currentVertex[5] = baseVertex[5];
				currentVertex[10] = baseVertex[10];
				}
			}
		// Opacity is 0 at fadeStart and 1 at fadeEnd; with 0.1 and 0.6, ambient 0.35 gives 0.5.
		body.setOpacity(MathUtil.map(0, 1, weather.ambientTemp, fadeStart, fadeEnd));
		}
	}

/*
 * After the inherited positioning, moves the top edge sideways to the x that the layout gives for
 * baseX at depth topZ. The top edge keeps the sprite's width, and the other frames get the same
 * top x values.
 */
package app.scene.effects;

import com.badlogic.gdx.utils.Array;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.effects.registry.ObjectType;
import engine.render.color.TintedSprite;
import engine.world.weather.Weather;

public class TopEdgeAnchor extends SpriteElement
	{
	public static ObjectType DESCRIPTOR=new ObjectType(TopEdgeAnchor.class,descriptor,
			"7, Верхнее z, slider, 0;")
		{
		@Override
		public Element create(String[] params, EffectContext resources)
			{
			return new TopEdgeAnchor(params, resources);
			}
		};
	//*** params[]
		final static int TOP_Z=7;
		
	public float topZ;

public TopEdgeAnchor(String[] params, EffectContext resources)
	{
	super(params, resources);
	}

@Override
public void parseParams()
	{
	super.parseParams();
	topZ=readFloat(TOP_Z);
	}

@Override
public void position(Layout mTranslation, Weather weather)
	{
	super.position(mTranslation, weather);
	
	Array<TintedSprite> sprites=body.frames;
	if(sprites.size>0)			// берем нулевую текстуру для расчета координат
		{
		TintedSprite sprite0=sprites.get(0);
		float vertices0[]=sprite0.getVertices();
	// update main vertices
		vertices0[5]=mTranslation.xOffset(baseX, topZ);
		// The right corner follows the left one, so the top edge keeps its length.
		vertices0[10]=vertices0[5]+sprite0.width;
	// copy them to the other sprites
		for(int index=1;index<sprites.size;index++)
			{
			float l[]=sprites.get(index).getVertices(),m[]=vertices0;
					   
			// Only the two top x values are copied; the y values are left as positioned.
			l[5]=m[5]; 		l[10]=m[10];
			}
		}
	}
}

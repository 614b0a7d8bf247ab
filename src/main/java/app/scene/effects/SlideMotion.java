/*
 * Slides the sprite in a straight line from a point below the floor up to the start height, driven
 * by a one-shot Timer with a wait phase and a move phase. parseParams reads the parameters and
 * creates or reconfigures the timer. Each timer reset recomputes the endpoints from the body
 * height, stretches the move time by the path length, tilts the sprite along the path and hides
 * it. prepare then interpolates the position from the timer progress.
 */
package app.scene.effects;

import com.badlogic.gdx.math.MathUtils;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.Timer;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.effects.registry.ObjectType;
import app.util.MathUtil;
import engine.world.weather.Weather;

public class SlideMotion extends SpriteElement
	{
	public static ObjectType DESCRIPTOR=new ObjectType(SlideMotion.class,descriptor,
		"3, Начальное x, numeric, 0;"+
		"4, Нижнее y, numeric, 0;"+
		"7, Конечное x, numeric, 0;"+
		"8, Длит. Движения (сек), slider, 2,1,5;"+
		"9, Длит. Ожидания (сек), slider, 10,1,20;"+
		"10, Разброс времени (%), slider, 50,0,100;")
		{
		@Override
		public Element create(String[] params, EffectContext resources)
			{
			return new SlideMotion(params, resources);
			}
		};
	
	public Timer slide;
	public float leftX,rightX,floorY,startX,startY,endX;

public SlideMotion(String[] params, EffectContext resources)
	{
	super(params, resources);
	}

@Override
public void parseParams()
	{
	super.parseParams();
	
	startX=baseX; floorY=-100; startY=baseY;
	endX=readFloat(7);
	
	// Spread is a factor: 50% gives 1.5, used for both the wait and the move duration.
	float spread=(1+readPositiveFloat(10)/100),wait=readPositiveFloat(9),move=readPositiveFloat(8);
	
	if(slide!=null)
		slide.setOneShot(wait, spread, move, spread);
	else
		slide=new Timer(wait, spread, move, spread) 
			{
			@Override
			public void reset()
				{
				super.reset();
				floorY=-SlideMotion.this.body.getHeight();
				leftX=MathUtil.minOf(startX, endX);
				rightX=Math.max(startX, endX);

				// movement time grows with the path length
				float lengthXY=(float) Math.sqrt((rightX-leftX)*(rightX-leftX) + (floorY-startY)*(floorY-startY));
				// Factor is path length over vertical rise plus one: a purely vertical path
				// doubles the time, and a 100 by 100 diagonal gives about 2.41.
				loopLength*=(lengthXY/(startY-floorY)+1);
				
				float anglePG=MathUtils.atan2(leftX - rightX, floorY - startY);
				body.setRotation(anglePG*MathUtils.radiansToDegrees-180);

				visible=false;
				}
			};
	}

@Override
public void updateVisibility(Layout mTranslation, Weather weather)
	{ if(!weather.dirty) { visible=body.update(weather, mTranslation); } else visible=false; }

@Override
public void prepare(Layout mTranslation, Weather weather)
	{
	// A negative progress hides the sprite, as in the else branch below.
	float progress=slide.update(mTranslation.baseline);

	if(progress>=0)
		{
		// The sprite always goes from the smaller x at floorY (progress 0) to the larger x at
		// startY (progress 1), whichever of start and end x is bigger.
		baseX=MathUtil.lerp(leftX, rightX, progress);
		baseY=MathUtil.lerp(floorY, startY, progress);
		}
	else visible=false;
	}
	}

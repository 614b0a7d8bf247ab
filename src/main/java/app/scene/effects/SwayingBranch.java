/*
 * Bends one edge of the sprite by an angle made of a cosine swing plus a smoothed wind offset. The
 * side parameter picks which edge moves, and side 4 shears the top edge instead. A branch named in
 * parameter 15 becomes the main branch. The linked branch drops its own timer, and in draw it
 * copies the main branch's corner positions every frame. Corner x values sit at indices 0, 5, 10
 * and 15 of the vertex array, and y values at 1, 6, 11 and 16. All frames after the first take the
 * first frame's corners.
 */
package app.scene.effects;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import app.config.AppDefaults;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import app.graphics.Timer;
import app.widget3.ItemList;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.effects.registry.ObjectType;
import game.render.animation.AnimationBase;
import engine.render.color.TintedSprite;
import app.util.MathUtil;
import engine.world.weather.Weather;

public class SwayingBranch extends SpriteElement
	{
	public static ObjectType DESCRIPTOR=new ObjectType(SwayingBranch.class,descriptor,
			"7, Угол наклона качания, slider, 0.01,0,0.5;"+
			"8, Разброс угла наклона (%), slider, 50,0,100;"+
			"9, Длительность 1 качания(сек), slider, 3,0.001,5;"+
			"10, Разброс длительности (%), slider, 50,0,100;"+
			"11, Угол качания от ветра, slider, 0.03,0,0.5;"+
			"12, Сглаживание ветра (1-100), slider, 5,0.1,30;"+
		// ** ~Скорость перехода к новому углу наклона из-за порыва ветра.
			"13, Сторона наклона (0-верх/1-право/2-низ/3-лево/4-лес), numeric, 0;"+
			"15, Имя главного дерева, string,;"+
			"16, Не прятать вместе с гирляндой, checkbox,;")
		{
		@Override
		public Element create(String[] params, EffectContext resources)
			{
			return new SwayingBranch(params, resources);
			}
		};
	//*** params[]
		private final static int NO_HIDE=16;
		/**
		 * Indices into params for each setting listed in DESCRIPTOR.
		 */
		public final static int AMPLITUDE=7, SWING_SPREAD=8, TIME=9, TIME_SPREAD=10,
								WIND_MAX=11, WIND_SMOOTH=12, SIDE=13, MAIN_BRANCH=15;
		
	public Timer spring;
	public float vertices[], amplitude, ratio, duration, decayRatio;
	public float damping, smoothing,
		  offset,
	      swing, angle, currentZ;
		
	public boolean fresh=false;
	public boolean hidden=false;
	public boolean smooth=true;

	public int side;					// Сторона наклона

		public boolean linked=false;
		public SwayingBranch mainBranch;

	
public SwayingBranch(String[] params, EffectContext resources)
	{
	super(params, resources);
	}	

@Override
public void draw(ShaderBatch sb)
	{
	// mainBranch.vertices stays null until the main branch's prepare has run with at least one
	// frame, so nothing is copied before that.
	if(linked && mainBranch!=null && mainBranch.vertices!=null)
		{
		Array<TintedSprite> sprites=body.frames;
		for(int index=0; index<sprites.size; index++)
			{
			float l[]=sprites.get(index).getVertices(),
				  m[]=mainBranch.vertices;
			
			l[0]=m[0]; 		l[1]=m[1];
			l[5]=m[5]; 		l[6]=m[6];
			l[10]=m[10]; 	l[11]=m[11];
			l[15]=m[15]; 	l[16]=m[16];
			}
		}
	super.draw(sb);
	}

@Override
public void parseParams()
	{
	super.parseParams();

	amplitude=readFloat(AMPLITUDE);
	ratio=(1+readFloat(SWING_SPREAD)/100);
	duration=readPositiveFloat(TIME);
	decayRatio=(1+readPositiveFloat(TIME_SPREAD)/100);
	
	damping=readFloat(WIND_MAX);
	smoothing=readFloat(WIND_SMOOTH);
	// An empty side string becomes "0" before readInt parses it, and values outside 0..4 also fall
	// back to 0.
	if(params[SIDE].equals("")) params[SIDE]="0";
	side=readInt(SIDE);
		if(side<0 || side>4) side=0;
	
	offset=0.0f;
	// With a spread of at least 0 this is amplitude/ratio: 0.01 at 50% gives about 0.00667.
	amplitude=MathUtil.minOf(amplitude/ratio,amplitude*ratio);

	fresh=true;	
	
	if(!params[MAIN_BRANCH].equals(""))
		{
		// The branch is looked up again only when the name differs from the current main branch's
		// label.
		if(mainBranch==null || !params[MAIN_BRANCH].equals(mainBranch.label))
			{
			SwayingBranch main=ItemList.findByName(params[MAIN_BRANCH],SwayingBranch.class);
			
			if(main!=null)
				{
				linked=true;
				// Dropping the timer means prepare returns early and never animates this branch
				// itself.
				spring=null;
				mainBranch=main;
				}
			else resetToSelf();
			}
		}
	else
		if(!linked) resetToSelf();
	
	// Only the exact value "!" sets hidden. With it, the branch is invisible whenever
	// AppDefaults.themeMode is negative.
	hidden=params[NO_HIDE].equals("!");
	}

@Override
public void updateVisibility(Layout mTranslation, Weather weather)
	{ 
	if(hidden && AppDefaults.themeMode<0)
		visible=false; else
		visible=body.update(weather, mTranslation);
	}

@Override
public void prepare(Layout mTranslation, Weather weather)
	{
	if(linked) return;	// вершины копируются из главной ветки в draw()
	
	if(spring!=null)
		{
		float progress=spring.update(mTranslation.baseline);
		
		// The offset moves toward the wind sampled at the sprite's horizontal centre, scaled by
		// damping, at a rate set by smoothing.
		offset=MathUtil.approach(offset, WindNoise.windAt(body.getWidth()/2+baseX)*damping, smoothing);
		// The swing runs through one full cosine cycle per timer loop: progress 0 gives
		// +amplitude, 0.5 gives -amplitude.
		swing=amplitude*MathUtils.cos(MathUtils.PI2*progress);
		angle=offset+swing;

		if(fresh) { angle=0; fresh=false; }		// первый старт всегда с угла 0
			
		// This returns before currentZ and the vertices are written, so the sprite keeps its
		// previous shape.
		if(!smooth && AppDefaults.isLocationEnabled) return;
		
		currentZ=angle;
			
		Array<TintedSprite> sprites=body.frames;
			
		if(sprites.size>0)			// берем нулевую текстуру для расчета координат
			{
			TintedSprite sprite0=sprites.get(0);
			
			// For top and bottom the bend runs along the sprite's height, so width and height are
			// swapped. The anchor is half the edge that moves.
			float	angleCos=MathUtils.cos(angle),
					angleSin=MathUtils.sin(angle),
					width=(side==0 || side==2)? sprite0.height : sprite0.width,
				 	height=(side==0 || side==2)? sprite0.width : sprite0.height, anchor=height/2;
			
			vertices=sprite0.getVertices();
				
			if(side==0)		// Вверх
				{
				// The moving corners rotate about the edge centre. At angle 0 they fall back to x
				// and x+2·anchor (the sprite width) at y plus the sprite height, which is the
				// plain rectangle.
				vertices[5]=sprite0.getX() + anchor + width*angleSin - anchor*angleCos;
				vertices[10]=sprite0.getX() + anchor + width*angleSin + anchor*angleCos;
				vertices[6]=sprite0.getY() + width*angleCos + anchor*angleSin;
				vertices[11]=sprite0.getY() + width*angleCos - anchor*angleSin;
				}
			else
			if(side==2)		// Вниз
				{
				vertices[0]=sprite0.getX() + anchor + width*angleSin - anchor*angleCos;
				vertices[15]=sprite0.getX() + anchor + width*angleSin + anchor*angleCos;
				vertices[1]=sprite0.getY() + width - (width*angleCos + anchor*angleSin);
				vertices[16]=sprite0.getY() + width - (width*angleCos - anchor*angleSin);
				}
			else
			if(side==1)		// Вправо
				{
				vertices[10]=sprite0.getX() + width*angleCos - anchor*angleSin;
				vertices[15]=sprite0.getX() + width*angleCos + anchor*angleSin;
				vertices[11]=sprite0.getY() + anchor + width*angleSin + anchor*angleCos;
				vertices[16]=sprite0.getY() + anchor + width*angleSin - anchor*angleCos;
				}
			else
			if(side==3)		// Влево
				{
				vertices[0]=sprite0.getX() + width - (width*angleCos - anchor*angleSin);
				vertices[5]=sprite0.getX() + width - (width*angleCos + anchor*angleSin);
				vertices[1]=sprite0.getY() + anchor - width*angleSin - anchor*angleCos;
				vertices[6]=sprite0.getY() + anchor - width*angleSin + anchor*angleCos;
				}
			else
			if(side==4)			// Лес: верхний край сдвигается на tan(угла)*высоту
				{
				// Shear: at angle 0.1 rad and height 200, the top edge shifts about 20.07 units.
				float offsetX=(float)(Math.tan(angle)*sprite0.height);

				vertices[5]=sprite0.getX() + offsetX;
				vertices[10]=sprite0.getX() + sprite0.width + offsetX;
				}
				
		// * копируем координаты остальным спрайтам
			for(int index=1; index<sprites.size; index++)
				{
				// Every other frame gets the same eight corner values, so all frames bend
				// together.
				float l[]=sprites.get(index).getVertices(),
					  m[]=vertices;
					   
				l[0]=m[0]; 		l[1]=m[1];
				l[5]=m[5]; 		l[6]=m[6];
				l[10]=m[10]; 	l[11]=m[11];
				l[15]=m[15]; 	l[16]=m[16];
				}
			}
		}
	}

/**
 * Unlinks this branch and gives it its own looping timer. Each loop is shortened by the wind
 * strength: strength 0 keeps the duration, and strength 1 halves it.
 */
public final void resetToSelf()
	{
	linked=false;
	mainBranch=null;
	if(spring!=null)
		spring.setLooping(duration, decayRatio);
	else
		spring=new Timer(duration, decayRatio) 
			{
			@Override
			public void reset()
				{
				super.reset(); loopLength*=MathUtil.lerp(1, 0.5f, WindNoise.strength);
				}
			};
	}
	
/**
 * Copies start linked, so prepare does nothing. draw copies nothing until a main branch is
 * assigned.
 */
public SwayingBranch(String[] params, AnimationBase textures, boolean isCopy, EffectContext resources)
	{
	super(params, textures, resources);
	linked=isCopy;
	}
}

package app.scene.effects;

import app.graphics.EffectContext;
import app.graphics.Layout;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.effects.registry.ObjectType;
import game.render.animation.AnimationBase;
import engine.world.weather.Weather;

/** Places the left edge at the depth of parameter 7 while the right edge stays at the original depth. */
public final class LeftEdgeSlider extends SpriteElement
	{
public static final ObjectType DESCRIPTOR=new ObjectType(LeftEdgeSlider.class, SpriteElement.descriptor,"7, Левое z, slider, 0;")
	{
		@Override
		public Element create(String[] params, EffectContext resources)
			{
			return new LeftEdgeSlider(params, resources);
			}
	};
	public float baseline;
	public float previous;
	
public LeftEdgeSlider(String[] params, EffectContext resources)
	{
	super(params, resources);
	}

@Override
public void parseParams()
	{
	super.parseParams();
	// Keeps the base depth for the right edge before depth is replaced by parameter 7.
	this.previous=this.depth;
	this.depth=this.readFloat(7);
	this.baseline=0.0F;
	}

@Override
public void prepare(Layout mTranslation, Weather weather)
	{
	// Zero means not yet measured; a body of width 0 is measured again every frame.
	if(this.baseline==0.0F)
		{
		AnimationBase animation=this.body;
		this.baseline=animation.getWidth();
		}
	// left edge at the new depth, right edge at the original depth
	float startPos=mTranslation.xOffset(this.baseX, this.depth);
	// Right edge at 140 and left edge at 40 give width 100.
	float width=mTranslation.xOffset(this.baseX + this.baseline, this.previous) - startPos;
	this.body.setSize(width, this.getHeight());
	}

}

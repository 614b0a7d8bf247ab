/*
 * Draws the first frame of another sprite element, found by the name in parameter 16, as one of
 * this element's own frames. The name is looked up on the first visible draw after parseParams and
 * the result is cached. If the target, its animation or its first frame is missing, visible is set
 * to false before the inherited draw runs.
 */
package app.scene.effects;

import com.badlogic.gdx.utils.Array;
import app.detail.CollectionUtils;
import app.graphics.EffectContext;
import app.graphics.ShaderBatch;
import app.widget3.ItemList;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.effects.registry.ObjectType;
import game.render.animation.AnimationBase;
import engine.render.color.TintedSprite;

/* Рисует первый спрайт главного объекта (параметр 16) вместе со своими спрайтами;
   если главного объекта или его спрайта нет, объект скрывается. */
public final class MainObjectLink extends LampGroup
	{
	public String targetName;
	public SpriteElement target;
	public boolean resolved;
	
	public static final MainObjectLink NONE=null;
	
public static final ObjectType DESCRIPTOR3=new ObjectType(MainObjectLink.class, DESCRIPTOR, "16, Имя главного объекта, string,;")
	{
		@Override
		public Element create(String[] params, EffectContext resources)
			{
			return new MainObjectLink(params, resources);
			}
	};

public MainObjectLink(String[] params, EffectContext resources)
	{
	super(params, resources);
	}

@Override
public void draw(ShaderBatch sb)
	{
	if(visible)
		{
		// A null lookup result is cached too, so a missing name is not searched again every frame
		// until parseParams clears the flag.
		if(!resolved)
			{
			this.target=ItemList.findByName(this.targetName, SpriteElement.class);
			this.resolved=true;
			}
		Element mainObject=this.target;
	    TintedSprite firstSprite=null;
		AnimationBase animation;
		Array<TintedSprite> frames;
		if(mainObject!=null && (animation=mainObject.body)!=null && (frames=animation.frames)!=null)
			firstSprite=kotlin.collections.CollectionsKt.firstOrNull(frames);
		if(firstSprite!=null)
			{
			AnimationBase textures=this.body;
			Array<TintedSprite> activeSprites=textures.frames;
			// The identity check keeps the same sprite from being appended again on every draw.
			if(!activeSprites.contains(firstSprite, true))
				CollectionUtils.add(activeSprites, firstSprite);
			}
		else this.visible=false;
		}
		super.draw(sb);
	}

@Override
public void parseParams()
	{
		super.parseParams();
		this.targetName=this.params[16];
		this.resolved=false;
	}

}

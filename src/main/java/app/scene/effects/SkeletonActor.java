package app.scene.effects;

import app.config.AppDefaults;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import app.error.ErrorReporting;
import app.util.MathUtil;
import app.widget.element.Element;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import engine.render.color.Color2;
import engine.render.color.ColorGrid;
import engine.world.weather.Weather;
import game.render.animation.SpriteAnimation;

/**
 * Draws a Spine skeleton posed from the inherited sway angle while location is enabled; otherwise
 * it draws as a SwayingBranch.
 */
public class SkeletonActor extends SwayingBranch
	{
	@SuppressWarnings("JavaDoc")
	public static ObjectType TYPE = new ObjectType(SkeletonActor.class, SwayingBranch.DESCRIPTOR,
			                                              "13, Путь к json, string,;"
					                                              + "14, Максимальный угол наклона скелетона, slider, 1,0,1;"
					                                              + "18, Ширина скелетона, numeric, 100;"
					                                              + "19, Высота скелетона, numeric, 100;")
	{
	@Override
	public Element create(String params[], EffectContext context)
		{
		return new SkeletonActor(params, false, context);
		}
	};
	
	public String jsonPath;
	
	/** Source skeleton */
	public Skeleton skeleton;
	public AnimationState animationState;
	public AnimationState.TrackEntry track;
	/** Whether loading the skeleton was attempted, and whether that attempt failed. */
	public boolean loaded, loadFailed;
	/** Last frame time and the time accumulated since the parameters were read */
	public float delta, elapsed;
	/** Half of the track's end time */
	public float duration2;
	/** Maximum angle of sway */
	public float maxAngle;
	/** Skeleton width and height, used to skip drawing when off screen */
	public float width, height;
	public Color color = new Color();
	
	public SkeletonActor(String params[], boolean round, EffectContext context)
		{
		super(params, new SpriteAnimation(new ColorGrid(params, context), context), round, context);
		}
	
	@Override
	public void draw(ShaderBatch batch)
		{
		if(visible)
			{
			if(AppDefaults.isLocationEnabled)
				{
				// x and y hold screenX and screenY, set in position(); a skeleton lying wholly
				// outside the default screen is not drawn.
				if(skeleton.getX() + width < 0 || skeleton.getX() > AppDefaults.defaultWidth || skeleton.getY() > AppDefaults.defaultHeight || skeleton.getY() + height < 0)
					return;
				animationState.update(0f);
				animationState.apply(skeleton);
				// the track time receives the sway angle mapped to a track time by interpolateAngle.
				track.setTrackTime(interpolateAngle(angle));
				skeleton.updateWorldTransform();
				Color2 tint = ((SpriteAnimation) body).frame.tint;
				// RGB are scaled by AppDefaults.scaleFactor; alpha is left unscaled.
				color.set(tint.red * AppDefaults.scaleFactor, tint.green * AppDefaults.scaleFactor, tint.blue * AppDefaults.scaleFactor, tint.alpha);
				skeleton.setColor(color);
				batch.setBrightnessContrast(tint.offset, tint.scale);
				batch.tempBuffer.draw(batch, skeleton);
				}
			else
				super.draw(batch);
			}
		
		}
	
	@Override
	public void parseParams()
		{
		super.parseParams();
		// The skeleton is reloaded only when the path is unset, empty or changed, so re-parsing
		// the same parameters keeps the loaded skeleton.
		boolean reload = jsonPath == null || jsonPath.equals("") || !jsonPath.equals(params[13]);
		if(reload)
			{
			jsonPath = params[13];
			loaded = false;
			loadFailed = false;
			}
		maxAngle = readFloat(14);
		width = readFloat(18);
		height = readFloat(19);
		smooth = false;
		elapsed = 0;
		}
	
	@Override
	public void position(Layout layout, Weather weather)
		{
		super.position(layout, weather);
		if(visible && AppDefaults.isLocationEnabled)
			{
			// Loading is lazy and happens on the first visible position with location enabled.
			if(!loaded)
				try
					{
					SkeletonData data = new SkeletonJson(reporter.loadTextureRegion(body.config.firstName)).readSkeletonData(reporter.load(jsonPath));
					AnimationStateData stateData = new AnimationStateData(data);
					skeleton = new Skeleton(data);
					animationState = new AnimationState(stateData);
					animationState.setAnimation(0, "animation", true);
					track = animationState.setAnimation(0, "animation", true);
					// If the animation end is 2, duration2 is 1.
					duration2 = track.getAnimationEnd() / 2f;
					loaded = true;
					loadFailed = false;
					}
				catch(Exception e)
					{
					ErrorReporting.report(e);
					// loaded is set even on failure, so a bad file is not retried every frame;
					// only a new path clears it.
					loaded = true;
					loadFailed = true;
					Gdx.app.log("skeleton", "skeleton load FAIL");
					}
			// A failed load keeps the element hidden on every call.
			if(loadFailed)
				visible = false;
			else
				{
				delta = layout.baseline;
				elapsed += delta;
				skeleton.setX(screenX);
				skeleton.setY(screenY);
				}
			}
		}
	
	/** Maps the sway angle to a time on the skeleton's track */
	public float interpolateAngle(float elapsed)
		{
		// With maxAngle 1 and duration2 1, angle 1 maps to time 0, angle -1 to 0.99 and angle 0 to
		// 0.495.
		final float animationEnd = duration2 - 0.01f;
		return MathUtil.map(0, animationEnd, elapsed, maxAngle, -maxAngle);
		}
	}

package app.scene.effects;

import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.util.MathUtil;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import engine.render.color.Color2;
import engine.render.color.ColorGrid;
import engine.render.color.TintedSprite;
import engine.world.weather.Weather;
import game.render.animation.SpriteAnimation;

/**
 * Element built from a base sprite and a second sprite.
 *
 * The tint of the two sprites is blended by the weather, and the height of
 * the element is scaled by the strongest of overcast, precipitation and fog.
 *
 * Parameters:
 *   7 – fogPercent          max fog share during precipitation
 *   8 – overcastScale       height scale at full overcast
 *   9 – precipitationScale  height scale at full precipitation
 *  10 – fogScale            height scale at full fog
 *  11 – baseOffsetY         upper z; defaults to depth
 */
public class SunGlow extends SpriteElement {

	/**
	 * Param 11 is a switchSlider with no default. When it is unset, parseParams falls back to
	 * depth, and position then leaves the sprites alone.
	 */
	public static ObjectType DESCRIPTOR = new ObjectType(SunGlow.class, SpriteElement.descriptor,
			"7, Максимальный процент тумана при осадках, slider, 0.2,0,1;"
			+ "8, Масштаб высоты при максимальной пасмурности, slider, 1,0,2;"
			+ "9, Масштаб высоты при максимальных осадках, slider, 1,0,2;"
			+ "10, Масштаб высоты при максимальном тумане, slider, 1,0,2;"
			+ "11, Верхнее z, switchSlider,;") {
		@Override
		public Element create(String[] params, EffectContext resources) {
			return new SunGlow(params, resources);
		}
	};

	// Set while this element updates its sprites.
	public static boolean rendering;

	// ── Parameters ───────────────────────────────────────────────────────────
	public SpriteAnimation mainSprite;        // base sprite
	public SpriteAnimation reflectionSprite;  // sprite blended in by the weather
	public Color2 blendedTint;                // blend of both sprites' tints
	public float fogPercent;                       // max fog share during precipitation
	public float overcastScale;                   // height scale at full overcast
	public float precipitationScale;                   // height scale at full precipitation
	public float fogScale;                   // height scale at full fog
	public float baseOffsetY = 0f;                     // upper z from param 11

	// ── Animated state ───────────────────────────────────────────────────────
	public float alpha = 0f;                     // current blend factor [0 = base, 1 = reflection]
	public float heightScale = 1f;              // current height multiplier
	/**
	 * Bottom edge in y, fixed on the first prepare after parseParams. -1 means it has not been
	 * measured yet.
	 */
	public float initialY;
	public float spriteHeight;
	public float spriteWidth;

	/**
	 * body and mainSprite are built as separate animations from the same params. The tint written
	 * into body each frame therefore never changes the base tint read back from mainSprite.
	 */
	public SunGlow(String[] params, EffectContext resources) {
		super(params,
				new SpriteAnimation(new ColorGrid(params, resources), resources),
				resources);

		mainSprite = new SpriteAnimation(
				new ColorGrid(params, resources), resources);

		reflectionSprite = new SpriteAnimation(new ColorGrid(
				params,
				MathUtil.getBaseOffset() + 44 + 8,
				mainSprite.config.firstName,
				mainSprite.config.firstKey,
				resources), resources);

		blendedTint = new Color2();
	}

	@Override
	public void parseParams() {
		super.parseParams();

		fogPercent = readFloat(7);
		overcastScale = readFloat(8);
		precipitationScale = readFloat(9);
		fogScale = readFloat(10);

		// Param 11: upper z; falls back to depth
		baseOffsetY = readFloatOr(11, depth);
		// Makes prepare measure the sprite size again after every parameter change.
		initialY = -1;
	}

	@Override
	public void updateVisibility(Layout translation, Weather state) {
		// rendering is true only from here to the end of this method.
		rendering = true;
		visible = body.update(state, translation);
		visible = mainSprite.update(state, translation);

		float precipitationWaved = MathUtil.wave(state.windSpeed);

		float overcast = state.pressure;
		float fogWeight = MathUtil.ramp(fogPercent, 0f, overcast, 0f, 1f);
		float precipitationWeight = precipitationWaved;
		float targetAlpha = MathUtil.wave(overcast + precipitationWeight * fogWeight);
		alpha = targetAlpha;

		// Starting at 1 and taking the max keeps heightScale at 1 or above, so scale params below
		// 1 have no effect.
		float targetHeightScale = 1f;
		// Пасмурность
		targetHeightScale = Math.max(targetHeightScale, MathUtil.lerp(1f, overcastScale, state.ambientTemp));
		// Осадки
		targetHeightScale = Math.max(targetHeightScale, MathUtil.lerp(1f, precipitationScale, precipitationWeight));
		// Туман
		targetHeightScale = Math.max(targetHeightScale, MathUtil.lerp(1f, fogScale, overcast));

		heightScale = targetHeightScale;

		// The reflection sprite is updated only while it takes part in the blend.
		if (alpha > 0) {
			visible = (reflectionSprite.update(state, translation) || visible);
		}

		rendering = false;
	}

	@Override
	public void position(
			Layout translation, Weather state) {

		super.position(translation, state);

		// Skipped when param 11 is unset, because baseOffsetY then equals depth.
		if (depth != baseOffsetY) {

			// Move the upper vertices of all sprites to the upper z
			com.badlogic.gdx.utils.Array<TintedSprite> frames = body.frames;
			float upperX = translation.xOffset(baseX, baseOffsetY);
			if (frames.size > 0) {
				TintedSprite sprite = frames.get(0);
				float[] vertices = sprite.getVertices();
				vertices[5] = upperX;
				vertices[10] = upperX + sprite.getWidth();
				// Every frame gets the same entries 5 and 10 as the first frame, so the upper edge
				// does not shift when frames change.
				for (TintedSprite other : frames) {
					other.getVertices()[5] = vertices[5];
					other.getVertices()[10] = vertices[10];
				}
			}
		}
	}

	@Override
	public void prepare(Layout translation, Weather state) {

		// ── 1. Смешиваем цвет спрайтов ──────────────────────────────────────────
		if (alpha > 0) {
			// Updated again here so its frame tint matches this frame's weather before the blend.
			reflectionSprite.update(state, translation);
			Color2 baseTint = mainSprite.frame.tint;
			Color2 reflectionTint = reflectionSprite.frame.tint;
			blendedTint.interpolate(alpha, baseTint, reflectionTint);
			SpriteAnimation animation = (SpriteAnimation) body;
			animation.pose.copyFrom(blendedTint);
			animation.frame.setTint(animation.pose);
		} else {
			SpriteAnimation animation = (SpriteAnimation) body;
			animation.pose.copyFrom(mainSprite.frame.tint);
			animation.frame.setTint(animation.pose);
		}

		// ── 2. Читаем размеры спрайта – только один раз ────────────────────────
		if (initialY == -1) {
			spriteHeight = body.getHeight();
			spriteWidth = body.getWidth();
			// Example: baseY 100 and height 40 give initialY 140.
			initialY = baseY + spriteHeight;
		}

		if (initialY != -1) {
			// ── 3. Масштабируем ────────────────────────────────────────────────────
			// baseY + scaledH stays at initialY
			float scaledH = spriteHeight * heightScale;

			body.setSize(spriteWidth, scaledH);

			// Keeps the bottom fixed. A heightScale of 1.5 gives scaledH 60 and baseY 80, and 80 +
			// 60 is still 140.
			baseY = initialY - scaledH;
		}
	}
};

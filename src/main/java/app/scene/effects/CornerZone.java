/*
 * After the base positioning, takes the first frame of the body and rewrites the x slot of each of
 * its four corners (vertex indices 0, 5, 10 and 15) with the layout's x offset for that corner's
 * own z, read from params 5, 7, 8 and 9. The edited sprite is then moved to the end of the frames
 * array.
 */
package app.scene.effects;

import app.detail.CollectionUtils;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import engine.render.color.TintedSprite;
import engine.world.weather.Weather;
import game.render.animation.AnimationBase;

/**
 * Gives each corner of the first sprite its own z (params 5, 7, 8, 9),
 * shifting the corner's x position accordingly.
 */
public final class CornerZone extends SpriteElement {

	public static final ObjectType DESCRIPTOR =
			new ObjectType(CornerZone.class, SpriteElement.descriptor,
					"5, Нижнее левое z, slider, 1;" +
							"7, Верхнее левое z, slider, 1;" +
							"8, Верхнее правое z, slider, 1;" +
							"9, Нижнее правое z, slider, 1;") {
				@Override
				public Element create(
						String[] params,
						EffectContext resources) {
					return new CornerZone(
							params, resources);
				}
			};

	public float lowerLeftZ;
	public float upperLeftZ;
	public float upperRightZ;
	public float lowerRightZ;

	public CornerZone(String[] params, EffectContext resources) {
		super(params, resources);
	}

	@Override
	public void parseParams() {
		super.parseParams();
		// Param 6 is not read here; each corner z has its own slot in the descriptor list.
		lowerLeftZ = readFloat(5);
		upperLeftZ = readFloat(7);
		upperRightZ = readFloat(8);
		lowerRightZ = readFloat(9);
	}

	@Override
	public void position(Layout mTranslation, Weather mState) {
		super.position(mTranslation, mState);

		AnimationBase texture = this.body;
		com.badlogic.gdx.utils.Array<TintedSprite> frames = texture.frames;
		TintedSprite sprite =
				kotlin.collections.CollectionsKt.firstOrNull(frames);
		// firstOrNull gives null for an empty frames array, so an element without frames keeps the
		// base positioning untouched.
		if (sprite != null) {
			// Index 0 is lower-left, 5 upper-left, 10 upper-right and 15 lower-right; the left
			// pair is offset from baseX.
			sprite.getVertices()[0] =
					mTranslation.xOffset(baseX, lowerLeftZ);
			sprite.getVertices()[5] =
					mTranslation.xOffset(baseX, upperLeftZ);
			// The right corners start from baseX + sprite.getWidth() instead of baseX before the offset for
			// their z is applied.
			sprite.getVertices()[10] =
					mTranslation.xOffset(
							baseX + sprite.getWidth(),
							upperRightZ);
			sprite.getVertices()[15] =
					mTranslation.xOffset(
							baseX + sprite.getWidth(),
							lowerRightZ);
			// Done only after all four corners are written, so the sprite that is moved already
			// carries the new positions.
			CollectionUtils.moveToEnd(
					frames, sprite);
		}
	}
}

/*
 * Finds the named main object once, projects its bounding box to this element's depth, and
 * computes a fade factor separately for the x range and the y range with a soft edge of
 * fadeZoneWidth. The larger of the two factors becomes the body's opacity, so the element is fully
 * hidden only when both axes give zero.
 */
package app.scene.effects;

import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.util.MathUtil;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.widget3.ItemList;
import engine.world.weather.Weather;

/**
 * Fades this element out while the named main object lies inside the
 * configured x or y zone, with a soft edge of the given width.
 */
public class ZoneFade extends SpriteElement {

	public static ObjectType DESCRIPTOR = new ObjectType(ZoneFade.class, SpriteElement.descriptor,
			"7, Имя главного объекта, string,;" +
					"8, x начала зоны исчезания, numeric, 0;" +
					"9, x конца зоны исчезания, numeric, 0;" +
					"10, y начала зоны исчезания, numeric, 0;" +
					"11, y конца зоны исчезания, numeric, 0;" +
					"12,граница перехода (пиксели), numeric, 20;") {
		@Override
		public Element create(String[] params, EffectContext resources) {
			return new ZoneFade(params, resources);
		}
	};

	public float xZoneStart;
	public float xZoneEnd;
	public float yZoneStart;
	public float yZoneEnd;
	public String mainObjectName;
	public float fadeZoneWidth;
	public SpriteElement mainObject;
	public boolean initialized = false;

	public ZoneFade(String[] params, EffectContext resources) {
		super(params, resources);
	}

	@Override
	public void parseParams() {
		super.parseParams();
		mainObjectName = params[7];
		xZoneStart = readFloat(8);
		xZoneEnd = readFloat(9);
		yZoneStart = readFloat(10);
		yZoneEnd = readFloat(11);
		fadeZoneWidth = readFloat(12);
		// Reset so the main object is looked up again after parameters change.
		initialized = false;
	}

	@Override
	public void prepare(Layout translation, Weather state) {

		if (!initialized) {
			mainObject = ItemList.findByName(
					mainObjectName, SpriteElement.class);
			// Set even when the lookup returns null, so a missing name is not searched again until
			// the next parseParams.
			initialized = true;
		}

		// A missing or disabled main object leaves the opacity as it was last set.
		if (mainObject == null || !mainObject.enabled)
			return;

		// The main object's x is offset at its own depth, then centered for this element's depth
		// so both boxes share one frame.
		float mainXStart = translation.xCentered(
				translation.xOffset(
						mainObject.baseX,
						mainObject.depth),
				depth);

		float mainYStart = mainObject.baseY;

		float mainXEnd = mainXStart + mainObject.body.getWidth();

		float mainYEnd = mainYStart + mainObject.body.getHeight();

		float xAlpha = zoneFade(
				xZoneStart,
				xZoneEnd,
				fadeZoneWidth,
				mainXStart,
				mainXEnd);

		float yAlpha = zoneFade(
				yZoneStart,
				yZoneEnd,
				fadeZoneWidth,
				mainYStart,
				mainYEnd);

		// With max, opacity reaches 0 only when the x and y factors are both 0.
		float targetAlpha = Math.max(xAlpha, yAlpha);

		body.setOpacity(targetAlpha);
	}

	/**
	 * Example with range 100–300, step 20, mid 200: an object spanning 90–150 starts at or before
	 * mid and ends at or after 100, so f1 ramps on its end over 100–120, while f2 stays 1 because
	 * 150 is below mid.
	 */
	public final float zoneFade(
			float rangeStart, float rangeEnd,
			float stepLength,
			float objectStart, float objectEnd) {

		float mid = (rangeStart + rangeEnd) / 2.0f;

		float f1 = 1.0f;

		// The lower edge applies only when the object does not start past mid and does not end
		// before rangeStart.
		if (!(objectStart > mid) && !(objectEnd < rangeStart)) {
			f1 = MathUtil.ramp(1.0f, 0.0f, objectEnd, rangeStart, rangeStart + stepLength);
		}

		float f2 = 1.0f;
		// The upper edge applies only when the object does not end before mid and does not start
		// past rangeEnd; it ramps on objectStart over the last stepLength.
		if (!(objectEnd < mid) && !(objectStart > rangeEnd)) {
			f2 = MathUtil.ramp(0.0f, 1.0f, objectStart, rangeEnd - stepLength, rangeEnd);
		}

		// Taking the minimum lets whichever edge applies pull the factor down.
		return Math.min(f1, f2);
	}

}

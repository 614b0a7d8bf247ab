package app.scene.effects;

import app.config.AppDefaults;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.scene.SceneTheme;
import app.util.MathUtil;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import engine.render.color.TintedSprite;
import engine.world.weather.Weather;

import java.util.HashMap;

/**
 * One on/off lamp group.
 *
 * State is kept in a static HashMap keyed by group number, so all elements
 * of the same group share it. A tap inside the tap zone of any element of
 * the group toggles the whole group.
 *
 * When sun-angle params 12–15 are all set, the lamps fade in and out with
 * the sun angle.
 */
public class LampGroup extends SpriteElement {

	public static ObjectType DESCRIPTOR = new ObjectType(LampGroup.class, SpriteElement.descriptor,
			"7, Номер группы лампочек (отключается вся группа), numeric, 0;" +
					"8, Начальное x зоны нажатия, numeric, 0;" +
					"9, Конечное x зоны нажатия, numeric, 0;" +
					"10, Начальное y зоны нажатия, numeric, 0;" +
					"11, Конечное y зоны нажатия, numeric, 0;" +
					"12, Угол солнца полного зажигания утром, switchSlider,,-10,10;" +
					"13, Угол солнца начала зажигания утром, switchSlider,,-10,10;" +
					"14, Угол солнца полного зажигания вечером, switchSlider,,-10,10;" +
					"15, Угол солнца начала зажигания вечером, switchSlider,,-10,10;" +
					"16, Верхнее z, switchSlider,;") {
		@Override
		public Element create(String[] params, EffectContext resources) {
			return new LampGroup(params, resources);
		}
	};

	// Shared toggle state: group number → on/off.
	// All instances share one map, so a tap on any region
	// of group N updates state for every lamp that declares group N.
	public static HashMap<Integer, Boolean> groupStates = new HashMap<>();

	/**
	 * lastTapTime is static, so a toggle in any group blocks taps on every lamp for tapCooldownMs.
	 * This also stops several overlapping elements of one group from toggling it back during the
	 * same tap.
	 */
	public static long lastTapTime = 0;
	public static long tapCooldownMs = 100; // мс между нажатиями

	// ── Parameters ───────────────────────────────────────────────────────────
	public int groupId;
	public float xStart, xEnd, yStart, yEnd;
	public float offsetY;  // upper z from param 16
	public boolean hasSunAngle;

	// Sun-angle fade thresholds.
	public float angleMorningFull;
	public float angleMorningStart;
	public float angleEveningFull;
	public float angleEveningStart;

	// ── Animated state ───────────────────────────────────────────────────────
	public float brightness; // current on/off factor [0,1]; fades toward target

	public LampGroup(String[] params, EffectContext resources) {
		super(params, resources);
	}

	@Override
	public void parseParams() {
		super.parseParams();

		groupId = readInt(7);
		xStart = readFloat(8);
		xEnd = readFloat(9);
		yStart = readFloat(10);
		yEnd = readFloat(11);

		offsetY = readFloatOr(16, depth);

		// Sun-angle fade is used only when params 12–15 are all set.
		if (params[12].equals("") || params[13].equals("") ||
				params[14].equals("") || params[15].equals("")) {

			hasSunAngle = false;
		} else {

			angleMorningFull = readFloat(12);
			angleMorningStart = readFloat(13);
			angleEveningStart = readFloat(14);
			angleEveningFull = readFloat(15);
			hasSunAngle = true;
		}

		brightness = 1;

		// Only the first element of a group sets the initial state to on. Later elements keep the
		// shared value.
		if (!groupStates.containsKey(groupId)) {
			groupStates.put(groupId, true);
		}
	}

	@Override
	public void updateVisibility(Layout translation, Weather state) {
		checkTapToggle(translation);

		boolean groupVisible = true;

		// On MALDIVES and FUJI all lamps stay off unless debug is on. On BRIDGE without debug, the
		// set of lit groups is fixed and taps have no effect.
		if ((AppDefaults.currentLocation == SceneTheme.MALDIVES
				&& !AppDefaults.isDebugEnabled)
				|| (AppDefaults.currentLocation == SceneTheme.FUJI
				&& !AppDefaults.isDebugEnabled)) {
			groupVisible = false;
		} else if (AppDefaults.currentLocation == SceneTheme.BRIDGE) {
			if (!AppDefaults.isDebugEnabled) {
				// For BRIDGE, only groups 10, 2 and 3 are on
				groupVisible = groupId == 10 || groupId == 2 || groupId == 3;
			} else {
				groupVisible = groupStates.get(groupId);
			}
		} else {
			groupVisible = groupStates.get(groupId);
		}

		if (groupVisible) {
			visible = body.update(state, translation);
		} else {
			visible = false;
			// Writing false into the shared state keeps the group off afterwards until a tap turns
			// it back on.
			groupStates.put(groupId, false);
		}
	}

	@Override
	public void position(
			Layout translation, Weather state) {

		super.position(translation, state);

		// Only entries 5 and 10 of frame 0 are recomputed. The other frames copy them, so all
		// frames share one upper edge.
		if (visible && offsetY != depth) {
			// Move the upper vertices to the upper z
			com.badlogic.gdx.utils.Array<TintedSprite> frames =
					body.frames;
			if (frames.size > 0) {
				TintedSprite sprite =
						frames.get(0);
				float[] v =
						sprite.getVertices();
				float x = translation.xOffset(
						baseX, offsetY);
				v[5] = x;
				v[10] = v[5] + sprite.getWidth();
				for (int i = 1;
					 i < frames.size; i++) {
					TintedSprite other =
							frames.get(i);
					float[] ov =
							other.getVertices();
					ov[5] = v[5];
					ov[10] = v[10];
				}
			}
		}
	}

	@Override
	public void prepare(Layout offset, Weather state) {

		float bright = 1;

		// Gradual evening / morning fade using the sun angle.
		if (hasSunAngle) {

			// state.visible picks which pair of angles is used: false uses the evening pair, true
			// the morning pair.
			if (!state.visible) {

				// Evening.
				bright = MathUtil.ramp(
						1f, 0f,
						state.sun,
						angleEveningStart,
						angleEveningFull);
			} else {

				// Morning.
				bright = MathUtil.ramp(
						1f, 0f,
						state.sun,
						angleMorningFull,
						angleMorningStart);
			}
		}

		if (offset.offset == 0) {
			brightness = MathUtil.approach(bright, brightness, 7.0f);
		} else {
			brightness = MathUtil.approach(bright, brightness, 2.0f);
		}

		body.setOpacity(brightness);
	}

	/**
	 * Toggles the group when the pointer is inside this element's tap zone,
	 * at most once per {@link #tapCooldownMs}.
	 */
	public void checkTapToggle(Layout translation) {

		long currentTime = System.currentTimeMillis();

		// Math.abs also blocks taps when the clock goes backwards by less than the cooldown.
		if (Math.abs(currentTime - lastTapTime) < tapCooldownMs) {
			return;
		}

		// An empty tap zone, such as the all-zero defaults, disables tapping for this element.
		if (!translation.inverted || xStart == xEnd || yStart == yEnd) {
			return;
		}

		com.badlogic.gdx.math.Vector3 magnet = translation.positions;

		float pointX = translation.xCentered(
				magnet.x, depth);

		float pointY = translation.invertY(
				magnet.y);

		// The bounds are strict, so a point exactly on the zone edge does not toggle.
		if (pointX > xStart && pointX < xEnd &&
				pointY > yStart && pointY < yEnd) {
			// parseParams has already put this groupId into the map, so get has a value to negate.
			groupStates.put(groupId,
					!groupStates.get(groupId));
			lastTapTime = System.currentTimeMillis();

			int saved = AppDefaults.defaultWidth;
		}
	}
};

/*
 * Draws a fixed set of glowing particles, one per configured x/y pair, that pulse in brightness
 * and ride along with a swaying branch. parseParams reads the settings and picks the branch to
 * follow, updateVisibility turns the current touch into a shared target point, and emit fills the
 * layer once. Each frame, FlowParticle.position advances a sine phase, offsets the particle along
 * the branch's rotation arc, brightens it near the target, and derives size, opacity and tint from
 * that brightness.
 */
package app.effects.particles;

import app.config.AppDefaults;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.widget3.ItemList;
import app.widget.element.Element;
import app.effects.base.Particle;
import app.effects.base.ParticleLayer;
import app.scene.effects.SwayingBranch;
import app.effects.registry.ObjectType;
import game.render.animation.RandomFrameAnimation;
import game.render.animation.StaticAnimation;
import engine.render.color.Color2;
import engine.render.color.TintedSprite;
import app.util.MathUtil;
import engine.world.weather.Weather;
import com.badlogic.gdx.utils.Pool;

public class ParticleFlow extends ParticleLayer {
	public	float			size, reactionDistance;
	public	int[]			xPositions, yPositions;
	public	SwayingBranch	focus;
	public	float			depth;

	public	com.badlogic.gdx.math.Vector2										point = new com.badlogic.gdx.math.Vector2(), target;
	/**
	 * Editor descriptor: each entry gives a parameter index, label and widget, and slider entries
	 * add a starting value followed by a range.
	 */
	public	static ObjectType								settings = new ObjectType(ParticleFlow.class, baseDescriptor,
																					  "10, положения x через запятую, string,;"+
																					  "11, положения y через запятую, string,;"+
																					  "5, z, slider,1,0,1;"+
																					  "8, Размер частицы, slider, 22,10,40;"+
																					  "9, Дистанция реакции на прикосновения, slider, 120,50,200;") {
		@Override
		public Element create(String[] params, EffectContext c) {return new ParticleFlow(params, c);}
	};
	public String sourceName;
	public ParticleFlow(String[] p, EffectContext c) {
		super(p, c);
		particles = new com.badlogic.gdx.utils.Array<>();
		pool = new Pool() {
			@Override
			public Object newObject() {return new FlowParticle(physics.createAnimation(), 0, 0, order, c);}
		};
	}

	@Override
	public void parseParams() {
		super.parseParams();
		depth = readFloat(5);
		size = readFloat(8);
		reactionDistance = readFloat(9);
		xPositions = MathUtil.parseInts(params[10]);
		yPositions = MathUtil.parseInts(params[11]);
		// The branch is looked up again when the source name changed or is blank. A blank name
		// falls back to the first SwayingBranch whose depth exactly equals this layer's depth, and
		// focus stays null if nothing matches.
		if (sourceName != params[12] || params[12].trim().equals("")) {
			focus = ItemList.findByName(sourceName = params[12], SwayingBranch.class);
			if (focus != null) return;
			// without a named source, follow the first branch on the same depth
			if (sourceName.trim().equals(""))
				for (Element e : ItemList.elements) {
					if (e instanceof SwayingBranch) {
						SwayingBranch s = (SwayingBranch) e;
						if (s.depth == depth) {
							focus = s;
							break;
						}
					}
				}
		}
	}

	@Override
	public void updateVisibility(Layout l, Weather w) {
		if (AppDefaults.themeMode >= 0) {
			super.updateVisibility(l, w);
			if (l.positions != null) {
				// target reuses the single point vector each frame; null means no touch, which
				// disables the touch reaction in position.
				target = point;
				target.x = l.xCentered(l.positions.x, depth);
				target.y  = l.invertY(l.positions.y);
			} else target = null;
		} else layerVisible = false;
	}

	@Override
	public  void emit(Layout l, Weather w) {
		// Particles always report themselves alive, so spawning happens only once, while the layer
		// is empty. Extra x values without a matching y are skipped, and each spot is shifted by
		// (8, 10).
		if (AppDefaults.themeMode < 0 || particles.size != 0) return;
		for (int i = 0; i < xPositions.length; i++)
			if (i < yPositions.length)
				spawnParticlesAt(l, w, xPositions[i]+8, yPositions[i]+10, 1);
	}

	public class FlowParticle extends Particle {
		public float swing, range, brightness, lastBrightness, phase, red, green, blue, period;
		public float scaleBase, fadeScale, angle, offsetX, offsetY;
		public float baseX2, baseY2, alpha;

		@Override
		public void init(Layout l, Weather w) {};

		public FlowParticle(StaticAnimation a, int x, int y, float z, EffectContext c) {
			super(a, x, y, z, c);
		}

		@Override
		public boolean isAlive() {return true;}
		@Override
		public void assignRegion(Layout l, Weather w, RandomFrameAnimation i) {visible = body.update(w, l);}
		@Override
		public void position(Layout l, Weather w) {
			phase = (phase+l.baseline) % period;
			// scaleBase is zero after spawnAt, so the branch height and fadeScale (from where
			// baseY2 sits between focus.baseY and focus.baseY plus that height) are read once per
			// spawn.
			if (focus != null && scaleBase == 0) {
				scaleBase = focus.body.getHeight();
				fadeScale = MathUtil.mapRange(1f, 0f, baseY2, focus.baseY, scaleBase+focus.baseY);
			}
			if (focus != null) angle = focus.currentZ;
			// Rotation moves the particle along an arc of radius scaleBase*fadeScale; at angle 0
			// both offsets are 0, leaving it at its spawn point.
			offsetX = com.badlogic.gdx.math.MathUtils.sin(angle)*scaleBase*fadeScale;
			offsetY = (com.badlogic.gdx.math.MathUtils.cos(angle)-1)*-scaleBase*fadeScale;
			baseX = baseX2 + offsetX;
			baseY = baseY2 + offsetY;
			brightness = MathUtil.clampPositive(com.badlogic.gdx.math.MathUtils.sin(phase*com.badlogic.gdx.math.MathUtils.PI2/period));
			// a nearby touch lights the particle up and shifts its phase to match
			if (target != null) {
				float distance = MathUtil.proximity(target.x, target.y,  baseX, baseY, reactionDistance);
				if (distance > brightness) {
					// Solves sin(phase*2π/period) = distance, so brightness takes the proximity
					// value. For example, period 4 and distance 0.5 give phase ≈ 0.333, and
					// sin(0.524) = 0.5.
					phase = (float) (Math.asin(distance)*period/6.2831854820251465);
					brightness = MathUtil.clampPositive(com.badlogic.gdx.math.MathUtils.sin(phase*com.badlogic.gdx.math.MathUtils.PI2/period));
				}
			}
			// A new colour and size are drawn each time the particle lights up from zero, so each
			// pulse can differ.
			if (lastBrightness == 0 && brightness > 0) {
				pickColor();
				TintedSprite tint = ((StaticAnimation) body).frame;
				if (tint != null) {
					Color2 color = tint.tint;
					if (color != null) {
						color.red = red;
						color.green = green;
						color.blue = blue;
						tint.setTint(color);
					}
				}
			}
			// Brightness is mapped onto the span between swing and range to give the sprite size,
			// and the base is moved back by half that size to keep it centred.
			alpha= MathUtil.mapRange(swing, range, brightness, 0, 1);
			body.setSize(alpha, alpha);
			baseX -=  alpha/2; baseY-= alpha/2;
			body.setOpacity(brightness);
			lastBrightness = brightness;
			super.position(l, w);
		}

		@Override
		public void spawnAt(Layout l, Weather w, float x, float y) {
			baseX = x;
			baseY = y;
			depth = ParticleFlow.this.depth;
			baseX2= x;
			baseY2= y;
			pickColor();
			brightness = lastBrightness = offsetX = offsetY = scaleBase = 0;
			// The start phase is a random share of a 3–7 period, truncated to a whole number. For
			// example, period 5.6 and factor 0.7 give 3.92, so phase starts at 3.
			phase = (long) ((period = MathUtil.random(3, 7)) * MathUtil.random(0, 1));
			TintedSprite tint = ((StaticAnimation) body).frame;
			if (tint != null) {
				Color2 color = tint.tint;
				if (color != null) {
					color.red = red;
					color.green = green;
					color.blue = blue;
					tint.setTint(color);
				}
			}
		}

		public final void pickColor() {
			// swing ends up half of range, where range is a random 0.8–1.3 multiple of size.
			swing = MathUtil.random(0.8f*size, 1.3f*size);
			range = swing;
			swing/= 2;
			if (AppDefaults.themeMode == 0) {
				int part = MathUtil.randomInt(0, 2);
				if (part == 0)		{red=0.874f; green=0.568f; blue=0.56f;}//  rose colour
				else if (part == 1) {red=0.921f; green=0.917f; blue=0.564f;}//  bright sunny colour
				else				{red=0.47f; green=0.882f; blue=0.882f;} //  blue sky colour
			} else if (AppDefaults.themeMode == 1) {
				red = MathUtil.random(0, 1);
				green = MathUtil.random(0, 1);
				blue = MathUtil.random(0, 1);
				// Any colour with all three channels below 0.5 is re-rolled through recursion,
				// which also redraws swing and range.
				if (red < 0.5f && green < 0.5f && blue < 0.5f) pickColor();
			} else if (AppDefaults.themeMode == 2) {
				red = green = blue = 1;
			} else if (AppDefaults.themeMode == 3) {
				red = 1f; green = 0.788f; blue = 0.055f;
			} else if (AppDefaults.themeMode == 4) {
				int part = MathUtil.randomInt(0, 3);
				if (part == 0)		 {red = 1f; green = 0.788f; blue = 0.055f;}
				else if (part == 1)	 {red = 0.929f; 	green = 0.11f; blue = 0.141f;}
				else if (part == 2)	 {red = 0.58f; 	green = 0.925f; blue = 0f;}
				else				 {red = 0f; 		green = 0.635f; blue = 0.518f;}
			} else {
				// Any other theme mode falls back to pure red, green or blue.
				int part = MathUtil.randomInt(0, 2);
				if (part == 0)		 {red = 1f; green = 0f; blue = 0f;}
				else if (part == 1)	 {red = 0f; green = 1f; blue = 0f;}
				else				 {red = 0f; green = 0f; blue = 1f;}
			}
		}
	}
}

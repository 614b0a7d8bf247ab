/*
 * Holds the fixed table that ties each scene type name to the element class that implements it and
 * to that class's ObjectType descriptor, whose create builds the element and whose items list its
 * settings. The static initializer fills the list once, when the class loads, in the order
 * written, then copies the names into registryNames at the same indexes. Code can therefore use
 * one index for both arrays, and an entry's place in the list is also its place among the names.
 */
package app.effects.registry;

import app.widget.element.SpriteElement;
import app.scene.effects.BranchSwing;
import app.scene.effects.ClampedMotion;
import app.scene.effects.ConditionalLayer;
import app.scene.effects.CornerZone;
import app.scene.effects.FadeInLayer;
import app.scene.effects.Flicker;
import app.scene.effects.FollowObject;
import app.scene.effects.FrameAnimation;
import app.scene.effects.LampGroup;
import app.scene.effects.LeftEdgeSlider;
import app.scene.effects.LeftLampGroup;
import app.scene.effects.MainObjectLink;
import app.scene.effects.OrbitPoints;
import app.scene.effects.PathEffect;
import app.scene.effects.PerspectiveFade;
import app.scene.effects.SantaActor;
import app.scene.effects.ShineEffect;
import app.scene.effects.SkeletonActor;
import app.scene.effects.SlideMotion;
import app.scene.effects.SmoothFade;
import app.scene.effects.SpriteSequence;
import app.scene.effects.SpriteTrail;
import app.scene.effects.SunGlow;
import app.scene.effects.SunRays;
import app.scene.effects.SwayingBranch;
import app.scene.effects.TopEdgeAnchor;
import app.scene.effects.UpperLayer;
import app.scene.effects.WaveMotion;
import app.scene.effects.WindSpinner;
import app.scene.effects.WindSway;
import app.scene.effects.WindSway2;
import app.scene.effects.ZoneFade;
import app.effects.particles.FireflyEffect;
import app.effects.particles.FlockActor;
import app.effects.particles.ParticleFlow;
import app.effects.particles.RainEffect;
import app.effects.particles.SnowEffect;
import app.effects.particles.SnowFall;
import app.effects.particles.SnowFall2;
import app.effects.particles.SparkleEffect;
import app.effects.particles.StarField;
import app.effects.particles.WaveEffect;
import app.effects.particles.WaveSpawnerEmitter;
import app.effects.particles.Waves;
import app.effects.particles.WindParticleEmitter;

import java.util.ArrayList;

public class EffectRegistry {
	/**
	 * The static initializer sets this and registryNames to the same length, with matching order.
	 */
	public static ArrayList<EffectRegistry> registry;
	public static String[] registryNames;
	public String name;
	/**
	 * Raw class of the element; in every entry below it is the same class whose static descriptor
	 * field is stored beside it.
	 */
	public Class type;
	/**
	 * Callers create an element through its create(params, context) and read its settings list
	 * from items.
	 */
	public ObjectType descriptor;

	public EffectRegistry(String name, Class type, ObjectType descriptor) {
		this.name = name;
		this.type = type;
		this.descriptor = descriptor;
	}

	// every object type a scene can use, looked up by its name
	static {
		// registryNames is still null when this runs, so the else branch builds the table.
		if(registryNames != null)
			;
		else {
			ArrayList<EffectRegistry> tempRegistry = new ArrayList();
			// Plain images use SpriteElement's own descriptor rather than a particle or motion
			// subclass.
			tempRegistry.add(new EffectRegistry("ImageObject", SpriteElement.class, SpriteElement.descriptor));

			// The name strings are the keys and do not follow the class names: Cloud is built by
			// WindSway2 and Sky by FadeInLayer, so renaming a class leaves scene names unchanged.
			tempRegistry.add(new EffectRegistry("Cloud", WindSway2.class, WindSway2.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("Sky", FadeInLayer.class, FadeInLayer.TYPE));
			tempRegistry.add(new EffectRegistry("Ground", TopEdgeAnchor.class, TopEdgeAnchor.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("Wall", LeftEdgeSlider.class, LeftEdgeSlider.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("Incline", CornerZone.class, CornerZone.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("Haze", SunGlow.class, SunGlow.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("Sun", SunRays.class, SunRays.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("Moon", SpriteSequence.class, SpriteSequence.descriptor4));
			tempRegistry.add(new EffectRegistry("Tree", SwayingBranch.class, SwayingBranch.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("SkeletonTree", SkeletonActor.class, SkeletonActor.TYPE));
			tempRegistry.add(new EffectRegistry("PalmSkeleton", ClampedMotion.class, ClampedMotion.descriptor6));
			tempRegistry.add(new EffectRegistry("Blade", WindSpinner.class, WindSpinner.TYPE));
			tempRegistry.add(new EffectRegistry("Baloon", WindSway.class, WindSway.TYPE));
			tempRegistry.add(new EffectRegistry("Boat", BranchSwing.class, BranchSwing.TYPE));
			tempRegistry.add(new EffectRegistry("Light", LampGroup.class, LampGroup.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("LightWall", LeftLampGroup.class, LeftLampGroup.DESCRIPTOR4));
			tempRegistry.add(new EffectRegistry("DependetLight", FollowObject.class, FollowObject.DESCRIPTOR2));
			tempRegistry.add(new EffectRegistry("DuplicateLight", MainObjectLink.class, MainObjectLink.DESCRIPTOR3));

			tempRegistry.add(new EffectRegistry("FallingStar", SlideMotion.class, SlideMotion.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("HiddenObject", ZoneFade.class, ZoneFade.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("Animation", FrameAnimation.class, FrameAnimation.TYPE));
			tempRegistry.add(new EffectRegistry("Lightning", Flicker.class, Flicker.descriptor3));
			tempRegistry.add(new EffectRegistry("Rainbow", SmoothFade.class, SmoothFade.descriptor9));
			tempRegistry.add(new EffectRegistry("MoonShine", PathEffect.class, PathEffect.descriptor5));
			tempRegistry.add(new EffectRegistry("SunGlare", OrbitPoints.class, OrbitPoints.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("SunReflection", PerspectiveFade.class, PerspectiveFade.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("MovingObject", WaveMotion.class, WaveMotion.descriptor2));


			tempRegistry.add(new EffectRegistry("PointMovingObject", ShineEffect.class, ShineEffect.descriptor7));
			tempRegistry.add(new EffectRegistry("Skydiver", ConditionalLayer.class, ConditionalLayer.TYPE));
			tempRegistry.add(new EffectRegistry("Santa", SantaActor.class, SantaActor.DESCRIPTOR));
			// Descriptor field names differ from class to class, so each entry must reference that
			// class's own static field.
			tempRegistry.add(new EffectRegistry("Stars", StarField.class, StarField.definition));
			tempRegistry.add(new EffectRegistry("Rain", RainEffect.class, RainEffect.descriptor));
			tempRegistry.add(new EffectRegistry("Raindrop", SnowEffect.class, SnowEffect.descriptor));
			tempRegistry.add(new EffectRegistry("Snow", SnowFall2.class, SnowFall2.definition));
			tempRegistry.add(new EffectRegistry("Leaves", SnowFall.class, SnowFall.settings));
			// Waves.descriptor adds items 9, 10 and 11 to the three base items inherited through
			// ParticleLayer.baseDescriptor, so this entry exposes six settings.
			tempRegistry.add(new EffectRegistry("Waves", Waves.class, Waves.descriptor));
			tempRegistry.add(new EffectRegistry("CustomWaves", WaveEffect.class, WaveEffect.PARAMS));
			tempRegistry.add(new EffectRegistry("Fluff", WindParticleEmitter.class, WindParticleEmitter.WIND_DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("Foam", WaveSpawnerEmitter.class, WaveSpawnerEmitter.WAVE_DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("Fireflies", SparkleEffect.class, SparkleEffect.SPARKLE_DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("PointFireflies", FireflyEffect.class, FireflyEffect.descriptor));
			tempRegistry.add(new EffectRegistry("Birds", FlockActor.class, FlockActor.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("Garland", ParticleFlow.class, ParticleFlow.settings));
			tempRegistry.add(new EffectRegistry("Car", UpperLayer.class, UpperLayer.DESCRIPTOR));
			tempRegistry.add(new EffectRegistry("RainGround", SpriteTrail.class, SpriteTrail.descriptor8));
			// registry is assigned only after the list holds every entry.
			registry = tempRegistry;
			// Names are copied in list order, so registryNames[0] is ImageObject and
			// registryNames[1] is Cloud; inserting an entry shifts the index of every later name
			// in both arrays. Duplicate names are not rejected here.
			registryNames = new String[registry.size()];
			for(int k = 0; k < registry.size(); k++) registryNames[k] = registry.get(k).name;
		}
	}

	
}

/*
 * Assembles a fixed, ordered list of ten ambient effects at construction, wiring each to the
 * shared EffectContext and to SoundEffect or MusicTrack wrappers built from asset paths under
 * sounds/. The first four effects also receive the Soundscape itself, whose public fields expose
 * the render-time, environment and config providers. A static check decides from theme and season
 * whether sound is muted.
 */
package app.ambience;

import app.graphics.EffectContext;
import app.ambience.sound.MusicTrack;
import app.ambience.sound.SoundEffect;
import e.a.b.a.environment.EnvironmentState;
import e.a.b.a.environment.Season;
import app.scene.SceneTheme;
import app.scene.provider.ConfigProvider;
import app.scene.provider.EnvironmentProvider;
import app.scene.provider.RenderDeltaTimeProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the ambient sound effects that make up the scene's soundscape.
 */
public final class Soundscape
{
    /**
     * Every sound wrapper below is built with this same instance, so all of them load through one
     * asset store.
     */
    public final EffectContext soundAssetsManager;
    public final RenderDeltaTimeProvider renderTimeProvider;
    public final EnvironmentProvider environmentProvider;
    public final ConfigProvider configProvider;

    public final List<Effect> soundPlayers;

    public Soundscape(EffectContext soundAssetsManager,
                      RenderDeltaTimeProvider renderTimeProvider,
                      EnvironmentProvider environmentProvider,
                      ConfigProvider configProvider)
    {
        Intrinsics.checkNotNullParameter(soundAssetsManager, "soundAssetsManager");
        Intrinsics.checkNotNullParameter(renderTimeProvider, "renderDeltaTimeProvider");
        Intrinsics.checkNotNullParameter(environmentProvider, "environmentProvider");
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        // The providers are assigned before the effect list is built, so effects handed this
        // reference already see them set.
        this.soundAssetsManager = soundAssetsManager;
        this.renderTimeProvider = renderTimeProvider;
        this.environmentProvider = environmentProvider;
        this.configProvider = configProvider;
        // Two effects take a list of two SoundEffect variants plus one float, and two take a
        // MusicTrack instead of a SoundEffect; the remaining six each wrap a single SoundEffect.
        this.soundPlayers = kotlin.collections.CollectionsKt.listOf(new Effect[]{
                new RainDropEffect(this, soundAssetsManager, new SoundEffect("sounds/birds.ogg", soundAssetsManager)),
                new DayLightEffect(this, soundAssetsManager, new SoundEffect("sounds/night.ogg", soundAssetsManager)),
                new NightLightEffect(this, soundAssetsManager, new SoundEffect("sounds/night2.ogg", soundAssetsManager)),
                new PrecipitationEffect(this, soundAssetsManager, new SoundEffect("sounds/rain.ogg", soundAssetsManager)),
                new WindEffect(soundAssetsManager, new SoundEffect("sounds/wind.ogg", soundAssetsManager)),
                new AutumnLeavesEffect(soundAssetsManager, new SoundEffect("sounds/lake.ogg", soundAssetsManager)),
                new CarsEffect(soundAssetsManager,
                        kotlin.collections.CollectionsKt.listOf(new SoundEffect[]{new SoundEffect("sounds/thunder.ogg", soundAssetsManager),
                                new SoundEffect("sounds/thunder2.ogg", soundAssetsManager)}), 12.0F),
                new BoatEffect(soundAssetsManager,
                        kotlin.collections.CollectionsKt.listOf(new SoundEffect[]{new SoundEffect("sounds/seagull1.ogg", soundAssetsManager),
                                new SoundEffect("sounds/seagull2.ogg", soundAssetsManager)}), 20.0F),
                new BridgeBirdsEffect(soundAssetsManager, new MusicTrack("sounds/road.ogg", soundAssetsManager)),
                new PulsedTrackEffect(soundAssetsManager, new MusicTrack("sounds/jazz.ogg", soundAssetsManager), 89.0F, 90.0F)});
    }

    /**
     * && binds tighter than ||, so WINTER and BAVARIAN_ALPS mute in every season, while ROAD mutes
     * only in Season.WINTER; ROAD in summer, or any other theme, returns false.
     */
    public static final boolean isSoundMuted(Soundscape soundscape, EnvironmentState environmentState, SceneTheme theme) {
        return SceneTheme.WINTER == theme || SceneTheme.BAVARIAN_ALPS == theme || SceneTheme.ROAD == theme && environmentState.season == Season.WINTER;
    }
}

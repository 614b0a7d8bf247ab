/*
 * Concrete PulsedEffect that hands track, threshold and fadeLength to it unchanged; effectContext
 * is not kept.
 */
package app.ambience;

import app.graphics.EffectContext;
import app.ambience.sound.AmbientSound;

public final class PulsedTrackEffect extends PulsedEffect {
    public PulsedTrackEffect(EffectContext effectContext, AmbientSound track, float threshold, float fadeLength) {
        super(track, threshold, fadeLength);
    }
}

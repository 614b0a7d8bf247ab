/*
 * Produces one EnvironmentState per frame, blending weather and sun values between the end and
 * start keyframes while an animation runs. advance adds delta time to elapsed, eases the progress
 * with a cosine curve and stores its result in current. It reads but never assigns start, end and
 * duration, and among the flags only clears isAnimating.
 */
package app.scene.animation;

import app.detail.CollectionUtils;
import e.a.b.a.environment.EnvironmentState;
import e.a.b.a.environment.SunPosition;
import e.a.b.a.environment.WeatherState;
import app.geometry.Percent;
import com.badlogic.gdx.math.MathUtils;

public final class KeyframeAnimator {

    public boolean isAnimating;
    public float elapsed;
    public float duration;
    public EnvironmentState start;
    public EnvironmentState current;
    public EnvironmentState end;

    public KeyframeAnimator(EnvironmentState start) {
        this.start = start;
        current = start;
        end = start;
    }

    public final EnvironmentState advance(float deltaTime) {

        EnvironmentState result;
        // Without a running animation, or once progress reaches exactly 1, start is returned
        // unblended; the latter case also clears isAnimating.
        if (!isAnimating) {
            result = start;
        } else {
            elapsed += deltaTime;
            Percent percent = CollectionUtils.rangePercent(elapsed, 0f, duration);

            if (percent.value == 1.0f) {
                isAnimating = false;
                result = start;
            } else {
                // cosine ease-in-out of the linear progress
                Percent percentEase = CollectionUtils.toPercent((1 - MathUtils.cos(percent.value * MathUtils.PI)) * 0.5f);

                result = end;
                EnvironmentState startState = start;

                // An eased percent that CollectionUtils.isEmpty reports empty keeps end as is.
                // Precipitation type, thunder, moon and season always come straight from start.
                if (!CollectionUtils.isEmpty(percentEase)) {
                    if (percentEase.value == 1.0f) {
                        result = startState;
                    } else {
                        WeatherState w = new WeatherState(
                                CollectionUtils.lerp(percentEase, result.weather.temperature, startState.weather.temperature),
                                CollectionUtils.interpolate(percentEase, result.weather.cloudiness, startState.weather.cloudiness),
                                CollectionUtils.interpolate(percentEase, result.weather.precipitationPower, startState.weather.precipitationPower),
                                startState.weather.precipitationType, startState.weather.thunder,
                                CollectionUtils.interpolate(percentEase, result.weather.windSpeed, startState.weather.windSpeed),
                                CollectionUtils.interpolate(percentEase, result.weather.fog, startState.weather.fog)
                        );
                        SunPosition s = new SunPosition(
                                CollectionUtils.lerp(percentEase, result.sun.sunMaxAngle, startState.sun.sunMaxAngle),
                                CollectionUtils.lerp(percentEase, result.sun.sunMinAngle, startState.sun.sunMinAngle),
                                CollectionUtils.toAngle(CollectionUtils.lerpAngle(percentEase, result.sun.dayAngle.value, startState.sun.dayAngle.value, 360f))
                        );
                        result = new EnvironmentState(w, s, startState.moon, startState.season);
                    }
                }
            }
        }

        current = result;

        return current;

    }

}

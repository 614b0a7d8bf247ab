/*
 * Observable screen state: a set of enabled scene modes that starts empty, and active and
 * live-wallpaper flags that start false; FeatureEnableAction updates the set and the isLwp flag.
 */
package app.navigation;

import app.flow.ReactiveValue;
import app.scene.model.SceneMode;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class ScreenStateHolder {
    public final ReactiveValue<Set<SceneMode>> enabledFeatures = new ReactiveValue<>(EmptySet.INSTANCE);
    public final ReactiveValue<Boolean> isActive = new ReactiveValue<>(Boolean.FALSE);
    public final ReactiveValue<Boolean> isLwp = new ReactiveValue<>(Boolean.FALSE);
}

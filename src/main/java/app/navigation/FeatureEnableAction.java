/*
 * Rx Action that adds one SceneMode to the shared ScreenStateHolder's set of enabled features and
 * publishes the new set; for LWP it also sets the isLwp flag first.
 */
package app.navigation;

import app.detail.CollectionUtils;
import app.flow.ReactiveValue;
import app.scene.model.SceneMode;

import java.util.LinkedHashSet;
import java.util.Set;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureEnableAction implements Action {
    public final SceneMode feature;
    public final ScreenStateHolder state;

    public FeatureEnableAction(ScreenStateHolder screenStateHolder, SceneMode sceneMode) {
        this.state = screenStateHolder;
        this.feature = sceneMode;
    }

    @Override
    public final void run() {
        ScreenStateHolder screenStateHolder = this.state;
        Set<SceneMode> set = screenStateHolder.enabledFeatures.value;
        if (this.feature == SceneMode.LWP) {
            screenStateHolder.isLwp.setValue(Boolean.TRUE);
        }
        ReactiveValue<Set<SceneMode>> reactiveValue2 = this.state.enabledFeatures;
        SceneMode sceneMode = this.feature;
        Intrinsics.checkNotNullParameter(set, "$this$plus");
        // A new insertion-ordered copy is built and the old set is left untouched, so earlier
        // subscribers keep their snapshot; adding a mode that is already present publishes an
        // equal set again.
        LinkedHashSet linkedHashSet = new LinkedHashSet(CollectionUtils.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(sceneMode);
        // The value is stored before onNext so that a subscriber reading value sees the set it was
        // just sent.
        reactiveValue2.value = linkedHashSet;
        reactiveValue2.subject.onNext(linkedHashSet);
    }
}

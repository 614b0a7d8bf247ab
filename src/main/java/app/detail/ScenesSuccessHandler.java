/*
 * Turns a delivered list of purchasable scenes into view commands. It first tells the view which
 * scene screens are available, then either shows the scenes as SceneVo items in shuffled order or
 * shows an empty list. The presenter is reached through the owning ScenesResultHandler, and its
 * createdAtMillis seeds the shuffle.
 */
package app.detail;

import app.scene.horizontal.SceneVo;
import app.scene.horizontal.SceneItem;
import app.scene.model.PurchaseSceneInfo;
import app.scene.model.SceneInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScenesSuccessHandler extends Lambda implements Function1 {
    public final ScenesResultHandler owner;
    public ScenesSuccessHandler(ScenesResultHandler owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scenesObject) {
        List scenes = (List) scenesObject;
        int scenesSize = scenes.size();
        boolean hasScenes;
        // Scenes count as available only when there are at least two, so a list of one behaves
        // like an empty list. For example, size 1 gives setScenesScreenAvailable(false, true) and
        // an empty scene list, while size 3 gives (true, false) and three shuffled items.
        if (scenesSize > 1) {
            hasScenes = true;
        } else {
            hasScenes = false;
        }
        this.owner.presenter.getViewState().setScenesScreenAvailable(hasScenes, true ^ hasScenes);
        if (hasScenes) {
            DetailView viewState = this.owner.presenter.getViewState();
            SceneItem formatter = this.owner.presenter.scenesFormatter;
            Intrinsics.checkNotNullExpressionValue(scenes, "scenes");
            Objects.requireNonNull(formatter);
            Intrinsics.checkNotNullParameter(scenes, "scenes");
            ArrayList sceneVos = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(scenes, 10));
            for (PurchaseSceneInfo scene : (List<PurchaseSceneInfo>) scenes) {
                SceneInfo sceneInfo = scene.sceneInfo;
                // Each SceneVo takes the scene id, a null second argument and the first image of
                // the scene as an int; an empty images list makes CollectionsKt.first throw
                // NoSuchElementException.
                sceneVos.add(new SceneVo(sceneInfo.sceneId, null, ((Number) CollectionsKt.first(sceneInfo.images)).intValue()));
            }
            // the order stays the same for the lifetime of the presenter
            Random random = new Random(this.owner.presenter.createdAtMillis);
            Intrinsics.checkNotNullParameter(sceneVos, "$this$shuffled");
            Intrinsics.checkNotNullParameter(random, "random");
            // The shuffle works on a mutable copy, so sceneVos keeps the mapping order.
            List shuffled = CollectionsKt.toMutableList(sceneVos);
            Collections.shuffle(shuffled, random);
            viewState.showScenes(shuffled);
        } else {
            ((DetailView)this.owner.presenter.getViewState()).showScenes((List) EmptyList.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}

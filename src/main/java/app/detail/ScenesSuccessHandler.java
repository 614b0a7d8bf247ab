package app.detail;

import app.scene.horizontal.SceneVo;
import app.scene.horizontal.ScenesFormatter;
import app.scene.model.PurchaseSceneInfo;
import app.scene.model.SceneInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import o.Unit;
import o.l.CollectionsKt;
import o.l.EmptyList;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Fills the scenes menu and list once the scene list loads.
 */
public final class ScenesSuccessHandler extends Lambda implements Function1<List<? extends PurchaseSceneInfo>, Unit> {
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
        // A single scene counts as none: the list needs at least two.
        if (scenesSize > 1) {
            hasScenes = true;
        } else {
            hasScenes = false;
        }
        // The two menu entries are exclusive: other scenes are shown with two or more scenes, pro
        // scenes otherwise.
        this.owner.presenter.getViewState().setScenesMenuState(hasScenes, true ^ hasScenes);
        if (hasScenes) {
            DetailView viewState = this.owner.presenter.getViewState();
            ScenesFormatter formatter = this.owner.presenter.scenesFormatter;
            Intrinsics.d(scenes, "scenes");
            Objects.requireNonNull(formatter);
            Intrinsics.e(scenes, "scenes");
            ArrayList sceneVos = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(scenes, 10));
            for (PurchaseSceneInfo scene : (List<PurchaseSceneInfo>) scenes) {
                SceneInfo sceneInfo = scene.sceneInfo;
                sceneVos.add(new SceneVo(sceneInfo.id, null, ((Number) CollectionsKt.i(sceneInfo.previewImages)).intValue()));
            }
            // the order stays the same for the lifetime of the presenter
            Random random = new Random(this.owner.presenter.createdAtMillis);
            Intrinsics.e(sceneVos, "$this$shuffled");
            Intrinsics.e(random, "random");
            List shuffled = CollectionsKt.I(sceneVos);
            Collections.shuffle(shuffled, random);
            viewState.showScenes(shuffled);
        } else {
            ((DetailView)this.owner.presenter.getViewState()).showScenes((List) EmptyList.e_4);
        }

        return Unit.a;
    }
}

/*
 * Success callback for the scenes Single: it maps each SceneInfo to a SceneVo carrying its sceneId
 * and images, keeps the list order, and sends the result to the view's showScenes.
 */
package app.scenes.presentation;

import app.detail.CollectionUtils;
import app.scene.model.SceneInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ScenesSuccessHandler extends Lambda implements Function1 {
    public final ScenesObserverBuilder builder;

    @Override
    public Object invoke(Object value) {
        List scenes = (List) value;
        // The view state and formatter are read from the presenter at call time, through the
        // builder.
        ScenesView2 viewState = builder.presenter.getViewState();

        ScenesFormatter scenesFormatter = builder.presenter.scenesFormatter;
        Intrinsics.checkNotNullExpressionValue(scenes, "it");
        Objects.requireNonNull(scenesFormatter);
        Intrinsics.checkNotNullParameter(scenes, "scenes");
        List<SceneVo> scenesVos = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(scenes, 10));
        // Each item is cast to SceneInfo, so an element of any other type throws
        // ClassCastException; an empty input gives the view an empty list.
        for (Object item : scenes) {
            SceneInfo it = (SceneInfo) item;
            SceneVo sceneVo = new SceneVo(it.sceneId, it.images);
            scenesVos.add(sceneVo);
        }

        viewState.showScenes(scenesVos);
        return Unit.INSTANCE;
    }

    public ScenesSuccessHandler(ScenesObserverBuilder builder) {
        super(1);
        this.builder = builder;
    }
}

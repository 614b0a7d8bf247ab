/*
 * Turns the active-scene stream into a stream of PurchaseSceneInfo. Each active-scene emission is
 * resolved to a SceneInfo through SceneIdToInfoMapper, and that scene's id is then fed to
 * PurchaseSceneInfoUseCase.getPurchaseSceneInfo. Both mapping steps switch to the newest input, so
 * only the current active scene drives the output.
 */
package app.scene.purchase;

import app.scene.model.PurchaseSceneInfo;
import app.scene.model.SceneInfo;
import app.wallpaper.usecase.SceneIdToInfoMapper;
import app.wallpaper.usecase.SceneRepositories;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableHide;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidSceneInfoStreamUseCase {
    public final SceneRepositories androidSceneInfoUseCase;
    public final PurchaseSceneInfoUseCase getPurchaseSceneInfoUseCase;

    public AndroidSceneInfoStreamUseCase(SceneRepositories sceneRepositories, PurchaseSceneInfoUseCase purchaseSceneInfoUseCase) {
        Intrinsics.checkNotNullParameter(sceneRepositories, "androidSceneInfoUseCase");
        Intrinsics.checkNotNullParameter(purchaseSceneInfoUseCase, "getPurchaseSceneInfoUseCase");
        this.androidSceneInfoUseCase = sceneRepositories;
        this.getPurchaseSceneInfoUseCase = purchaseSceneInfoUseCase;
    }

    /**
     * With active scene A followed by B: a pending lookup for A is dropped if B arrives first.
     * Once B's SceneInfo is emitted, further purchase updates for A stop reaching subscribers.
     */
    public final Observable<PurchaseSceneInfo> getSceneInfoStream() {
        SceneRepositories sceneRepositories = this.androidSceneInfoUseCase;
        Observable activeSceneObservable = sceneRepositories.sceneInfoRepository.activeSceneObservable;
        Objects.requireNonNull(activeSceneObservable);
        // Hiding the source keeps subscribers from reaching its underlying type.
        Observable hidden = new ObservableHide<>(activeSceneObservable);
        Intrinsics.checkNotNullExpressionValue(hidden, "sceneDataStream.hide()");
        // switchMapSingle disposes an unfinished SceneInfo lookup as soon as a newer active scene
        // is emitted.
        Observable sceneInfoStream = hidden.switchMapSingle(new SceneIdToInfoMapper(sceneRepositories));
        Intrinsics.checkNotNullExpressionValue(sceneInfoStream, "sceneInfoRepository.getS…(it.id)\n                }");
        // switchMap keeps one live purchase-info subscription at a time. The subscription for the
        // previous scene is disposed when a new SceneInfo arrives.
        Observable purchaseSceneInfoStream = sceneInfoStream.switchMap(new Function() {
            @Override
            public Object apply(Object obj) {
                SceneInfo sceneInfo = (SceneInfo) obj;
                Intrinsics.checkNotNullParameter(sceneInfo, "it");
                return AndroidSceneInfoStreamUseCase.this.getPurchaseSceneInfoUseCase.getPurchaseSceneInfo(sceneInfo.sceneId);
            }
        });
        Intrinsics.checkNotNullExpressionValue(purchaseSceneInfoStream, "androidSceneInfoUseCase.…eSceneInfoStream(it.id) }");
        return purchaseSceneInfoStream;
    }
}

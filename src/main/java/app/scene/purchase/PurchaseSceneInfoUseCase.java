/*
 * Combines the scene catalogue from SceneRepository with two lists from EmptyListSource into
 * PurchaseSceneInfo values, using SceneInfoBuilder. One method covers all scenes and one covers a
 * single scene by id. Both rebuild the result whenever any of the three sources emits, and
 * suppress consecutive equal results.
 */
package app.scene.purchase;

import app.billing.EmptyListSource;
import app.scene.SceneTheme;
import app.scene.data.SceneRepository;
import com.app.main.scene.data.mapper.SceneInfoBuilder;
import app.scene.model.PurchaseSceneInfo;
import app.scene.model.SceneInfo;
import app.detail.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSceneInfoUseCase {
    /**
     * Supplies the second and third inputs of every buildSceneInfo call, through emptyStringList
     * and emptyObjectList.
     */
    public final EmptyListSource purchaseRepository;
    public final SceneRepository sceneInfoRepository;
    public final SceneInfoBuilder purchaseSceneInfoMapper;

    public PurchaseSceneInfoUseCase(EmptyListSource emptyListSource, SceneRepository sceneRepository, SceneInfoBuilder sceneInfoBuilder) {
        Intrinsics.checkNotNullParameter(emptyListSource, "purchaseRepository");
        Intrinsics.checkNotNullParameter(sceneRepository, "sceneInfoRepository");
        Intrinsics.checkNotNullParameter(sceneInfoBuilder, "purchaseSceneInfoMapper");
        this.purchaseRepository = emptyListSource;
        this.sceneInfoRepository = sceneRepository;
        this.purchaseSceneInfoMapper = sceneInfoBuilder;
    }

    /**
     * combineLatest emits nothing until the scene list and both repository lists have each emitted
     * at least once. After that it recomputes the whole list on every new value from any of them.
     */
    public final Observable<List<PurchaseSceneInfo>> getPurchaseSceneInfoList() {
        Observable scenes = this.sceneInfoRepository.getScenes().toObservable();
        Intrinsics.checkNotNullExpressionValue(scenes, "sceneInfoRepository.getA…ceneInfo().toObservable()");
        // Argument order matters: the mapper's t1 is the scene list, t2 the string list and t3 the
        // object list. These are passed to buildSceneInfo in that same position.
        Observable combined = Observable.combineLatest(scenes, this.purchaseRepository.emptyStringList(), this.purchaseRepository.emptyObjectList(), new Function3() {
            @Override
            public final Object apply(Object t1, Object t2, Object t3) {
                List<SceneInfo> list = (List) t1;
                List list2 = (List) t2;
                List list3 = (List) t3;
                Intrinsics.checkNotNullExpressionValue(list, "sceneInfo");
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                for (SceneInfo sceneInfo : list) {
                    // Every SceneInfo gets its own PurchaseSceneInfo built from the same two
                    // lists. A catalogue of 3 scenes therefore yields 3 entries in catalogue
                    // order.
                    arrayList.add(PurchaseSceneInfoUseCase.this.purchaseSceneInfoMapper.buildSceneInfo(sceneInfo, list2, list3));
                }
                return arrayList;
            }
        });
        Intrinsics.checkNotNullExpressionValue(combined, "Observable.combineLatest…ction(t1, t2, t3) }\n    )");
        // List equality compares element by element, so a recomputation that produces equal
        // entries is dropped rather than re-emitted.
        Observable distinct = combined.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinct, "Observables.combineLates… }.distinctUntilChanged()");
        return distinct;
    }

    /**
     * Same combination for one scene: the sceneById result is joined with the latest two
     * repository lists.
     */
    public final Observable<PurchaseSceneInfo> getPurchaseSceneInfo(SceneTheme sceneTheme) {
        Intrinsics.checkNotNullParameter(sceneTheme, "sceneId");
        SceneRepository sceneRepository = this.sceneInfoRepository;
        Objects.requireNonNull(sceneRepository);
        Intrinsics.checkNotNullParameter(sceneTheme, "sceneId");
        Observable sceneInfoObservable = sceneRepository.sceneInfoDataStore.sceneById(sceneTheme).toObservable();
        Intrinsics.checkNotNullExpressionValue(sceneInfoObservable, "sceneInfoRepository.getA…o(sceneId).toObservable()");
        // Here t1 is a single SceneInfo, not a list, so each emission is one PurchaseSceneInfo.
        Observable combined = Observable.combineLatest(sceneInfoObservable, this.purchaseRepository.emptyStringList(), this.purchaseRepository.emptyObjectList(), new Function3() {
            @Override
            public final Object apply(Object t1, Object t2, Object t3) {
                List list = (List) t2;
                List list2 = (List) t3;
                SceneInfo sceneInfo = (SceneInfo) t1;
                SceneInfoBuilder sceneInfoBuilder = PurchaseSceneInfoUseCase.this.purchaseSceneInfoMapper;
                Intrinsics.checkNotNullExpressionValue(sceneInfo, "androidSceneInfo");
                // Arguments keep the order scene, string list, object list, matching the list
                // variant above.
                return sceneInfoBuilder.buildSceneInfo(sceneInfo, list, list2);
            }
        });
        Intrinsics.checkNotNullExpressionValue(combined, "Observable.combineLatest…ction(t1, t2, t3) }\n    )");
        Observable distinct = combined.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinct, "Observables.combineLates… }.distinctUntilChanged()");
        return distinct;
    }
}

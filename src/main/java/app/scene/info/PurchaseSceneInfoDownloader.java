/*
 * Implements SelectLwpUseCase over a SceneRepository and PurchaseSceneInfoUseCase.
 * observeSelectedLwp exposes the per-scene download subject read-only. selectLwp checks a scene's
 * purchase accessibility before asking the repository to select it. clearSelectedLwp maps the
 * store's first internal scene id through SceneSelectFunction. Every method builds a lazy RxJava
 * chain, and the repository is the single state shared between them.
 */
package app.scene.info;

import app.geometry.Percent;
import app.scene.SceneTheme;
import app.scene.data.SceneRepository;
import app.scene.data.SceneSelectFunction;
import app.scene.model.Accessibility;
import app.scene.model.PurchaseSceneInfo;
import app.scene.purchase.PurchaseSceneInfoUseCase;
import app.wallpaper.lwp.SelectLwpUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableError;
import io.reactivex.internal.operators.observable.ObservableHide;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSceneInfoDownloader implements SelectLwpUseCase {
    public final SceneRepository sceneInfoRepository;
    public final PurchaseSceneInfoUseCase getPurchaseSceneInfoUseCase;

    public PurchaseSceneInfoDownloader(SceneRepository sceneRepository, PurchaseSceneInfoUseCase getPurchaseSceneInfoUseCase) {
        Intrinsics.checkNotNullParameter(sceneRepository, "sceneInfoRepository");
        Intrinsics.checkNotNullParameter(getPurchaseSceneInfoUseCase, "getPurchaseSceneInfoUseCase");
        this.sceneInfoRepository = sceneRepository;
        this.getPurchaseSceneInfoUseCase = getPurchaseSceneInfoUseCase;
    }

    /**
     * Returns the download-progress stream that downloadedSceneInfoDataStore.subjectFor gives for
     * sceneId. Each emission is an Optional<Percent>, so an empty value is a legal emission.
     */
    @Override
    public Observable<com.annimon.stream.Optional<Percent>> observeSelectedLwp(SceneTheme sceneId) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        SceneRepository sceneRepository = this.sceneInfoRepository;
        Objects.requireNonNull(sceneRepository);
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        // This is the repository's downloadedSceneInfoDataStore field, a different type from the
        // SceneRepository injected here despite the shared simple name.
        app.data.settings.SceneRepository downloadedSceneInfoDataStore = sceneRepository.downloadedSceneInfoDataStore;
        Objects.requireNonNull(downloadedSceneInfoDataStore);
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        io.reactivex.subjects.Subject subjectFor = downloadedSceneInfoDataStore.subjectFor(sceneId);
        // Wrapping in ObservableHide stops callers from casting back to the Subject and pushing
        // values into it.
        ObservableHide hidden = new ObservableHide<>(subjectFor);
        Intrinsics.checkNotNullExpressionValue(hidden, "getSceneDownloadSubject(sceneId).hide()");
        return hidden;
    }

    /**
     * firstOrError takes only the first PurchaseSceneInfo, so later changes to purchase state do
     * not rerun the check. If the stream completes without emitting, the Completable fails with
     * NoSuchElementException.
     */
    @Override
    public Completable selectLwp(SceneTheme id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Completable ignoreElement = this.getPurchaseSceneInfoUseCase.getPurchaseSceneInfo(id).firstOrError().flatMapCompletable(new Function() {
            @Override
            public Object apply(Object obj) {
                PurchaseSceneInfo purchaseSceneInfo = (PurchaseSceneInfo) obj;
                Intrinsics.checkNotNullParameter(purchaseSceneInfo, "purchaseInfo");
                Completable completable;
                // Only PROHIBITED blocks selection; every other Accessibility value falls through
                // to selectScene. For example, FULL for a scene leads straight to
                // sceneInfoRepository.selectScene(id).
                if (purchaseSceneInfo.accessibility == Accessibility.PROHIBITED) {
                    // The message embeds the SceneTheme's toString(), giving "Scene <id> is not
                    // available".
                    IllegalStateException exception = new IllegalStateException(new StringBuilder("Scene ").append(id)
                            .append(" is not available").toString());
                    completable = new CompletableError(exception);
                } else {
                    completable = PurchaseSceneInfoDownloader.this.sceneInfoRepository.selectScene(id);
                }
                return completable;
            }
        });
        Intrinsics.checkNotNullExpressionValue(ignoreElement, "getPurchaseSceneInfoUseC…      }\n                }");
        return ignoreElement;
    }

    /**
     * Reads firstInternalSceneId from sceneInfoDataStore and maps it to a Completable through a
     * SceneSelectFunction bound to this same repository.
     */
    @Override
    public Completable clearSelectedLwp() {
        SceneRepository sceneRepository = this.sceneInfoRepository;
        Completable completable = sceneRepository.sceneInfoDataStore.firstInternalSceneId().flatMapCompletable(new SceneSelectFunction(sceneRepository));
        Intrinsics.checkNotNullExpressionValue(completable, "sceneInfoDataStore.getDe…ompletable { select(it) }");
        return completable;
    }
}

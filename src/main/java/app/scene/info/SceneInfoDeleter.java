/*
 * Implements DeleteLwpUseCase. It looks the scene up with sceneInfoDataStore.sceneById and hands
 * the result to a CompletableSceneSelector built on the same SceneRepository, returning the
 * resulting Completable.
 */
package app.scene.info;

import app.scene.SceneTheme;
import app.scene.data.CompletableSceneSelector;
import app.scene.data.SceneRepository;
import app.wallpaper.lwp.DeleteLwpUseCase;

import io.reactivex.Completable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SceneInfoDeleter implements DeleteLwpUseCase {
    public final SceneRepository sceneInfoRepository;

    public SceneInfoDeleter(SceneRepository sceneRepository) {
        Intrinsics.checkNotNullParameter(sceneRepository, "sceneInfoRepository");
        this.sceneInfoRepository = sceneRepository;
    }

    /**
     * The lookup must emit before CompletableSceneSelector runs. An error from either the lookup
     * or the inner Completable ends the returned Completable with that error.
     */
    @Override
    public Completable deleteLwp(SceneTheme sceneId) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        SceneRepository sceneRepository = this.sceneInfoRepository;
        Objects.requireNonNull(sceneRepository);
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        Completable deleteLwpUseCase = sceneRepository.sceneInfoDataStore.sceneById(sceneId).flatMapCompletable(new CompletableSceneSelector(sceneRepository));
        Intrinsics.checkNotNullExpressionValue(deleteLwpUseCase, "sceneInfoDataStore.getSc…nfoDataStore.delete(it) }");
        return deleteLwpUseCase;
    }
}

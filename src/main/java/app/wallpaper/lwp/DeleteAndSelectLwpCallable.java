/*
 * Builds, on each call, a Completable that deletes the given live wallpaper theme and then selects
 * that same theme, reporting any error and then completing normally rather than failing.
 */
package app.wallpaper.lwp;

import java.util.concurrent.Callable;

import app.scene.SceneTheme;

import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete;

public final class DeleteAndSelectLwpCallable<V> implements Callable {
    public final LwpUseCases useCases;
    public final SceneTheme lwpId;

    @Override
    public Object call() {
        SceneTheme sceneTheme = lwpId;
        io.reactivex.Completable completable;
        // A null lwpId skips both use cases and returns an empty Completable.
        if (sceneTheme != null) {
            // andThen subscribes to selectLwp only after deleteLwp completes, so a failed deletion
            // means selection never runs.
            io.reactivex.Completable source = this.useCases.deleteLwpUseCase.deleteLwp(sceneTheme)
                    .andThen(this.useCases.selectLwpUseCase.selectLwp(lwpId))
                    .doOnError(LwpErrorLogConsumer.INSTANCE);
            // The always-true predicate catches every error type, so subscribers see completion
            // whether deletion or selection failed.
            Predicate<Object> alwaysTrue = io.reactivex.internal.functions.Functions.alwaysTrue();
            // Errors are logged and then swallowed
            completable = new CompletableOnErrorComplete(source, alwaysTrue);
        } else {
            completable = io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
        }
        return completable;
    }

    public DeleteAndSelectLwpCallable(LwpUseCases useCases, SceneTheme lwpId) {
        this.useCases = useCases;
        this.lwpId = lwpId;
    }
}

/*
 * Error handler for SceneRepository's startup chain. Whatever the error, it looks up the catalog's
 * first internal scene id and selects that scene through SceneSelectFunction, replacing the
 * failure with that selection.
 */
package app.scene.data;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class FallbackSceneSelector<T, R> implements Function<Throwable, Completable> {
    public final SceneRepository sceneRepository;

    public FallbackSceneSelector(SceneRepository sceneRepository) {
        this.sceneRepository = sceneRepository;
    }

    @Override
    public Completable apply(Throwable th) {
        SceneRepository sceneRepository = this.sceneRepository;
        // The throwable is ignored; if this fallback also fails, its own error reaches the
        // subscriber.
        Completable completable = sceneRepository.sceneInfoDataStore.firstInternalSceneId().flatMapCompletable(new SceneSelectFunction<>(sceneRepository));
        return completable;
    }
}

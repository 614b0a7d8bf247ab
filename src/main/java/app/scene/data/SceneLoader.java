/*
 * flatMapCompletable step of SceneRepository's startup chain. It hands the resolved SceneTheme to
 * selectScene and returns that Completable unsubscribed, so the selection only starts when the
 * outer chain subscribes.
 */
package app.scene.data;

import app.scene.SceneTheme;
import io.reactivex.functions.Function;

public final class SceneLoader<T, R> implements Function<T, R> {
    public final SceneRepository sceneRepository;

    public SceneLoader(SceneRepository sceneRepository) {
        this.sceneRepository = sceneRepository;
    }

    @Override
    public Object apply(Object obj) {
        SceneTheme sceneTheme = (SceneTheme) obj;
        return this.sceneRepository.selectScene(sceneTheme);
    }
}

/*
 * Resolves an optional stored scene id string to a Single of SceneTheme for SceneRepository's
 * startup chain. An empty Optional, or a string that CollectionUtils.parseSceneId maps to null,
 * falls back to the catalog's first internal scene id.
 */
package app.scene.data;

import app.detail.CollectionUtils;
import app.scene.SceneTheme;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import app.rx.extensions.ExtensionsKt;

public final class SceneIdResolver<T, R> implements Function<T, R> {
    public final SceneRepository sceneRepository;

    public SceneIdResolver(SceneRepository sceneRepository) {
        this.sceneRepository = sceneRepository;
    }

    @Override
    public Object apply(Object obj) {
        Single single;
        com.annimon.stream.Optional sceneIdString = (com.annimon.stream.Optional) obj;
        String str = (String) ExtensionsKt.unwrapOrNull(sceneIdString);
        // unwrapOrNull turns an empty Optional into null, so missing ids and unparsable ids reach
        // the same branch.
        SceneTheme sceneTheme = str != null ? CollectionUtils.parseSceneId(str) : null;
        if (sceneTheme != null) {
            // A parsed id is wrapped with SingleJust so that both branches return a Single for
            // flatMap.
            single = new SingleJust<>(sceneTheme);
        } else {
            // No valid stored id: fall back to the default scene.
            single = this.sceneRepository.sceneInfoDataStore.firstInternalSceneId();
        }
        return single;
    }
}

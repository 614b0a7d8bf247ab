/*
 * Holds a SceneRepository in a single final public field. Construction fails fast when the
 * repository is null.
 */
package app.scene.info;

import app.scene.data.SceneRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SceneInfoHolder {
    public final SceneRepository sceneInfoRepository;

    public SceneInfoHolder(SceneRepository sceneRepository) {
        Intrinsics.checkNotNullParameter(sceneRepository, "sceneInfoRepository");
        this.sceneInfoRepository = sceneRepository;
    }
}

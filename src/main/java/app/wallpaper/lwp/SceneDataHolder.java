/*
 * Holds one SceneInfoHolder reference, fixed at construction, with no behaviour of its own.
 */
package app.wallpaper.lwp;

import app.scene.info.SceneInfoHolder;

public final class SceneDataHolder {
    public final SceneInfoHolder getSceneDataUseCase;

    public SceneDataHolder(SceneInfoHolder getSceneDataUseCase) {
        this.getSceneDataUseCase = getSceneDataUseCase;
    }
}

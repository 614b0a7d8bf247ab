/*
 * Contract for deleting one live wallpaper theme, with completion reported through a Completable.
 */
package app.wallpaper.lwp;

import app.scene.SceneTheme;

public interface DeleteLwpUseCase {
    io.reactivex.Completable deleteLwp(SceneTheme lwpId);
}

/*
 * Contract for selecting or clearing the chosen live wallpaper and for observing an optional
 * Percent per theme.
 */
package app.wallpaper.lwp;

import app.geometry.Percent;

import app.scene.SceneTheme;

import io.reactivex.Observable;

public interface SelectLwpUseCase {
    io.reactivex.Completable selectLwp(SceneTheme lwpId);

    io.reactivex.Completable clearSelectedLwp();

    Observable<com.annimon.stream.Optional<Percent>> observeSelectedLwp(SceneTheme bitmapId);
}

package app.wallpaper.lwp;

import app.geometry.Percent;

import app.scene.SceneTheme;

import m.a.o_2;

public interface SelectLwpUseCase {
    /**
     * DeleteAndSelectLwpCallable calls this after deleteLwp, with the same id.
     */
    m.a.b selectLwp(SceneTheme lwpId);

    m.a.b clearSelectedLwp();

    o_2<e.c.a.b<Percent>> observeSelectedLwp(SceneTheme bitmapId);
}

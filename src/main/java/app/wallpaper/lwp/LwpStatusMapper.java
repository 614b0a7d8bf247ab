package app.wallpaper.lwp;

import e.a.b.a.environment.SceneInfo;

import m.a.c0.k_2;

public final class LwpStatusMapper<T, R> implements k_2 {
    public static final LwpStatusMapper INSTANCE = new LwpStatusMapper<>();

    @Override
    public Object apply(Object o1) {
        // Input must be a SceneInfo; any other type throws ClassCastException.
        SceneInfo sceneInfo = (SceneInfo) o1;
        return sceneInfo.sceneId;
    }
}

/*
 * RxJava Function that maps each SceneInfo it receives to that scene's id field; other input fails
 * at the cast.
 */
package app.wallpaper.lwp;

import e.a.b.a.environment.SceneInfo;

import io.reactivex.functions.Function;

public final class LwpStatusMapper<T, R> implements Function {
    public static final LwpStatusMapper INSTANCE = new LwpStatusMapper<>();

    @Override
    public Object apply(Object o1) {
        SceneInfo sceneInfo = (SceneInfo) o1;
        return sceneInfo.id;
    }
}

package app.wallpaper.lwp;

import java.util.concurrent.Callable;

import app.scene.SceneTheme;

import m.a.c0.l_2;
import m.a.d0.e.a.k_2;

/**
 * The delete and select chain is built only when call() runs, not at construction.
 */
public final class DeleteAndSelectLwpCallable<V> implements Callable {
    public final LwpUseCases useCases;
    public final SceneTheme lwpId;

    @Override
    public Object call() {
        SceneTheme sceneTheme = lwpId;
        m.a.b completable;
        // A null lwpId skips both use cases and returns m.a.d0.e.a.e_2.a.
        if (sceneTheme != null) {
            // deleteLwp and selectLwp are both invoked here while the chain is assembled, with the
            // same lwpId.
            m.a.b source = this.useCases.deleteLwpUseCase.deleteLwp(sceneTheme)
                    .c(this.useCases.selectLwpUseCase.selectLwp(lwpId))
                    .g(LwpErrorLogConsumer.INSTANCE);
            l_2<Object> alwaysTrue = m.a.d0.b.a.e_4;
            // Errors are logged and then swallowed
            completable = new k_2(source, alwaysTrue);
        } else {
            completable = m.a.d0.e.a.e_2.a;
        }
        return completable;
    }

    public DeleteAndSelectLwpCallable(LwpUseCases useCases, SceneTheme lwpId) {
        this.useCases = useCases;
        this.lwpId = lwpId;
    }
}

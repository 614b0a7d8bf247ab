package app.norvivik;

import com.arellomobile.mvp.InjectViewState;

import app.mvp.fragment.DisposablePresenter;
import app.navigation.Navigator;
import app.rx.extensions.ExtensionsKt;
import app.wallpaper.usecase.LaunchCountSaver;
import app.wallpaper.usecase.PreferencesHolder;

import m.a.Completable;
import m.a.a0.Disposable;
import m.a.c0.Consumer;

import o.p.c.Intrinsics;

/**
 * Marks the free tutorial as shown and opens its dialog, both on first view attach.
 */
@InjectViewState
public final class NorviVikPresenter extends DisposablePresenter<NorviVikView> {
    public final NorviVikUseCases useCases;
    public final Navigator router;

    public NorviVikPresenter(
            NorviVikUseCases useCases,
            Navigator router) {
        Intrinsics.e(useCases, "useCases");
        Intrinsics.e(router, "router");
        this.useCases = useCases;
        this.router = router;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // setting a mark that the current tutorial has been shown
        PreferencesHolder setLastFreeTutorialShownUseCase = this.useCases.setLastFreeTutorialShownUseCase;
        // The launch count is read and passed to LaunchCountSaver. At subscribe time, the
        // subscription is registered through addDisposable.
        Completable saveCompletable = setLastFreeTutorialShownUseCase.androidPreferencesDataStore.getLaunchCount().r()
                .h(new LaunchCountSaver<>(setLastFreeTutorialShownUseCase));
        Intrinsics.d(saveCompletable, "androidPreferencesDataSt…unt(it)\n                }");
        Completable trackedCompletable = saveCompletable.i(new Consumer() {
            @Override
            public void a(Object value) {
                Disposable disposable = (Disposable) value;
                Intrinsics.d(disposable, "it");
                NorviVikPresenter.this.addDisposable(disposable);
            }
        });
        Intrinsics.d(trackedCompletable, "useCases.setLastFreeTuto…ibe { addDisposable(it) }");
        // Errors are only reported; nothing is shown to the user.
        ExtensionsKt.subscribeBy(trackedCompletable, NorviVikSubscribeBlock.INSTANCE);

        // Issued without waiting for the save, so the dialog appears even if saving fails.
        getViewState().showDialog();
    }
}

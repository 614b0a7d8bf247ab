/*
 * Presenter for the NorviVik screen: on the first view attach it reads the current launch count
 * once, hands it to LaunchCountSaver to store, and asks the view to show its dialog. The save runs
 * as a Completable whose subscription is registered with the base class through addDisposable2,
 * and whose errors are routed to ErrorHandler through NorviVikSubscribeBlock.
 */
package app.norvivik;

import com.arellomobile.mvp.InjectViewState;

import app.mvp.fragment.DisposablePresenter;
import app.navigation.Navigator;
import app.rx.extensions.ExtensionsKt;
import app.wallpaper.usecase.LaunchCountSaver;
import app.wallpaper.usecase.PreferencesHolder;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

@InjectViewState
public final class NorviVikPresenter extends DisposablePresenter<NorviVikView> {
    public final NorviVikUseCases useCases;
    public final Navigator router;

    public NorviVikPresenter(
            NorviVikUseCases useCases,
            Navigator router) {
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Intrinsics.checkNotNullParameter(router, "router");
        this.useCases = useCases;
        this.router = router;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // setting a mark that the current tutorial has been shown
        PreferencesHolder setLastFreeTutorialShownUseCase = this.useCases.setLastFreeTutorialShownUseCase;
        // firstOrError takes only the first launch count and ends the stream; if
        // observeLaunchCount completes without a value, the Completable fails with
        // NoSuchElementException, which reaches ErrorHandler.
        Completable saveCompletable = setLastFreeTutorialShownUseCase.androidPreferencesDataStore.observeLaunchCount().firstOrError()
                .flatMapCompletable(new LaunchCountSaver<>(setLastFreeTutorialShownUseCase));
        Intrinsics.checkNotNullExpressionValue(saveCompletable, "androidPreferencesDataSt…unt(it)\n                }");
        Completable trackedCompletable = saveCompletable.doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                Disposable disposable = (Disposable) value;
                Intrinsics.checkNotNullExpressionValue(disposable, "it");
                NorviVikPresenter.this.addDisposable2(disposable);
            }
        });
        Intrinsics.checkNotNullExpressionValue(trackedCompletable, "useCases.setLastFreeTuto…ibe { addDisposable(it) }");
        ExtensionsKt.subscribeBy(trackedCompletable, NorviVikSubscribeBlock.INSTANCE);

        // showDialog is not chained to the save's completion, so the dialog is requested whether
        // the save succeeds or fails.
        getViewState().showDialog();
    }
}

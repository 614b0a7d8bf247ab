/*
 * Handles each (AppUpdateInfo, Boolean) pair from the update stream wired by
 * NotifyUpdateAskedSetup. When the flag is false, it shows the soft-update dialog for that info
 * and hands the current time to a SetUpdateAskedTask over the update prefs, which runs as a
 * completable; when the flag is true, it does nothing. The completable is registered with the
 * scenes presenter on subscribe and subscribed with NoOpReceiverAction as its setup.
 */
package app.detail;

import app.rx.extensions.ExtensionsKt;
import app.settings.prefs.SetUpdateAskedTask;
import app.settings.prefs.UpdatePrefs;
import app.wallpaper.usecase.UpdateFailedChecker;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import java.util.Objects;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LwpClickHandler extends Lambda<Unit> implements Function1<Pair<? extends com.google.android.play.core.appupdate.AppUpdateInfo, ? extends Boolean>, Unit> {

    public final NotifyUpdateAskedSetup setup;

    public LwpClickHandler(NotifyUpdateAskedSetup notifyUpdateAskedSetup) {
        super(1);
        this.setup = notifyUpdateAskedSetup;
    }

    @Override
    public Unit invoke(Pair<? extends com.google.android.play.core.appupdate.AppUpdateInfo, ? extends Boolean> pair) {
        com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = pair.getFirst();
        if (!pair.getSecond()) {
            this.setup.presenter.getViewState().showSoftUpdateDialog(updateInfo);
            ScenesPresenter scenesPresenter = this.setup.presenter;
            UpdateFailedChecker notifyAskedForUpdateUseCase = scenesPresenter.useCases.softUpdateUseCase;
            UpdatePrefs updatePrefs = notifyAskedForUpdateUseCase.preferencesDataStore;
            Objects.requireNonNull(notifyAskedForUpdateUseCase.timeDataStore);
            // The time is read once, before the task is built, so the stored value is the moment
            // the dialog was shown rather than the moment the completable later runs.
            long currentTimeMillis = System.currentTimeMillis();
            Objects.requireNonNull(updatePrefs);
            SetUpdateAskedTask setUpdateAskedTask = new SetUpdateAskedTask(updatePrefs, currentTimeMillis);
            Completable completable = new CompletableFromAction(setUpdateAskedTask);
            Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…ftUpdateAsked.set(time) }");
            // doOnSubscribe passes the subscription's Disposable to the presenter, so the
            // presenter holds this write with its other subscriptions.
            Completable subscribedCompletable = completable.doOnSubscribe(new LwpAddDisposableConsumer<>(scenesPresenter));
            Intrinsics.checkExpressionValueIsNotNull(subscribedCompletable, "useCases.notifyAskedForU…ibe { addDisposable(it) }");
            ExtensionsKt.subscribeBy(subscribedCompletable, NoOpReceiverAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

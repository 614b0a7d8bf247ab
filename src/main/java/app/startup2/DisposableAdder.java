/*
 * When a subscription starts, records its Disposable in the owning trigger's DisposableChannels,
 * so TriggerAction can later dispose it together with the rest.
 */
package app.startup2;

import app.cache.DisposableChannels;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DisposableAdder<T> implements Consumer<Disposable> {
    public final UpdateTrigger trigger;

    public DisposableAdder(UpdateTrigger updateTrigger) {
        this.trigger = updateTrigger;
    }

    @Override
    public void accept(Disposable disposable) {
        DisposableChannels disposables = this.trigger.disposables;
        disposables.addDisposable(disposable);
    }
}

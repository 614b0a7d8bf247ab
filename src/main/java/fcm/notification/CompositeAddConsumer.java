/*
 * Consumer that adds each Disposable it is handed to the service's emptyList channels, so that
 * ClearStateAction's disposeAll call on that same container can later reach it.
 */
package fcm.notification;

import app.cache.DisposableChannels;

import com.velvazo.livewallpapers.clean.presentation.feature.fcm.FCMService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class CompositeAddConsumer<T> implements Consumer<Disposable> {
    public final FCMService service;

    public CompositeAddConsumer(FCMService fCMService) {
        this.service = fCMService;
    }

    @Override
    public void accept(Disposable disposable) {
        DisposableChannels disposableChannels = this.service.emptyList;
        // Without this registration the subscription would not be in the container that
        // ClearStateAction clears.
        disposableChannels.addDisposable(disposable);
    }
}

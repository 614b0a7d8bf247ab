/*
 * Action that, when run, calls disposeAll on the service's emptyList channels, the same container
 * CompositeAddConsumer adds subscriptions to.
 */
package fcm.notification;

import com.velvazo.livewallpapers.clean.presentation.feature.fcm.FCMService;

import io.reactivex.functions.Action;

public final class ClearStateAction implements Action {
    public final FCMService service;

    public ClearStateAction(FCMService fCMService) {
        this.service = fCMService;
    }

    @Override
    public final void run() {
        this.service.emptyList.disposeAll();
    }
}

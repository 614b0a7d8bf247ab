/*
 * Presenter for the widget config screen. When the first view attaches, it subscribes to the
 * loader's stream of widget config and location for the widget id in its arguments.
 * ShowLoadingConsumer registers the subscription, and delivery switches to the main scheduler.
 * WidgetConfigObserverBlock then turns each emission into a location summary.
 * LocationsClickListener also reads the router and the arguments.
 */
package app.widget.config.presenter;

import app.mvp.fragment.DisposablePresenter;
import app.navigation.Navigator;
import app.rx.extensions.ExtensionsKt;
import app.scene.model.WidgetConfig;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.Pair;

import weather.model.Location2;

@InjectViewState
public final class WidgetConfigPresenter extends DisposablePresenter<WidgetConfigView> {
    public WidgetConfigPresenter(Scheduler mainScheduler, WidgetConfigUseCases useCases,
                                 WidgetConfigFragment.Arguments arguments,
                                 WidgetConfigFormatter widgetConfigFormatter, Navigator router) {
        this.mainScheduler = mainScheduler;
        this.useCases = useCases;
        this.arguments = arguments;
        this.widgetConfigFormatter = widgetConfigFormatter;
        this.router = router;
    }

    @Override
    public void onFirstViewAttach() {
        // With notifications enabled nothing is subscribed, so no location summary is ever shown.
        if (arguments.getWithNotificationEnabled()) {
            return;
        }
        String widgetId = arguments.getWidgetId();
        Observable observeOn =
                useCases.useCase.observeWidgetConfig(widgetId).doOnSubscribe(new ShowLoadingConsumer<>(this)).observeOn(mainScheduler);
        ExtensionsKt.subscribeBy(observeOn, new WidgetConfigObserverBlock(this));
    }

    public final Scheduler mainScheduler;
    public final WidgetConfigUseCases useCases;
    public final WidgetConfigFragment.Arguments arguments;
    public final WidgetConfigFormatter widgetConfigFormatter;
    public final Navigator router;
}

/*
 * Injection provider that creates a new ScenesPresenter on every get() call from eight Providers.
 * Each Provider is resolved only inside get(), so the scheduler, use cases, navigator, report
 * email builder, product features formatter, scene item, touch mapper and analytics tracker come
 * from whatever those Providers supply at that moment, fresh or shared as their scopes decide.
 */
package app.detail;

import app.reporting.AnalyticsTracker;
import app.format.ReportEmailBuilder;
import app.format.TouchEventMapper;
import app.navigation.Navigator;
import app.product.features.ProductFeaturesFormatter;
import app.scene.horizontal.SceneItem;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class PresenterFactory implements Provider<ScenesPresenter> {

    public final Provider<Scheduler> scheduler;
    /**
     * Go by each field's type, not its name, when wiring: settingsProvider supplies ScenesUseCases
     * and dataSource a Navigator, for example.
     */
    public final Provider<ScenesUseCases> settingsProvider;
    public final Provider<Navigator> dataSource;
    public final Provider<ReportEmailBuilder> mapper;
    public final Provider<ProductFeaturesFormatter> router;
    public final Provider<SceneItem> weatherMapper;
    public final Provider<TouchEventMapper> resourceProvider;
    public final Provider<AnalyticsTracker> analytics;

    public PresenterFactory(
            Provider<Scheduler> scheduler,
            Provider<ScenesUseCases> settingsProvider,
            Provider<Navigator> dataSource,
            Provider<ReportEmailBuilder> mapper,
            Provider<ProductFeaturesFormatter> router,
            Provider<SceneItem> weatherMapper,
            Provider<TouchEventMapper> resourceProvider,
            Provider<AnalyticsTracker> analytics) {

        this.scheduler = scheduler;
        this.settingsProvider = settingsProvider;
        this.dataSource = dataSource;
        this.mapper = mapper;
        this.router = router;
        this.weatherMapper = weatherMapper;
        this.resourceProvider = resourceProvider;
        this.analytics = analytics;
    }

    @Override
    public ScenesPresenter get() {
        // Arguments are passed by position; this order must match the ScenesPresenter constructor.
        return new ScenesPresenter(
                scheduler.get(),
                settingsProvider.get(),
                dataSource.get(),
                mapper.get(),
                router.get(),
                weatherMapper.get(),
                resourceProvider.get(),
                analytics.get()

        );
    }
}

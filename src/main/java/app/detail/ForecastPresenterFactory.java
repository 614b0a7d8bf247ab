/*
 * Injection provider that builds a fresh DetailPresenter on each get() call. It stores seven
 * Providers and resolves all of them inside get(), so each presenter receives whatever instances
 * those Providers hand out at that moment, new or shared as their own scope decides. The arguments
 * are passed by position in the order of the DetailPresenter constructor.
 */
package app.detail;

import e.a.b.a.a.a.d.t2.daily.DailyInfoDependencies;
import e.a.b.a.a.a.d.t2.hourly.HourlyInfoDependencies;
import app.weather.detail.point.DetailPointFormatter;
import app.weather.detail.point.DetailTimeHolder;
import app.weather.detail.point.EmptyDetail;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ForecastPresenterFactory implements Provider<DetailPresenter> {

    /**
     * Each field's type, not its name, tells what it supplies: hourlyMapper yields an EmptyDetail
     * and routeStorage a DailyInfoDependencies, for example.
     */
    public final Provider<Scheduler> scheduler;
    public final Provider<LwpUseCases> dataSource;
    public final Provider<EmptyDetail> hourlyMapper;
    public final Provider<DetailPointFormatter> dailyMapper;
    public final Provider<HourlyInfoDependencies> environmentMapper;
    public final Provider<DailyInfoDependencies> routeStorage;
    public final Provider<DetailTimeHolder> resourceProvider;

    public ForecastPresenterFactory(
            Provider<Scheduler> scheduler,
            Provider<LwpUseCases> dataSource,
            Provider<EmptyDetail> hourlyMapper,
            Provider<DetailPointFormatter> dailyMapper,
            Provider<HourlyInfoDependencies> environmentMapper,
            Provider<DailyInfoDependencies> routeStorage,
            Provider<DetailTimeHolder> resourceProvider) {

        this.scheduler = scheduler;
        this.dataSource = dataSource;
        this.hourlyMapper = hourlyMapper;
        this.dailyMapper = dailyMapper;
        this.environmentMapper = environmentMapper;
        this.routeStorage = routeStorage;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public DetailPresenter get() {
        // Keep this argument order aligned with the DetailPresenter constructor parameters.
        return new DetailPresenter(
                scheduler.get(),
                dataSource.get(),
                hourlyMapper.get(),
                dailyMapper.get(),
                environmentMapper.get(),
                routeStorage.get(),
                resourceProvider.get()

        );
    }
}

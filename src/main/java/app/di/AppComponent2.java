package app.di;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.clean.data.source.AndroidFilterTimeDataSource;
import com.velvazo.livewallpapers.clean.presentation.feature.detail.DetailActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.fcm.FCMService;
import com.velvazo.livewallpapers.clean.presentation.feature.location.LocationActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.notification.main.MainNotificationService;
import com.velvazo.livewallpapers.clean.presentation.feature.scenes.ScenesActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.settings.SettingsActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.tutorial.free.NorviVikActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.weathersource.WeatherSourceActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.widget.config.NotificationConfigActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.widget.config.WidgetConfigActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.widget.config.WidgetConfigWithForecastActivity;
import com.velvazo.livewallpapers.clean.presentation.launch.GraphicService;

import dagger.android.DispatchingAndroidInjector;

import app.location.airports.e0;
import app.location.airports.f0;
import app.location.airports.g0;
import app.weather.mapper.d0;
import app.weather.mapper.k0;
import app.weather.environment.j0;
import app.detail.n2;
import app.detail.q2;
import app.feature.location.presenter.p0;
import app.scene.data.d1;
import app.scene.data.e1;
import app.scene.data.h0;
import app.scene.data.s0;
import app.scene.data.v0;
import app.data.settings.a1;
import app.data.settings.b1;
import app.data.settings.i0;
import app.data.settings.l0;
import app.data.settings.m0;
import app.data.settings.n0;
import app.data.settings.o0;
import app.data.settings.t0;
import app.data.settings.u0;
import app.data.settings.x0;
import app.data.settings.z0;
import app.wallpaper.usecase.f1;
import app.wallpaper.usecase.g1;
import app.wallpaper.usecase.h1;
import app.wallpaper.usecase.i1;
import app.wallpaper.usecase.j1;
import app.wallpaper.usecase.k1;
import app.wallpaper.usecase.m1;
import app.wallpaper.usecase.n1;
import app.wallpaper.usecase.q0;
import app.wallpaper.usecase.r0;
import app.wallpaper.usecase.w0;
import app.wallpaper.usecase.y0;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide object graph. The constructor builds every binding once. The a() methods of
 * this class and its nested injectors copy the results into App, activities and services. The
 * newX() helpers build fresh object trees on each call with the same shape as some of the
 * constructor's bindings.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * One injector factory per class registered in dispatchingAndroidInjector(). They are assigned
     * first in the constructor, before any binding below.
     */
    public Provider<Object> detailActivityInjectorFactory;
    public Provider<Object> weatherSourceActivityInjectorFactory;
    public Provider<Object> locationActivityInjectorFactory;
    public Provider<Object> scenesActivityInjectorFactory;
    public Provider<Object> widgetConfigActivityInjectorFactory;
    public Provider<Object> widgetConfigForecastActivityInjectorFactory;
    public Provider<Object> notificationConfigActivityInjectorFactory;
    public Provider<Object> settingsActivityInjectorFactory;
    public Provider<Object> tutorialActivityInjectorFactory;
    public Provider<Object> notificationActivityInjectorFactory;
    public Provider<Object> notificationsActivityInjectorFactory;
    public Provider<Object> mainNotificationServiceInjectorFactory;
    public Provider<Object> graphicServiceInjectorFactory;
    public Provider<Object> fcmServiceInjectorFactory;
    /**
     * Each binding field below is assigned exactly once, in dependency order, in the constructor.
     * A field read before its assignment is still null. A new binding must therefore be placed
     * after every provider it takes.
     */
    public Provider<Application> applicationProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<e.a.b.a.f.d.m_2> dispatcherProvider;
    public Provider<n0> dataSourceProvider;
    public Provider<e.a.b.o.a> remoteConfigProvider;
    public Provider<e.a.a.a.a.f.w> localeProvider;
    public Provider<e.a.b.l.e_2> prefsProvider;
    public Provider<AppWidgetManager> appWidgetManagerProvider;
    public Provider<e.a.b.e.a> settingsProvider;
    public Provider<e.a.b.o.a0> timeProvider;
    public Provider<com.google.android.gms.location.FusedLocationProviderClient> glideProvider;
    public Provider<e.a.b.a.a.f.f> cacheProvider;
    public Provider<x0> clockProvider;
    public Provider<e.a.b.a.g.b.o1.c> geocoderProvider;
    public Provider<Geocoder> geocoderWrapperProvider;
    public Provider<e.a.b.a.f.a.e_2> locationProvider;
    public Provider<e.a.b.a.f.c.t_2> weatherProvider;
    public Provider<e.a.b.a.g.b.o1.a> weatherRepositoryProvider;
    public Provider<e.a.a.a.a.a.v> timeUseCaseProvider;
    public Provider<e.a.a.a.b.e.u.f> forecastProvider;
    public Provider<e.a.a.a.b.e.u.b0> forecastMapperProvider;
    public Provider<g0> settingsMapperProvider;
    public Provider<e.a.a.a.b.e.s_2> dateFormatProvider;
    public Provider<e.a.a.a.b.e.u.z> timeFormatProvider;
    public Provider<e.a.b.a.g.b.o1.g> sceneProvider;
    public Provider<e.a.b.o.p_2> notificationProvider;
    public Provider<e.a.b.a.f.a.r_2> filterTimeProvider;
    public Provider<d1> filterProvider;
    public Provider<e.a.a.a.b.e.u.s_2> sceneUseCaseProvider;
    public Provider<e.a.b.a.g.b.r1.i_2> timeZoneProvider;
    public Provider<e.a.a.a.b.e.u.h> sceneRepositoryProvider;
    public Provider<e.a.b.a.g.b.r1.d> alarmProvider;
    public Provider<e.a.a.a.a.f.e_2> forecastSourceProvider;
    public Provider<e.a.a.a.a.f.y.d> forecastRepoProvider;
    public Provider<e.a.b.a.f.d.a> jsonProvider;
    public Provider<e.a.a.a.a.f.a> dbProvider;
    public Provider<e.a.a.a.a.a.o_2> locationUseCaseProvider;
    public Provider<OkHttpClient> okHttpProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<e.a.a.a.a.d.a> sceneCountProvider;
    public Provider<e.a.a.a.a.b.w> converterProvider;
    public Provider<e.a.a.a.a.a.m0.k_2> localeSourceProvider;
    public Provider<e.a.a.a.a.b.r_2> networkProvider;
    public Provider<e.a.a.a.a.a.m0.d> dateTimeProvider;
    public Provider<e.a.a.a.a.b.t_2> weatherDataProvider;
    public Provider<e.a.a.a.a.a.m0.f> cityProvider;
    public Provider<e.a.a.a.a.b.f> apiProvider;
    public Provider<e.a.a.a.a.a.m0.a> cityUseCaseProvider;
    public Provider<e.a.a.a.a.b.a0> forecastDataProvider;
    public Provider<e.a.a.a.a.a.m0.m_2> cityRepoProvider;
    public Provider<e.a.a.a.a.a.m0.a0> storageProvider;
    public Provider<e.a.a.a.a.f.z.a> locationScenesProvider;
    public Provider<e.a.a.a.a.a.m0.w> widgetDataProvider;
    public Provider<e.a.a.a.b.e.x.w> locationSettingsProvider;
    public Provider<e.a.a.a.a.a.a.g> settingsStoreProvider;
    public Provider<e.a.a.a.b.e.w.c> gcmProvider;
    public Provider<e.a.a.a.b.e.w.a> alertProvider;
    public Provider<e.a.a.a.b.e.m_2> gcmSenderProvider;
    public Provider<e.a.a.a.a.a.b0> preferenceProvider;
    public Provider<e.a.a.a.b.e.i_2> tokenProvider;
    public Provider<e.a.a.a.a.b.c0> scenesProvider;
    public Provider<e0> resourceProvider;
    public Provider<e.a.a.a.b.e.k_2> scenesUseCaseProvider;
    public Provider<e.a.a.a.b.e.x.m_2> scenesFactoryProvider;
    public Provider<e.a.b.a.g.b.r1.g> scenesRepositoryProvider;
    public Provider<e.a.b.a.a.a.g.b.n_2> tutorialProvider;
    public Provider<a1> tutorialStoreProvider;
    public Provider<e.a.b.a.a.c.c> tutorialRepoProvider;
    public Provider<e.a.b.a.a.c.m_2> clockUseCaseProvider;
    public Provider<e.a.b.a.a.a.g.b.r_2> tutorialUseCaseProvider;
    public Provider<e.a.b.a.a.c.s_2> weatherMapProvider;
    public Provider<e.a.b.a.a.a.g.b.l_2> settingsRepoProvider;
    public Provider<e.a.b.a.a.a.g.b.j_2> forecastUseCaseProvider;
    public Provider<e.a.b.o.w> settingsUseCaseProvider;
    public Provider<FirebaseAnalytics> weatherAdapterProvider;
    public Provider<e.a.b.l.a> notificationUseCaseProvider;
    public Provider<e.a.b.i.a> localeProvider2;
    public Provider<e.a.b.o.y> configProvider;
    public Provider<e.a.b.o.j_2> weatherSceneProvider;
    public Provider<AndroidFilterTimeDataSource> configAdapterProvider;
    public Provider<e.a.a.a.a.a.a.a> weatherSceneUseCaseProvider;
    public Provider<e.a.a.a.b.b.b> appWidgetManagerProvider2;
    public Provider<e.a.b.a.a.e.f> appConfigProvider;
    public Provider<e.a.b.a.f.d.i_2> appConfigUseCaseProvider;
    public Provider<s0> weatherSceneRepoProvider;
    public Provider<e.a.b.a.f.d.s0> sceneMapProvider;
    public Provider<e.a.b.a.f.d.f1.j_2> sceneUnitsProvider;
    public Provider<e.a.b.a.f.d.f1.m_2> appConfigRepositoryProvider;
    public Provider<e.a.b.a.f.d.f1.a> dispatcherProvider2;
    public Provider<e.a.b.a.f.d.f1.d> clockViewProvider;
    public Provider<e.a.a.a.a.a.y> clockMapProvider;
    public Provider<e.a.b.a.f.c.b> clockStoreProvider;
    public Provider<e.a.b.a.a.e.h> notificationsDbProvider;
    public Provider<e.a.a.a.b.c.b> notificationsStoreProvider;
    public Provider<e.a.a.a.b.e.x.c0> notificationsPrefsProvider;
    public Provider<e.a.b.a.g.b.a0> notificationsRepoProvider;
    public Provider<e.a.b.a.a.a.a.i_2> notificationsSourceProvider;
    public Provider<e.a.b.a.a.a.a.k.a> notificationsCacheProvider;
    public Provider<e.a.b.a.a.e.c> notificationsAdapterProvider;
    public Provider<e.a.b.a.a.e.a> notificationServiceProvider;
    public Provider<e.a.b.l.h> notificationHelperProvider;
    public Provider<e.a.b.a.a.e.k_2> notificationStoreProvider;
    public Provider<e.a.b.a.a.a.a.k.c> remoteProvider;
    public Provider<e.a.b.a.a.c.i_2> remoteStoreProvider;
    public Provider<e.a.b.a.a.c.q_2> remoteUseCaseProvider;
    public Provider<e.a.b.a.a.a.a.l.a> analyticsProvider;
    public Provider<e.a.b.a.a.a.a.l.c> analyticsHelperProvider;
    public Provider<e.a.b.a.a.a.a.m.a> crashReporterProvider;
    public Provider<e.a.b.a.a.a.a.m.c> reviewProvider;
    public Provider<e.a.b.a.g.b.n_2> analyticsTrackerProvider;
    public Provider<e.a.a.a.b.e.p_2> billingProvider;
    public Provider<e.a.a.a.b.e.x.e_2> geocodingProvider;
    public Provider<e.a.a.a.b.e.x.i_2> geocodingRepoProvider;
    public Provider<e.a.a.a.b.e.w.e_2> geocodingUseCaseProvider;
    public Provider<e.a.b.a.g.b.c0> geocodingStoreProvider;
    public Provider<e.a.a.a.b.e.x.k_2> timeZoneProvider2;
    public Provider<e.a.b.a.g.b.q1.g> geocodingServiceProvider;
    public Provider<e.a.b.a.g.b.p1.d> cacheProvider2;
    public Provider<e.a.b.a.g.b.p1.a> lockProvider;
    public Provider<e.a.a.a.b.e.v.f> forecastProvider2;
    public Provider<e.a.b.a.g.b.l_2> forecastDataProvider2;
    public Provider<e.a.b.a.f.c.n_2> forecastRepoProvider2;
    public Provider<l0> notificationActivityProvider;
    public Provider<e.a.b.a.f.c.f> geocodingServiceProvider2;
    public Provider<e.a.b.a.g.b.u> cacheProvider3;
    public Provider<com.google.android.play.core.appupdate.AppUpdateManager> lockProvider2;
    public Provider<e.a.b.a.f.d.f1.h> forecastProvider3;
    public Provider<e.a.b.a.g.b.i_2> forecastDataProvider3;
    public Provider<e.a.b.a.g.b.q1.a> forecastRepoProvider3;
    public Provider<e.a.b.a.a.a.c.a> notificationUseCaseProvider2;
    public Provider<u0> notificationActivityProvider2;
    public Provider<h0> settingsProvider3;
    public Provider<e.a.b.a.g.b.e_2> settingsUseCaseProvider3;
    public Provider<e.a.b.a.f.c.c0> settingsRepoProvider3;
    public Provider<e.a.b.a.g.b.a> tutorialProvider2;
    public Provider<e.a.b.a.a.c.k_2> tutorialStoreProvider2;
    public Provider<e.a.b.a.a.a.g.b.a> weatherSceneProvider2;

    /**
     * Set before any provider is built. The direct injections and newX() helpers pass it straight
     * to constructors instead of going through applicationProvider.
     */
    public final Application application;

    /**
     * Builds a new e.a.b.l.a wrapper on every call, so two calls give two wrapper objects. A null
     * from getInstance is turned into a NullPointerException with this message rather than passed
     * on.
     */
    public static e.a.b.l.a createAnalytics(AppComponent2 component) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(component.application);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return new e.a.b.l.a(instance);
    }

    /**
     * Every provider is handed only providers assigned above it. Moving a line above one of its
     * inputs therefore passes null into that binding.
     */
    public AppComponent2(Application application, e.a.b.f.n_2 marker) {
        this.application = application;
        // The fourteen injector factories receive this while every binding field is still null.
        // They must not read the component's providers until an injection runs.
        detailActivityInjectorFactory = new e.a.b.f.n_2(this);

        weatherSourceActivityInjectorFactory = new e.a.b.f.o_2(this);

        locationActivityInjectorFactory = new e.a.b.f.p_2(this);

        scenesActivityInjectorFactory = new e.a.b.f.q_2(this);

        widgetConfigActivityInjectorFactory = new e.a.b.f.r_2(this);

        widgetConfigForecastActivityInjectorFactory = new e.a.b.f.s_2(this);

        notificationConfigActivityInjectorFactory = new e.a.b.f.t_2(this);

        settingsActivityInjectorFactory = new e.a.b.f.u(this);

        tutorialActivityInjectorFactory = new e.a.b.f.v(this);

        notificationActivityInjectorFactory = new e.a.b.f.i_2(this);

        notificationsActivityInjectorFactory = new e.a.b.f.j_2(this);

        mainNotificationServiceInjectorFactory = new e.a.b.f.k_2(this);

        graphicServiceInjectorFactory = new e.a.b.f.l_2(this);

        fcmServiceInjectorFactory = new e.a.b.f.m_2(this);
        // A null application fails here with NullPointerException. this.application and the
        // factories are already set by then, but the exception aborts construction.
        Objects.requireNonNull(application, "instance cannot be null");
        applicationProvider = new dagger.internal.InstanceFactory(application);
        // Input to several scoped bindings (dispatcherProvider, prefsProvider and the four f1
        // stores further down), so it must stay ahead of all of them.
        sharedPreferencesProvider = new e.a.b.f.h(applicationProvider);
        // Scoped bindings are wrapped in a double-check provider unless they already are one.
        Provider binding = new i0(sharedPreferencesProvider, e.a.a.b.a.a_2.a);
        dispatcherProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        // The raw (Provider) casts drop the generic type, so the argument types are not checked at
        // this call. A mismatch would only surface as a ClassCastException where the value is
        // used.
        dataSourceProvider = new o0((Provider) applicationProvider, dispatcherProvider);
        // The local binding variable is reused for each scoped binding. Each reassignment must be
        // followed by its wrapping line before the next reuse, or that binding never reaches a
        // field.
        binding = new e.a.b.o.i_2(e.a.a.b.d.a.a);
        remoteConfigProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding = new e.a.a.a.a.f.x((Provider) dataSourceProvider, (Provider) remoteConfigProvider);
        // Built from dataSourceProvider and remoteConfigProvider. Most later bindings take
        // localeProvider, so those two and this line must stay near the top.
        localeProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding = new e.a.b.l.f(sharedPreferencesProvider);
        prefsProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        appWidgetManagerProvider = new e.a.b.f.c((Provider) applicationProvider);
        settingsProvider = new e.a.b.e.b((Provider) applicationProvider);
        timeProvider =
                new e.a.b.o.b0(
                        (Provider) applicationProvider, appWidgetManagerProvider, settingsProvider);
        glideProvider = new e.a.b.f.x((Provider) applicationProvider);
        // cacheProvider feeds clockProvider below and is read as activity.router in every activity
        // injector.
        binding =
                new e.a.b.a.a.f.g(
                        (Provider) applicationProvider, e.a.b.f.g.a.a, e.a.a.b.d.a.a);
        cacheProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding =
                new z0(
                        glideProvider,
                        e.a.b.f.z.a.a,
                        e.a.b.a.f.a.d.a.a,
                        e.a.a.b.d.a.a,
                        cacheProvider);
        clockProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        // The geocoderProvider, weatherRepositoryProvider and timeFormatProvider chains all end in
        // sceneProvider. Each must be assigned before sceneProvider is built.
        geocoderProvider = new e.a.b.a.g.b.o1.d(clockProvider);
        geocoderWrapperProvider = new e.a.b.f.y((Provider) applicationProvider);
        locationProvider = new e.a.b.a.f.a.f(localeProvider);
        weatherProvider =
                new e.a.b.a.f.c.u((Provider) applicationProvider, geocoderWrapperProvider, locationProvider);
        weatherRepositoryProvider = new e.a.b.a.g.b.o1.b(weatherProvider);
        timeUseCaseProvider =
                new e.a.a.a.a.a.w(
                        (Provider) dataSourceProvider,
                        e.a.a.a.a.b.k_2.a.a,
                        e.a.a.a.a.b.m_2.a.a,
                        (Provider) remoteConfigProvider);
        forecastProvider = new e.a.a.a.b.e.u.g(timeUseCaseProvider);
        forecastMapperProvider = new e.a.a.a.b.e.u.c0(forecastProvider, timeUseCaseProvider);
        settingsMapperProvider = new e.a.a.a.a.a.l0((Provider) dataSourceProvider);
        dateFormatProvider = new e.a.a.a.b.e.t_2(settingsMapperProvider);
        timeFormatProvider = new e.a.a.a.b.e.u.a0(forecastMapperProvider, dateFormatProvider);
        sceneProvider =
                new e.a.b.a.g.b.o1.h(geocoderProvider, weatherRepositoryProvider, timeFormatProvider);
        binding = new e.a.b.o.q_2(sceneProvider, localeProvider);
        notificationProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        // The same static e.a.b.a.f.a.u.a.a instance is passed to both filterTimeProvider and
        // filterProvider.
        filterTimeProvider = new e.a.b.a.f.a.s_2(e.a.b.a.f.a.u.a.a);
        filterProvider =
                new e1(
                        dispatcherProvider,
                        filterTimeProvider,
                        e.a.b.a.f.a.u.a.a);
        sceneUseCaseProvider = new e.a.a.a.b.e.u.t_2(forecastMapperProvider, dateFormatProvider);
        // timeZoneProvider needs filterProvider and sceneUseCaseProvider. alarmProvider below
        // needs timeZoneProvider, so these three lines keep this order.
        timeZoneProvider = new e.a.b.a.g.b.r1.j_2(filterProvider, sceneUseCaseProvider);
        sceneRepositoryProvider = new e.a.a.a.b.e.u.l_2(forecastProvider);
        alarmProvider = new e.a.b.a.g.b.r1.e_2(timeZoneProvider, sceneRepositoryProvider);
        forecastSourceProvider = new e.a.b.f.d((Provider) applicationProvider);
        binding =
                new e.a.a.a.a.f.y.e_2(
                        localeProvider,
                        e.a.a.a.a.b.i0.a.a,
                        k0.a.a,
                        forecastSourceProvider,
                        e.a.a.b.a.a_2.a);
        forecastRepoProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        jsonProvider = new e.a.b.a.f.d.b((Provider) applicationProvider);
        dbProvider = new e.a.a.a.a.f.b(jsonProvider, e.a.a.a.a.b.d.a.a);
        locationUseCaseProvider =
                new e.a.a.a.a.a.p_2(
                        (Provider) dataSourceProvider, dbProvider, e.a.a.a.a.b.d.a.a, e.a.a.a.a.b.b.a.a,
                        e.a.a.b.d.a.a);
        // Network chain: okHttpProvider feeds retrofitProvider, which feeds sceneCountProvider.
        // Each binding is constructed with the already wrapped provider before it, not with a bare
        // binding.
        binding = new e.a.a.b.g(e.a.a.b.f.a.a);
        okHttpProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding = new e.a.a.b.h(okHttpProvider, e.a.a.b.b.a.a);
        retrofitProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding = new e.a.a.b.i_2(retrofitProvider);
        sceneCountProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        converterProvider = new e.a.a.a.a.b.x(localeProvider);
        // localeSourceProvider, dateTimeProvider, cityProvider, cityUseCaseProvider and
        // cityRepoProvider all feed storageProvider. cityProvider also takes the first two, so it
        // must follow them.
        localeSourceProvider =
                new e.a.a.a.a.a.m0.l_2(
                        forecastRepoProvider,
                        locationUseCaseProvider,
                        localeProvider,
                        sceneCountProvider,
                        e.a.a.a.a.e.d.a.a,
                        converterProvider);
        networkProvider = new e.a.a.a.a.b.s_2(e.a.a.a.a.b.o_2.a.a, localeProvider);
        dateTimeProvider =
                new e.a.a.a.a.a.m0.e_2(
                        localeProvider,
                        forecastRepoProvider,
                        sceneCountProvider,
                        e.a.a.a.a.e.b.a.a,
                        networkProvider);
        weatherDataProvider = new e.a.a.a.a.b.u(localeProvider);
        cityProvider =
                new e.a.a.a.a.a.m0.g(
                        localeProvider,
                        forecastRepoProvider,
                        localeSourceProvider,
                        dateTimeProvider,
                        weatherDataProvider);
        apiProvider = new e.a.a.a.a.b.g(localeProvider);
        cityUseCaseProvider =
                new e.a.a.a.a.a.m0.c(
                        localeProvider,
                        forecastRepoProvider,
                        sceneCountProvider,
                        apiProvider,
                        (Provider) dataSourceProvider);
        forecastDataProvider = new e.a.a.a.a.b.b0(localeProvider);
        cityRepoProvider =
                new e.a.a.a.a.a.m0.o_2(
                        localeProvider,
                        forecastRepoProvider,
                        sceneCountProvider,
                        forecastDataProvider,
                        (Provider) dataSourceProvider);
        storageProvider =
                new e.a.a.a.a.a.m0.b0(
                        localeSourceProvider,
                        dateTimeProvider,
                        cityProvider,
                        cityUseCaseProvider,
                        cityRepoProvider);
        // locationScenesProvider depends on storageProvider, and widgetDataProvider on both. Keep
        // them after the five providers above.
        binding =
                new e.a.a.a.a.f.z.d(
                        storageProvider, (Provider) remoteConfigProvider);
        locationScenesProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        widgetDataProvider =
                new e.a.a.a.a.a.m0.y(
                        locationScenesProvider,
                        forecastRepoProvider,
                        localeProvider,
                        storageProvider,
                        (Provider) dataSourceProvider);
        locationSettingsProvider =
                new e.a.a.a.b.e.x.x((Provider) dataSourceProvider, widgetDataProvider);
        binding =
                new e.a.a.a.a.a.a.n_2(
                        (Provider) dataSourceProvider,
                        sceneCountProvider,
                        e.a.a.a.a.b.g0.a.a,
                        localeProvider);
        settingsStoreProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        // gcmProvider, alertProvider and gcmSenderProvider build on each other in this order.
        // alertProvider also takes sceneRepositoryProvider from further up.
        gcmProvider =
                new e.a.a.a.b.e.w.d((Provider) dataSourceProvider, settingsStoreProvider);
        alertProvider =
                new e.a.a.a.b.e.w.b(gcmProvider, sceneRepositoryProvider);
        gcmSenderProvider =
                new e.a.a.a.b.e.o_2(
                        (Provider) dataSourceProvider, alertProvider, gcmProvider, settingsMapperProvider);
        preferenceProvider =
                new e.a.a.a.a.a.c0(e.a.a.a.a.f.h.a.a, e.a.a.a.a.b.z.a.a);
        tokenProvider = new e.a.a.a.b.e.j_2(preferenceProvider);
        scenesProvider = new d0(e.a.a.a.a.b.i_2.a.a);
        resourceProvider =
                new f0(e.a.a.a.a.f.k_2.a.a, scenesProvider);
        scenesUseCaseProvider = new e.a.a.a.b.e.l_2(resourceProvider);
        scenesFactoryProvider =
                new e.a.a.a.b.e.x.o_2(
                        tokenProvider,
                        scenesUseCaseProvider,
                        e.a.a.a.b.e.x.a0.a.a,
                        localeProvider);
        scenesRepositoryProvider =
                new e.a.b.a.g.b.r1.h(dispatcherProvider);
        // tutorialProvider combines five providers built earlier. forecastUseCaseProvider below
        // takes it, so it must precede that line.
        tutorialProvider =
                new e.a.b.a.a.a.g.b.o_2(
                        alarmProvider,
                        locationSettingsProvider,
                        gcmSenderProvider,
                        scenesFactoryProvider,
                        scenesRepositoryProvider);
        tutorialStoreProvider = new b1((Provider) applicationProvider);
        tutorialRepoProvider = new e.a.b.a.a.c.d(tutorialStoreProvider);
        clockUseCaseProvider = new e.a.b.a.a.c.n_2(e.a.a.a.b.c.e_2.a.a);
        tutorialUseCaseProvider = new e.a.b.a.a.a.g.b.s_2(tutorialStoreProvider);
        weatherMapProvider = new e.a.b.a.a.c.t_2(tutorialStoreProvider);
        settingsRepoProvider =
                new e.a.b.a.a.a.g.b.m_2(
                        tutorialRepoProvider,
                        clockUseCaseProvider,
                        tutorialUseCaseProvider,
                        tutorialStoreProvider,
                        weatherMapProvider);
        forecastUseCaseProvider =
                new e.a.b.a.a.a.g.b.k_2(
                        (Provider) applicationProvider,
                        tutorialProvider,
                        settingsRepoProvider,
                        e.a.b.f.g.a.a);
        binding =
                new e.a.b.o.x(
                        localeProvider, e.a.a.b.b.a.a);
        settingsUseCaseProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        weatherAdapterProvider = new e.a.b.f.e_2((Provider) applicationProvider);
        notificationUseCaseProvider = new e.a.b.l.b(weatherAdapterProvider);
        localeProvider2 =
                new e.a.b.i.b(
                        (Provider) applicationProvider,
                        localeProvider,
                        dispatcherProvider,
                        notificationUseCaseProvider);
        // configProvider takes five providers from different chains. All of them must already be
        // assigned here, including localeProvider2 just above.
        configProvider =
                new e.a.b.o.z(
                        timeProvider,
                        notificationProvider,
                        forecastUseCaseProvider,
                        settingsUseCaseProvider,
                        localeProvider2);
        binding = new e.a.b.o.k_2((Provider) applicationProvider, configProvider);
        weatherSceneProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding =
                new e.a.b.a.f.d.k_2(
                        (Provider) applicationProvider, notificationUseCaseProvider, dispatcherProvider);
        configAdapterProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding =
                new e.a.a.a.a.a.a.f(
                        localeProvider, e.a.a.b.c.a.a, configAdapterProvider);
        weatherSceneUseCaseProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        // A shared static instance rather than a new object. The instanceof check leaves it
        // unwrapped only if it already is a k.b.a; otherwise this component gets its own wrapper
        // around it.
        binding = e.a.a.a.b.b.c.a.a;
        appWidgetManagerProvider2 = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding = e.a.b.a.a.e.g.a.a;
        appConfigProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding =
                new e.a.b.a.f.d.j_2(
                        e.a.b.a.f.a.m_2.a.a,
                        forecastSourceProvider,
                        sceneCountProvider,
                        notificationUseCaseProvider);
        appConfigUseCaseProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding =
                new v0(
                        e.a.b.a.f.d.k0.a.a,
                        dispatcherProvider,
                        appConfigUseCaseProvider,
                        notificationUseCaseProvider);
        weatherSceneRepoProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        // sceneMapProvider and the four f1 stores below each get their own wrapper. The four
        // stores are all built on sharedPreferencesProvider.
        binding = new t0(e.a.b.f.f.a.a, e.a.a.b.a.a_2.a);
        sceneMapProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding = new e.a.b.a.f.d.f1.k_2(sharedPreferencesProvider);
        sceneUnitsProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding = new e.a.b.a.f.d.f1.n_2(sharedPreferencesProvider);
        appConfigRepositoryProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding = new e.a.b.a.f.d.f1.b(sharedPreferencesProvider);
        dispatcherProvider2 = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding = new e.a.b.a.f.d.f1.e_2(sharedPreferencesProvider);
        clockViewProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding = e.a.a.a.a.a.z.a.a;
        clockMapProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding = new e.a.b.a.f.c.c(e.a.a.b.d.a.a);
        clockStoreProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding = e.a.b.a.a.e.i_2.a.a;
        notificationsDbProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        notificationsStoreProvider = new e.a.a.a.b.c.c(e.a.a.a.b.c.e_2.a.a);
        notificationsPrefsProvider =
                new e.a.a.a.b.e.x.d0(notificationsStoreProvider, localeProvider);
        notificationsRepoProvider =
                new e.a.b.a.g.b.b0(
                        localeProvider, e.a.a.a.a.b.g0.a.a, (Provider) dataSourceProvider);
        // notificationsSourceProvider is shared by the three wrapped bindings remoteProvider,
        // analyticsHelperProvider and reviewProvider. Each pairs it with a different provider and
        // the same notificationStoreProvider.
        notificationsSourceProvider =
                new e.a.b.a.a.a.a.j_2(
                        timeZoneProvider,
                        alarmProvider,
                        locationSettingsProvider,
                        gcmSenderProvider,
                        scenesFactoryProvider,
                        notificationsPrefsProvider,
                        notificationsRepoProvider);
        notificationsCacheProvider =
                new e.a.b.a.a.a.a.k.b(tutorialRepoProvider, clockUseCaseProvider);
        notificationsAdapterProvider = new e.a.b.a.a.e.d((Provider) applicationProvider);
        notificationServiceProvider = new e.a.b.a.a.e.b(notificationsAdapterProvider);
        notificationHelperProvider = new e.a.b.l.i_2((Provider) applicationProvider);
        // notificationStoreProvider takes notificationsDbProvider, notificationServiceProvider and
        // notificationHelperProvider, so all three must be assigned above it.
        notificationStoreProvider =
                new e.a.b.a.a.e.l_2(
                        (Provider) applicationProvider,
                        notificationsDbProvider,
                        notificationServiceProvider,
                        notificationHelperProvider);
        binding =
                new e.a.b.a.a.a.a.k.d(
                        notificationsSourceProvider,
                        e.a.b.f.g.a.a,
                        notificationsCacheProvider,
                        notificationStoreProvider);
        remoteProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        remoteStoreProvider = new e.a.b.a.a.c.j_2(tutorialStoreProvider, e.a.a.a.b.c.e_2.a.a);
        remoteUseCaseProvider = new e.a.b.a.a.c.r_2(tutorialStoreProvider);
        analyticsProvider =
                new e.a.b.a.a.a.a.l.b(
                        tutorialRepoProvider,
                        clockUseCaseProvider,
                        e.a.b.a.a.c.f.a.a,
                        remoteStoreProvider,
                        remoteUseCaseProvider);
        binding =
                new e.a.b.a.a.a.a.l.d(
                        notificationsSourceProvider,
                        e.a.b.f.g.a.a,
                        analyticsProvider,
                        notificationStoreProvider);
        analyticsHelperProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        crashReporterProvider =
                new e.a.b.a.a.a.a.m.b(
                        tutorialRepoProvider,
                        clockUseCaseProvider,
                        e.a.b.a.a.c.f.a.a);
        binding =
                new e.a.b.a.a.a.a.m.d(
                        notificationsSourceProvider,
                        e.a.b.f.g.a.a,
                        crashReporterProvider,
                        notificationStoreProvider);
        reviewProvider = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        analyticsTrackerProvider = new e.a.b.a.g.b.o_2(appConfigProvider);
        billingProvider = new e.a.a.a.b.e.q_2(appWidgetManagerProvider2);
        geocodingProvider =
                new e.a.a.a.b.e.x.f(sceneRepositoryProvider, (Provider) dataSourceProvider);
        geocodingRepoProvider =
                new e.a.a.a.b.e.x.j_2(
                        geocodingProvider, widgetDataProvider);
        // geocodingUseCaseProvider is built on weatherSceneUseCaseProvider, which was wrapped
        // earlier.
        geocodingUseCaseProvider = new e.a.a.a.b.e.w.f(weatherSceneUseCaseProvider);
        geocodingStoreProvider = new e.a.b.a.g.b.d0(appConfigProvider);
        timeZoneProvider2 =
                new e.a.a.a.b.e.x.l_2(
                        notificationsPrefsProvider, geocodingRepoProvider, alertProvider);
        // geocodingServiceProvider is read by cacheProvider2, forecastRepoProvider3 and several
        // nested injectors, and must precede all of them.
        geocodingServiceProvider =
                new e.a.b.a.g.b.q1.h(
                        e.a.b.d.b.a.a, weatherSceneRepoProvider, e.a.b.a.f.a.i_2.a.a);
        cacheProvider2 =
                new e.a.b.a.g.b.p1.e_2(weatherSceneRepoProvider, geocodingServiceProvider);
        lockProvider = new e.a.b.a.g.b.p1.b(weatherSceneRepoProvider);
        forecastProvider2 =
                new e.a.a.a.b.e.v.g(
                        clockMapProvider, cacheProvider2, lockProvider);
        forecastDataProvider2 =
                new e.a.b.a.g.b.m_2(clockStoreProvider, analyticsTrackerProvider);
        forecastRepoProvider2 =
                new e.a.b.a.f.c.o_2(
                        sceneMapProvider,
                        e.a.b.a.f.a.b.a.a,
                        e.a.b.a.f.a.q_2.a.a,
                        e.a.b.a.f.a.k_2.a.a,
                        e.a.b.a.f.a.o_2.a.a);
        notificationActivityProvider =
                new m0((Provider) applicationProvider, localeProvider);
        geocodingServiceProvider2 =
                new e.a.b.a.f.c.g((Provider) applicationProvider, e.a.a.b.d.a.a);
        cacheProvider3 = new e.a.b.a.g.b.v(geocodingServiceProvider2);
        binding = new e.a.b.f.b((Provider) applicationProvider);
        lockProvider2 = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        binding = new e.a.b.a.f.d.f1.i_2(sharedPreferencesProvider);
        forecastProvider3 = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        // forecastDataProvider3 needs weatherSceneRepoProvider and forecastRepoProvider2.
        // forecastRepoProvider3 then needs it together with geocodingServiceProvider.
        forecastDataProvider3 = new e.a.b.a.g.b.j_2(weatherSceneRepoProvider, forecastRepoProvider2);
        forecastRepoProvider3 =
                new e.a.b.a.g.b.q1.b(forecastDataProvider3, geocodingServiceProvider);
        binding = e.a.b.a.a.a.c.b.a.a;
        notificationUseCaseProvider2 = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
        notificationActivityProvider2 =
                new e.a.b.a.f.d.v0(geocoderWrapperProvider, locationProvider, e.a.a.b.d.a.a);
        settingsProvider3 = new e.a.b.a.f.c.i0(sceneUnitsProvider);
        settingsUseCaseProvider3 = new e.a.b.a.g.b.f(settingsProvider3);
        settingsRepoProvider3 =
                new e.a.b.a.f.c.d0(
                        appConfigRepositoryProvider, dispatcherProvider2, clockViewProvider);
        // tutorialProvider2 is the last link of the settingsRepoProvider3 / forecastRepoProvider3
        // chain. NotificationsActivityInjector reads it.
        tutorialProvider2 =
                new e.a.b.a.g.b.b(
                        settingsRepoProvider3,
                        forecastRepoProvider3,
                        analyticsTrackerProvider);
        tutorialStoreProvider2 = new e.a.b.a.a.c.l_2((Provider) applicationProvider);
        binding = new e.a.b.a.a.a.g.b.q_2(tutorialStoreProvider2);
        weatherSceneProvider2 = binding instanceof dagger.internal.DoubleCheck ? binding : new dagger.internal.DoubleCheck(binding);
    }

    /**
     * Injects App; any other instance fails the cast with ClassCastException. The four parts of
     * the event logger are built fresh on each call. They come from the application,
     * FirebaseAnalytics and FirebaseCrashlytics, not from notificationActivityProvider,
     * geocodingServiceProvider2 or cacheProvider3, so changes to those bindings do not reach
     * app.eventLogger.
     */
    @Override
    public void inject(Object instance) {
        App app = (App) instance;
        app.androidInjector = dispatchingAndroidInjector();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        // Same null check as createAnalytics, with the wrapper built inline here.
        Objects.requireNonNull(firebaseAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        e.a.b.l.a analytics = new e.a.b.l.a(firebaseAnalytics);
        l0 notificationActivity = new l0(application, localeProvider.get());
        e.a.b.a.f.c.f geocodingService = new e.a.b.a.f.c.f(application, e.a.a.b.d.a());
        e.a.b.a.g.b.u geocodingCache = new e.a.b.a.g.b.u(geocodingService);
        // The no-argument getInstance uses the default FirebaseApp.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        Objects.requireNonNull(crashlytics, "Cannot return null from a non-@Nullable @Provides method");
        app.eventLogger = new e.a.b.a.a.d.f(analytics, notificationActivity, geocodingCache, crashlytics);
        // Taken from the wrapped prefsProvider, not built inline like the event logger parts
        // above.
        app.prefs = prefsProvider.get();
    }

    /**
     * Builds a complete object tree on every call; only values fetched from the component's
     * providers come from the constructor's bindings. Helpers are called repeatedly, so one call
     * creates separate objects that are not shared. For example, it creates five e.a.b.a.g.b.n_2
     * trackers, three q1.a forecast repos, three w.e_2 use cases, three c0 stores and two x.i_2
     * repos. Each x.i_2 repo in turn creates seven n0 data sources.
     */
    public e.a.b.a.a.i.p_2 graphicServicePreferences() {
        return new e.a.b.a.a.i.p_2(
                new e.a.a.a.c.a.u(
                        new e.a.a.a.b.e.d(
                                newGeocodingUseCase(),
                                new e.a.a.a.b.e.x.m_2(
                                        new e.a.a.a.b.e.i_2(
                                                new e.a.a.a.a.a.b0(
                                                        new e.a.a.a.a.f.g(), new e.a.a.a.a.b.y())),
                                        new e.a.a.a.b.e.k_2(
                                                new e0(new e.a.a.a.a.f.j_2(), new e.a.a.a.a.b.c0(new e.a.a.a.a.b.h()))),
                                        new e.a.a.a.b.e.x.z(),
                                        localeProvider.get()),
                                new e.a.a.a.b.e.p_2(appWidgetManagerProvider2.get()),
                                new e.a.a.a.b.e.g(
                                        new e.a.a.a.b.e.x.e_2(newSceneRepository(), newDataSource()),
                                        newGeocodingRepo())),
                        new e.a.b.a.g.b.d(newAnalyticsTracker(), newForecastRepo()),
                        new e.a.b.a.g.b.e_2(new h0(sceneUnitsProvider.get())),
                        new e.a.b.a.g.b.a(
                                new e.a.b.a.f.c.c0(appConfigRepositoryProvider.get(), dispatcherProvider2.get(), clockViewProvider.get()), newForecastRepo(), newAnalyticsTracker()),
                        new e.a.b.a.g.b.p1.c(weatherSceneRepoProvider.get()),
                        new e.a.a.a.b.e.v.f(
                                clockMapProvider.get(),
                                new e.a.b.a.g.b.p1.d(weatherSceneRepoProvider.get(), newGeocodingService()),
                                new e.a.b.a.g.b.p1.a(weatherSceneRepoProvider.get())),
                        newGeocodingUseCase(),
                        new e.a.a.a.b.e.x.h(
                                new e.a.a.a.b.e.x.k_2(
                                        new e.a.a.a.b.e.x.c0(
                                                new e.a.a.a.b.c.b(new e.a.a.a.b.c.d()), localeProvider.get()),
                                        newGeocodingRepo(),
                                        new e.a.a.a.b.e.w.a(
                                                new e.a.a.a.b.e.w.c(newDataSource(), settingsStoreProvider.get()),
                                                newSceneRepository())),
                                newGeocodingUseCase(),
                                newSceneRepository())),
                new e.a.a.a.c.a.t_2(
                        new e.a.b.a.b.j.a(),
                        new e.a.a.a.c.a.v(
                                new e.a.b.a.b.j.a(), new e.a.a.a.c.a.w()),
                        new e.a.a.a.c.a.w()),
                new e.a.a.a.c.a.x(),
                new e.a.b.a.a.i.a(
                        newGeocodingStore(),
                        new e.a.b.a.g.b.l_2(
                                clockStoreProvider.get(), newAnalyticsTracker()),
                        new e.a.b.a.g.b.y(
                                dispatcherProvider2.get(),
                                newGeocodingStore(),
                                newAnalyticsTracker()),
                        new e.a.b.a.g.b.l0(
                                newForecastRepo(),
                                new e.a.b.a.g.b.h0(newGeocodingStore(), newAnalyticsTracker()), dispatcherProvider.get())),
                e.a.a.b.d.a(),
                e.a.b.f.g.a(),
                newNotificationStore(),
                new e.a.b.l.h(application));
    }

    /**
     * Returns a new n0 on every call. A caller that needs one shared instance must keep the
     * returned reference.
     */
    public final n0 newDataSource() {
        return new n0(application, dispatcherProvider.get());
    }

    /**
     * Same shape as analyticsTrackerProvider, but a new instance per call.
     */
    public final e.a.b.a.g.b.n_2 newAnalyticsTracker() {
        return new e.a.b.a.g.b.n_2(appConfigProvider.get());
    }

    /**
     * Builds a new map and a new injector on every call. Every injected activity therefore
     * receives its own DispatchingAndroidInjector.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // The argument 14 equals the number of put calls below. Registering another screen or
        // service means adding a put and a matching factory field.
        Map map = e.a.b.a.a.a.d.d1.f0(14);
        // Keys are classes; putting the same class twice would replace the earlier factory without
        // error.
        map.put(DetailActivity.class, detailActivityInjectorFactory);
        map.put(WeatherSourceActivity.class, weatherSourceActivityInjectorFactory);
        map.put(LocationActivity.class, locationActivityInjectorFactory);
        map.put(ScenesActivity.class, scenesActivityInjectorFactory);
        map.put(WidgetConfigActivity.class, widgetConfigActivityInjectorFactory);
        map.put(WidgetConfigWithForecastActivity.class, widgetConfigForecastActivityInjectorFactory);
        map.put(NotificationConfigActivity.class, notificationConfigActivityInjectorFactory);
        map.put(SettingsActivity.class, settingsActivityInjectorFactory);
        map.put(NorviVikActivity.class, tutorialActivityInjectorFactory);
        map.put(e.a.b.a.a.a.a.a.a.class, notificationActivityInjectorFactory);
        map.put(e.a.b.a.a.a.j.e_2.class, notificationsActivityInjectorFactory);
        map.put(MainNotificationService.class, mainNotificationServiceInjectorFactory);
        map.put(GraphicService.class, graphicServiceInjectorFactory);
        map.put(FCMService.class, fcmServiceInjectorFactory);
        // The map is wrapped read-only, so the returned injector's table cannot be changed
        // afterwards. With the fourteen puts above, the empty branch is never taken.
        Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // No string keys, so lookups go by class only. A class with no entry above has no factory,
        // and DispatchingAndroidInjector throws IllegalArgumentException when asked to inject it.
        Map stringKeyedFactories = Collections.emptyMap();
        return new DispatchingAndroidInjector<>(classKeyedFactories, stringKeyedFactories);
    }

    /**
     * Same type shape as forecastRepoProvider3 (q1.a over i_2 and q1.g), but built with new
     * objects on every call. A change to the inputs of one should be made in the other too, or the
     * two paths build different graphs.
     */
    public final e.a.b.a.g.b.q1.a newForecastRepo() {
        return new e.a.b.a.g.b.q1.a(
                new e.a.b.a.g.b.i_2(
                        weatherSceneRepoProvider.get(),
                        new e.a.b.a.f.c.n_2(
                                sceneMapProvider.get(),
                                new e.a.b.a.f.a.a(),
                                new e.a.b.a.f.a.p_2(),
                                new e.a.b.a.f.a.j_2(),
                                new e.a.b.a.f.a.n_2())),
                newGeocodingService());
    }

    /**
     * Same shape as geocodingRepoProvider: x.e_2 mirrors geocodingProvider and m0.w mirrors
     * widgetDataProvider. One call makes two newLocaleSource and two newDateTime calls, and
     * creates seven n0 data sources in total, counting the one inside newSceneRepository and the
     * two inside the locale sources.
     */
    public final e.a.a.a.b.e.x.i_2
    newGeocodingRepo() {
        return new e.a.a.a.b.e.x.i_2(
                new e.a.a.a.b.e.x.e_2(newSceneRepository(), newDataSource()),
                new e.a.a.a.a.a.m0.w(
                        locationScenesProvider.get(),
                        forecastRepoProvider.get(),
                        localeProvider.get(),
                        new e.a.a.a.a.a.m0.a0(
                                newLocaleSource(),
                                newDateTime(),
                                new e.a.a.a.a.a.m0.f(
                                        localeProvider.get(),
                                        forecastRepoProvider.get(),
                                        newLocaleSource(),
                                        newDateTime(),
                                        new e.a.a.a.a.b.t_2(localeProvider.get())),
                                new e.a.a.a.a.a.m0.a(
                                        localeProvider.get(),
                                        forecastRepoProvider.get(),
                                        sceneCountProvider.get(),
                                        new e.a.a.a.a.b.f(localeProvider.get()),
                                        newDataSource()),
                                new e.a.a.a.a.a.m0.m_2(
                                        localeProvider.get(),
                                        forecastRepoProvider.get(),
                                        sceneCountProvider.get(),
                                        new e.a.a.a.a.b.a0(localeProvider.get()),
                                        newDataSource())),
                        newDataSource()));
    }

    /**
     * Mirrors sceneRepositoryProvider over forecastProvider and timeUseCaseProvider, with a new n0
     * per call.
     */
    public final e.a.a.a.b.e.u.h newSceneRepository() {
        return new e.a.a.a.b.e.u.h(
                new e.a.a.a.b.e.u.f(
                        new e.a.a.a.a.a.v(
                                newDataSource(), new e.a.a.a.a.b.j_2(), new e.a.a.a.a.b.l_2(), remoteConfigProvider.get())));
    }

    /**
     * Mirrors geocodingServiceProvider. The scene repo comes from the wrapped
     * weatherSceneRepoProvider; the other two arguments are new per call.
     */
    public final e.a.b.a.g.b.q1.g newGeocodingService() {
        return new e.a.b.a.g.b.q1.g(
                new e.a.b.d.a(), weatherSceneRepoProvider.get(), new e.a.b.a.f.a.h());
    }

    /**
     * Mirrors geocodingStoreProvider, a new instance per call.
     */
    public final e.a.b.a.g.b.c0 newGeocodingStore() {
        return new e.a.b.a.g.b.c0(appConfigProvider.get());
    }

    /**
     * Mirrors geocodingUseCaseProvider over the wrapped weatherSceneUseCaseProvider.
     */
    public final e.a.a.a.b.e.w.e_2 newGeocodingUseCase() {
        return new e.a.a.a.b.e.w.e_2(weatherSceneUseCaseProvider.get());
    }

    /**
     * Mirrors dateTimeProvider. Locale, forecast repo and scene count come from wrapped providers,
     * the rest is new per call.
     */
    public final e.a.a.a.a.a.m0.d newDateTime() {
        return new e.a.a.a.a.a.m0.d(
                localeProvider.get(),
                forecastRepoProvider.get(),
                sceneCountProvider.get(),
                new e.a.a.a.a.e.a(),
                new e.a.a.a.a.b.r_2(new e.a.a.a.a.b.n_2(), localeProvider.get()));
    }

    /**
     * Mirrors localeSourceProvider. The inner o_2 has the shape of locationUseCaseProvider, and
     * its f.a has the shape of dbProvider over jsonProvider.
     */
    public final e.a.a.a.a.a.m0.k_2 newLocaleSource() {
        return new e.a.a.a.a.a.m0.k_2(
                forecastRepoProvider.get(),
                new e.a.a.a.a.a.o_2(
                        newDataSource(),
                        new e.a.a.a.a.f.a(new e.a.b.a.f.d.a(application), new e.a.a.a.a.b.c()),
                        new e.a.a.a.a.b.c(),
                        new e.a.a.a.a.b.a(),
                        e.a.a.b.d.a()),
                localeProvider.get(),
                sceneCountProvider.get(),
                new e.a.a.a.a.e.c(),
                new e.a.a.a.a.b.w(localeProvider.get()));
    }

    /**
     * Mirrors notificationStoreProvider. Only notificationsDbProvider is fetched from the
     * component; the other parts are new per call.
     */
    public final e.a.b.a.a.e.k_2 newNotificationStore() {
        return new e.a.b.a.a.e.k_2(
                application,
                notificationsDbProvider.get(),
                new e.a.b.a.a.e.a(new e.a.b.a.a.e.c(application)),
                new e.a.b.l.h(application));
    }

    /**
     * Casts before the null check. A null instance passes the cast and is then rejected by
     * requireNonNull, while an instance of another class fails the cast with ClassCastException.
     * The factories below follow the same pattern.
     */
    public final class DetailActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public DetailActivityInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            DetailActivity activity = (DetailActivity) instance;
            Objects.requireNonNull(activity);
            return new DetailActivityInjector(activity, null);
        }
    }

    /**
     * Created per DetailActivity by its factory. The constructor layers per-screen providers over
     * the component's, and a() hands two of them to the activity as Providers rather than as built
     * presenters.
     */
    public final class DetailActivityInjector implements dagger.android.AndroidInjector {
        public Provider<j0> widgetForecastProvider;
        public Provider<e.a.b.a.g.b.t0> storeUseCaseProvider;
        public Provider<e.a.a.a.b.e.x.u> scenesInteractorProvider;
        public Provider<e.a.a.a.b.e.x.c> scenesLoaderProvider;
        public Provider<e.a.b.a.g.b.m0> forecastStoreProvider;
        public Provider<e.a.b.a.a.a.d.e1> detailInteractorProvider;
        public Provider<e.a.b.a.a.a.d.t2.b.a> weatherBlockMapperProvider;
        public Provider<e.a.b.a.a.a.d.t2.f.a> forecastBlockMapperProvider;
        public Provider<e.a.b.a.a.a.d.t2.g.a> mapBlockMapperProvider;
        public Provider<e.a.b.a.a.a.d.t2.e.a> hourlyBlockMapperProvider;
        public Provider<e.a.b.a.a.c.o_2> resourceMapperProvider;
        public Provider<e.a.b.a.a.a.d.u2.a> blocksMapperProvider;
        public Provider<e.a.b.a.a.a.d.t2.c.a> detailsBlockMapperProvider;
        public Provider<e.a.b.a.a.a.d.t2.a.a> alertBlockMapperProvider;
        public Provider<e.a.b.a.a.a.d.u2.g> uiStateMapperProvider;
        public Provider<n2> contentPresenterProvider;
        public Provider<m1> settingsInteractorProvider;
        public Provider<h1> forecastRepoInteractorProvider;
        public Provider<q0> notificationInteractorProvider;
        public Provider<e.a.b.a.g.b.e0> dispatcherInteractorProvider;
        public Provider<e.a.b.a.f.c.l0> sceneSourceProvider;
        public Provider<e.a.b.a.g.b.q1.e_2> sceneSelectionProvider;
        public Provider<e.a.b.a.f.c.y0> lockSourceProvider;
        public Provider<f1> lockInteractorProvider;
        public Provider<e.a.b.a.a.a.d.x0> screenInteractorProvider;
        public Provider<e.a.b.a.a.c.a> notificationMapperProvider;
        public Provider<e.a.b.a.a.a.h.a> tutorialMapperProvider;
        public Provider<e.a.b.a.a.a.d.m_2> presenterProvider;

        /**
         * Order matters here: widgetForecast, storeUseCase and the scenes providers must exist
         * before detailInteractorProvider; the five block mappers before blocksMapperProvider and
         * contentPresenterProvider; and the interactors before screenInteractorProvider and
         * presenterProvider.
         */
        public DetailActivityInjector(DetailActivity activity, e.a.b.f.n_2 marker) {
            widgetForecastProvider = new e.a.a.a.b.e.x.k0(geocodingProvider, widgetDataProvider);
            storeUseCaseProvider = new e.a.b.a.g.b.u0(geocodingStoreProvider);
            scenesInteractorProvider = new e.a.a.a.b.e.x.v(scenesFactoryProvider, localeProvider);
            scenesLoaderProvider =
                    new e.a.a.a.b.e.x.d(
                            scenesInteractorProvider, geocodingRepoProvider, sceneRepositoryProvider, alertProvider);
            forecastStoreProvider = new e.a.b.a.g.b.n0(forecastProvider2, geocodingStoreProvider);
            detailInteractorProvider =
                    new e.a.b.a.a.a.d.f1(
                            analyticsTrackerProvider,
                            billingProvider,
                            geocodingRepoProvider,
                            widgetForecastProvider,
                            geocodingUseCaseProvider,
                            storeUseCaseProvider,
                            gcmSenderProvider,
                            scenesLoaderProvider,
                            timeZoneProvider2,
                            forecastProvider,
                            forecastStoreProvider);
            weatherBlockMapperProvider =
                    new e.a.b.a.a.a.d.t2.b.b(remoteStoreProvider, clockUseCaseProvider, tutorialRepoProvider);
            forecastBlockMapperProvider = new e.a.b.a.a.a.d.t2.f.b(e.a.b.a.a.c.f.a.a);
            mapBlockMapperProvider = new e.a.b.a.a.a.d.t2.g.b(tutorialStoreProvider, weatherMapProvider);
            hourlyBlockMapperProvider = new e.a.b.a.a.a.d.t2.e.b(e.a.b.a.a.c.f.a.a);
            resourceMapperProvider = new e.a.b.a.a.c.p_2(tutorialStoreProvider);
            blocksMapperProvider =
                    new e.a.b.a.a.a.d.u2.b(
                            weatherBlockMapperProvider,
                            forecastBlockMapperProvider,
                            mapBlockMapperProvider,
                            hourlyBlockMapperProvider,
                            resourceMapperProvider,
                            tutorialStoreProvider);
            detailsBlockMapperProvider =
                    new e.a.b.a.a.a.d.t2.c.b(
                            e.a.b.a.a.c.f.a.a, clockUseCaseProvider, tutorialRepoProvider, tutorialStoreProvider);
            alertBlockMapperProvider =
                    new e.a.b.a.a.a.d.t2.a.b(tutorialRepoProvider, clockUseCaseProvider, e.a.b.a.a.c.f.a.a);
            uiStateMapperProvider = new e.a.b.a.a.a.d.u2.h(tutorialStoreProvider, e.a.b.a.a.c.f.a.a);
            contentPresenterProvider =
                    new q2(
                            e.a.b.f.g.a.a,
                            detailInteractorProvider,
                            e.a.b.a.a.a.d.u2.e_2.a.a,
                            blocksMapperProvider,
                            detailsBlockMapperProvider,
                            alertBlockMapperProvider,
                            uiStateMapperProvider);
            // The interactors from here down feed screenInteractorProvider, which takes eleven
            // inputs in the constructor's parameter order.
            settingsInteractorProvider = new n1(dispatcherProvider, clockViewProvider);
            forecastRepoInteractorProvider = new i1(forecastRepoProvider2);
            notificationInteractorProvider =
                    new r0(dispatcherProvider, localeProvider, notificationActivityProvider);
            dispatcherInteractorProvider = new e.a.b.a.g.b.f0(dispatcherProvider);
            sceneSourceProvider = new e.a.b.a.f.c.m0(e.a.b.a.f.d.d1.a.a);
            sceneSelectionProvider =
                    new e.a.b.a.g.b.q1.f(e.a.b.d.b.a.a, sceneSourceProvider, weatherSceneRepoProvider);
            lockSourceProvider = new e.a.b.a.f.c.z0(lockProvider2, e.a.a.b.d.a.a);
            lockInteractorProvider =
                    new g1(localeProvider, lockSourceProvider, forecastProvider3, forecastRepoProvider2);
            screenInteractorProvider =
                    new e.a.b.a.a.a.d.y0(
                            settingsInteractorProvider,
                            forecastDataProvider2,
                            forecastRepoInteractorProvider,
                            notificationInteractorProvider,
                            dispatcherInteractorProvider,
                            sceneSelectionProvider,
                            cacheProvider3,
                            lockInteractorProvider,
                            forecastStoreProvider,
                            forecastRepoProvider3,
                            geocodingServiceProvider);
            notificationMapperProvider = new e.a.b.a.a.c.b(notificationActivityProvider);
            tutorialMapperProvider = new e.a.b.a.a.a.h.b(tutorialStoreProvider);
            presenterProvider =
                    new e.a.b.a.a.a.d.w0(
                            e.a.b.f.g.a.a,
                            screenInteractorProvider,
                            notificationStoreProvider,
                            notificationMapperProvider,
                            tutorialMapperProvider,
                            e.a.b.a.a.a.d.t2.d.e_2.a.a,
                            e.a.b.a.a.c.h.a.a,
                            notificationUseCaseProvider);
        }

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException for anything but a DetailActivity.
            DetailActivity activity = (DetailActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();
            activity.analytics = notificationsDbProvider.get();
            activity.presenter = new e.a.b.a.a.a.b.a();
            activity.router = cacheProvider.get();
            activity.contentPresenterProvider = contentPresenterProvider;
            activity.screenPresenterProvider = presenterProvider;
            activity.timeHelper = new e.a.b.d.c();
            // The scene picker is built exactly as in ScenesActivityInjector.a(); keep the two in
            // step. The two newGeocodingService() calls give two separate q1.g objects: one goes
            // straight to the interactor, the other only into the p1.d filter.
            io.reactivex.Scheduler scheduler = e.a.b.f.g.a();
            e.a.b.a.g.b.q1.g geocodingService = newGeocodingService();
            s0 sceneRepo = weatherSceneRepoProvider.get();
            e.a.b.a.g.b.q1.g filterGeocodingService = newGeocodingService();
            e.a.b.a.g.b.p1.d sceneFilter = new e.a.b.a.g.b.p1.d(sceneRepo, filterGeocodingService);
            s0 previewRepo = weatherSceneRepoProvider.get();
            e.a.b.a.g.b.p1.c previewSource = new e.a.b.a.g.b.p1.c(previewRepo);
            e.a.a.a.b.e.v.c previewUseCase = new e.a.a.a.b.e.v.c(previewSource);
            e.a.b.a.a.a.i.x.q_2 pickerInteractor = new e.a.b.a.a.a.i.x.q_2(geocodingService, sceneFilter, previewUseCase);
            e.a.b.a.a.a.i.x.c pickerMapper = new e.a.b.a.a.a.i.x.c();
            // This wrapper goes into the picker presenter. activity.analyticsLogger below receives
            // a second, separate wrapper.
            e.a.b.l.a analyticsLogger = createAnalytics(AppComponent2.this);
            activity.scenePickerPresenter = new e.a.b.a.a.a.i.x.p_2(scheduler, pickerInteractor, pickerMapper, analyticsLogger);
            activity.lockManager = lockProvider2.get();
            activity.analyticsLogger = createAnalytics(AppComponent2.this);
            activity.notificationUseCase = notificationUseCaseProvider2.get();
        }
    }

    public final class FcmServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public FcmServiceInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            FCMService service = (FCMService) instance;
            Objects.requireNonNull(service);
            return new FcmServiceInjector(service);
        }
    }

    /**
     * Keeps no providers. Every call to a() builds all of the service's collaborators anew.
     */
    public final class FcmServiceInjector implements dagger.android.AndroidInjector {
        public FcmServiceInjector(FCMService service) {
        }

        @Override
        public void inject(Object instance) {
            FCMService service = (FCMService) instance;
            service.notificationMessageMapper = new e.a.b.a.f.a.g(e.a.a.b.a.a());
            service.notificationPrefsMapper =
                    new l0(application, localeProvider.get());
            e.a.b.a.g.b.q1.c sceneSelector =
                    new e.a.b.a.g.b.q1.c(newGeocodingService());
            // The default SharedPreferences are obtained directly here, not through
            // sharedPreferencesProvider. A null is rejected with NullPointerException.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
            Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
            e.a.b.a.f.c.k0 prefsSource =
                    new e.a.b.a.f.c.k0(
                            preferences, e.a.a.b.d.a());
            y0 prefsUseCase = new y0(prefsSource);
            e.a.b.a.a.a.e.j_2 useCases = new e.a.b.a.a.a.e.j_2(sceneSelector, prefsUseCase);
            service.useCases = useCases;
            service.mainScheduler = e.a.b.f.g.a();
            e.a.b.a.a.a.e.k_2 notificationFactory = new e.a.b.a.a.a.e.k_2();
            service.notificationFactory = notificationFactory;
            e.a.b.a.a.e.c notificationsAdapter = new e.a.b.a.a.e.c(application);
            service.notificationHandler = new e.a.b.a.a.e.a(notificationsAdapter);
        }
    }

    /**
     * Built per WeatherSourceActivity. Because the class is an inner class, it reads the
     * component's providers through AppComponent2.this.
     */
    public final class WeatherSourceActivityInjector implements dagger.android.AndroidInjector {
        public Provider<e.a.a.a.b.e.x.g0> weatherSourcesProvider;
        public Provider<e.a.b.a.a.a.m.o_2> interactorProvider;
        public Provider<e.a.b.a.a.c.o_2> resourceMapperProvider;
        public Provider<e.a.b.a.a.a.m.d> mapperProvider;
        public Provider<e.a.b.a.a.a.m.g> presenterProvider;

        public WeatherSourceActivityInjector(WeatherSourceActivity activity, e.a.b.f.n_2 marker) {
            weatherSourcesProvider =
                    new e.a.a.a.b.e.x.h0(
                            AppComponent2.this.widgetDataProvider, AppComponent2.this.sceneRepositoryProvider);
            // The raw cast hands dataSourceProvider over without a compile-time type check.
            interactorProvider =
                    new e.a.b.a.a.a.m.p_2((Provider) dataSourceProvider, weatherSourcesProvider);
            resourceMapperProvider = new e.a.b.a.a.c.p_2(AppComponent2.this.tutorialStoreProvider);
            mapperProvider = new e.a.b.a.a.a.m.e_2(resourceMapperProvider);
            presenterProvider =
                    new e.a.b.a.a.a.m.n_2(
                            e.a.b.f.g.a.a, interactorProvider, mapperProvider, AppComponent2.this.notificationStoreProvider);
        }

        @Override
        public void inject(Object instance) {
            WeatherSourceActivity activity = (WeatherSourceActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();
            activity.analytics = AppComponent2.this.notificationsDbProvider.get();
            activity.presenter = new e.a.b.a.a.a.b.a();
            activity.router = cacheProvider.get();
            activity.presenterProvider = this.presenterProvider;
        }
    }

    /**
     * Sets the same four fields as the Settings, NotificationConfig and WidgetConfigWithForecast
     * injectors and, unlike those with per-screen graphs, no presenterProvider.
     */
    public final class WidgetConfigActivityInjector implements dagger.android.AndroidInjector {
        public WidgetConfigActivityInjector(WidgetConfigActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            WidgetConfigActivity activity = (WidgetConfigActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();
            activity.analytics = AppComponent2.this.notificationsDbProvider.get();
            activity.presenter = new e.a.b.a.a.a.b.a();
            activity.router = cacheProvider.get();
        }
    }

    public final class WeatherSourceActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public WeatherSourceActivityInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            WeatherSourceActivity activity = (WeatherSourceActivity) instance;
            Objects.requireNonNull(activity);
            return new WeatherSourceActivityInjector(activity, null);
        }
    }

    public final class NotificationConfigActivityInjector implements dagger.android.AndroidInjector {
        public NotificationConfigActivityInjector(NotificationConfigActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            NotificationConfigActivity activity = (NotificationConfigActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();
            activity.analytics = notificationsDbProvider.get();
            activity.presenter = new e.a.b.a.a.a.b.a();
            activity.router = cacheProvider.get();
        }
    }

    public final class NotificationConfigActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public NotificationConfigActivityInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            NotificationConfigActivity activity = (NotificationConfigActivity) instance;
            Objects.requireNonNull(activity);
            return new NotificationConfigActivityInjector(activity);
        }
    }

    /**
     * Locals are used so that the presenter is built from the same provider objects that are
     * stored in the fields.
     */
    public final class NotificationsActivityInjector implements dagger.android.AndroidInjector {
        public Provider<j1> remoteConfigInteractorProvider;
        public Provider<e.a.b.a.a.a.j.q_2> interactorProvider;
        public Provider<e.a.b.a.a.a.j.b> mapperProvider;
        public Provider<e.a.b.a.a.a.j.l_2> presenterProvider;

        public NotificationsActivityInjector(e.a.b.a.a.a.j.e_2 screen, e.a.b.f.n_2 marker) {
            // The raw cast hands remoteConfigProvider over without a compile-time type check.
            Provider<j1> remoteConfigInteractor = new k1((Provider) AppComponent2.this.remoteConfigProvider);
            remoteConfigInteractorProvider = remoteConfigInteractor;
            Provider<e.a.b.a.a.a.j.q_2> interactor =
                    new e.a.b.a.a.a.j.r_2(
                            forecastRepoProvider3,
                            (Provider) settingsUseCaseProvider3,
                            (Provider) tutorialProvider2,
                            geocodingServiceProvider,
                            remoteConfigInteractor);
            interactorProvider = interactor;
            Provider<e.a.b.a.a.a.j.b> mapper = new e.a.b.a.a.a.j.c(tutorialStoreProvider);
            mapperProvider = mapper;
            // The presenter takes the wrapped notificationUseCaseProvider2 and the component's
            // notificationStoreProvider alongside the per-screen interactor and mapper.
            Provider<e.a.b.a.a.a.j.l_2> presenter = new e.a.b.a.a.a.j.p_2(e.a.b.f.g.a.a, interactor, mapper, notificationUseCaseProvider2, notificationStoreProvider);
            presenterProvider = presenter;
        }

        @Override
        public void inject(Object instance) {
            e.a.b.a.a.a.j.e_2 screen = (e.a.b.a.a.a.j.e_2) instance;
            screen.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            screen.presenterProvider = presenterProvider;
            // A new analytics wrapper on each injection.
            screen.analyticsLogger = createAnalytics(AppComponent2.this);
        }
    }

    public final class NotificationsActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public NotificationsActivityInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            e.a.b.a.a.a.j.e_2 screen = (e.a.b.a.a.a.j.e_2) instance;
            Objects.requireNonNull(screen);
            return new NotificationsActivityInjector(screen, null);
        }
    }

    /**
     * Built around the screen handed to the factory. a() does not rebind instanceProvider, so an
     * injector belongs to that one screen.
     */
    public final class NotificationActivityInjector implements dagger.android.AndroidInjector {
        public Provider<e.a.b.a.a.a.a.a.p_2> alarmInteractorProvider;
        public Provider<e.a.b.a.a.a.a.a.a> instanceProvider;
        public Provider<e.a.b.a.a.a.a.a.a.b> screenArgsProvider;
        public Provider<e.a.b.a.a.a.a.a.c> mapperProvider;
        public Provider<e.a.b.a.a.a.a.a.n_2> presenterProvider;

        public NotificationActivityInjector(e.a.b.a.a.a.a.a.a screen, e.a.b.f.n_2 marker) {
            alarmInteractorProvider = new e.a.b.a.a.a.a.a.q_2(AppComponent2.this.alarmProvider);
            instanceProvider = new dagger.internal.InstanceFactory(screen);
            screenArgsProvider = new e.a.b.a.a.a.a.a.h(instanceProvider);
            mapperProvider = new e.a.b.a.a.a.a.a.d(AppComponent2.this.tutorialStoreProvider);
            presenterProvider =
                    new e.a.b.a.a.a.a.a.o_2(
                            e.a.b.f.g.a.a, alarmInteractorProvider, screenArgsProvider, mapperProvider, AppComponent2.this.notificationStoreProvider);
        }

        @Override
        public void inject(Object instance) {
            e.a.b.a.a.a.a.a.a screen = (e.a.b.a.a.a.a.a.a) instance;
            screen.androidInjector = AppComponent2.this.dispatchingAndroidInjector();
            screen.presenterProvider = presenterProvider;
        }
    }

    public final class NotificationActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public NotificationActivityInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            e.a.b.a.a.a.a.a.a screen = (e.a.b.a.a.a.a.a.a) instance;
            Objects.requireNonNull(screen);
            return new NotificationActivityInjector(screen, null);
        }
    }

    public final class WidgetConfigActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public WidgetConfigActivityInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            WidgetConfigActivity activity = (WidgetConfigActivity) instance;
            Objects.requireNonNull(activity);
            return new WidgetConfigActivityInjector(activity);
        }
    }

    public final class WidgetConfigWithForecastActivityInjector implements dagger.android.AndroidInjector {
        public WidgetConfigWithForecastActivityInjector(WidgetConfigWithForecastActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            WidgetConfigWithForecastActivity activity = (WidgetConfigWithForecastActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();
            activity.analytics = notificationsDbProvider.get();
            activity.presenter = new e.a.b.a.a.a.b.a();
            activity.router = cacheProvider.get();
        }
    }

    public final class WidgetConfigWithForecastActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public WidgetConfigWithForecastActivityInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            WidgetConfigWithForecastActivity activity = (WidgetConfigWithForecastActivity) instance;
            Objects.requireNonNull(activity);
            return new WidgetConfigWithForecastActivityInjector(activity);
        }
    }

    public final class SettingsActivityInjector implements dagger.android.AndroidInjector {
        public SettingsActivityInjector(SettingsActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            SettingsActivity activity = (SettingsActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();
            activity.analytics = notificationsDbProvider.get();
            activity.presenter = new e.a.b.a.a.a.b.a();
            activity.router = cacheProvider.get();
        }
    }

    public final class SettingsActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public SettingsActivityInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            SettingsActivity activity = (SettingsActivity) instance;
            Objects.requireNonNull(activity);
            return new SettingsActivityInjector(activity);
        }
    }

    public final class ScenesActivityInjector implements dagger.android.AndroidInjector {
        public Provider<e.a.b.a.f.c.l0> sceneSourceProvider;
        public Provider<e.a.b.a.g.b.q1.c> sceneServiceProvider;
        public Provider<e.a.b.a.g.b.s_2> sceneListProvider;
        public Provider<e.a.b.a.g.b.q1.e_2> sceneSelectionProvider;
        public Provider<e.a.b.a.a.a.i.t_2> interactorProvider;
        public Provider<e.a.b.a.a.a.h.a> tutorialMapperProvider;
        public Provider<e.a.b.a.a.a.i.p_2> presenterProvider;

        /**
         * sceneSelectionProvider is built the same way as in DetailActivityInjector, but a
         * separate instance is made per injector.
         */
        public ScenesActivityInjector(ScenesActivity activity, e.a.b.f.n_2 marker) {
            sceneSourceProvider = new e.a.b.a.f.c.m0(e.a.b.a.f.d.d1.a.a);
            sceneServiceProvider = new e.a.b.a.g.b.q1.d(AppComponent2.this.geocodingServiceProvider);
            sceneListProvider =
                    new e.a.b.a.g.b.t_2(
                            sceneSourceProvider, e.a.b.d.b.a.a, sceneServiceProvider, AppComponent2.this.forecastRepoProvider2);
            sceneSelectionProvider =
                    new e.a.b.a.g.b.q1.f(e.a.b.d.b.a.a, sceneSourceProvider, AppComponent2.this.weatherSceneRepoProvider);
            interactorProvider =
                    new e.a.b.a.a.a.i.u(AppComponent2.this.forecastDataProvider3, sceneListProvider, sceneSelectionProvider);
            tutorialMapperProvider = new e.a.b.a.a.a.h.b(AppComponent2.this.tutorialStoreProvider);
            presenterProvider =
                    new e.a.b.a.a.a.i.s_2(
                            e.a.b.f.g.a.a, interactorProvider, e.a.b.a.a.a.i.f.a.a, e.a.b.a.a.a.i.b.a.a, tutorialMapperProvider);
        }

        @Override
        public void inject(Object instance) {
            ScenesActivity activity = (ScenesActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();
            activity.analytics = notificationsDbProvider.get();
            activity.presenter = new e.a.b.a.a.a.b.a();
            activity.router = cacheProvider.get();
            activity.presenterProvider = presenterProvider;
            activity.timeHelper = new e.a.b.d.c();
            // Identical to the picker setup in DetailActivityInjector.a(), including the two
            // separate q1.g objects and two analytics wrappers.
            io.reactivex.Scheduler scheduler = e.a.b.f.g.a();
            e.a.b.a.g.b.q1.g geocodingService = newGeocodingService();
            s0 sceneRepo = AppComponent2.this.weatherSceneRepoProvider.get();
            e.a.b.a.g.b.q1.g filterGeocodingService = newGeocodingService();
            e.a.b.a.g.b.p1.d sceneFilter = new e.a.b.a.g.b.p1.d(sceneRepo, filterGeocodingService);
            s0 previewRepo = AppComponent2.this.weatherSceneRepoProvider.get();
            e.a.b.a.g.b.p1.c previewSource = new e.a.b.a.g.b.p1.c(previewRepo);
            e.a.a.a.b.e.v.c previewUseCase = new e.a.a.a.b.e.v.c(previewSource);
            e.a.b.a.a.a.i.x.q_2 pickerInteractor = new e.a.b.a.a.a.i.x.q_2(geocodingService, sceneFilter, previewUseCase);
            e.a.b.a.a.a.i.x.c pickerMapper = new e.a.b.a.a.a.i.x.c();
            e.a.b.l.a analyticsLogger = createAnalytics(AppComponent2.this);
            activity.scenePickerPresenter = new e.a.b.a.a.a.i.x.p_2(scheduler, pickerInteractor, pickerMapper, analyticsLogger);

            activity.analyticsLogger = createAnalytics(AppComponent2.this);

        }
    }

    public final class ScenesActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public ScenesActivityInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            ScenesActivity activity = (ScenesActivity) instance;
            Objects.requireNonNull(activity);
            return new ScenesActivityInjector(activity, null);
        }
    }

    /**
     * Sets only mainNotification, taken from the wrapped weatherSceneProvider2.
     */
    public final class MainNotificationServiceInjector implements dagger.android.AndroidInjector {
        public MainNotificationServiceInjector(MainNotificationService service) {
        }

        @Override
        public void inject(Object instance) {
            MainNotificationService service = (MainNotificationService) instance;
            service.mainNotification = weatherSceneProvider2.get();
        }
    }

    public final class MainNotificationServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public MainNotificationServiceInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            MainNotificationService service = (MainNotificationService) instance;
            Objects.requireNonNull(service);
            return new MainNotificationServiceInjector(service);
        }
    }

    public final class LocationActivityInjector implements dagger.android.AndroidInjector {
        public Provider<e.a.b.a.g.b.o1.e_2> locationCacheProvider;
        public Provider<e.a.a.a.a.a.q_2> geocoderInteractorProvider;
        public Provider<e.a.a.a.b.e.u.d> geocoderUseCaseProvider;
        public Provider<e.a.a.a.b.e.u.b> forecastCheckProvider;
        public Provider<e.a.a.a.b.e.u.n_2> forecastUpdateProvider;
        public Provider<e.a.b.a.a.a.f.t0> interactorProvider;
        public Provider<e.a.b.a.a.a.f.e_2> mapperProvider;
        public Provider<LocationActivity> activityProvider;
        public Provider<LocationActivity.b> callbackProvider;
        public Provider<p0> presenterProvider;

        /**
         * activityProvider is built from this activity, and callbackProvider and presenterProvider
         * from it. a() does not rebind it, so an injector belongs to that one activity.
         */
        public LocationActivityInjector(LocationActivity activity, e.a.b.f.n_2 marker) {
            this.locationCacheProvider = new e.a.b.a.g.b.o1.f(AppComponent2.this.cacheProvider);
            this.geocoderInteractorProvider = new e.a.a.a.a.a.r_2((Provider) AppComponent2.this.notificationActivityProvider2);
            this.geocoderUseCaseProvider = new e.a.a.a.b.e.u.e_2(this.geocoderInteractorProvider);
            this.forecastCheckProvider = new e.a.a.a.b.e.u.c(AppComponent2.this.forecastMapperProvider);
            this.forecastUpdateProvider = new e.a.a.a.b.e.u.o_2(AppComponent2.this.forecastMapperProvider);
            this.interactorProvider =
                    new e.a.b.a.a.a.f.u0(
                            AppComponent2.this.sceneProvider,
                            this.locationCacheProvider,
                            this.geocoderUseCaseProvider,
                            AppComponent2.this.forecastProvider,
                            AppComponent2.this.sceneUseCaseProvider,
                            this.forecastCheckProvider,
                            this.forecastUpdateProvider,
                            AppComponent2.this.timeZoneProvider);

            this.mapperProvider = new e.a.b.a.a.a.f.f(AppComponent2.this.tutorialStoreProvider);

            this.activityProvider = new dagger.internal.InstanceFactory(activity);
            this.callbackProvider = new e.a.b.a.a.a.f.b(this.activityProvider);
            this.presenterProvider = new e.a.b.a.a.a.f.s0(e.a.b.f.g.a.a, this.interactorProvider, this.mapperProvider, this.callbackProvider);
        }

        @Override
        public void inject(Object instance) {
            LocationActivity activity = (LocationActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();
            activity.analytics = notificationsDbProvider.get();
            activity.presenter = new e.a.b.a.a.a.b.a();
            activity.router = cacheProvider.get();
            activity.presenterProvider = presenterProvider;
        }
    }

    public final class LocationActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public LocationActivityInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            LocationActivity activity = (LocationActivity) instance;
            Objects.requireNonNull(activity);
            return new LocationActivityInjector(activity, null);
        }
    }

    public final class NorviVikActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public NorviVikActivityInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            NorviVikActivity activity = (NorviVikActivity) instance;
            Objects.requireNonNull(activity);
            return new NorviVikActivityInjector(activity, null);
        }
    }

    public final class NorviVikActivityInjector implements dagger.android.AndroidInjector {
        public Provider<w0> interactorProvider;
        public Provider<e.a.b.a.a.a.k.a.f> mapperProvider;
        public Provider<e.a.b.a.a.a.k.a.c> presenterProvider;

        /**
         * Locals are used so the presenter is built from the same mapper object stored in
         * mapperProvider.
         */
        public NorviVikActivityInjector(NorviVikActivity activity, e.a.b.f.n_2 marker) {
            Provider<w0> interactor =
                    new e.a.b.a.g.b.x0(
                            dispatcherProvider);
            interactorProvider = interactor;
            Provider<e.a.b.a.a.a.k.a.f> mapper =
                    new e.a.b.a.a.a.k.a.g(interactor);
            mapperProvider = mapper;
            Provider<e.a.b.a.a.a.k.a.c> presenter =
                    new e.a.b.a.a.a.k.a.e_2(mapper, notificationStoreProvider);
            presenterProvider = presenter;
        }

        @Override
        public void inject(Object instance) {
            NorviVikActivity activity = (NorviVikActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();
            activity.analytics = notificationsDbProvider.get();
            activity.presenter = new e.a.b.a.a.a.b.a();
            activity.router = cacheProvider.get();
            activity.presenterProvider = presenterProvider;
        }
    }

    /**
     * Every injection builds a whole new preferences graph through graphicServicePreferences() and
     * a new notification store, so no two GraphicService instances share them.
     */
    public final class GraphicServiceInjector implements dagger.android.AndroidInjector {
        public GraphicServiceInjector(GraphicService service) {
        }

        @Override
        public void inject(Object instance) {
            GraphicService service = (GraphicService) instance;
            service.preferences = graphicServicePreferences();
            e.a.b.a.a.g.a detailDisposable =
                    new e.a.b.a.a.g.a(
                            application,
                            newNotificationStore(),
                            appConfigProvider.get(),
                            dispatcherProvider.get(),
                            notificationUseCaseProvider2.get());
            service.detailDisposable = detailDisposable;
            // Same shape as the l_2 built inside graphicServicePreferences(), but a separate
            // instance.
            service.touchesUseCase =
                    new e.a.b.a.g.b.l_2(
                            clockStoreProvider.get(), newAnalyticsTracker());
            service.touchEventMapper = new e.a.b.a.a.c.g();
        }
    }

    public final class GraphicServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public GraphicServiceInjectorFactory(e.a.b.f.n_2 marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            GraphicService service = (GraphicService) instance;
            Objects.requireNonNull(service);
            return new GraphicServiceInjector(service);
        }
    }
}

/*
 * Wires the application's object graph with Dagger's runtime helpers. The constructor chains
 * Provider objects, each built from providers it has already assigned. Bindings that must be
 * shared are wrapped in DoubleCheck, so they yield one instance per component.
 * dispatchingAndroidInjector() maps fourteen activity, fragment and service classes to the
 * providers of their injector factories. Each nested injector copies component-level singletons
 * and its own per-screen providers into the target's fields. The newX() helpers and
 * createGraphicComponent() build the same kinds of objects by direct construction, and share only
 * the values they read from the scoped providers.
 */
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

import app.location.airports.SunDataBundle;
import app.location.airports.SunDataBundleFactory;
import app.location.airports.WeatherUnitsPreferences;
import app.weather.mapper.DayNightCalculatorProvider;
import app.weather.mapper.CacheDtoMapperFactory;
import app.weather.environment.CurrentWeatherCollectionDependencies;
import app.detail.DetailPresenter;
import app.detail.ForecastPresenterFactory;
import app.feature.location.presenter.LocationPresenter;
import app.scene.data.WidgetDependencies;
import app.scene.data.WidgetDependenciesProvider;
import app.scene.data.PreferencesHolder;
import app.scene.data.SceneRepository;
import app.scene.data.SceneRepository_Factory;
import app.data.settings.StringResources;
import app.data.settings.StringResourcesFactory;
import app.data.settings.PreferencesStoreFactory;
import app.data.settings.DeviceInfo;
import app.data.settings.DeviceInfoFactory;
import app.data.settings.WeatherSettingsRepository;
import app.data.settings.WeatherSettingsRepositoryFactory;
import app.data.settings.RemoteConfigCacheFactory;
import app.data.settings.GeocoderLocationSearch;
import app.data.settings.LocationProvider;
import app.data.settings.LocationProviderFactory;
import app.wallpaper.usecase.UpdateFailedChecker;
import app.wallpaper.usecase.UpdateFailedCheckerFactory;
import app.wallpaper.usecase.FirebaseConfigHolder;
import app.wallpaper.usecase.FirebaseConfigHolderFactory;
import app.wallpaper.usecase.EventsHandlerHolder;
import app.wallpaper.usecase.EventsHandlerFactory;
import app.wallpaper.usecase.PreferenceStoresHolder;
import app.wallpaper.usecase.CameraSettingsFactory;
import app.wallpaper.usecase.SaleSceneHolder;
import app.wallpaper.usecase.SaleSceneHolderFactory;
import app.wallpaper.usecase.PreferencesHolderWrapper;

import app.billing.BillingStub;
import app.billing.EmptyListSource;
import app.billing.EmptyListSourceFactory;
import app.context.ContextHolder;
import app.context.ContextHolderFactory;
import app.data.settings.AndroidFilterTimeDataSourceFactory;
import app.data.settings.AssetTextReader;
import app.data.settings.AssetTextReaderFactory;
import app.data.settings.EmptyHolderFactory;
import app.data.settings.GeocoderSearchFactory;
import app.data.settings.RemoteConfigCache;
import app.data.settings.SceneCatalogFactory;
import app.data.settings.SceneRepositoryFactory;
import app.data.settings.WeatherPreferences;
import app.detail.PresenterFactory;
import app.detail.ScenesUseCases;
import app.detail.ScenesUseCasesFactory;
import app.feature.location.presenter.LocationActivityStateProvider;
import app.feature.location.presenter.LocationItemFactory;
import app.feature.location.presenter.LocationItemFactoryProvider;
import app.feature.location.presenter.LocationPresenter_Factory;
import app.feature.location.presenter.LocationUseCases;
import app.feature.location.presenter.LocationUseCases_Factory;
import app.format.DateTimeFormatterProvider;
import app.format.ReportEmailBuilder;
import app.format.ReportEmailBuilderProvider;
import app.format.ResourcesHolder;
import app.format.ResourcesHolderProvider;
import app.format.TemperatureFormatter;
import app.format.TemperatureFormatterProvider;
import app.format.TouchEventMapper;
import app.format.TouchEventMapperProvider;
import app.format.WeatherDescriptionMapper;
import app.format.WeatherDescriptionMapperProvider;
import app.format.WeatherIconResolver;
import app.format.WeatherIconResolverProvider;
import app.format.WeatherIconTypeMapper;
import app.format.WeatherIconTypeMapperProvider;
import app.format.WeatherSourceNamer;
import app.format.WeatherSourceNamerProvider;
import app.format.WindFormatter;
import app.format.WindFormatterProvider;
import app.license.LicenseChecker;
import app.license.LicenseCheckerFactory;
import app.location.GeocoderHolder;
import app.location.GeocoderHolderFactory;
import app.location.GpsDataHolder;
import app.location.GpsDataHolderFactory;
import app.location.PermissionsHolder;
import app.location.PermissionsHolderFactory;
import app.location.SetLocationFromGpsUseCase;
import app.location.SetLocationFromGpsUseCaseFactory;
import app.location.airports.AirportsRepository;
import app.location.airports.AirportsRepositoryFactory;
import app.location.airports.GeocoderDataHolder;
import app.location.airports.GeocoderDataHolderFactory;
import app.location.airports.LocationComponents;
import app.location.airports.LocationComponentsFactory;
import app.location.airports.LocationStateHolder;
import app.location.airports.LocationStateHolderFactory;
import app.location.airports.MoonPhaseCache;
import app.location.airports.MoonPhaseCacheFactory;
import app.location.airports.WeatherUnitsPreferencesFactory;
import app.location.timezone.TimeFilter;
import app.location.timezone.TimeFilterFactory;
import app.location.timezone.TimeZoneResolver;
import app.location.timezone.TimeZoneResolverFactory;
import app.location.update.FindLocationHolder;
import app.location.update.FindLocationHolderFactory;
import app.location.update.GetLocationInfoUseCase;
import app.location.update.GetLocationInfoUseCaseFactory;
import app.location.update.LocationsObserver;
import app.location.update.LocationsObserverFactory;
import app.location.update.UpdateLocationInfoHolder;
import app.location.update.UpdateLocationInfoUseCase;
import app.location.update.UpdateLocationInfoUseCaseFactory;
import app.location.update.UpdateLocationInfoUseCaseProvider;
import app.location.update.UpdateLocationInfoWrapper;
import app.location.update.UpdateLocationInfoWrapperFactory;
import app.location.update.UpdateLocationWithUnitsHolder;
import app.location.update.UpdateLocationWithUnitsHolderFactory;
import app.location.update.UpdateLocationWithUnitsParams;
import app.location.update.UpdateLocationWithUnitsParamsFactory;
import app.navigation.ActivityIntentFactoryProvider;
import app.navigation.IntentFactory;
import app.navigation.IntentFactoryProvider;
import app.navigation.Navigator;
import app.navigation.NavigatorProvider;
import app.navigation.ReportHolder;
import app.navigation.ReportHolderProvider;
import app.navigation.ScreenIntents;
import app.navigation.ScreenStateHolder;
import app.navigation.ScreenStateHolderProvider;
import app.network.di.ApiServiceFactory;
import app.network.di.GsonProvider;
import app.network.di.IoSchedulerProvider;
import app.network.di.LoggingInterceptorProvider;
import app.network.di.OkHttpClientProvider;
import app.network.di.RetrofitProvider;
import app.network.di.ThreadSchedulerProvider;
import app.norvivik.NorviVikPresenter;
import app.norvivik.NorviVikPresenterFactory;
import app.norvivik.NorviVikUseCases;
import app.norvivik.NorviVikUseCasesFactory;
import app.notification.vo.MainWidgetSmallIconFormatter;
import app.notification.vo.MainWidgetSmallIconFormatterFactory;
import app.notification.vo.WeatherNotificationRenderer;
import app.notification.vo.WeatherWidgetFormatterFactory;
import app.notification.vo.WidgetNotificationPresenter;
import app.notification.vo.WidgetNotificationPresenterFactory;
import app.permission.PermissionManager;
import app.permission.PermissionPresenterFactory;
import app.product.features.ProductFeaturesFormatter;
import app.product.features.ProductFeaturesFormatterProvider;
import app.reporting.AnalyticsTracker;
import app.reporting.AnalyticsTrackerFactory;
import app.reporting.PreferenceLogger;
import app.reporting.PreferenceLoggerFactory;
import app.reporting.ToastDisplayer;
import app.reporting.ToastDisplayerFactory;
import app.scene.data.AppUpdateDependencies;
import app.scene.data.AppUpdateDependenciesFactory;
import app.scene.data.ConfigProviders;
import app.scene.data.ConfigProviders_Factory;
import app.scene.data.LocationSource;
import app.scene.data.LocationSource_Factory;
import app.scene.data.PreferenceStoresProvider;
import app.scene.data.PreferencesHolderProvider;
import app.scene.data.SaleInfoHolder;
import app.scene.data.SaleInfoHolder_Factory;
import app.scene.data.SharedPreferencesHolder;
import app.scene.data.TouchEventRouter;
import app.scene.data.TouchEventRouterProvider;
import app.scene.data.WidgetEnvironment;
import app.scene.data.WidgetEnvironmentProvider;
import app.scene.detailtime.DetailTimeFormatter;
import app.scene.detailtime.DetailTimeFormatterProvider;
import app.scene.horizontal.SceneItemProvider;
import app.scene.info.PurchaseSceneInfoDownloader;
import app.scene.info.PurchaseSceneInfoDownloaderFactory;
import app.scene.info.SceneInfoDeleter;
import app.scene.info.SceneInfoDeleterFactory;
import app.scene.info.SceneInfoHolder;
import app.scene.purchase.AndroidSceneInfoStreamUseCase;
import app.scene.purchase.AndroidSceneInfoStreamUseCaseFactory;
import app.scene.purchase.PurchaseSceneInfoUseCase;
import app.scene.purchase.PurchaseSceneInfoUseCaseFactory;
import app.scene.purchase.PurchasedSceneIdsUseCase;
import app.scene.purchase.PurchasedSceneIdsUseCaseFactory;
import app.scene.purchase.SkuSceneInfoUseCase;
import app.scene.purchase.SkuSceneInfoUseCaseFactory;
import app.scene.select.SceneFormatter;
import app.scene.select.ScenePresenterFactory;
import app.scene.select.SceneUseCases;
import app.scene.sunmoon.SunMoonFormatter;
import app.scene.sunmoon.SunMoonFormatterProvider;
import app.scene.vo.SceneEnvironmentFactory;
import app.scenes.presentation.SaleFormatterProvider;
import app.scenes.presentation.ScenesFormatterProvider;
import app.scenes.presentation.ScenesPresenterFactory;
import app.scenes.presentation.UseCasesFactory;
import app.settings.PrefsPresenter;
import app.settings.PrefsPresenterFactory;
import app.settings.PrefsUseCases;
import app.settings.PrefsUseCasesFactory;
import app.settings.SettingsFormatter;
import app.settings.SettingsFormatterProvider;
import app.settings.SettingsFragment;
import app.settings.prefs.ManualDisplayPrefs;
import app.settings.prefs.ManualDisplayPrefsFactory;
import app.settings.prefs.ParallaxPrefs;
import app.settings.prefs.ParallaxPrefsFactory;
import app.settings.prefs.SettingsObjectsPrefs;
import app.settings.prefs.SettingsObjectsPrefsFactory;
import app.settings.prefs.SoundPrefs;
import app.settings.prefs.SoundPrefsFactory;
import app.settings.prefs.UpdatePrefs;
import app.settings.prefs.UpdatePrefsFactory;
import app.startup.AnalyticsDependencies;
import app.startup2.AppDelegates;
import app.startup2.AppDelegatesFactory;
import app.startup2.ComponentFactory;
import app.startup2.ComponentsUpdaterJob;
import app.startup2.GpsDelegate;
import app.startup2.GpsDelegateFactory;
import app.startup2.TrueTimeDelegate;
import app.startup2.TrueTimeDelegateFactory;
import app.startup2.UpdateTrigger;
import app.startup2.UpdateTriggerFactory;
import app.startup2.WidgetsHelper;
import app.startup2.WidgetsHelperFactory;
import app.state.ToggleState;
import app.state.ToggleStateFactory;
import app.ui.handler.PreviewUseCases;
import app.ui.handler.ScreenFactory;
import app.wallpaper.lwp.SceneDataHolder;
import app.wallpaper.scene.EnvironmentFormatter;
import app.wallpaper.scene.ManualEnvironmentFormatter;
import app.wallpaper.scene.PrecipitationTypeFormatter;
import app.wallpaper.scene.RewindSpeedFormatter;
import app.wallpaper.usecase.CameraSceneUseCase;
import app.wallpaper.usecase.CustomTouchesUseCase;
import app.wallpaper.usecase.DetailIsActiveUseCase;
import app.wallpaper.usecase.DetailIsActiveUseCaseFactory;
import app.wallpaper.usecase.DuidProvider;
import app.wallpaper.usecase.DuidProviderFactory;
import app.wallpaper.usecase.FirstLaunchFactory;
import app.wallpaper.usecase.GraphicModeHolder;
import app.wallpaper.usecase.GraphicModeHolderFactory;
import app.wallpaper.usecase.GraphicModeSource;
import app.wallpaper.usecase.GraphicModeUseCaseFactory;
import app.wallpaper.usecase.LaunchScreenFactory;
import app.wallpaper.usecase.LwpGraphicModeStatus;
import app.wallpaper.usecase.LwpOnlyState;
import app.wallpaper.usecase.LwpStateUseCase;
import app.wallpaper.usecase.LwpStateUseCaseFactory;
import app.wallpaper.usecase.ManualEnvironmentStateProvider;
import app.wallpaper.usecase.ManualEnvironmentStateProviderFactory;
import app.wallpaper.usecase.PreferencesDataStoreHolder;
import app.wallpaper.usecase.PreferencesDataStoreHolderFactory;
import app.wallpaper.usecase.PreferencesHolderFactory;
import app.wallpaper.usecase.SaleSceneUseCase;
import app.wallpaper.usecase.SaleSceneUseCaseFactory;
import app.wallpaper.usecase.ScenePurchaseDependencies;
import app.wallpaper.usecase.ScenePurchaseState;
import app.wallpaper.usecase.SceneRepositories;
import app.wallpaper.usecase.SceneRepositoriesFactory;
import app.wallpaper.usecase.TimeSettingsHolder;
import app.wallpaper.usecase.TimeSettingsHolderFactory;
import app.weather.api.WeatherApi;
import app.weather.cache.ExtractorFactory;
import app.weather.cache.FileStorage;
import app.weather.cache.MetarReader;
import app.weather.cache.SunCalculator;
import app.weather.cache.SunCalculatorFactory;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.WeatherTimeCacheFactory;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.cache.persist.WeatherCacheManagerFactory;
import app.weather.detail.details.WeatherDetailsFormatter;
import app.weather.detail.details.WeatherDetailsFormatterFactory;
import app.weather.detail.point.DetailPointFormatter;
import app.weather.detail.point.DetailPointFormatterFactory;
import app.weather.detail.point.DetailTimeHolder;
import app.weather.detail.point.DetailTimeHolderFactory;
import app.weather.detail.point.EmptyDetailFactory;
import app.weather.environment.CurrentLocationAndWeatherSourceUseCase;
import app.weather.environment.CurrentLocationAndWeatherSourceUseCaseFactory;
import app.weather.environment.CurrentWeatherCollectionDependenciesFactory;
import app.weather.environment.CurrentWeatherCollectionUseCase;
import app.weather.environment.CurrentWeatherCollectionUseCaseFactory;
import app.weather.environment.CurrentWeatherSummaryUseCase;
import app.weather.environment.CurrentWeatherSummaryUseCaseFactory;
import app.weather.environment.EnvironmentUseCase;
import app.weather.environment.EnvironmentUseCaseProvider;
import app.weather.environment.HourStepper;
import app.weather.environment.HourStepperProvider;
import app.weather.environment.HourlyWeatherMapper;
import app.weather.environment.HourlyWeatherMapperFactory;
import app.weather.environment.SingletonProvider;
import app.weather.environment.SummaryInputs;
import app.weather.environment.WeatherCollectionDependencies;
import app.weather.environment.WeatherCollectionDependenciesFactory;
import app.weather.environment.WeatherCollectionLoader;
import app.weather.environment.WeatherCollectionLoaderProvider;
import app.weather.environment.WeatherPointUseCase;
import app.weather.environment.WeatherUseCaseHolder;
import app.weather.environment.WeatherUseCaseHolderFactory;
import app.weather.events.holder.EnvironmentPointHolder;
import app.weather.events.holder.EnvironmentPointHolderFactory;
import app.weather.mapper.DarkSkyMapper;
import app.weather.mapper.DarkSkyMapperProvider;
import app.weather.mapper.DayNightCalculator;
import app.weather.mapper.LocationInfoDtoMapper;
import app.weather.mapper.LocationInfoDtoMapperFactory;
import app.weather.mapper.LocationInfoMapper;
import app.weather.mapper.LocationInfoMapperFactory;
import app.weather.mapper.MetNorwayIntervalMapper;
import app.weather.mapper.MetNorwayIntervalMapperFactory;
import app.weather.mapper.MetNorwayIntervalParser;
import app.weather.mapper.MetNorwayIntervalParserFactory;
import app.weather.mapper.PlaceholderProvider;
import app.weather.mapper.Sentinel;
import app.weather.mapper.SentinelProvider;
import app.weather.mapper.SunPhaseClassifier;
import app.weather.mapper.SunPhaseClassifierProvider;
import app.weather.mapper.Unit;
import app.weather.mapper.UnitFactory;
import app.weather.mapper.UtcOffsetFormatterProvider;
import app.weather.mapper.ValueSelector;
import app.weather.mapper.ValueSelectorFactory;
import app.weather.mapper.WeatherCollectionMapperProvider;
import app.weather.mapper.WeatherCollectionMerger;
import app.weather.mapper.WeatherCollectionMergerFactory;
import app.weather.mapper.WeatherProviderFactoryProvider;
import app.weather.parser.NoOpParser;
import app.weather.parser.NoOpParserFactory;
import app.weather.parser.XmlNodeReader;
import app.weather.parser.XmlNodeReaderFactory;
import app.weather.repository.DarkSkyWeatherRepository;
import app.weather.repository.DarkSkyWeatherRepositoryFactory;
import app.weather.repository.MetNorwayWeatherRepository;
import app.weather.repository.MetNorwayWeatherRepositoryFactory;
import app.weather.repository.MetarAndMetNorwayWeatherRepository;
import app.weather.repository.MetarPipelineProvider;
import app.weather.repository.MetarWeatherDataSource;
import app.weather.repository.MetarWeatherDataSourceFactory;
import app.weather.repository.OpenWeatherMapWeatherRepository;
import app.weather.repository.OpenWeatherMapWeatherRepositoryFactory;
import app.weather.repository.WeatherRepository;
import app.weather.repository.WeatherRepositoryProvider;
import app.weather.repository.WeatherRepositorySelector;
import app.weather.repository.WeatherRepositorySelectorFactory;
import app.weather.sources.PresenterProvider;
import app.weather.sources.WeatherSourceOptions;
import app.weather.sources.WeatherSourceOptionsFactory;
import app.weather.sources.WeatherSourcePresenter;
import app.weather.sources.WeatherSourcesSettings;
import app.weather.sources.WeatherSourcesSettingsProvider;
import app.weather.timezone.CurrentTimeZoneUseCase;
import app.weather.timezone.CurrentTimeZoneUseCaseFactory;
import app.weather.timezone.LwpTimeProvider;
import app.weather.timezone.LwpTimeProviderFactory;
import app.weather.timezone.ResolveTimeZoneUseCase;
import app.weather.timezone.ResolveTimeZoneUseCaseFactory;
import app.weather.type.WeatherTypeHolder;
import app.weather.type.WeatherTypeHolderFactory;
import app.weather.type.WeatherTypeMapper;
import app.weather.type.WeatherTypeMapperFactory;
import app.weather.wallpaper.presentation.CurrentWeatherUseCases;
import app.weather.wallpaper.presentation.DisplayUnitsUseCase;
import app.weather.wallpaper.presentation.DisplayUnitsUseCaseFactory;
import app.weather.wallpaper.presentation.LwpEnvironmentCacheUseCase;
import app.weather.wallpaper.presentation.LwpEnvironmentCacheUseCaseFactory;
import app.weather.wallpaper.presentation.MoonInfoUseCase;
import app.weather.wallpaper.presentation.MoonInfoUseCaseFactory;
import app.weather.wallpaper.presentation.SunStateUseCase;
import app.weather.wallpaper.presentation.SunStateUseCaseFactory;
import app.weather.wallpaper.presentation.WeatherUnitsCountryUseCase;
import app.weather.wallpaper.presentation.WeatherUnitsCountryUseCaseFactory;
import app.weather.wallpaper.presentation.WeatherWallpaperUseCases;
import app.widget.config.presenter.ArgumentsFactory;
import app.widget.config.presenter.WidgetConfigFormatter;
import app.widget.config.presenter.WidgetConfigFormatterFactory;
import app.widget.config.presenter.WidgetConfigFragment;
import app.widget.config.presenter.WidgetConfigPresenter;
import app.widget.config.presenter.WidgetConfigPresenterFactory;
import app.widget.config.presenter.WidgetConfigUseCases;
import app.widget.config.presenter.WidgetConfigUseCasesFactory;
import app.widget1.Widget1Formatter;
import app.widget1.Widget1FormatterFactory;
import app.widget1.Widget1Presenter;
import app.widget1.Widget1PresenterFactory;
import app.widget2.Widget2Formatter;
import app.widget2.Widget2FormatterFactory;
import app.widget2.Widget2Presenter;
import app.widget2.Widget2PresenterFactory;
import app.widget3.presentation.Widget3Presenter;
import app.widget3.presentation.Widget3PresenterFactory;
import com.app.main.scene.data.mapper.AdConfigDtoMapper;
import com.app.main.scene.data.mapper.AdConfigDtoMapperFactory;
import com.app.main.scene.data.mapper.LocationInfoFactory;
import com.app.main.scene.data.mapper.NotificationMessageMapper;
import com.app.main.scene.data.mapper.SalesConfigDtoMapper;
import com.app.main.scene.data.mapper.SalesConfigDtoMapperFactory;
import com.app.main.scene.data.mapper.SceneCacheFactory;
import com.app.main.scene.data.mapper.SceneCategoryFactory;
import com.app.main.scene.data.mapper.SceneEntryProvider;
import com.app.main.scene.data.mapper.SceneInfoBuilder;
import com.app.main.scene.data.mapper.SceneInfoFactory;
import com.app.main.scene.data.mapper.ScenesConfigDtoMapper;
import com.app.main.scene.data.mapper.ScenesConfigDtoMapperFactory;
import com.app.main.scene.data.mapper.SoftUpdateConfigDtoMapper;
import com.app.main.scene.data.mapper.SoftUpdateConfigDtoMapperFactory;
import com.app.main.scene.data.mapper.WidgetLocationHelper;
import com.app.main.scene.data.mapper.WidgetLocationHelperFactory;
import com.app.main.scene.data.mapper.WidgetLocationTypeMapperFactory;
import e.a.b.a.a.a.d.t2.daily.DailyInfoDependencies;
import e.a.b.a.a.a.d.t2.daily.DailyInfoDependenciesFactory;
import e.a.b.a.a.a.d.t2.emptyspace.EmptySpaceDependencies;
import e.a.b.a.a.a.d.t2.emptyspace.EmptySpaceDependenciesFactory;
import e.a.b.a.a.a.d.t2.hourly.HourlyInfoDependencies;
import e.a.b.a.a.a.d.t2.hourly.HourlyInfoDependenciesFactory;
import e.a.b.a.widgetconfig.WidgetConfigLoader;
import e.a.b.a.widgetconfig.WidgetConfigLoaderFactory;
import e.a.b.a.widgetconfig.WidgetConfigUseCase;
import e.a.b.a.widgetconfig.WidgetConfigUseCaseFactory;
import e.a.b.a.widgetconfig.WidgetPreferences;
import e.a.b.a.widgetconfig.WidgetPreferencesFactory;
import fcm.notification.EmptyHolder;
import fcm.notification.NotificationUseCases;
import gesture.DetailGestureHandler;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide object graph. The constructor builds every binding once. The inject() methods of
 * this class and its nested injectors copy the results into App, activities and services. The
 * newX() helpers build fresh object trees on each call with the same shape as some of the
 * constructor's bindings.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * These fourteen fields are the values of the class-keyed map built in
     * dispatchingAndroidInjector(). Each is created with a reference to this component, and the
     * class it is keyed under decides which activity, fragment or service its injector serves.
     * They are assigned first in the constructor because they need nothing but this component.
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
    public Provider<Object> widgetConfigFragmentInjectorFactory;
    public Provider<Object> settingsFragmentInjectorFactory;
    public Provider<Object> mainNotificationServiceInjectorFactory;
    public Provider<Object> graphicServiceInjectorFactory;
    public Provider<Object> fcmServiceInjectorFactory;
    /**
     * Wraps the Application passed to the constructor. Many bindings below take it, usually
     * through a raw (Provider) cast, including the widgets helper, permission presenter, file
     * storage, asset reader, intent factory and licence checker.
     */
    public Provider<Application> applicationProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Despite its name, this holds the scoped preferences store built from shared preferences and
     * the shared Gson holder. The widget preferences, licence checker, filter-time source, scene
     * repository and several per-screen bindings read it. newDataSource() also passes its single
     * instance into every WeatherSettingsRepository it creates.
     */
    public Provider<WeatherPreferences> dispatcherProvider;
    /**
     * Not wrapped in DoubleCheck. Its many readers take it through a raw cast, and newDataSource()
     * builds the same type directly from the application and the scoped store.
     */
    public Provider<WeatherSettingsRepository> dataSourceProvider;
    /**
     * Holds the scoped UpdateTrigger, not a remote config. WeatherTimeCache, LocationComponents,
     * the loader WeatherCache and the settings events handler all share its one instance.
     */
    public Provider<UpdateTrigger> remoteConfigProvider;
    /**
     * Despite its name, this holds the scoped WeatherTimeCache. It is the most widely shared
     * weather binding: the cache manager, every weather repository, the time-zone resolver, the
     * time filter, DeviceInfo and the environment use case all read it.
     */
    public Provider<WeatherTimeCache> localeProvider;
    /**
     * Scoped PreferenceLogger built on shared preferences. inject(App) stores its single instance
     * as app.appSettings, so repeated injections hand out the same object.
     */
    public Provider<PreferenceLogger> prefsProvider;
    public Provider<AppWidgetManager> appWidgetManagerProvider;
    public Provider<ContextHolder> settingsProvider;
    public Provider<WidgetsHelper> timeProvider;
    public Provider<com.google.android.gms.location.FusedLocationProviderClient> glideProvider;
    public Provider<PermissionManager> cacheProvider;
    /**
     * Holds the scoped LocationProvider. It is built from the fused location client, a location
     * request holder, a scene category holder, the thread scheduler and the permission manager.
     * geocoderProvider wraps it as GpsDataHolder.
     */
    public Provider<LocationProvider> clockProvider;
    public Provider<GpsDataHolder> geocoderProvider;
    public Provider<Geocoder> geocoderWrapperProvider;
    /**
     * Holds LocationInfoFactory over WeatherTimeCache. It is shared by LocationSource and by the
     * geocoder search in notificationActivityProvider2.
     */
    public Provider<LocationInfoFactory> locationProvider;
    public Provider<LocationSource> weatherProvider;
    public Provider<GeocoderHolder> weatherRepositoryProvider;
    public Provider<LocationComponents> timeUseCaseProvider;
    public Provider<GetLocationInfoUseCase> forecastProvider;
    public Provider<UpdateLocationInfoUseCase> forecastMapperProvider;
    public Provider<WeatherUnitsPreferences> settingsMapperProvider;
    public Provider<WeatherUnitsCountryUseCase> dateFormatProvider;
    public Provider<UpdateLocationWithUnitsParams> timeFormatProvider;
    public Provider<SetLocationFromGpsUseCase> sceneProvider;
    public Provider<GpsDelegate> notificationProvider;
    public Provider<WidgetLocationHelper> filterTimeProvider;
    public Provider<WidgetDependencies> filterProvider;
    /**
     * UpdateLocationWithUnitsHolder, taking the same two inputs as timeFormatProvider's
     * UpdateLocationWithUnitsParams. The widget-config path and the location screen read this one,
     * while the GPS path reads timeFormatProvider.
     */
    public Provider<UpdateLocationWithUnitsHolder> sceneUseCaseProvider;
    public Provider<WidgetConfigUseCase> timeZoneProvider;
    public Provider<LocationsObserver> sceneRepositoryProvider;
    /**
     * Holds WidgetConfigLoader, built from the widget config use case and the locations observer.
     * Both widget use-case factories and WidgetConfigFragmentInjector read it.
     */
    public Provider<WidgetConfigLoader> alarmProvider;
    public Provider<FileStorage> forecastSourceProvider;
    public Provider<WeatherCacheManager> forecastRepoProvider;
    public Provider<AssetTextReader> jsonProvider;
    public Provider<MetarReader> dbProvider;
    public Provider<AirportsRepository> locationUseCaseProvider;
    public Provider<OkHttpClient> okHttpProvider;
    public Provider<Retrofit> retrofitProvider;
    /**
     * Holds the scoped WeatherApi, not a count. The Metar, MetNorway, DarkSky and OpenWeatherMap
     * repositories, the time-zone resolver and the settings SceneRepository all share this one
     * instance.
     */
    public Provider<WeatherApi> sceneCountProvider;
    public Provider<ValueSelector> converterProvider;
    public Provider<MetarWeatherDataSource> localeSourceProvider;
    public Provider<MetNorwayIntervalParser> networkProvider;
    public Provider<MetNorwayWeatherRepository> dateTimeProvider;
    public Provider<WeatherCollectionMerger> weatherDataProvider;
    public Provider<MetarAndMetNorwayWeatherRepository> cityProvider;
    public Provider<DarkSkyMapper> apiProvider;
    public Provider<DarkSkyWeatherRepository> cityUseCaseProvider;
    public Provider<app.weather.mapper.WeatherProviderFactory> forecastDataProvider;
    public Provider<OpenWeatherMapWeatherRepository> cityRepoProvider;
    /**
     * Selects among five repositories passed in a fixed order: Metar, MetNorway, the
     * Metar-and-MetNorway pair, DarkSky, OpenWeatherMap. newGeocodingRepo() passes its own
     * instances in the same order.
     */
    public Provider<WeatherRepositorySelector> storageProvider;
    /**
     * Scoped loader cache over the repository selector and the update trigger. It is a different
     * type from app.weather.cache.WeatherCache, which createGraphicComponent() builds directly for
     * SunDataBundle.
     */
    public Provider<app.weather.cache.loader.WeatherCache> locationScenesProvider;
    public Provider<WeatherRepository> widgetDataProvider;
    public Provider<WeatherCollectionLoader> locationSettingsProvider;
    public Provider<TimeZoneResolver> settingsStoreProvider;
    public Provider<ResolveTimeZoneUseCase> gcmProvider;
    public Provider<CurrentTimeZoneUseCase> alertProvider;
    public Provider<DisplayUnitsUseCase> gcmSenderProvider;
    public Provider<MoonPhaseCache> preferenceProvider;
    public Provider<MoonInfoUseCase> tokenProvider;
    public Provider<DayNightCalculator> scenesProvider;
    public Provider<SunDataBundle> resourceProvider;
    public Provider<SunStateUseCase> scenesUseCaseProvider;
    public Provider<EnvironmentUseCase> scenesFactoryProvider;
    public Provider<WidgetPreferences> scenesRepositoryProvider;
    public Provider<app.notification.vo.WidgetUseCases> tutorialProvider;
    public Provider<StringResources> tutorialStoreProvider;
    public Provider<TemperatureFormatter> tutorialRepoProvider;
    public Provider<WeatherIconTypeMapper> clockUseCaseProvider;
    public Provider<MainWidgetSmallIconFormatter> tutorialUseCaseProvider;
    public Provider<WindFormatter> weatherMapProvider;
    public Provider<app.notification.vo.WidgetFormatters> settingsRepoProvider;
    public Provider<WidgetNotificationPresenter> forecastUseCaseProvider;
    public Provider<TrueTimeDelegate> settingsUseCaseProvider;
    /**
     * FirebaseAnalytics from the application, unscoped. createAnalytics() and inject(App) call
     * FirebaseAnalytics.getInstance themselves instead of going through this provider.
     */
    public Provider<FirebaseAnalytics> weatherAdapterProvider;
    /**
     * AnalyticsTracker over the provider above. It feeds the licence checker, the filter-time
     * source, both scene repositories and the detail presenter. The static createAnalytics()
     * builds the same type directly.
     */
    public Provider<AnalyticsTracker> notificationUseCaseProvider;
    public Provider<LicenseChecker> localeProvider2;
    public Provider<AppDelegates> configProvider;
    public Provider<ComponentsUpdaterJob> componentsUpdaterJobProvider;
    public Provider<AndroidFilterTimeDataSource> configAdapterProvider;
    public Provider<TimeFilter> weatherSceneUseCaseProvider;
    public Provider<EnvironmentPointHolder> appWidgetManagerProvider2;
    /**
     * Scoped ScreenStateHolder. DetailIsActiveUseCase, GraphicModeSource and DetailGestureHandler
     * are all built over this one instance, whether they come from providers or from the newX()
     * helpers.
     */
    public Provider<ScreenStateHolder> appConfigProvider;
    /**
     * The settings-side scene repository (app.data.settings.SceneRepository), scoped. It is a
     * different class from the imported app.scene.data.SceneRepository held by
     * weatherSceneRepoProvider, which wraps it.
     */
    public Provider<app.data.settings.SceneRepository> appConfigUseCaseProvider;
    /**
     * Scoped app.scene.data.SceneRepository. Every purchase, preview, deleter and picker object in
     * this component reads this instance, including those built by newGeocodingService() and the
     * scene-picker code in the two activity injectors.
     */
    public Provider<SceneRepository> weatherSceneRepoProvider;
    public Provider<RemoteConfigCache> sceneMapProvider;
    public Provider<ManualDisplayPrefs> sceneUnitsProvider;
    public Provider<SettingsObjectsPrefs> appConfigRepositoryProvider;
    public Provider<ParallaxPrefs> dispatcherProvider2;
    public Provider<SoundPrefs> clockViewProvider;
    public Provider<LocationStateHolder> clockMapProvider;
    public Provider<TouchEventRouter> clockStoreProvider;
    /**
     * Scoped ReportHolder. Every activity injector assigns its single instance to
     * navigationDispatcher, and the Navigator built here and in newNotificationStore() receives it
     * too.
     */
    public Provider<ReportHolder> notificationsDbProvider;
    public Provider<WeatherTypeHolder> notificationsStoreProvider;
    public Provider<HourlyWeatherMapper> notificationsPrefsProvider;
    public Provider<TimeSettingsHolder> notificationsRepoProvider;
    public Provider<app.widget.presenter.WidgetUseCases> notificationsSourceProvider;
    public Provider<Widget1Formatter> notificationsCacheProvider;
    public Provider<IntentFactory> notificationsAdapterProvider;
    public Provider<ScreenIntents> notificationServiceProvider;
    public Provider<ToastDisplayer> notificationHelperProvider;
    /**
     * Navigator over the application, ReportHolder, ScreenIntents and ToastDisplayer. The three
     * widget presenters and the per-screen presenters take this provider, while
     * createGraphicComponent() and the gesture handler use newNotificationStore() instead.
     */
    public Provider<Navigator> notificationStoreProvider;
    public Provider<Widget1Presenter> widget1PresenterProvider;
    public Provider<WeatherDescriptionMapper> remoteStoreProvider;
    public Provider<ResourcesHolder> remoteUseCaseProvider;
    public Provider<Widget2Formatter> analyticsProvider;
    public Provider<Widget2Presenter> widget2PresenterProvider;
    public Provider<app.widget3.presentation.WidgetFormatters> crashReporterProvider;
    public Provider<Widget3Presenter> widget3PresenterProvider;
    public Provider<DetailIsActiveUseCase> analyticsTrackerProvider;
    public Provider<LwpEnvironmentCacheUseCase> billingProvider;
    public Provider<CurrentLocationAndWeatherSourceUseCase> geocodingProvider;
    public Provider<CurrentWeatherCollectionUseCase> geocodingRepoProvider;
    public Provider<LwpTimeProvider> geocodingUseCaseProvider;
    public Provider<GraphicModeSource> geocodingStoreProvider;
    public Provider<CurrentWeatherSummaryUseCase> timeZoneProvider2;
    public Provider<PurchaseSceneInfoUseCase> geocodingServiceProvider;
    public Provider<PurchaseSceneInfoDownloader> cacheProvider2;
    public Provider<SceneInfoDeleter> lockProvider;
    /**
     * app.wallpaper.lwp.LwpUseCases, not the app.detail.LwpUseCases that DetailActivityInjector
     * builds. The two share a simple name only.
     */
    public Provider<app.wallpaper.lwp.LwpUseCases> forecastProvider2;
    /**
     * Declared as CustomTouchesUseCase and filled by LaunchScreenFactory from the touch router and
     * DetailIsActiveUseCase, the same two inputs createGraphicComponent() uses for its own
     * CustomTouchesUseCase.
     */
    public Provider<CustomTouchesUseCase> forecastDataProvider2;
    public Provider<ConfigProviders> forecastRepoProvider2;
    public Provider<DeviceInfo> notificationActivityProvider;
    public Provider<WidgetEnvironment> geocodingServiceProvider2;
    public Provider<DuidProvider> cacheProvider3;
    /**
     * Scoped AppUpdateManager. DetailActivity receives it directly, and AppUpdateDependencies
     * reads it for the update-failure check.
     */
    public Provider<com.google.android.play.core.appupdate.AppUpdateManager> lockProvider2;
    public Provider<UpdatePrefs> forecastProvider3;
    public Provider<SceneRepositories> forecastDataProvider3;
    public Provider<AndroidSceneInfoStreamUseCase> forecastRepoProvider3;
    /**
     * Scoped ToggleState. DetailActivity, the settings presenter and each DetailGestureHandler
     * share this one instance.
     */
    public Provider<ToggleState> notificationUseCaseProvider2;
    public Provider<GeocoderLocationSearch> notificationActivityProvider2;
    public Provider<PreferencesHolder> settingsProvider3;
    public Provider<ManualEnvironmentStateProvider> settingsUseCaseProvider3;
    public Provider<app.scene.data.PreferenceStoresHolder> settingsRepoProvider3;
    public Provider<LwpStateUseCase> tutorialProvider2;
    public Provider<WeatherIconResolver> tutorialStoreProvider2;
    /**
     * Scoped WeatherNotificationRenderer over the icon resolver. Every MainNotificationService
     * injection gets the same object.
     */
    public Provider<WeatherNotificationRenderer> weatherSceneProvider2;

    /**
     * Kept alongside applicationProvider because the static createAnalytics(), inject(App), the
     * nested injectors and every newX() helper construct objects from it directly.
     */
    public final Application application;

    /**
     * Builds a new AnalyticsTracker wrapper on every call, so two calls give two wrapper objects. A null
     * from getInstance is turned into a NullPointerException with this message rather than passed
     * on.
     */
    public static AnalyticsTracker createAnalytics(AppComponent2 component) {
        // Reads the component's final application field, which the constructor assigns before
        // anything else, so this works as soon as construction has begun.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(component.application);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        // Each caller gets its own wrapper. The detail and scenes injectors call this twice per
        // injection and the settings fragment once.
        return new AnalyticsTracker(instance);
    }

    /**
     * Assigns fields strictly in dependency order. Each factory receives the field values current
     * when it is built, so moving an assignment below a binding that reads it hands that binding
     * null instead of the provider. The failure would show only when get() runs.
     */
    public AppComponent2(Application application, AppComponentProviderFactory marker) {
        this.application = application;
        // Injector-factory providers come first: they need only this component, and
        // dispatchingAndroidInjector() reads them on every call.
        detailActivityInjectorFactory = new AppComponentProviderFactory(this);

        weatherSourceActivityInjectorFactory = new WeatherProviderFactory(this);

        locationActivityInjectorFactory = new app.di.LocationProviderFactory(this);

        scenesActivityInjectorFactory = new SchedulerProviderFactory(this);

        widgetConfigActivityInjectorFactory = new AppWidgetManagerProviderFactory(this);

        widgetConfigForecastActivityInjectorFactory = new ForecastProviderFactory(this);

        notificationConfigActivityInjectorFactory = new TimeUseCaseProviderFactory(this);

        settingsActivityInjectorFactory = new SettingsProviderFactory(this);

        tutorialActivityInjectorFactory = new GeocoderProviderFactory(this);

        widgetConfigFragmentInjectorFactory = new GeocoderWrapperProviderFactory(this);

        settingsFragmentInjectorFactory = new PrefsProviderFactory(this);

        mainNotificationServiceInjectorFactory = new WeatherRepositoryProviderFactory(this);

        graphicServiceInjectorFactory = new ClockProviderFactory(this);

        fcmServiceInjectorFactory = new FirebaseAnalyticsProviderFactory(this);
        // Checked only here, after the application field and the injector factories are set; a
        // null Application stops construction with this message before any binding is wrapped.
        Objects.requireNonNull(application, "instance cannot be null");
        applicationProvider = dagger.internal.InstanceFactory.create(application);
        // Input to several scoped bindings (dispatcherProvider, prefsProvider and the four settings.prefs
        // stores further down), so it must stay ahead of all of them.
        sharedPreferencesProvider = new SharedPreferencesProvider((Provider) applicationProvider);
        // Scoped bindings are wrapped in a double-check provider unless they already are one.
        Provider binding = new PreferencesStoreFactory(sharedPreferencesProvider, GsonProvider.GsonHolder.INSTANCE);
        // From here on, a binding passed to DoubleCheck.provider is built at most once per
        // component: the wrapper caches its first get() result. Bindings assigned without it are
        // left as the factory returns them.
        dispatcherProvider = dagger.internal.DoubleCheck.provider(binding);
        // Reads dispatcherProvider, so it must follow the store's assignment.
        dataSourceProvider = new WeatherSettingsRepositoryFactory((Provider) applicationProvider, dispatcherProvider);
        binding = new UpdateTriggerFactory(ThreadSchedulerProvider.ThreadSchedulerHolder.INSTANCE);
        remoteConfigProvider = dagger.internal.DoubleCheck.provider(binding);
        // Needs both dataSourceProvider and remoteConfigProvider, which is why the two steps above
        // precede it; roughly forty later bindings in turn need this one.
        binding = new WeatherTimeCacheFactory((Provider) dataSourceProvider, (Provider) remoteConfigProvider);
        localeProvider = dagger.internal.DoubleCheck.provider(binding);
        binding = new PreferenceLoggerFactory(sharedPreferencesProvider);
        prefsProvider = dagger.internal.DoubleCheck.provider(binding);
        appWidgetManagerProvider = new AppWidgetManagerProvider((Provider) applicationProvider);
        settingsProvider = new ContextHolderFactory((Provider) applicationProvider);
        // Combines the application, AppWidgetManager and ContextHolder providers. configProvider
        // reads it later as the first part of AppDelegates.
        timeProvider =
                new WidgetsHelperFactory(
                        (Provider) applicationProvider, appWidgetManagerProvider, settingsProvider);
        glideProvider = new GoogleApiProvider((Provider) applicationProvider);
        // cacheProvider feeds clockProvider below and is read as activity.permissionsManager in every activity
        // injector.
        binding =
                new PermissionPresenterFactory(
                        (Provider) applicationProvider, SchedulerProvider.InstanceHolder.INSTANCE, ThreadSchedulerProvider.ThreadSchedulerHolder.INSTANCE);
        cacheProvider = dagger.internal.DoubleCheck.provider(binding);
        // The imported app.data.settings.LocationProviderFactory, not the
        // app.di.LocationProviderFactory used for locationActivityInjectorFactory. The two classes
        // share only a simple name.
        binding =
                new LocationProviderFactory(
                        glideProvider,
                        LocationRequestProvider.InstanceHolder.INSTANCE,
                        SceneCategoryFactory.SingletonHolder.INSTANCE,
                        ThreadSchedulerProvider.ThreadSchedulerHolder.INSTANCE,
                        cacheProvider);
        clockProvider = dagger.internal.DoubleCheck.provider(binding);
        // GpsDataHolder over the scoped LocationProvider. SetLocationFromGpsUseCase reads it on
        // the GPS path.
        geocoderProvider = new GpsDataHolderFactory(clockProvider);
        geocoderWrapperProvider = new GeocoderProvider((Provider) applicationProvider);
        locationProvider = new SceneEntryProvider(localeProvider);
        // LocationSource over the application, the platform Geocoder and LocationInfoFactory.
        // GeocoderHolder wraps it for the GPS path.
        weatherProvider =
                new LocationSource_Factory((Provider) applicationProvider, geocoderWrapperProvider, locationProvider);
        weatherRepositoryProvider = new GeocoderHolderFactory(weatherProvider);
        // LocationComponents from the data source, two mapper holders and the update trigger.
        // GetLocationInfoUseCase and UpdateLocationInfoUseCase both build on it, and
        // newSceneRepository() repeats this shape by hand.
        timeUseCaseProvider =
                new LocationComponentsFactory(
                        (Provider) dataSourceProvider,
                        LocationInfoDtoMapperFactory.LocationInfoDtoMapperFactoryHolder.INSTANCE,
                        LocationInfoMapperFactory.LocationInfoMapperFactoryHolder.INSTANCE,
                        (Provider) remoteConfigProvider);
        forecastProvider = new GetLocationInfoUseCaseFactory(timeUseCaseProvider);
        // Takes both the get use case and the LocationComponents it was built from. The location
        // screen's two per-screen providers and both units wrappers read it.
        forecastMapperProvider = new UpdateLocationInfoUseCaseFactory(forecastProvider, timeUseCaseProvider);
        settingsMapperProvider = new WeatherUnitsPreferencesFactory((Provider) dataSourceProvider);
        dateFormatProvider = new WeatherUnitsCountryUseCaseFactory(settingsMapperProvider);
        timeFormatProvider = new UpdateLocationWithUnitsParamsFactory(forecastMapperProvider, dateFormatProvider);
        // The GPS path: GPS data, GeocoderHolder and the units params combine here. GpsDelegate
        // then pairs the result with WeatherTimeCache.
        sceneProvider =
                new SetLocationFromGpsUseCaseFactory(geocoderProvider, weatherRepositoryProvider, timeFormatProvider);
        binding = new GpsDelegateFactory(sceneProvider, localeProvider);
        // Scoped GpsDelegate, the second part of AppDelegates.
        notificationProvider = dagger.internal.DoubleCheck.provider(binding);
        // The same static WidgetLocationTypeMapperFactory.SingletonHolder.INSTANCE instance is passed to both filterTimeProvider and
        // filterProvider.
        filterTimeProvider = new WidgetLocationHelperFactory(WidgetLocationTypeMapperFactory.SingletonHolder.INSTANCE);
        filterProvider =
                new WidgetDependenciesProvider(
                        dispatcherProvider,
                        filterTimeProvider,
                        WidgetLocationTypeMapperFactory.SingletonHolder.INSTANCE);
        sceneUseCaseProvider = new UpdateLocationWithUnitsHolderFactory(forecastMapperProvider, dateFormatProvider);
        // WidgetConfigUseCase over WidgetDependencies and the units holder. The widget use cases
        // and LocationActivityInjector read it as timeZoneProvider.
        timeZoneProvider = new WidgetConfigUseCaseFactory(filterProvider, sceneUseCaseProvider);
        // LocationsObserver over GetLocationInfoUseCase. The weather sources, time zone, detail
        // and widget paths all read it, and newSceneRepository() mirrors it.
        sceneRepositoryProvider = new LocationsObserverFactory(forecastProvider);
        alarmProvider = new WidgetConfigLoaderFactory(timeZoneProvider, sceneRepositoryProvider);
        // File storage over the application. Both the weather cache manager and the settings scene
        // repository are built on it.
        forecastSourceProvider = new FileStoreProvider((Provider) applicationProvider);
        // Scoped so that every weather repository writes through one cache manager. newX() helpers
        // read this shared instance instead of building their own.
        binding =
                new WeatherCacheManagerFactory(
                        localeProvider,
                        WeatherCollectionMapperProvider.SingletonHolder.INSTANCE,
                        CacheDtoMapperFactory.CacheDtoMapperFactoryHolder.INSTANCE,
                        forecastSourceProvider,
                        GsonProvider.GsonHolder.INSTANCE);
        forecastRepoProvider = dagger.internal.DoubleCheck.provider(binding);
        jsonProvider = new AssetTextReaderFactory((Provider) applicationProvider);
        // MetarReader from the asset text reader, through a raw cast, and the sentinel holder.
        // newLocaleSource() builds the same pair directly.
        dbProvider = new ExtractorFactory((Provider) jsonProvider, SentinelProvider.SingletonHolder.INSTANCE);
        // AirportsRepository over the data source, MetarReader, sentinel, placeholder and thread
        // scheduler. Only the Metar data source reads it.
        locationUseCaseProvider =
                new AirportsRepositoryFactory(
                        (Provider) dataSourceProvider, dbProvider, SentinelProvider.SingletonHolder.INSTANCE, PlaceholderProvider.SingletonHolder.INSTANCE,
                        ThreadSchedulerProvider.ThreadSchedulerHolder.INSTANCE);
        // The network chain is OkHttpClient, then Retrofit, then WeatherApi, each scoped. The
        // client is built once and every API consumer shares the same Retrofit.
        binding = new OkHttpClientProvider(LoggingInterceptorProvider.LoggingInterceptorHolder.INSTANCE);
        okHttpProvider = dagger.internal.DoubleCheck.provider(binding);
        binding = new RetrofitProvider(okHttpProvider, app.network.di.SchedulerProvider.SchedulerHolder.INSTANCE);
        retrofitProvider = dagger.internal.DoubleCheck.provider(binding);
        binding = new ApiServiceFactory(retrofitProvider);
        sceneCountProvider = dagger.internal.DoubleCheck.provider(binding);
        converterProvider = new ValueSelectorFactory(localeProvider);
        // Metar data source over the cache manager, airports, time cache, API, a no-op parser
        // holder and ValueSelector. The selector and the combined repository each receive it.
        localeSourceProvider =
                new MetarWeatherDataSourceFactory(
                        forecastRepoProvider,
                        locationUseCaseProvider,
                        localeProvider,
                        sceneCountProvider,
                        NoOpParserFactory.Holder.INSTANCE,
                        converterProvider);
        // Parser over the interval mapper holder and WeatherTimeCache. MetNorwayWeatherRepository
        // reads it together with the XML node reader holder.
        networkProvider = new MetNorwayIntervalParserFactory(MetNorwayIntervalMapperFactory.MetNorwayIntervalMapperFactoryHolder.INSTANCE, localeProvider);
        dateTimeProvider =
                new MetNorwayWeatherRepositoryFactory(
                        localeProvider,
                        forecastRepoProvider,
                        sceneCountProvider,
                        XmlNodeReaderFactory.Holder.INSTANCE,
                        networkProvider);
        weatherDataProvider = new WeatherCollectionMergerFactory(localeProvider);
        // Combined Metar-and-MetNorway repository. It reuses the two unscoped providers above plus
        // WeatherCollectionMerger, so it may get its own instances of both rather than the
        // selector's.
        cityProvider =
                new MetarPipelineProvider(
                        localeProvider,
                        forecastRepoProvider,
                        localeSourceProvider,
                        dateTimeProvider,
                        weatherDataProvider);
        apiProvider = new DarkSkyMapperProvider(localeProvider);
        cityUseCaseProvider =
                new DarkSkyWeatherRepositoryFactory(
                        localeProvider,
                        forecastRepoProvider,
                        sceneCountProvider,
                        apiProvider,
                        (Provider) dataSourceProvider);
        forecastDataProvider = new WeatherProviderFactoryProvider(localeProvider);
        cityRepoProvider =
                new OpenWeatherMapWeatherRepositoryFactory(
                        localeProvider,
                        forecastRepoProvider,
                        sceneCountProvider,
                        forecastDataProvider,
                        (Provider) dataSourceProvider);
        // The order of arguments here fixes which repository fills which slot of the selector;
        // newGeocodingRepo() must pass its own instances in the same order.
        storageProvider =
                new WeatherRepositorySelectorFactory(
                        localeSourceProvider,
                        dateTimeProvider,
                        cityProvider,
                        cityUseCaseProvider,
                        cityRepoProvider);
        // The loader cache depends on the selector and the update trigger, so it can only be
        // assigned after all five repositories exist.
        binding =
                new app.weather.cache.loader.WeatherCacheFactory(
                        storageProvider, (Provider) remoteConfigProvider);
        locationScenesProvider = dagger.internal.DoubleCheck.provider(binding);
        // WeatherRepository from the loader cache, cache manager, time cache, selector and data
        // source. Weather collection, weather sources and widget loaders read it.
        widgetDataProvider =
                new WeatherRepositoryProvider(
                        locationScenesProvider,
                        forecastRepoProvider,
                        localeProvider,
                        storageProvider,
                        (Provider) dataSourceProvider);
        locationSettingsProvider =
                new WeatherCollectionLoaderProvider((Provider) dataSourceProvider, widgetDataProvider);
        // Scoped time-zone resolver over the data source, API, UTC offset formatter and time
        // cache. ResolveTimeZoneUseCase reads it, and newX() code reads its single instance too.
        binding =
                new TimeZoneResolverFactory(
                        (Provider) dataSourceProvider,
                        sceneCountProvider,
                        UtcOffsetFormatterProvider.SingletonHolder.INSTANCE,
                        localeProvider);
        settingsStoreProvider = dagger.internal.DoubleCheck.provider(binding);
        gcmProvider =
                new ResolveTimeZoneUseCaseFactory((Provider) dataSourceProvider, settingsStoreProvider);
        alertProvider =
                new CurrentTimeZoneUseCaseFactory(gcmProvider, sceneRepositoryProvider);
        // DisplayUnitsUseCase combines the data source, current time zone, resolved time zone and
        // units preferences. Both widget use-case factories and the detail use cases read it.
        gcmSenderProvider =
                new DisplayUnitsUseCaseFactory(
                        (Provider) dataSourceProvider, alertProvider, gcmProvider, settingsMapperProvider);
        // The environment chain: MoonPhaseCache to MoonInfoUseCase, then DayNightCalculator to
        // SunDataBundle to SunStateUseCase, joined by EnvironmentUseCase with WeatherTimeCache.
        // createGraphicComponent() repeats the whole chain with new objects.
        preferenceProvider =
                new MoonPhaseCacheFactory(SunCalculatorFactory.Holder.INSTANCE, UnitFactory.UnitFactoryHolder.INSTANCE);
        tokenProvider = new MoonInfoUseCaseFactory(preferenceProvider);
        scenesProvider = new DayNightCalculatorProvider(SunPhaseClassifierProvider.SingletonHolder.INSTANCE);
        resourceProvider =
                new SunDataBundleFactory(app.weather.cache.WeatherCacheFactory.Holder.INSTANCE, scenesProvider);
        scenesUseCaseProvider = new SunStateUseCaseFactory(resourceProvider);
        scenesFactoryProvider =
                new EnvironmentUseCaseProvider(
                        tokenProvider,
                        scenesUseCaseProvider,
                        SingletonProvider.SingletonHolder.INSTANCE,
                        localeProvider);
        scenesRepositoryProvider =
                new WidgetPreferencesFactory(dispatcherProvider);
        // The notification-side app.notification.vo.WidgetUseCases, with five inputs. The
        // app.widget.presenter.WidgetUseCases built later takes these five plus
        // HourlyWeatherMapper and TimeSettingsHolder.
        tutorialProvider =
                new app.notification.vo.WidgetUseCasesFactory(
                        alarmProvider,
                        locationSettingsProvider,
                        gcmSenderProvider,
                        scenesFactoryProvider,
                        scenesRepositoryProvider);
        // StringResources over the application. The temperature, wind, icon and all per-screen
        // formatters read it as tutorialStoreProvider.
        tutorialStoreProvider = new StringResourcesFactory((Provider) applicationProvider);
        tutorialRepoProvider = new TemperatureFormatterProvider(tutorialStoreProvider);
        clockUseCaseProvider = new WeatherIconTypeMapperProvider(WeatherTypeMapperFactory.MapperHolder.INSTANCE);
        tutorialUseCaseProvider = new MainWidgetSmallIconFormatterFactory(tutorialStoreProvider);
        weatherMapProvider = new WindFormatterProvider(tutorialStoreProvider);
        // Groups the five formatters that WidgetNotificationPresenter needs: temperature, icon
        // type, small icon, string resources and wind.
        settingsRepoProvider =
                new app.notification.vo.WidgetFormattersFactory(
                        tutorialRepoProvider,
                        clockUseCaseProvider,
                        tutorialUseCaseProvider,
                        tutorialStoreProvider,
                        weatherMapProvider);
        // Notification presenter over the application, notification use cases, formatters and
        // main-thread scheduler holder. It is the third part of AppDelegates.
        forecastUseCaseProvider =
                new WidgetNotificationPresenterFactory(
                        (Provider) applicationProvider,
                        tutorialProvider,
                        settingsRepoProvider,
                        SchedulerProvider.InstanceHolder.INSTANCE);
        // Scoped TrueTimeDelegate over WeatherTimeCache and the network scheduler, the fourth part
        // of AppDelegates.
        binding =
                new TrueTimeDelegateFactory(
                        localeProvider, app.network.di.SchedulerProvider.SchedulerHolder.INSTANCE);
        settingsUseCaseProvider = dagger.internal.DoubleCheck.provider(binding);
        weatherAdapterProvider = new FirebaseAnalyticsProvider((Provider) applicationProvider);
        notificationUseCaseProvider = new AnalyticsTrackerFactory(weatherAdapterProvider);
        // LicenseChecker over the application, time cache, preferences store and analytics
        // tracker, the fifth part of AppDelegates.
        localeProvider2 =
                new LicenseCheckerFactory(
                        (Provider) applicationProvider,
                        localeProvider,
                        dispatcherProvider,
                        notificationUseCaseProvider);
        // All five delegate parts must be assigned before this line. ComponentFactory then wraps
        // the result in the scoped ComponentsUpdaterJob.
        configProvider =
                new AppDelegatesFactory(
                        timeProvider,
                        notificationProvider,
                        forecastUseCaseProvider,
                        settingsUseCaseProvider,
                        localeProvider2);
        binding = new ComponentFactory((Provider) applicationProvider, configProvider);
        componentsUpdaterJobProvider = dagger.internal.DoubleCheck.provider(binding);
        // Scoped filter-time source over the application, analytics and preferences store.
        // TimeFilter reads it through a raw cast.
        binding =
                new AndroidFilterTimeDataSourceFactory(
                        (Provider) applicationProvider, notificationUseCaseProvider, dispatcherProvider);
        configAdapterProvider = dagger.internal.DoubleCheck.provider(binding);
        binding =
                new TimeFilterFactory(
                        localeProvider, IoSchedulerProvider.IoSchedulerHolder.INSTANCE, (Provider) configAdapterProvider);
        // Scoped TimeFilter on the I/O scheduler. Every LwpTimeProvider, from the provider or from
        // newGeocodingUseCase(), wraps this one instance.
        weatherSceneUseCaseProvider = dagger.internal.DoubleCheck.provider(binding);
        // A shared static instance rather than a new object. DoubleCheck.provider leaves it
        // unwrapped only if it already is a DoubleCheck; otherwise this component gets its own wrapper
        // around it.
        binding = EnvironmentPointHolderFactory.InstanceHolder.INSTANCE;
        appWidgetManagerProvider2 = dagger.internal.DoubleCheck.provider(binding);
        binding = ScreenStateHolderProvider.SingletonHolder.instance;
        appConfigProvider = dagger.internal.DoubleCheck.provider(binding);
        // The settings-side repository uses a scene cache holder, file storage, API and analytics.
        // The wrapper below adds a scene catalogue and the preferences store on top of it.
        binding =
                new SceneRepositoryFactory(
                        SceneCacheFactory.SingletonHolder.INSTANCE,
                        forecastSourceProvider,
                        sceneCountProvider,
                        notificationUseCaseProvider);
        appConfigUseCaseProvider = dagger.internal.DoubleCheck.provider(binding);
        binding =
                new SceneRepository_Factory(
                        SceneCatalogFactory.Holder.INSTANCE,
                        dispatcherProvider,
                        appConfigUseCaseProvider,
                        notificationUseCaseProvider);
        weatherSceneRepoProvider = dagger.internal.DoubleCheck.provider(binding);
        // sceneMapProvider and the four settings.prefs stores below each get their own wrapper. The four
        // stores are all built on sharedPreferencesProvider.
        binding = new RemoteConfigCacheFactory(FirebaseRemoteConfigProvider.InstanceHolder.INSTANCE, GsonProvider.GsonHolder.INSTANCE);
        sceneMapProvider = dagger.internal.DoubleCheck.provider(binding);
        binding = new ManualDisplayPrefsFactory(sharedPreferencesProvider);
        sceneUnitsProvider = dagger.internal.DoubleCheck.provider(binding);
        binding = new SettingsObjectsPrefsFactory(sharedPreferencesProvider);
        appConfigRepositoryProvider = dagger.internal.DoubleCheck.provider(binding);
        binding = new ParallaxPrefsFactory(sharedPreferencesProvider);
        dispatcherProvider2 = dagger.internal.DoubleCheck.provider(binding);
        binding = new SoundPrefsFactory(sharedPreferencesProvider);
        clockViewProvider = dagger.internal.DoubleCheck.provider(binding);
        // Shared LocationStateHolder. The lwp use cases and createGraphicComponent() read its
        // single instance.
        binding = LocationStateHolderFactory.SingletonHolder.INSTANCE;
        clockMapProvider = dagger.internal.DoubleCheck.provider(binding);
        // Scoped TouchEventRouter on the thread scheduler. LaunchScreenFactory, every
        // CustomTouchesUseCase and the graphic service share it.
        binding = new TouchEventRouterProvider(ThreadSchedulerProvider.ThreadSchedulerHolder.INSTANCE);
        clockStoreProvider = dagger.internal.DoubleCheck.provider(binding);
        binding = ReportHolderProvider.SingletonHolder.instance;
        notificationsDbProvider = dagger.internal.DoubleCheck.provider(binding);
        // WeatherTypeHolder over the type mapper holder. HourlyWeatherMapper pairs it with
        // WeatherTimeCache for the widget and summary paths.
        notificationsStoreProvider = new WeatherTypeHolderFactory(WeatherTypeMapperFactory.MapperHolder.INSTANCE);
        notificationsPrefsProvider =
                new HourlyWeatherMapperFactory(notificationsStoreProvider, localeProvider);
        // TimeSettingsHolder over the time cache, UTC offset formatter and data source, the
        // seventh input of the widget use cases.
        notificationsRepoProvider =
                new TimeSettingsHolderFactory(
                        localeProvider, UtcOffsetFormatterProvider.SingletonHolder.INSTANCE, (Provider) dataSourceProvider);
        // notificationsSourceProvider is shared by the three wrapped bindings widget1PresenterProvider,
        // widget2PresenterProvider and widget3PresenterProvider. Each pairs it with a different provider and
        // the same notificationStoreProvider.
        notificationsSourceProvider =
                new app.widget.presenter.WidgetUseCasesFactory(
                        timeZoneProvider,
                        alarmProvider,
                        locationSettingsProvider,
                        gcmSenderProvider,
                        scenesFactoryProvider,
                        notificationsPrefsProvider,
                        notificationsRepoProvider);
        // Widget1 formats with temperature and icon type only; Widget2 and Widget3 add date-time
        // and other formatters below.
        notificationsCacheProvider =
                new Widget1FormatterFactory(tutorialRepoProvider, clockUseCaseProvider);
        // IntentFactory, then ScreenIntents, then Navigator; newNotificationStore() and the FCM
        // injector build the same intent chain directly.
        notificationsAdapterProvider = new IntentFactoryProvider((Provider) applicationProvider);
        notificationServiceProvider = new ActivityIntentFactoryProvider(notificationsAdapterProvider);
        notificationHelperProvider = new ToastDisplayerFactory((Provider) applicationProvider);
        notificationStoreProvider =
                new NavigatorProvider(
                        (Provider) applicationProvider,
                        notificationsDbProvider,
                        notificationServiceProvider,
                        notificationHelperProvider);
        // Each widget presenter pairs the shared widget use cases and main-thread scheduler holder
        // with its own formatter. Scoping gives one presenter per widget kind for this component.
        binding =
                new Widget1PresenterFactory(
                        notificationsSourceProvider,
                        SchedulerProvider.InstanceHolder.INSTANCE,
                        notificationsCacheProvider,
                        notificationStoreProvider);
        widget1PresenterProvider = dagger.internal.DoubleCheck.provider(binding);
        remoteStoreProvider = new WeatherDescriptionMapperProvider(tutorialStoreProvider, WeatherTypeMapperFactory.MapperHolder.INSTANCE);
        remoteUseCaseProvider = new ResourcesHolderProvider(tutorialStoreProvider);
        // Widget2 adds the date-time formatter holder, weather descriptions and resource holder to
        // the Widget1 formatters.
        analyticsProvider =
                new Widget2FormatterFactory(
                        tutorialRepoProvider,
                        clockUseCaseProvider,
                        DateTimeFormatterProvider.FormatterHolder.INSTANCE,
                        remoteStoreProvider,
                        remoteUseCaseProvider);
        binding =
                new Widget2PresenterFactory(
                        notificationsSourceProvider,
                        SchedulerProvider.InstanceHolder.INSTANCE,
                        analyticsProvider,
                        notificationStoreProvider);
        widget2PresenterProvider = dagger.internal.DoubleCheck.provider(binding);
        // Widget3 uses temperature, icon type and date-time formatting, without descriptions or
        // resources.
        crashReporterProvider =
                new app.widget3.presentation.WidgetFormattersFactory(
                        tutorialRepoProvider,
                        clockUseCaseProvider,
                        DateTimeFormatterProvider.FormatterHolder.INSTANCE);
        binding =
                new Widget3PresenterFactory(
                        notificationsSourceProvider,
                        SchedulerProvider.InstanceHolder.INSTANCE,
                        crashReporterProvider,
                        notificationStoreProvider);
        widget3PresenterProvider = dagger.internal.DoubleCheck.provider(binding);
        // Unscoped tracker over the shared ScreenStateHolder. newAnalyticsTracker() builds the
        // same type directly.
        analyticsTrackerProvider = new DetailIsActiveUseCaseFactory(appConfigProvider);
        // LwpEnvironmentCacheUseCase over the shared EnvironmentPointHolder.
        // createGraphicComponent() builds one over the same scoped instance.
        billingProvider = new LwpEnvironmentCacheUseCaseFactory(appWidgetManagerProvider2);
        // CurrentLocationAndWeatherSourceUseCase over the locations observer and data source.
        // geocodingRepoProvider pairs it with WeatherRepository.
        geocodingProvider =
                new CurrentLocationAndWeatherSourceUseCaseFactory(sceneRepositoryProvider, (Provider) dataSourceProvider);
        geocodingRepoProvider =
                new CurrentWeatherCollectionUseCaseFactory(
                        geocodingProvider, widgetDataProvider);
        geocodingUseCaseProvider = new LwpTimeProviderFactory(weatherSceneUseCaseProvider);
        geocodingStoreProvider = new GraphicModeUseCaseFactory(appConfigProvider);
        // Summary over the hourly mapper, current weather collection and current time zone.
        // createGraphicComponent() builds the same shape inside SummaryInputs.
        timeZoneProvider2 =
                new CurrentWeatherSummaryUseCaseFactory(
                        notificationsPrefsProvider, geocodingRepoProvider, alertProvider);
        // PurchaseSceneInfoUseCase over an empty-list source holder, the scoped scene repository
        // and a scene info holder. The downloader, stream, settings and scenes bindings all read
        // it.
        geocodingServiceProvider =
                new PurchaseSceneInfoUseCaseFactory(
                        EmptyListSourceFactory.InstanceHolder.INSTANCE, weatherSceneRepoProvider, SceneInfoFactory.SingletonHolder.INSTANCE);
        cacheProvider2 =
                new PurchaseSceneInfoDownloaderFactory(weatherSceneRepoProvider, geocodingServiceProvider);
        lockProvider = new SceneInfoDeleterFactory(weatherSceneRepoProvider);
        // Raw casts hand the downloader and deleter providers to the lwp use cases along with
        // LocationStateHolder.
        forecastProvider2 =
                new app.wallpaper.lwp.LwpUseCasesFactory(
                        clockMapProvider, (Provider) cacheProvider2, (Provider) lockProvider);
        forecastDataProvider2 =
                new LaunchScreenFactory(clockStoreProvider, analyticsTrackerProvider);
        // ConfigProviders from the remote config cache and four DTO mapper holders.
        // SceneRepositories, the detail screen and the scenes screen read it.
        forecastRepoProvider2 =
                new ConfigProviders_Factory(
                        sceneMapProvider,
                        AdConfigDtoMapperFactory.SingletonHolder.INSTANCE,
                        SoftUpdateConfigDtoMapperFactory.SingletonHolder.INSTANCE,
                        SalesConfigDtoMapperFactory.SingletonHolder.INSTANCE,
                        ScenesConfigDtoMapperFactory.SingletonHolder.INSTANCE);
        // DeviceInfo over the application and WeatherTimeCache. inject(App) and the FCM injector
        // build the same type directly rather than through this provider.
        notificationActivityProvider =
                new DeviceInfoFactory((Provider) applicationProvider, localeProvider);
        // WidgetEnvironment on the thread scheduler, then DuidProvider over it. inject(App)
        // repeats this two-step shape by hand.
        geocodingServiceProvider2 =
                new WidgetEnvironmentProvider((Provider) applicationProvider, ThreadSchedulerProvider.ThreadSchedulerHolder.INSTANCE);
        cacheProvider3 = new DuidProviderFactory(geocodingServiceProvider2);
        binding = new CacheProvider((Provider) applicationProvider);
        lockProvider2 = dagger.internal.DoubleCheck.provider(binding);
        binding = new UpdatePrefsFactory(sharedPreferencesProvider);
        forecastProvider3 = dagger.internal.DoubleCheck.provider(binding);
        // SceneRepositories pairs the scoped scene repository with ConfigProviders.
        // AndroidSceneInfoStreamUseCase adds the purchase use case on top.
        forecastDataProvider3 = new SceneRepositoriesFactory(weatherSceneRepoProvider, forecastRepoProvider2);
        forecastRepoProvider3 =
                new AndroidSceneInfoStreamUseCaseFactory(forecastDataProvider3, geocodingServiceProvider);
        binding = ToggleStateFactory.InstanceHolder.INSTANCE;
        notificationUseCaseProvider2 = dagger.internal.DoubleCheck.provider(binding);
        // Geocoder search over the platform Geocoder, LocationInfoFactory and the thread
        // scheduler. Only LocationActivityInjector reads it, through a raw cast.
        notificationActivityProvider2 =
                new GeocoderSearchFactory(geocoderWrapperProvider, locationProvider, ThreadSchedulerProvider.ThreadSchedulerHolder.INSTANCE);
        // PreferencesHolder over the manual display store, then ManualEnvironmentStateProvider
        // over it. The settings fragment reads the latter through a raw cast.
        settingsProvider3 = new PreferencesHolderProvider(sceneUnitsProvider);
        settingsUseCaseProvider3 = new ManualEnvironmentStateProviderFactory(settingsProvider3);
        // The same three prefs stores go, by value, into the PreferenceStoresHolder that
        // createGraphicComponent() builds directly.
        settingsRepoProvider3 =
                new PreferenceStoresProvider(
                        appConfigRepositoryProvider, dispatcherProvider2, clockViewProvider);
        // tutorialProvider2 is the last link of the settingsRepoProvider3 / forecastRepoProvider3
        // chain. SettingsFragmentInjector reads it.
        tutorialProvider2 =
                new LwpStateUseCaseFactory(
                        settingsRepoProvider3,
                        forecastRepoProvider3,
                        analyticsTrackerProvider);
        tutorialStoreProvider2 = new WeatherIconResolverProvider((Provider) applicationProvider);
        // The renderer is scoped, so every notification service shares one renderer and, through
        // it, one icon resolver result.
        binding = new WeatherWidgetFormatterFactory(tutorialStoreProvider2);
        weatherSceneProvider2 = dagger.internal.DoubleCheck.provider(binding);
    }

    /**
     * Injects App; any other instance fails the cast with ClassCastException. The four parts of
     * the event logger are built fresh on each call. They come from the application,
     * FirebaseAnalytics and FirebaseCrashlytics, not from notificationActivityProvider,
     * geocodingServiceProvider2 or cacheProvider3, so changes to those bindings do not reach
     * app.firebaseInitializer.
     */
    @Override
    public void inject(App instance) {
        App app = (App) instance;
        // Hands App a dispatching injector built anew on this call. It routes the fourteen mapped
        // classes to this component's injector-factory providers.
        dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(app, dispatchingAndroidInjector());
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        Objects.requireNonNull(firebaseAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker analytics = new AnalyticsTracker(firebaseAnalytics);
        // Same inputs as notificationActivityProvider. WeatherTimeCache comes from the scoped
        // provider, so this DeviceInfo shares its cache with the rest of the graph.
        DeviceInfo notificationActivity = new DeviceInfo(application, localeProvider.get());
        WidgetEnvironment geocodingService = new WidgetEnvironment(application, ThreadSchedulerProvider.provide());
        DuidProvider geocodingCache = new DuidProvider(geocodingService);
        // If either getInstance call returns null, requireNonNull throws before the assignments
        // below. androidInjector is then set while firebaseInitializer and appSettings stay
        // unassigned.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        Objects.requireNonNull(crashlytics, "Cannot return null from a non-@Nullable @Provides method");
        app.firebaseInitializer = new AnalyticsDependencies(analytics, notificationActivity, geocodingCache, crashlytics);
        // Scoped, so every injection of App receives the same PreferenceLogger.
        app.appSettings = prefsProvider.get();
    }

    /**
     * Builds a complete object tree on every call; only values fetched from the component's
     * providers come from the constructor's bindings. Helpers are called repeatedly, so one call
     * creates separate objects that are not shared. For example, it creates five DetailIsActiveUseCase
     * trackers, three AndroidSceneInfoStreamUseCase repos, three LwpTimeProvider use cases, three GraphicModeSource stores and two CurrentWeatherCollectionUseCase
     * repos. Each CurrentWeatherCollectionUseCase repo in turn creates seven WeatherSettingsRepository data sources.
     */
    public ScreenFactory createGraphicComponent() {
        // Counting the helpers one call reaches gives 19 WeatherSettingsRepository objects: 2
        // under CurrentWeatherUseCases, 7 in each of the two newGeocodingRepo() calls, 1 in
        // ResolveTimeZoneUseCase, and 1 in each of the two summary-side newSceneRepository() calls
        // (2+14+1+2). It also gives five LocationsObserver, four newGeocodingService() results,
        // four MetarWeatherDataSource and four MetNorwayWeatherRepository objects. All values read
        // through .get() on scoped providers, such as WeatherTimeCache, the scene repository and
        // the preference stores, stay shared.
        return new ScreenFactory(
                new app.wallpaper.scene.UseCases(
                        new WeatherWallpaperUseCases(
                                newGeocodingUseCase(),
                                new EnvironmentUseCase(
                                        new MoonInfoUseCase(
                                                new MoonPhaseCache(
                                                        new SunCalculator(), new Unit())),
                                        new SunStateUseCase(
                                                new SunDataBundle(new app.weather.cache.WeatherCache(), new DayNightCalculator(new SunPhaseClassifier()))),
                                        new WeatherPointUseCase(),
                                        localeProvider.get()),
                                new LwpEnvironmentCacheUseCase(appWidgetManagerProvider2.get()),
                                new CurrentWeatherUseCases(
                                        new CurrentLocationAndWeatherSourceUseCase(newSceneRepository(), newDataSource()),
                                        newGeocodingRepo())),
                        new ScenePurchaseState(newAnalyticsTracker(), newForecastRepo()),
                        new ManualEnvironmentStateProvider(new PreferencesHolder(sceneUnitsProvider.get())),
                        new LwpStateUseCase(
                                new app.scene.data.PreferenceStoresHolder(appConfigRepositoryProvider.get(), dispatcherProvider2.get(), clockViewProvider.get()), newForecastRepo(), newAnalyticsTracker()),
                        new SceneInfoHolder(weatherSceneRepoProvider.get()),
                        new app.wallpaper.lwp.LwpUseCases(
                                clockMapProvider.get(),
                                new PurchaseSceneInfoDownloader(weatherSceneRepoProvider.get(), newGeocodingService()),
                                new SceneInfoDeleter(weatherSceneRepoProvider.get())),
                        newGeocodingUseCase(),
                        new SummaryInputs(
                                new CurrentWeatherSummaryUseCase(
                                        new HourlyWeatherMapper(
                                                new WeatherTypeHolder(new WeatherTypeMapper()), localeProvider.get()),
                                        newGeocodingRepo(),
                                        new CurrentTimeZoneUseCase(
                                                new ResolveTimeZoneUseCase(newDataSource(), settingsStoreProvider.get()),
                                                newSceneRepository())),
                                newGeocodingUseCase(),
                                newSceneRepository())),
                new EnvironmentFormatter(
                        new SceneEnvironmentFactory(),
                        new ManualEnvironmentFormatter(
                                new SceneEnvironmentFactory(), new PrecipitationTypeFormatter()),
                        new PrecipitationTypeFormatter()),
                new RewindSpeedFormatter(),
                new PreviewUseCases(
                        newGeocodingStore(),
                        new CustomTouchesUseCase(
                                clockStoreProvider.get(), newAnalyticsTracker()),
                        new CameraSceneUseCase(
                                dispatcherProvider2.get(),
                                newGeocodingStore(),
                                newAnalyticsTracker()),
                        new ScenePurchaseDependencies(
                                newForecastRepo(),
                                new LwpOnlyState(newGeocodingStore(), newAnalyticsTracker()), dispatcherProvider.get())),
                ThreadSchedulerProvider.provide(),
                SchedulerProvider.mainScheduler(),
                newNotificationStore(),
                new ToastDisplayer(application));
    }

    /**
     * Returns a new WeatherSettingsRepository on every call. A caller that needs one shared instance must keep the
     * returned reference.
     */
    public final WeatherSettingsRepository newDataSource() {
        // dispatcherProvider is scoped, so every repository made here shares one preferences store
        // even though the repositories themselves are distinct.
        return new WeatherSettingsRepository(application, dispatcherProvider.get());
    }

    /**
     * Mirrors analyticsTrackerProvider with a new tracker per call; all of them share the scoped
     * ScreenStateHolder.
     */
    public final DetailIsActiveUseCase newAnalyticsTracker() {
        return new DetailIsActiveUseCase(appConfigProvider.get());
    }

    /**
     * Builds a fresh map and dispatcher on every call, with no caching. inject(App) and every
     * activity and fragment injector call it. Adding a class means a new put here and a new
     * factory field assigned in the constructor.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(14);
        map.put(DetailActivity.class, detailActivityInjectorFactory);
        map.put(WeatherSourceActivity.class, weatherSourceActivityInjectorFactory);
        map.put(LocationActivity.class, locationActivityInjectorFactory);
        map.put(ScenesActivity.class, scenesActivityInjectorFactory);
        map.put(WidgetConfigActivity.class, widgetConfigActivityInjectorFactory);
        map.put(WidgetConfigWithForecastActivity.class, widgetConfigForecastActivityInjectorFactory);
        map.put(NotificationConfigActivity.class, notificationConfigActivityInjectorFactory);
        map.put(SettingsActivity.class, settingsActivityInjectorFactory);
        map.put(NorviVikActivity.class, tutorialActivityInjectorFactory);
        map.put(WidgetConfigFragment.class, widgetConfigFragmentInjectorFactory);
        map.put(SettingsFragment.class, settingsFragmentInjectorFactory);
        map.put(MainNotificationService.class, mainNotificationServiceInjectorFactory);
        map.put(GraphicService.class, graphicServiceInjectorFactory);
        map.put(FCMService.class, fcmServiceInjectorFactory);
        // With fourteen entries the non-empty branch applies, so callers get a read-only view of
        // the map.
        Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // No string-keyed injectors exist, so lookup goes by class alone.
        Map stringKeyedFactories = Collections.emptyMap();
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
    }

    /**
     * Same type shape as forecastRepoProvider3 (AndroidSceneInfoStreamUseCase over SceneRepositories and PurchaseSceneInfoUseCase), but built with new
     * objects on every call. A change to the inputs of one should be made in the other too, or the
     * two paths build different graphs.
     */
    public final AndroidSceneInfoStreamUseCase newForecastRepo() {
        // Only weatherSceneRepoProvider and sceneMapProvider are scoped here. The four DTO mappers
        // and the PurchaseSceneInfoUseCase are new per call, while forecastRepoProvider3's path
        // takes the mapper holder providers.
        return new AndroidSceneInfoStreamUseCase(
                new SceneRepositories(
                        weatherSceneRepoProvider.get(),
                        new ConfigProviders(
                                sceneMapProvider.get(),
                                new AdConfigDtoMapper(),
                                new SoftUpdateConfigDtoMapper(),
                                new SalesConfigDtoMapper(),
                                new ScenesConfigDtoMapper())),
                newGeocodingService());
    }

    /**
     * Same shape as geocodingRepoProvider: CurrentLocationAndWeatherSourceUseCase mirrors geocodingProvider and WeatherRepository mirrors
     * widgetDataProvider. One call makes two newLocaleSource and two newDateTime calls, and
     * creates seven WeatherSettingsRepository data sources in total, counting the one inside newSceneRepository and the
     * two inside the locale sources.
     */
    public final CurrentWeatherCollectionUseCase
    newGeocodingRepo() {
        // The selector gets its own Metar and MetNorway instances and the combined repository gets
        // a second pair. A change to newLocaleSource() or newDateTime() therefore lands in both
        // slots.
        return new CurrentWeatherCollectionUseCase(
                new CurrentLocationAndWeatherSourceUseCase(newSceneRepository(), newDataSource()),
                new WeatherRepository(
                        locationScenesProvider.get(),
                        forecastRepoProvider.get(),
                        localeProvider.get(),
                        new WeatherRepositorySelector(
                                newLocaleSource(),
                                newDateTime(),
                                new MetarAndMetNorwayWeatherRepository(
                                        localeProvider.get(),
                                        forecastRepoProvider.get(),
                                        newLocaleSource(),
                                        newDateTime(),
                                        new WeatherCollectionMerger(localeProvider.get())),
                                new DarkSkyWeatherRepository(
                                        localeProvider.get(),
                                        forecastRepoProvider.get(),
                                        sceneCountProvider.get(),
                                        new DarkSkyMapper(localeProvider.get()),
                                        newDataSource()),
                                new OpenWeatherMapWeatherRepository(
                                        localeProvider.get(),
                                        forecastRepoProvider.get(),
                                        sceneCountProvider.get(),
                                        new app.weather.mapper.WeatherProviderFactory(localeProvider.get()),
                                        newDataSource())),
                        newDataSource()));
    }

    /**
     * Mirrors sceneRepositoryProvider over forecastProvider and timeUseCaseProvider, with a new WeatherSettingsRepository
     * per call.
     */
    public final LocationsObserver newSceneRepository() {
        // Only the UpdateTrigger is scoped here; the data source and both mappers are new per
        // call.
        return new LocationsObserver(
                new GetLocationInfoUseCase(
                        new LocationComponents(
                                newDataSource(), new LocationInfoDtoMapper(), new LocationInfoMapper(), remoteConfigProvider.get())));
    }

    public final PurchaseSceneInfoUseCase newGeocodingService() {
        // New empty-list source and scene info builder each call, over the one scoped scene
        // repository. Two calls give two use cases that read the same repository.
        return new PurchaseSceneInfoUseCase(
                new EmptyListSource(), weatherSceneRepoProvider.get(), new SceneInfoBuilder());
    }

    /**
     * Every GraphicModeSource made here wraps the one scoped ScreenStateHolder, so changes made
     * through any of them are visible to the others.
     */
    public final GraphicModeSource newGeocodingStore() {
        return new GraphicModeSource(appConfigProvider.get());
    }

    /**
     * All LwpTimeProvider instances wrap the one scoped TimeFilter.
     */
    public final LwpTimeProvider newGeocodingUseCase() {
        return new LwpTimeProvider(weatherSceneUseCaseProvider.get());
    }

    public final MetNorwayWeatherRepository newDateTime() {
        // Mirrors dateTimeProvider. The time cache, cache manager and API are shared, and the XML
        // reader and parser are new per call.
        return new MetNorwayWeatherRepository(
                localeProvider.get(),
                forecastRepoProvider.get(),
                sceneCountProvider.get(),
                new XmlNodeReader(),
                new MetNorwayIntervalParser(new MetNorwayIntervalMapper(), localeProvider.get()));
    }

    /**
     * Mirrors localeSourceProvider. The inner AirportsRepository has the shape of locationUseCaseProvider, and
     * its MetarReader has the shape of dbProvider over jsonProvider.
     */
    public final MetarWeatherDataSource newLocaleSource() {
        // Each call carries its own AirportsRepository and therefore its own
        // WeatherSettingsRepository. This is how each newGeocodingRepo() call reaches two of its
        // seven data sources.
        return new MetarWeatherDataSource(
                forecastRepoProvider.get(),
                new AirportsRepository(
                        newDataSource(),
                        new MetarReader(new AssetTextReader(application), new Sentinel()),
                        new Sentinel(),
                        new app.weather.mapper.Placeholder(),
                        ThreadSchedulerProvider.provide()),
                localeProvider.get(),
                sceneCountProvider.get(),
                new NoOpParser(),
                new ValueSelector(localeProvider.get()));
    }

    public final Navigator newNotificationStore() {
        // Mirrors notificationStoreProvider. Only the ReportHolder is shared; the intents and
        // toast displayer are new per call.
        return new Navigator(
                application,
                notificationsDbProvider.get(),
                new ScreenIntents(new IntentFactory(application)),
                new ToastDisplayer(application));
    }

    /**
     * The dispatcher passes the object to be injected. A non-DetailActivity fails the cast with
     * ClassCastException. A null passes the cast and is then rejected by requireNonNull before any
     * injector is made.
     */
    public final class DetailActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public DetailActivityInjectorFactory(AppComponentProviderFactory marker) {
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
     * the component's, and inject() hands two of them to the activity as Providers rather than as built
     * presenters.
     */
    public final class DetailActivityInjector implements dagger.android.AndroidInjector {
        /**
         * Per-screen providers, none wrapped in DoubleCheck. Sharing comes only from the
         * component-level scoped providers they read.
         */
        public Provider<CurrentWeatherCollectionDependencies> widgetForecastProvider;
        public Provider<GraphicModeHolder> storeUseCaseProvider;
        public Provider<HourStepper> scenesInteractorProvider;
        public Provider<WeatherUseCaseHolder> scenesLoaderProvider;
        public Provider<LwpGraphicModeStatus> forecastStoreProvider;
        public Provider<app.detail.LwpUseCases> detailInteractorProvider;
        public Provider<EmptySpaceDependencies> weatherBlockMapperProvider;
        public Provider<DetailTimeFormatter> forecastBlockMapperProvider;
        public Provider<WeatherDetailsFormatter> mapBlockMapperProvider;
        public Provider<SunMoonFormatter> hourlyBlockMapperProvider;
        public Provider<WeatherSourceNamer> resourceMapperProvider;
        public Provider<DetailPointFormatter> blocksMapperProvider;
        public Provider<HourlyInfoDependencies> detailsBlockMapperProvider;
        public Provider<DailyInfoDependencies> alertBlockMapperProvider;
        public Provider<DetailTimeHolder> uiStateMapperProvider;
        public Provider<DetailPresenter> contentPresenterProvider;
        public Provider<PreferenceStoresHolder> settingsInteractorProvider;
        public Provider<FirebaseConfigHolder> forecastRepoInteractorProvider;
        public Provider<SaleSceneHolder> notificationInteractorProvider;
        public Provider<PreferencesDataStoreHolder> dispatcherInteractorProvider;
        public Provider<SaleInfoHolder> sceneSourceProvider;
        public Provider<SkuSceneInfoUseCase> sceneSelectionProvider;
        public Provider<AppUpdateDependencies> lockSourceProvider;
        public Provider<UpdateFailedChecker> lockInteractorProvider;
        public Provider<ScenesUseCases> screenInteractorProvider;
        public Provider<ReportEmailBuilder> notificationMapperProvider;
        public Provider<ProductFeaturesFormatter> tutorialMapperProvider;
        public Provider<app.detail.ScenesPresenter> presenterProvider;

        /**
         * Providers are assigned in dependency order, so each per-screen field is set before the
         * factory that reads it. The two presenter providers at the end depend on nearly all the
         * rest.
         */
        public DetailActivityInjector(DetailActivity activity, AppComponentProviderFactory marker) {
            // Same two inputs as geocodingRepoProvider, combined into
            // CurrentWeatherCollectionDependencies for the detail use cases.
            widgetForecastProvider = new CurrentWeatherCollectionDependenciesFactory(geocodingProvider, widgetDataProvider);
            storeUseCaseProvider = new GraphicModeHolderFactory(geocodingStoreProvider);
            // HourStepper over the environment use case and time cache, feeding
            // WeatherUseCaseHolder.
            scenesInteractorProvider = new HourStepperProvider(scenesFactoryProvider, localeProvider);
            scenesLoaderProvider =
                    new WeatherUseCaseHolderFactory(
                            scenesInteractorProvider, geocodingRepoProvider, sceneRepositoryProvider, alertProvider);
            // LwpGraphicModeStatus over the lwp use cases and GraphicModeSource. Both the detail
            // use cases and ScenesUseCases read this provider.
            forecastStoreProvider = new FirstLaunchFactory(forecastProvider2, geocodingStoreProvider);
            // The app.detail.LwpUseCases gathers eleven providers. Any reordering must match the
            // factory's parameter order, since several share nothing but a Provider type.
            detailInteractorProvider =
                    new app.detail.LwpUseCasesFactory(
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
                    new EmptySpaceDependenciesFactory(remoteStoreProvider, clockUseCaseProvider, tutorialRepoProvider);
            forecastBlockMapperProvider = new DetailTimeFormatterProvider(DateTimeFormatterProvider.FormatterHolder.INSTANCE);
            mapBlockMapperProvider = new WeatherDetailsFormatterFactory(tutorialStoreProvider, weatherMapProvider);
            hourlyBlockMapperProvider = new SunMoonFormatterProvider(DateTimeFormatterProvider.FormatterHolder.INSTANCE);
            resourceMapperProvider = new WeatherSourceNamerProvider(tutorialStoreProvider);
            // DetailPointFormatter combines the five formatters above with string resources. The
            // forecast presenter receives it alongside the hourly, daily and time holders.
            blocksMapperProvider =
                    new DetailPointFormatterFactory(
                            weatherBlockMapperProvider,
                            forecastBlockMapperProvider,
                            mapBlockMapperProvider,
                            hourlyBlockMapperProvider,
                            resourceMapperProvider,
                            tutorialStoreProvider);
            detailsBlockMapperProvider =
                    new HourlyInfoDependenciesFactory(
                            DateTimeFormatterProvider.FormatterHolder.INSTANCE, clockUseCaseProvider, tutorialRepoProvider, tutorialStoreProvider);
            alertBlockMapperProvider =
                    new DailyInfoDependenciesFactory(tutorialRepoProvider, clockUseCaseProvider, DateTimeFormatterProvider.FormatterHolder.INSTANCE);
            uiStateMapperProvider = new DetailTimeHolderFactory(tutorialStoreProvider, DateTimeFormatterProvider.FormatterHolder.INSTANCE);
            // The forecast presenter provider that inject() hands to the activity as
            // weatherPresenterProvider.
            contentPresenterProvider =
                    new ForecastPresenterFactory(
                            SchedulerProvider.InstanceHolder.INSTANCE,
                            detailInteractorProvider,
                            EmptyDetailFactory.InstanceHolder.INSTANCE,
                            blocksMapperProvider,
                            detailsBlockMapperProvider,
                            alertBlockMapperProvider,
                            uiStateMapperProvider);
            settingsInteractorProvider = new CameraSettingsFactory(dispatcherProvider, clockViewProvider);
            forecastRepoInteractorProvider = new FirebaseConfigHolderFactory(forecastRepoProvider2);
            // SaleSceneHolder over the preferences store, time cache and DeviceInfo.
            notificationInteractorProvider =
                    new SaleSceneHolderFactory(dispatcherProvider, localeProvider, notificationActivityProvider);
            dispatcherInteractorProvider = new PreferencesDataStoreHolderFactory(dispatcherProvider);
            // A SaleInfoHolder over an empty holder. ScenesActivityInjector builds the same
            // provider for its own sale and SKU use cases.
            sceneSourceProvider = new SaleInfoHolder_Factory(EmptyHolderFactory.Holder.INSTANCE);
            sceneSelectionProvider =
                    new SkuSceneInfoUseCaseFactory(EmptyListSourceFactory.InstanceHolder.INSTANCE, sceneSourceProvider, weatherSceneRepoProvider);
            lockSourceProvider = new AppUpdateDependenciesFactory(lockProvider2, ThreadSchedulerProvider.ThreadSchedulerHolder.INSTANCE);
            // The update-failure check combines the time cache, AppUpdateDependencies, UpdatePrefs
            // and ConfigProviders.
            lockInteractorProvider =
                    new UpdateFailedCheckerFactory(localeProvider, lockSourceProvider, forecastProvider3, forecastRepoProvider2);
            // ScenesUseCases over eleven providers, mixing per-screen ones with the component's
            // DuidProvider, stream, purchase and launch-screen bindings.
            screenInteractorProvider =
                    new ScenesUseCasesFactory(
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
            notificationMapperProvider = new ReportEmailBuilderProvider(notificationActivityProvider);
            tutorialMapperProvider = new ProductFeaturesFormatterProvider(tutorialStoreProvider);
            // The actions presenter uses the scoped Navigator, report builder, product formatter,
            // item and touch-mapper holders, and analytics.
            presenterProvider =
                    new PresenterFactory(
                            SchedulerProvider.InstanceHolder.INSTANCE,
                            screenInteractorProvider,
                            notificationStoreProvider,
                            notificationMapperProvider,
                            tutorialMapperProvider,
                            SceneItemProvider.Holder.INSTANCE,
                            TouchEventMapperProvider.TouchMapperHolder.INSTANCE,
                            notificationUseCaseProvider);
        }

        @Override
        public void inject(Object instance) {
            DetailActivity activity = (DetailActivity) instance;
            // A new dispatcher per injection. Its map includes WidgetConfigFragment and
            // SettingsFragment, so fragments routed through it use those injectors.
            activity.childFragmentInjector = dispatchingAndroidInjector();
            activity.navigationDispatcher = notificationsDbProvider.get();
            // A new placeholder per injection; the same assignment appears in every activity
            // injector.
            activity.adDelegate = new app.stub.Placeholder();
            activity.permissionsManager = cacheProvider.get();
            // Hands over the Providers themselves. Since neither is DoubleCheck-wrapped, how many
            // presenters exist depends on how often the activity calls get().
            activity.weatherPresenterProvider = contentPresenterProvider;
            activity.actionsPresenterProvider = presenterProvider;
            // A new BillingStub per injection, as in the scenes injector.
            activity.purchaseDelegate = new BillingStub();
            // The scene picker is built exactly as in ScenesActivityInjector.inject(); keep the two in
            // step. The two newGeocodingService() calls give two separate PurchaseSceneInfoUseCase objects: one goes
            // straight to the interactor, the other only into the PurchaseSceneInfoDownloader filter.
            io.reactivex.Scheduler scheduler = SchedulerProvider.mainScheduler();
            PurchaseSceneInfoUseCase geocodingService = newGeocodingService();
            SceneRepository sceneRepo = weatherSceneRepoProvider.get();
            PurchaseSceneInfoUseCase filterGeocodingService = newGeocodingService();
            PurchaseSceneInfoDownloader sceneFilter = new PurchaseSceneInfoDownloader(sceneRepo, filterGeocodingService);
            SceneRepository previewRepo = weatherSceneRepoProvider.get();
            SceneInfoHolder previewSource = new SceneInfoHolder(previewRepo);
            SceneDataHolder previewUseCase = new SceneDataHolder(previewSource);
            SceneUseCases pickerInteractor = new SceneUseCases(geocodingService, sceneFilter, previewUseCase);
            SceneFormatter pickerMapper = new SceneFormatter();
            // This wrapper goes into the picker presenter. activity.analytics below receives
            // a second, separate wrapper.
            AnalyticsTracker analyticsLogger = createAnalytics(AppComponent2.this);
            activity.scenePresenterFactory = new ScenePresenterFactory(scheduler, pickerInteractor, pickerMapper, analyticsLogger);
            // The scoped AppUpdateManager, the same instance AppUpdateDependencies reads.
            activity.appUpdateManager = lockProvider2.get();
            activity.analytics = createAnalytics(AppComponent2.this);
            // The scoped ToggleState, shared with the settings presenter and the gesture handler.
            activity.checkCanStartActivityProvider = notificationUseCaseProvider2.get();
        }
    }

    /**
     * Casts the incoming object to FCMService; a null passes the cast and requireNonNull then
     * rejects it.
     */
    public final class FcmServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public FcmServiceInjectorFactory(AppComponentProviderFactory marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            FCMService service = (FCMService) instance;
            Objects.requireNonNull(service);
            return new FcmServiceInjector(service);
        }
    }

    /**
     * Keeps no providers. Every call to inject() builds all of the service's collaborators anew.
     */
    public final class FcmServiceInjector implements dagger.android.AndroidInjector {
        public FcmServiceInjector(FCMService service) {
        }

        @Override
        public void inject(Object instance) {
            FCMService service = (FCMService) instance;
            // Uses GsonProvider.createGson() rather than the GsonHolder.INSTANCE passed elsewhere
            // in the constructor.
            service.notificationMessageMapper = new NotificationMessageMapper(GsonProvider.createGson());
            // Despite the field name, receives a DeviceInfo built from the same inputs as
            // notificationActivityProvider.
            service.notificationPrefsMapper =
                    new DeviceInfo(application, localeProvider.get());
            // Built on a fresh PurchaseSceneInfoUseCase that reads the scoped scene repository.
            PurchasedSceneIdsUseCase sceneSelector =
                    new PurchasedSceneIdsUseCase(newGeocodingService());
            // Fetches the default SharedPreferences directly, not through
            // sharedPreferencesProvider. A null is rejected before the holder is built.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
            Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
            SharedPreferencesHolder prefsSource =
                    new SharedPreferencesHolder(
                            preferences, ThreadSchedulerProvider.provide());
            PreferencesHolderWrapper prefsUseCase = new PreferencesHolderWrapper(prefsSource);
            // NotificationUseCases pairs the purchased-scene lookup with the preferences use case
            // built just above.
            NotificationUseCases useCases = new NotificationUseCases(sceneSelector, prefsUseCase);
            service.useCases = useCases;
            service.mainScheduler = SchedulerProvider.mainScheduler();
            EmptyHolder notificationFactory = new EmptyHolder();
            service.notificationFactory = notificationFactory;
            IntentFactory notificationsAdapter = new IntentFactory(application);
            // Same IntentFactory-to-ScreenIntents chain as notificationServiceProvider, but new
            // objects.
            service.notificationHandler = new ScreenIntents(notificationsAdapter);
        }
    }

    /**
     * Keeps per-screen providers built in its constructor; inject() only copies them and the
     * shared values.
     */
    public final class WeatherSourceActivityInjector implements dagger.android.AndroidInjector {
        public Provider<WeatherCollectionDependencies> weatherSourcesProvider;
        public Provider<WeatherSourcesSettings> interactorProvider;
        public Provider<WeatherSourceNamer> resourceMapperProvider;
        public Provider<WeatherSourceOptions> mapperProvider;
        public Provider<WeatherSourcePresenter> presenterProvider;

        public WeatherSourceActivityInjector(WeatherSourceActivity activity, AppComponentProviderFactory marker) {
            // WeatherCollectionDependencies over WeatherRepository and LocationsObserver.
            // WeatherSourcesSettings then adds the data source, through a raw cast.
            weatherSourcesProvider =
                    new WeatherCollectionDependenciesFactory(
                            AppComponent2.this.widgetDataProvider, AppComponent2.this.sceneRepositoryProvider);
            interactorProvider =
                    new WeatherSourcesSettingsProvider((Provider) dataSourceProvider, weatherSourcesProvider);
            resourceMapperProvider = new WeatherSourceNamerProvider(AppComponent2.this.tutorialStoreProvider);
            mapperProvider = new WeatherSourceOptionsFactory(resourceMapperProvider);
            // The presenter uses the main-thread scheduler holder, the settings, the options
            // formatter and the scoped Navigator.
            presenterProvider =
                    new PresenterProvider(
                            SchedulerProvider.InstanceHolder.INSTANCE, interactorProvider, mapperProvider, AppComponent2.this.notificationStoreProvider);
        }

        @Override
        public void inject(Object instance) {
            WeatherSourceActivity activity = (WeatherSourceActivity) instance;
            activity.childFragmentInjector = dispatchingAndroidInjector();
            activity.navigationDispatcher = AppComponent2.this.notificationsDbProvider.get();
            activity.adDelegate = new app.stub.Placeholder();
            activity.permissionsManager = cacheProvider.get();
            // The activity receives the provider itself, not a presenter.
            activity.presenterProvider = this.presenterProvider;
        }
    }

    /**
     * Sets only the four fields every activity injector shares and creates no presenter. Its
     * childFragmentInjector routes WidgetConfigFragment to that fragment's own injector.
     */
    public final class WidgetConfigActivityInjector implements dagger.android.AndroidInjector {
        public WidgetConfigActivityInjector(WidgetConfigActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            WidgetConfigActivity activity = (WidgetConfigActivity) instance;
            activity.childFragmentInjector = dispatchingAndroidInjector();
            activity.navigationDispatcher = AppComponent2.this.notificationsDbProvider.get();
            activity.adDelegate = new app.stub.Placeholder();
            activity.permissionsManager = cacheProvider.get();
        }
    }

    /**
     * The cast rejects other types with ClassCastException, and requireNonNull rejects null before
     * the injector is built.
     */
    public final class WeatherSourceActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public WeatherSourceActivityInjectorFactory(AppComponentProviderFactory marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            WeatherSourceActivity activity = (WeatherSourceActivity) instance;
            Objects.requireNonNull(activity);
            return new WeatherSourceActivityInjector(activity, null);
        }
    }

    /**
     * Like the widget config activity, it sets only the shared dispatcher, navigation, placeholder
     * and permission fields.
     */
    public final class NotificationConfigActivityInjector implements dagger.android.AndroidInjector {
        public NotificationConfigActivityInjector(NotificationConfigActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            NotificationConfigActivity activity = (NotificationConfigActivity) instance;
            activity.childFragmentInjector = dispatchingAndroidInjector();
            activity.navigationDispatcher = notificationsDbProvider.get();
            activity.adDelegate = new app.stub.Placeholder();
            activity.permissionsManager = cacheProvider.get();
        }
    }

    /**
     * Same cast and null check as the other factories. The created injector keeps nothing from the
     * activity.
     */
    public final class NotificationConfigActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public NotificationConfigActivityInjectorFactory(AppComponentProviderFactory marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            NotificationConfigActivity activity = (NotificationConfigActivity) instance;
            Objects.requireNonNull(activity);
            return new NotificationConfigActivityInjector(activity);
        }
    }

    /**
     * Per-screen providers for the settings screen, built once per injector instance.
     */
    public final class SettingsFragmentInjector implements dagger.android.AndroidInjector {
        public Provider<EventsHandlerHolder> remoteConfigInteractorProvider;
        public Provider<PrefsUseCases> interactorProvider;
        public Provider<SettingsFormatter> mapperProvider;
        public Provider<PrefsPresenter> presenterProvider;

        public SettingsFragmentInjector(SettingsFragment screen, AppComponentProviderFactory marker) {
            // EventsHandlerHolder over the scoped UpdateTrigger, passed through a raw cast.
            Provider<EventsHandlerHolder> remoteConfigInteractor = new EventsHandlerFactory((Provider) AppComponent2.this.remoteConfigProvider);
            remoteConfigInteractorProvider = remoteConfigInteractor;
            // PrefsUseCases combines the scene info stream, manual environment state, lwp state,
            // purchase use case and events handler.
            Provider<PrefsUseCases> interactor =
                    new PrefsUseCasesFactory(
                            forecastRepoProvider3,
                            (Provider) settingsUseCaseProvider3,
                            (Provider) tutorialProvider2,
                            geocodingServiceProvider,
                            remoteConfigInteractor);
            interactorProvider = interactor;
            Provider<SettingsFormatter> mapper = new SettingsFormatterProvider(tutorialStoreProvider);
            mapperProvider = mapper;
            // The settings presenter also reads the scoped ToggleState and Navigator.
            Provider<PrefsPresenter> presenter = new PrefsPresenterFactory(SchedulerProvider.InstanceHolder.INSTANCE, interactor, mapper, notificationUseCaseProvider2, notificationStoreProvider);
            presenterProvider = presenter;
        }

        @Override
        public void inject(Object instance) {
            SettingsFragment screen = (SettingsFragment) instance;
            screen.childFragmentInjector = AppComponent2.this.dispatchingAndroidInjector();
            screen.presenterProvider = presenterProvider;
            // A new analytics wrapper per injection.
            screen.analytics = createAnalytics(AppComponent2.this);
        }
    }

    public final class SettingsFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public SettingsFragmentInjectorFactory(AppComponentProviderFactory marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            SettingsFragment screen = (SettingsFragment) instance;
            Objects.requireNonNull(screen);
            return new SettingsFragmentInjector(screen, null);
        }
    }

    /**
     * Built around the screen handed to the factory. inject() does not rebind instanceProvider, so an
     * injector belongs to that one screen.
     */
    public final class WidgetConfigFragmentInjector implements dagger.android.AndroidInjector {
        public Provider<WidgetConfigUseCases> alarmInteractorProvider;
        public Provider<WidgetConfigFragment> instanceProvider;
        public Provider<WidgetConfigFragment.Arguments> screenArgsProvider;
        public Provider<WidgetConfigFormatter> mapperProvider;
        public Provider<WidgetConfigPresenter> presenterProvider;

        public WidgetConfigFragmentInjector(WidgetConfigFragment screen, AppComponentProviderFactory marker) {
            // WidgetConfigUseCases over the component's WidgetConfigLoader.
            alarmInteractorProvider = new WidgetConfigUseCasesFactory(AppComponent2.this.alarmProvider);
            // InstanceFactory.create throws on null, but the factory has already checked the
            // screen with requireNonNull.
            instanceProvider = dagger.internal.InstanceFactory.create(screen);
            // Arguments come from the screen bound above, so the presenter's arguments track the
            // screen the injector was created for, not the one passed to inject().
            screenArgsProvider = new ArgumentsFactory(instanceProvider);
            mapperProvider = new WidgetConfigFormatterFactory(AppComponent2.this.tutorialStoreProvider);
            presenterProvider =
                    new WidgetConfigPresenterFactory(
                            SchedulerProvider.InstanceHolder.INSTANCE, alarmInteractorProvider, screenArgsProvider, mapperProvider, AppComponent2.this.notificationStoreProvider);
        }

        @Override
        public void inject(Object instance) {
            WidgetConfigFragment screen = (WidgetConfigFragment) instance;
            screen.childFragmentInjector = AppComponent2.this.dispatchingAndroidInjector();
            screen.presenterProvider = presenterProvider;
        }
    }

    /**
     * Same cast and null check as the other factories; the screen becomes the injector's bound
     * instance.
     */
    public final class WidgetConfigFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public WidgetConfigFragmentInjectorFactory(AppComponentProviderFactory marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            WidgetConfigFragment screen = (WidgetConfigFragment) instance;
            Objects.requireNonNull(screen);
            return new WidgetConfigFragmentInjector(screen, null);
        }
    }

    /**
     * Same cast and null check as the other factories.
     */
    public final class WidgetConfigActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public WidgetConfigActivityInjectorFactory(AppComponentProviderFactory marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            WidgetConfigActivity activity = (WidgetConfigActivity) instance;
            Objects.requireNonNull(activity);
            return new WidgetConfigActivityInjector(activity);
        }
    }

    /**
     * Sets only the four shared activity fields; no presenter is provided.
     */
    public final class WidgetConfigWithForecastActivityInjector implements dagger.android.AndroidInjector {
        public WidgetConfigWithForecastActivityInjector(WidgetConfigWithForecastActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            WidgetConfigWithForecastActivity activity = (WidgetConfigWithForecastActivity) instance;
            activity.childFragmentInjector = dispatchingAndroidInjector();
            activity.navigationDispatcher = notificationsDbProvider.get();
            activity.adDelegate = new app.stub.Placeholder();
            activity.permissionsManager = cacheProvider.get();
        }
    }

    /**
     * Same cast and null check as the other factories.
     */
    public final class WidgetConfigWithForecastActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public WidgetConfigWithForecastActivityInjectorFactory(AppComponentProviderFactory marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            WidgetConfigWithForecastActivity activity = (WidgetConfigWithForecastActivity) instance;
            Objects.requireNonNull(activity);
            return new WidgetConfigWithForecastActivityInjector(activity);
        }
    }

    /**
     * Sets only the four shared activity fields; SettingsFragment gets its presenter from its own
     * injector.
     */
    public final class SettingsActivityInjector implements dagger.android.AndroidInjector {
        public SettingsActivityInjector(SettingsActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            SettingsActivity activity = (SettingsActivity) instance;
            activity.childFragmentInjector = dispatchingAndroidInjector();
            activity.navigationDispatcher = notificationsDbProvider.get();
            activity.adDelegate = new app.stub.Placeholder();
            activity.permissionsManager = cacheProvider.get();
        }
    }

    /**
     * Same cast and null check as the other factories.
     */
    public final class SettingsActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public SettingsActivityInjectorFactory(AppComponentProviderFactory marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            SettingsActivity activity = (SettingsActivity) instance;
            Objects.requireNonNull(activity);
            return new SettingsActivityInjector(activity);
        }
    }

    /**
     * Per-screen providers for the scenes list, built once per injector instance.
     */
    public final class ScenesActivityInjector implements dagger.android.AndroidInjector {
        public Provider<SaleInfoHolder> sceneSourceProvider;
        public Provider<PurchasedSceneIdsUseCase> sceneServiceProvider;
        public Provider<SaleSceneUseCase> sceneListProvider;
        public Provider<SkuSceneInfoUseCase> sceneSelectionProvider;
        public Provider<app.scenes.presentation.UseCases> interactorProvider;
        public Provider<ProductFeaturesFormatter> tutorialMapperProvider;
        public Provider<app.scenes.presentation.ScenesPresenter> presenterProvider;

        public ScenesActivityInjector(ScenesActivity activity, AppComponentProviderFactory marker) {
            // Same provider shape as DetailActivityInjector's sceneSourceProvider, but a separate
            // provider per injector.
            sceneSourceProvider = new SaleInfoHolder_Factory(EmptyHolderFactory.Holder.INSTANCE);
            // Purchased scene ids over the component's purchase use case provider.
            sceneServiceProvider = new PurchasedSceneIdsUseCaseFactory(AppComponent2.this.geocodingServiceProvider);
            // SaleSceneUseCase combines sale info, the empty-list source, purchased ids and
            // ConfigProviders.
            sceneListProvider =
                    new SaleSceneUseCaseFactory(
                            sceneSourceProvider, EmptyListSourceFactory.InstanceHolder.INSTANCE, sceneServiceProvider, AppComponent2.this.forecastRepoProvider2);
            // Same inputs as DetailActivityInjector's SKU use case.
            sceneSelectionProvider =
                    new SkuSceneInfoUseCaseFactory(EmptyListSourceFactory.InstanceHolder.INSTANCE, sceneSourceProvider, AppComponent2.this.weatherSceneRepoProvider);
            // UseCases combines SceneRepositories with the sale and SKU use cases.
            interactorProvider =
                    new UseCasesFactory(AppComponent2.this.forecastDataProvider3, sceneListProvider, sceneSelectionProvider);
            tutorialMapperProvider = new ProductFeaturesFormatterProvider(AppComponent2.this.tutorialStoreProvider);
            // The scenes presenter uses two formatter holders and the product features formatter.
            presenterProvider =
                    new ScenesPresenterFactory(
                            SchedulerProvider.InstanceHolder.INSTANCE, interactorProvider, ScenesFormatterProvider.Holder.INSTANCE, SaleFormatterProvider.Holder.INSTANCE, tutorialMapperProvider);
        }

        @Override
        public void inject(Object instance) {
            ScenesActivity activity = (ScenesActivity) instance;
            activity.childFragmentInjector = dispatchingAndroidInjector();
            activity.navigationDispatcher = notificationsDbProvider.get();
            activity.adDelegate = new app.stub.Placeholder();
            activity.permissionsManager = cacheProvider.get();
            activity.presenterProvider = presenterProvider;
            // A new BillingStub per injection, as in the detail injector.
            activity.purchaseDelegate = new BillingStub();
            // Identical to the picker setup in DetailActivityInjector.inject(), including the two
            // separate PurchaseSceneInfoUseCase objects and two analytics wrappers.
            io.reactivex.Scheduler scheduler = SchedulerProvider.mainScheduler();
            PurchaseSceneInfoUseCase geocodingService = newGeocodingService();
            SceneRepository sceneRepo = AppComponent2.this.weatherSceneRepoProvider.get();
            PurchaseSceneInfoUseCase filterGeocodingService = newGeocodingService();
            PurchaseSceneInfoDownloader sceneFilter = new PurchaseSceneInfoDownloader(sceneRepo, filterGeocodingService);
            SceneRepository previewRepo = AppComponent2.this.weatherSceneRepoProvider.get();
            SceneInfoHolder previewSource = new SceneInfoHolder(previewRepo);
            SceneDataHolder previewUseCase = new SceneDataHolder(previewSource);
            SceneUseCases pickerInteractor = new SceneUseCases(geocodingService, sceneFilter, previewUseCase);
            SceneFormatter pickerMapper = new SceneFormatter();
            AnalyticsTracker analyticsLogger = createAnalytics(AppComponent2.this);
            activity.scenePresenterFactory = new ScenePresenterFactory(scheduler, pickerInteractor, pickerMapper, analyticsLogger);

            // A second analytics wrapper, separate from the one in the picker presenter.
            activity.analytics = createAnalytics(AppComponent2.this);

        }
    }

    public final class ScenesActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public ScenesActivityInjectorFactory(AppComponentProviderFactory marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            ScenesActivity activity = (ScenesActivity) instance;
            Objects.requireNonNull(activity);
            return new ScenesActivityInjector(activity, null);
        }
    }

    /**
     * The only field set is the scoped renderer, so every service instance receives the same
     * object.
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

    /**
     * Same cast and null check as the other factories.
     */
    public final class MainNotificationServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public MainNotificationServiceInjectorFactory(AppComponentProviderFactory marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            MainNotificationService service = (MainNotificationService) instance;
            Objects.requireNonNull(service);
            return new MainNotificationServiceInjector(service);
        }
    }

    /**
     * Per-screen location providers. The activity binding and the providers derived from it tie an
     * injector to one activity.
     */
    public final class LocationActivityInjector implements dagger.android.AndroidInjector {
        public Provider<PermissionsHolder> locationCacheProvider;
        public Provider<GeocoderDataHolder> geocoderInteractorProvider;
        public Provider<FindLocationHolder> geocoderUseCaseProvider;
        public Provider<UpdateLocationInfoHolder> forecastCheckProvider;
        public Provider<UpdateLocationInfoWrapper> forecastUpdateProvider;
        public Provider<LocationUseCases> interactorProvider;
        public Provider<LocationItemFactory> mapperProvider;
        public Provider<LocationActivity> activityProvider;
        public Provider<LocationActivity.Arguments> callbackProvider;
        public Provider<LocationPresenter> presenterProvider;

        /**
         * activityProvider is built from this activity, and callbackProvider and presenterProvider
         * from it. inject() does not rebind it, so an injector belongs to that one activity.
         */
        public LocationActivityInjector(LocationActivity activity, AppComponentProviderFactory marker) {
            // PermissionsHolder over the scoped PermissionManager.
            this.locationCacheProvider = new PermissionsHolderFactory(AppComponent2.this.cacheProvider);
            // GeocoderDataHolder over the geocoder search, through a raw cast, and then
            // FindLocationHolder over it.
            this.geocoderInteractorProvider = new GeocoderDataHolderFactory((Provider) AppComponent2.this.notificationActivityProvider2);
            this.geocoderUseCaseProvider = new FindLocationHolderFactory(this.geocoderInteractorProvider);
            // Two different types are built over the same UpdateLocationInfoUseCase provider.
            this.forecastCheckProvider = new UpdateLocationInfoUseCaseProvider(AppComponent2.this.forecastMapperProvider);
            this.forecastUpdateProvider = new UpdateLocationInfoWrapperFactory(AppComponent2.this.forecastMapperProvider);
            // Eight inputs mix component providers (GPS use case, get use case, units holder,
            // widget config) with the per-screen ones above.
            this.interactorProvider =
                    new LocationUseCases_Factory(
                            AppComponent2.this.sceneProvider,
                            this.locationCacheProvider,
                            this.geocoderUseCaseProvider,
                            AppComponent2.this.forecastProvider,
                            AppComponent2.this.sceneUseCaseProvider,
                            this.forecastCheckProvider,
                            this.forecastUpdateProvider,
                            AppComponent2.this.timeZoneProvider);

            this.mapperProvider = new LocationItemFactoryProvider(AppComponent2.this.tutorialStoreProvider);

            this.activityProvider = dagger.internal.InstanceFactory.create(activity);
            this.callbackProvider = new LocationActivityStateProvider(this.activityProvider);
            // The presenter uses the main-thread scheduler holder, location use cases, item
            // factory and the activity's state.
            this.presenterProvider = new LocationPresenter_Factory(SchedulerProvider.InstanceHolder.INSTANCE, this.interactorProvider, this.mapperProvider, this.callbackProvider);
        }

        @Override
        public void inject(Object instance) {
            LocationActivity activity = (LocationActivity) instance;
            activity.childFragmentInjector = dispatchingAndroidInjector();
            activity.navigationDispatcher = notificationsDbProvider.get();
            activity.adDelegate = new app.stub.Placeholder();
            activity.permissionsManager = cacheProvider.get();
            activity.presenterProvider = presenterProvider;
        }
    }

    /**
     * Same cast and null check as the other factories; the activity becomes the injector's bound
     * instance.
     */
    public final class LocationActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public LocationActivityInjectorFactory(AppComponentProviderFactory marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            LocationActivity activity = (LocationActivity) instance;
            Objects.requireNonNull(activity);
            return new LocationActivityInjector(activity, null);
        }
    }

    /**
     * Same cast and null check as the other factories.
     */
    public final class NorviVikActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public NorviVikActivityInjectorFactory(AppComponentProviderFactory marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            NorviVikActivity activity = (NorviVikActivity) instance;
            Objects.requireNonNull(activity);
            return new NorviVikActivityInjector(activity, null);
        }
    }

    /**
     * Three per-screen providers, each built on the one before it.
     */
    public final class NorviVikActivityInjector implements dagger.android.AndroidInjector {
        public Provider<app.wallpaper.usecase.PreferencesHolder> interactorProvider;
        public Provider<NorviVikUseCases> mapperProvider;
        public Provider<NorviVikPresenter> presenterProvider;

        public NorviVikActivityInjector(NorviVikActivity activity, AppComponentProviderFactory marker) {
            // The app.wallpaper.usecase.PreferencesHolder, not the
            // app.scene.data.PreferencesHolder used by settingsProvider3, built over the
            // preferences store.
            Provider<app.wallpaper.usecase.PreferencesHolder> interactor =
                    new PreferencesHolderFactory(
                            dispatcherProvider);
            interactorProvider = interactor;
            Provider<NorviVikUseCases> mapper =
                    new NorviVikUseCasesFactory(interactor);
            mapperProvider = mapper;
            // This presenter takes no scheduler, only its use cases and the scoped Navigator.
            Provider<NorviVikPresenter> presenter =
                    new NorviVikPresenterFactory(mapper, notificationStoreProvider);
            presenterProvider = presenter;
        }

        @Override
        public void inject(Object instance) {
            NorviVikActivity activity = (NorviVikActivity) instance;
            activity.childFragmentInjector = dispatchingAndroidInjector();
            activity.navigationDispatcher = notificationsDbProvider.get();
            activity.adDelegate = new app.stub.Placeholder();
            activity.permissionsManager = cacheProvider.get();
            activity.presenterProvider = presenterProvider;
        }
    }

    /**
     * Every injection builds a whole new preferences graph through createGraphicComponent() and
     * a new notification store, so no two GraphicService instances share them.
     */
    public final class GraphicServiceInjector implements dagger.android.AndroidInjector {
        /**
         * Keeps nothing from the service; inject() builds everything.
         */
        public GraphicServiceInjector(GraphicService service) {
        }

        @Override
        public void inject(Object instance) {
            GraphicService service = (GraphicService) instance;
            // Each injection runs the full createGraphicComponent() build, including its nineteen
            // WeatherSettingsRepository objects.
            service.preferences = createGraphicComponent();
            // The gesture handler pairs a new Navigator with the scoped ScreenStateHolder,
            // preferences store and ToggleState.
            DetailGestureHandler detailDisposable =
                    new DetailGestureHandler(
                            application,
                            newNotificationStore(),
                            appConfigProvider.get(),
                            dispatcherProvider.get(),
                            notificationUseCaseProvider2.get());
            service.detailStartProcessor = detailDisposable;
            // Same shape as the CustomTouchesUseCase built inside createGraphicComponent(), but a separate
            // instance.
            service.touchesUseCase =
                    new CustomTouchesUseCase(
                            clockStoreProvider.get(), newAnalyticsTracker());
            // A new TouchEventMapper per injection, rather than the holder instance the detail
            // presenter uses.
            service.touchEventMapper = new TouchEventMapper();
        }
    }

    /**
     * Same cast and null check as the other factories.
     */
    public final class GraphicServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public GraphicServiceInjectorFactory(AppComponentProviderFactory marker) {
        }

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            GraphicService service = (GraphicService) instance;
            Objects.requireNonNull(service);
            return new GraphicServiceInjector(service);
        }
    }
}

package app.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.billing.BillingStub;
import app.billing.EmptyListSource;
import app.data.settings.EmptyHolder;
import app.data.settings.RemoteConfigCache;
import app.data.settings.SceneCatalogFactory;
import app.data.settings.StringResources;
import app.data.settings.WeatherPreferences;
import app.mvp.fragment.InjectingApp;
import app.navigation.ReportHolder;
import app.permission.PermissionManager;
import app.product.features.ProductFeaturesFormatter;
import app.reporting.AnalyticsTracker;
import app.scene.data.ConfigProviders;
import app.scene.data.SaleInfoHolder;
import app.scene.data.SceneRepository;
import app.scene.data.SceneRepository_Factory;
import app.scene.info.PurchaseSceneInfoDownloader;
import app.scene.info.SceneInfoHolder;
import app.scene.purchase.PurchaseSceneInfoUseCase;
import app.scene.purchase.PurchasedSceneIdsUseCase;
import app.scene.purchase.SkuSceneInfoUseCase;
import app.scene.select.SceneFormatter;
import app.scene.select.ScenePresenterFactory;
import app.scene.select.SceneUseCases;
import app.scenes.presentation.SaleFormatter;
import app.scenes.presentation.ScenesFormatter;
import app.scenes.presentation.ScenesPresenter;
import app.scenes.presentation.UseCases;
import app.wallpaper.lwp.SceneDataHolder;
import app.wallpaper.usecase.SaleSceneUseCase;
import app.wallpaper.usecase.SceneRepositories;
import app.weather.WeatherWiring;
import app.weather.cache.FileStorage;
import com.app.main.scene.data.mapper.AdConfigDtoMapper;
import com.app.main.scene.data.mapper.SalesConfigDtoMapper;
import com.app.main.scene.data.mapper.SceneCache;
import com.app.main.scene.data.mapper.SceneInfoBuilder;
import com.app.main.scene.data.mapper.ScenesConfigDtoMapper;
import com.app.main.scene.data.mapper.SoftUpdateConfigDtoMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velvazo.livewallpapers.clean.presentation.feature.scenes.ScenesActivity;
import com.velvazo.livewallpapers.road.R;
import app.network.di.GsonProvider;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J20 on the scenes screen: the list shows the scene, selecting it closes the screen, buying stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingApp.class)
public class ScenesScreenTest {

    @Test
    public void sceneIsListedSelectingClosesAndBuyingStaysUnpaid() {
        // as AppComponent2's ScenesActivityInjector wires the screen
        Application app = RuntimeEnvironment.getApplication();
        WeatherWiring wiring = new WeatherWiring(app);
        WeatherPreferences prefs = wiring.preferencesStore.prefs;
        AnalyticsTracker analytics = new AnalyticsTracker(FirebaseAnalytics.getInstance(app));
        app.data.settings.SceneRepository downloads = new app.data.settings.SceneRepository(new SceneCache(),
                new FileStorage(app.getFilesDir().getAbsolutePath()), wiring.weatherApi, analytics);
        SceneRepository scenes = new SceneRepository_Factory(SceneCatalogFactory.Holder.INSTANCE, () -> prefs, () -> downloads, () -> analytics).get();
        PurchaseSceneInfoUseCase purchaseInfo = new PurchaseSceneInfoUseCase(new EmptyListSource(), scenes, new SceneInfoBuilder());
        ConfigProviders config = new ConfigProviders(new RemoteConfigCache(FirebaseRemoteConfig.getInstance(), GsonProvider.createGson()),
                new AdConfigDtoMapper(), new SoftUpdateConfigDtoMapper(), new SalesConfigDtoMapper(), new ScenesConfigDtoMapper());
        SaleInfoHolder saleInfo = new SaleInfoHolder(new EmptyHolder());
        UseCases useCases = new UseCases(new SceneRepositories(scenes, config),
                new SaleSceneUseCase(saleInfo, new EmptyListSource(), new PurchasedSceneIdsUseCase(purchaseInfo), config),
                new SkuSceneInfoUseCase(new EmptyListSource(), saleInfo, scenes));
        SceneUseCases sceneUseCases = new SceneUseCases(purchaseInfo, new PurchaseSceneInfoDownloader(scenes, purchaseInfo),
                new SceneDataHolder(new SceneInfoHolder(scenes)));
        InjectingApp.injector = instance -> {
            ScenesActivity activity = (ScenesActivity) instance;
            activity.permissionsManager = new PermissionManager(app, Schedulers.trampoline(), Schedulers.trampoline());
            activity.navigationDispatcher = new ReportHolder();
            activity.analytics = analytics;
            activity.purchaseDelegate = new BillingStub();
            activity.scenePresenterFactory = new ScenePresenterFactory(Schedulers.trampoline(), sceneUseCases, new SceneFormatter(), analytics);
            activity.presenterProvider = () -> new ScenesPresenter(Schedulers.trampoline(), useCases, new ScenesFormatter(), new SaleFormatter(),
                    new ProductFeaturesFormatter(new StringResources(app)));
        };
        prefs.activeSceneId.set("none");

        ScenesActivity activity = Robolectric.buildActivity(ScenesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        View road = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(app.getString(SceneCatalogFactory.Holder.INSTANCE.get().defaultScene.title), ((TextView) road.findViewById(R.id.nameTextView)).getText().toString());

        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> activity.sceneActionCallback.onProClick("road_pro"));
        assertEquals("Call buy() in noBilling version!", refused.getMessage());

        road.findViewById(R.id.selectButton).performClick();
        assertEquals("road", wiring.sharedPreferences.getString("active_scene_id_key", null));
        assertTrue(activity.isFinishing());
    }
}

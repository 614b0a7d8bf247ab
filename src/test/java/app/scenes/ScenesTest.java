/*
 * Builds the scene list presenter, the single-scene presenter and the download repository by hand,
 * and checks what they show, store, publish and write. setUp starts a WeatherStubServer and puts
 * its base URL into the stub-hosts property of OkHttpClientProvider. It then wires preferences,
 * analytics, file storage under the app's files directory, the catalogue and both repositories.
 * tearDown clears the property and stops the server. Presenters get a trampoline scheduler, so
 * attachView and selectScene have delivered every callback to the recording views by the time they
 * return.
 */
package app.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.billing.EmptyListSource;
import app.data.settings.EmptyHolder;
import app.data.settings.RemoteConfigCache;
import app.data.settings.SceneCatalog;
import app.data.settings.SceneCatalogFactory;
import app.data.settings.SceneDownloadCheck;
import app.data.settings.SceneFileDeleter;
import app.data.settings.StringResources;
import app.data.settings.WeatherPreferences;
import app.geometry.Percent;
import app.network.di.GsonProvider;
import app.network.di.OkHttpClientProvider;
import app.product.features.ProductFeaturesFormatter;
import app.reporting.AnalyticsTracker;
import app.sale.item.SaleVo;
import app.scene.SceneTheme;
import app.scene.data.ConfigProviders;
import app.scene.data.SaleInfoHolder;
import app.scene.data.SceneRepository;
import app.scene.data.SceneRepository_Factory;
import app.scene.info.PurchaseSceneInfoDownloader;
import app.scene.info.SceneInfoHolder;
import app.scene.model.Accessibility;
import app.scene.model.ExternalScenePath;
import app.scene.model.SceneInfo;
import app.scene.purchase.PurchaseSceneInfoUseCase;
import app.scene.purchase.PurchasedSceneIdsUseCase;
import app.scene.purchase.SkuSceneInfoUseCase;
import app.scene.select.SceneFormatter;
import app.scene.select.ScenePresenter;
import app.scene.select.ScenePresenterFactory;
import app.scene.select.SceneUseCases;
import app.scene.select.SceneView;
import app.scenes.presentation.SaleFormatter;
import app.scenes.presentation.ScenesFormatter;
import app.scenes.presentation.ScenesPresenter;
import app.scenes.presentation.ScenesView2;
import app.scenes.presentation.UseCases;
import app.wallpaper.lwp.SceneDataHolder;
import app.wallpaper.usecase.SaleSceneUseCase;
import app.wallpaper.usecase.SceneRepositories;
import app.weather.WeatherWiring;
import app.weather.api.WeatherApi;
import app.weather.cache.FileStorage;

import com.app.main.scene.data.mapper.AdConfigDtoMapper;
import com.app.main.scene.data.mapper.SalesConfigDtoMapper;
import com.app.main.scene.data.mapper.SceneCache;
import com.app.main.scene.data.mapper.SceneInfoBuilder;
import com.app.main.scene.data.mapper.ScenesConfigDtoMapper;
import com.app.main.scene.data.mapper.SoftUpdateConfigDtoMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velvazo.livewallpapers.road.R;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.WeatherStubServer;

/** The scene list, selecting a scene, the refused PROHIBITED scene, a scene download. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScenesTest {
    private Application app;
    private WeatherWiring wiring;
    private WeatherPreferences prefs;
    private AnalyticsTracker analytics;
    private FileStorage storage;
    /**
     * Taken from Holder.INSTANCE. The second test replaces its scenesList by reflection, and
     * nothing here restores it.
     */
    private SceneCatalog catalog;
    private SceneRepository scenes;
    private PurchaseSceneInfoUseCase purchaseInfo;
    private WeatherStubServer server;

    @Before
    public void setUp() throws Exception {
        server = WeatherStubServer.start(0);
        // Set before WeatherWiring is built, so any client it creates that reads the property is
        // directed to the stub.
        System.setProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY, server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        wiring = new WeatherWiring(app);
        prefs = wiring.preferencesStore.prefs;
        analytics = new AnalyticsTracker(FirebaseAnalytics.getInstance(app));
        storage = new FileStorage(app.getFilesDir().getAbsolutePath());
        catalog = SceneCatalogFactory.Holder.INSTANCE.get();
        // The download repository, a different class from the imported SceneRepository. It keeps
        // scene files in storage and fetches through wiring.weatherApi.
        app.data.settings.SceneRepository downloads = new app.data.settings.SceneRepository(new SceneCache(), storage, wiring.weatherApi, analytics);
        // The factory takes providers, given here as lambdas over the objects just built. get()
        // makes the instance.
        scenes = new SceneRepository_Factory(() -> catalog, () -> prefs, () -> downloads, () -> analytics).get();
        purchaseInfo = new PurchaseSceneInfoUseCase(new EmptyListSource(), scenes, new SceneInfoBuilder());
    }

    @After
    public void tearDown() {
        // Cleared so that tests run later in the same JVM do not resolve to the stopped server.
        System.clearProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY);
        server.stop();
    }

    @Test
    public void sceneListShowsEachSceneWithItsPurchaseInfo() {
        ConfigProviders config = new ConfigProviders(new RemoteConfigCache(FirebaseRemoteConfig.getInstance(), GsonProvider.createGson()),
                new AdConfigDtoMapper(), new SoftUpdateConfigDtoMapper(), new SalesConfigDtoMapper(), new ScenesConfigDtoMapper());
        SaleInfoHolder saleInfo = new SaleInfoHolder(new EmptyHolder());
        ScenesPresenter presenter = new ScenesPresenter(Schedulers.trampoline(), new UseCases(new SceneRepositories(scenes, config),
                new SaleSceneUseCase(saleInfo, new EmptyListSource(), new PurchasedSceneIdsUseCase(purchaseInfo), config),
                new SkuSceneInfoUseCase(new EmptyListSource(), saleInfo, scenes)),
                new ScenesFormatter(), new SaleFormatter(), new ProductFeaturesFormatter(new StringResources(app)));
        List<Object> shown = new ArrayList<>();
        // Attaching starts the load. With the trampoline scheduler, the sales, scenes and
        // purchase-check callbacks have all arrived, in that order, by the time attachView
        // returns.
        presenter.attachView(new ScenesView2() {
            @Override public void showSales(List<SaleVo> sales) { shown.add(sales); }
            // Records only the first item's id and the list size, so the expected list reads ROAD,
            // then 1.
            @Override public void showScenes(List<app.scenes.presentation.SceneVo> list) { shown.add(list.get(0).id); shown.add(list.size()); }
            @Override public void showError(int messageResource, boolean isAutoHide) { shown.add(messageResource); }
            @Override public void checkPurchases() { shown.add("check"); }
        });
        // the sale source is empty in this build, so the list of sales is always empty
        assertEquals(Arrays.asList(Collections.emptyList(), SceneTheme.ROAD, 1, "check"), shown);

        // one item of the list: ROAD is FULL and NOT_FOR_SALE, and active once the default is loaded
        List<app.scene.select.SceneVo> content = new ArrayList<>();
        // A separate presenter for one list item, whose content arrives through showContent.
        newScenePresenter(SceneTheme.ROAD).attachView(new RecordingView(content, new ArrayList<>()));
        app.scene.select.SceneVo road = content.get(0);
        assertTrue(road.isPro);
        assertFalse(road.selectButtonEnabled);
        assertEquals(R.string.selected_button, road.selectButtonText);
        assertFalse(road.buyButtonVisible);
        // The price is an empty string, not null.
        assertEquals("", road.price);
    }

    @Test
    public void selectingStoresAndPublishesTheSceneAndProhibitedIsRefused() throws Exception {
        List<e.a.b.a.environment.SceneInfo> published = new ArrayList<>();
        // Collects every active-scene emission. After one selection, two are expected, the later
        // one ROAD.
        scenes.activeSceneObservable.subscribe(published::add);
        // "none" makes sure ROAD is not already active, so selecting it must store and publish it.
        prefs.activeSceneId.set("none");
        List<Object> events = new ArrayList<>();
        ScenePresenter road = newScenePresenter(SceneTheme.ROAD);
        road.attachView(new RecordingView(new ArrayList<>(), events));
        // Runs to completion before returning, so the stored id, the event and the publication can
        // be checked straight away.
        road.selectScene();
        assertEquals("road", wiring.sharedPreferences.getString("active_scene_id_key", null));
        assertEquals(Collections.singletonList(SceneTheme.ROAD), events);
        assertEquals(2, published.size());
        assertEquals(SceneTheme.ROAD, published.get(1).id);
        assertEquals("com.velvazo.livewallpapers.road/", published.get(1).resourcesFolderPath);

        // only ROAD exists: a PROHIBITED scene is put into the catalogue to see the refusal
        SceneInfo winter = new SceneInfo(SceneTheme.WINTER, 0, Collections.emptyList(), catalog.defaultScene.path, Accessibility.PROHIBITED);
        // The WINTER entry borrows the default scene's path and is marked PROHIBITED. getField
        // finds public fields only, and setAccessible lets set succeed even if the field is final.
        Field list = SceneCatalog.class.getField("scenesList");
        list.setAccessible(true);
        // The list now holds ROAD and WINTER, so the WINTER presenter can find its entry.
        list.set(catalog, Arrays.asList(catalog.defaultScene, winter));
        List<app.scene.select.SceneVo> content = new ArrayList<>();
        events.clear();
        ScenePresenter prohibited = newScenePresenter(SceneTheme.WINTER);
        prohibited.attachView(new RecordingView(content, events));
        assertFalse(content.get(0).selectButtonEnabled);
        assertEquals(R.string.pro_only_button, content.get(0).selectButtonText);
        // Selecting anyway is refused: only the error event arrives, the stored id stays road and
        // nothing new is published.
        prohibited.selectScene();
        assertEquals(Collections.singletonList(R.string.error), events);
        assertEquals("road", wiring.sharedPreferences.getString("active_scene_id_key", null));
        assertEquals(2, published.size());
    }

    @Test
    public void downloadedSceneZipUnpacksAndIsDeleted() throws Exception {
        // An external scene's download URL and folder are lost in this build (null): the test
        // supplies the URL, the files land in scenes/null.
        String zipUrl = server.baseUrl() + "scenes/forest.zip";
        // Every call on this API, whatever its method or arguments, returns the raw fetch of
        // zipUrl from the stub server.
        WeatherApi api = (WeatherApi) Proxy.newProxyInstance(WeatherApi.class.getClassLoader(), new Class<?>[]{WeatherApi.class},
                (proxy, method, args) -> wiring.weatherApi.fetchRawUrl(zipUrl));
        // ExternalScenePath is created through its no-arg constructor, made accessible by
        // reflection.
        Constructor<ExternalScenePath> external = ExternalScenePath.class.getDeclaredConstructor();
        external.setAccessible(true);
        // Progress is keyed by the scene id, so it is read from the WINTER subject below.
        SceneInfo forest = new SceneInfo(SceneTheme.WINTER, 0, Collections.emptyList(), external.newInstance(), Accessibility.FULL);
        app.data.settings.SceneRepository downloads = new app.data.settings.SceneRepository(new SceneCache(), storage, api, analytics);
        List<Object> progress = new ArrayList<>();
        // Stores each Percent value, or null for an empty Optional. The checks read index 1, a 0 %
        // start, and the last entry, which is empty once the download is over.
        downloads.subjectFor(SceneTheme.WINTER).subscribe(p -> progress.add(p.isPresent() ? ((Percent) p.get()).value : null));

        ((Completable) new SceneDownloadCheck<>(downloads, forest).call()).blockingAwait();
        File folder = new File(storage.rootPath, "scenes/null");
        assertTrue(new File(folder, "forest.txt").isFile());
        // The entry in a subdirectory shows that folders inside the archive are recreated.
        assertTrue(new File(folder, "images/readme.txt").isFile());
        assertEquals(0f, (float) progress.get(1), 0f);
        assertNull(progress.get(progress.size() - 1));

        new SceneFileDeleter(downloads, forest).run();
        // The deleter removes the scene folder itself, not only its files.
        assertFalse(folder.exists());

        // random digits pack to under half their size, and 100 % comes only once the archive is
        // read, with nearly all of the file written
        Random random = new Random(1);
        byte[] digits = new byte[400_000];
        for (int i = 0; i < digits.length; i++) {
            digits[i] = (byte) ('0' + random.nextInt(10));
        }
        ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
        // Closing the ZipOutputStream writes the end of the archive before its bytes are taken.
        try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
            zip.putNextEntry(new ZipEntry("digits.txt"));
            zip.write(digits);
        }
        // Each call returns the whole archive as a fresh response body.
        WeatherApi digitsApi = (WeatherApi) Proxy.newProxyInstance(WeatherApi.class.getClassLoader(), new Class<?>[]{WeatherApi.class},
                (proxy, method, args) -> Single.just(ResponseBody.create(MediaType.parse("application/zip"), zipBytes.toByteArray())));
        app.data.settings.SceneRepository digitsDownloads = new app.data.settings.SceneRepository(new SceneCache(), storage, digitsApi, analytics);
        File unpacked = new File(folder, "digits.txt");
        List<Long> writtenAtFull = new ArrayList<>();
        digitsDownloads.subjectFor(SceneTheme.WINTER).subscribe(p -> {
            // Records the unpacked file's length each time progress is exactly 1.
            if (p.isPresent() && ((Percent) p.get()).value == 1f) writtenAtFull.add(unpacked.length());
        });
        ((Completable) new SceneDownloadCheck<>(digitsDownloads, forest).call()).blockingAwait();
        // More than 300,000 of the 400,000 bytes, over 75 %, must be on disk when 100 % is first
        // reported. get(0) throws if progress never reached exactly 1.
        assertTrue(writtenAtFull.get(0) > 300_000);
    }

    /**
     * Builds fresh use cases over the shared scenes repository and purchaseInfo for each
     * presenter.
     */
    private ScenePresenter newScenePresenter(SceneTheme id) {
        SceneUseCases useCases = new SceneUseCases(purchaseInfo, new PurchaseSceneInfoDownloader(scenes, purchaseInfo),
                new SceneDataHolder(new SceneInfoHolder(scenes)));
        return new ScenePresenterFactory(Schedulers.trampoline(), useCases, new SceneFormatter(), analytics).createPresenter(id, false);
    }

    /** Records the item's content, and its selections and errors, in the order they come. */
    private static final class RecordingView implements SceneView {
        private final List<app.scene.select.SceneVo> content;
        private final List<Object> events;

        RecordingView(List<app.scene.select.SceneVo> content, List<Object> events) {
            this.content = content;
            this.events = events;
        }

        /**
         * Download progress is ignored. Only content, errors and selections are recorded.
         */
        @Override public void onSceneDownloadProgress(boolean inProgress, Percent progress) { }
        @Override public void showContent(app.scene.select.SceneVo sceneVo) { content.add(sceneVo); }
        /**
         * Errors and selections go into one list, so a test can check that a refused selection
         * yields only the error.
         */
        @Override public void showError(int errorCode) { events.add(errorCode); }
        @Override public void onSceneSelected(SceneTheme sceneId) { events.add(sceneId); }
    }
}

package com.velvazo.livewallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.clean.presentation.feature.detail.DetailActivity;
import com.velvazo.livewallpapers.road.R;

import app.di.AppComponent2;
import app.location.update.UpdateLocationInfoAction;
import app.network.di.OkHttpClientProvider;
import app.startup2.ComponentsUpdaterJob;
import weather.model.GeoCoordinates;
import weather.model.Location2;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stub.WeatherStubServer;

/** The program's start (J1-J3, J10): App from the manifest, then its component injecting the launcher screen. */
@RunWith(NativeLibRunner.class)
public class AppStartTest {
    private static WeatherStubServer server;

    /** Before App starts: it builds its one OkHttpClient early. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = WeatherStubServer.start(0);
        System.setProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY);
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void appStartsAndItsComponentShowsTheWeatherOnTheLauncherScreen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(List.of("all", "all_prefs", Locale.getDefault().getLanguage())));
        await(() -> ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("setUserId ")));
        // the updater runs at once (WorkManager starts a worker from the main thread), then waits for its next run
        AppComponent2 component = (AppComponent2) app.applicationComponent;
        await(() -> component.componentsUpdaterJobProvider.get().lastRunMillis > 0);
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork(ComponentsUpdaterJob.WORK_NAME).get().get(0).getState());

        component.forecastMapperProvider.get().updateLocationInfo(new UpdateLocationInfoAction(component.sceneUseCaseProvider.get(),
                new Location2("heathrow", new GeoCoordinates(51.47f, -0.45f), 0L, "Heathrow", "London Heathrow", "GB", false), false)).blockingAwait();
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
        TextView updated = activity.findViewById(R.id.updatedTextView);
        await(() -> updated.getText().toString().startsWith(app.getString(R.string.updated)));
        assertEquals("Heathrow", ((TextView) activity.findViewById(R.id.locationTextView)).getText().toString());
        assertTrue(server.requests.get() > 0);
    }
}

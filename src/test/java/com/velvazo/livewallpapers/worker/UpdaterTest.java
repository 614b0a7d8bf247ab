package com.velvazo.livewallpapers.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.di.AppComponent2;
import app.startup2.ComponentsUpdaterJob;

import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.FromProgramStart;
import com.velvazo.livewallpapers.ProgramStart;
import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.clean.presentation.feature.notification.main.MainNotificationService;
import com.velvazo.livewallpapers.remote.widgets.providers.DetailWidget3;
import com.velvazo.livewallpapers.road.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** From the start: the worker's runs, and the device events that start them. */
@RunWith(NativeLibRunner.class)
public class UpdaterTest extends FromProgramStart {
    private App app;
    private ComponentsUpdaterJob job;


    @Before
    public void afterTheFirstRun() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        job = ProgramStart.atHeathrow(app).componentsUpdaterJobProvider.get();
        ProgramStart.await(() -> job.lastRunMillis > 0);
        shadowOf(app).clearBroadcastIntents();
        shadowOf(app).clearStartedServices();
    }

    private WorkInfo waiting() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork(ComponentsUpdaterJob.WORK_NAME).get().get(0);
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRunRefreshesPlacedWidgetsTheNotificationAndTrueTimeThenWaitsForTheNext() throws Exception {
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(DetailWidget3.class, R.layout.widget3);
        shadowOf(app).clearBroadcastIntents();
        long before = job.lastRunMillis;
        job.update(true);
        ProgramStart.await(() -> shadowOf(app).peekNextStartedService() != null);
        assertTrue(job.lastRunMillis > before);
        // only the provider with a placed widget is asked
        List<String> updated = shadowOf(app).getBroadcastIntents().stream().filter(intent -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction()))
                .map(intent -> intent.getComponent().getClassName()).distinct().collect(Collectors.toList());
        assertEquals(List.of(DetailWidget3.class.getName()), updated);
        assertEquals(MainNotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(WorkInfo.State.ENQUEUED, waiting().getState());

        // true time: the worker asked time.google.com, this machine's SNTP responder 2.5 minutes ahead, and keeps
        // whole minutes; the clock the wallpaper and screens read moved by them
        ProgramStart.await(() -> PreferenceManager.getDefaultSharedPreferences(app).getLong("true_time_clock_offset", 0) == 120_000L);
        assertEquals(System.currentTimeMillis() + 120_000L, ((AppComponent2) app.applicationComponent).localeProvider.get().getCurrentTime(), 2000);

        // the notification turned off: the next run stops its service
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("show_main_notification_key", false).commit();
        job.update(true);
        Intent[] stopped = new Intent[1];
        ProgramStart.await(() -> stopped[0] != null || (stopped[0] = shadowOf(app).getNextStoppedService()) != null);
        assertEquals(MainNotificationService.class.getName(), stopped[0].getComponent().getClassName());
    }

    @Test
    public void screenOffStopsTheRunsScreenOnBootAndUserPresentStartThem() throws Exception {
        // SCREEN_ON/OFF reach only the receiver App registered at run time
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertTrue(job.screenOff);
        long before = job.lastRunMillis;
        job.update(true);
        shadowOf(Looper.getMainLooper()).idle();
        // the run ends at once: it refreshes nothing (a run the place change started before may still land)
        assertEquals(before, job.lastRunMillis);
        assertEquals(WorkInfo.State.SUCCEEDED, waiting().getState());

        broadcast(Intent.ACTION_SCREEN_ON);
        assertEquals(WorkInfo.State.ENQUEUED, waiting().getState());
        // boot and user present come through the manifest's receiver: each replaces the waiting run
        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_USER_PRESENT}) {
            WorkInfo earlier = waiting();
            broadcast(action);
            assertNotEquals(earlier.getId(), waiting().getId());
            assertEquals(WorkInfo.State.ENQUEUED, waiting().getState());
        }
    }
}

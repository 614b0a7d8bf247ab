package com.velvazo.livewallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;

import app.di.AppComponent2;
import app.startup2.ComponentsUpdaterJob;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The program's start: App from the manifest, its error reporting, push topics and user id, the updater's first run. */
@RunWith(NativeLibRunner.class)
public class AppStartTest extends FromProgramStart {
    private static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void appStartsItsErrorReportingPushTopicsUserIdAndUpdater() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        // an error no stream takes goes to the Rx handler, then through Timber to Crashlytics
        RxJavaPlugins.onError(new IllegalStateException("lost"));
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(log -> log.throwable != null && "lost".equals(log.throwable.getMessage())));

        // push topics and the user id
        String language = Locale.getDefault().getLanguage();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(List.of("all", "all_prefs", language)));
        assertTrue(logged("FirebaseAnalytics", "setUserProperty appLanguage=" + language));
        ProgramStart.await(() -> logged("FirebaseAnalytics", "setUserId ") && logged("FirebaseCrashlytics", "setUserId "));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("token = stand-in-token")));

        // the updater runs at once (WorkManager starts a worker from the main thread), then waits for its next run
        AppComponent2 component = (AppComponent2) app.applicationComponent;
        ProgramStart.await(() -> component.componentsUpdaterJobProvider.get().lastRunMillis > 0);
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork(ComponentsUpdaterJob.WORK_NAME).get().get(0).getState());
    }
}

/*
 * Tests how ComponentsUpdaterJob keeps or replaces its one unique WorkManager run. setUp installs
 * a WorkManager whose executors run each task on the calling thread. Because of that, enqueue and
 * update have taken effect by the time waiting() reads the work under the job's unique name. The
 * test compares work ids to tell whether an update kept the waiting run or put a new one in its
 * place.
 */
package app.startup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;


import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The updater's WorkManager chain. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentsUpdaterJobTest {
    private Application app;
    private WorkManager workManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // WorkManager's own synchronous set-up (the manifest initializer is not run by Robolectric)
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        // setDelegate must come before getInstance on the next line, so that getInstance returns
        // this instance. With Runnable::run as both executors, the future read in waiting() is
        // already done when get() is called.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        workManager = WorkManager.getInstance(app);
    }

    /**
     * Asserts that exactly one WorkInfo exists under the unique name, so a replaced run shows up
     * as a new id rather than a second entry.
     */
    private WorkInfo waiting() throws Exception {
        List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(ComponentsUpdaterJob.WORK_NAME).get();
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    @Test
    public void nextRunWaitsAnIntervalUnlessForcedOrDue() throws Exception {
        ComponentsUpdaterJob job = new ComponentsUpdaterJob(app, null);
        job.enqueue(false);
        // Runs any callbacks queued on the main looper before the work state is read.
        shadowOf(Looper.getMainLooper()).idle();
        WorkInfo next = waiting();
        assertEquals(WorkInfo.State.ENQUEUED, next.getState());

        // ran a moment ago: a plain update keeps the waiting run
        job.lastRunMillis = System.currentTimeMillis();
        job.update(false);
        // The same id means the plain update left the enqueued work in place.
        assertEquals(next.getId(), waiting().getId());

        // forced: replaced by a run now (it fails here: the worker reads App.instance)
        job.update(true);
        UUID forced = waiting().getId();
        // A different id means the forced update replaced the waiting work instead of adding to
        // it.
        assertNotEquals(next.getId(), forced);
        shadowOf(Looper.getMainLooper()).idle();
        // isFinished is true for succeeded, failed and cancelled, so this holds even though the
        // forced run fails.
        assertTrue(waiting().getState().isFinished());
    }
}

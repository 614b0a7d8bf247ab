package com.velvazo.livewallpapers;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

/** Job tests from the program's start extend this: the stub servers run for the class, set up before App starts, and each test begins once the start has settled. */
public abstract class FromProgramStart {
    @BeforeClass
    public static void startStubServers() throws Exception {
        ProgramStart.startServers();
    }

    @Before
    public void startSettled() throws InterruptedException {
        ProgramStart.settled((App) RuntimeEnvironment.getApplication());
    }

    @AfterClass
    public static void stopStubServers() {
        ProgramStart.stopServers();
    }
}

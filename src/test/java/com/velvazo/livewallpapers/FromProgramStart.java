package com.velvazo.livewallpapers;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Job tests from the program's start extend this: the stub servers run for the class, set up before App starts. */
public abstract class FromProgramStart {
    @BeforeClass
    public static void startStubServers() throws Exception {
        ProgramStart.startServers();
    }

    @AfterClass
    public static void stopStubServers() {
        ProgramStart.stopServers();
    }
}

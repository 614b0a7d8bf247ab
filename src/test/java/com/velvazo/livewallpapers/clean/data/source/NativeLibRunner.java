package com.velvazo.livewallpapers.clean.data.source;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric turns System.loadLibrary into a no-op in the classes it instruments; this runner
 * leaves AndroidFilterTimeDataSource uninstrumented, so its own loadLibrary("native-lib") links its
 * native methods (the library comes from java.library.path, BUILD/native).
 */
public final class NativeLibRunner extends RobolectricTestRunner {
    public NativeLibRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotInstrumentClass(AndroidFilterTimeDataSource.class.getName()).build();
    }
}

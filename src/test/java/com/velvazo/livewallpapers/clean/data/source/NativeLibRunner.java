package com.velvazo.livewallpapers.clean.data.source;

import android.content.ContentProvider;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.collect.ObjectArrays;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.plugins.HierarchicalConfigurationStrategy;

/**
 * Robolectric turns System.loadLibrary into a no-op in the classes it instruments; this runner
 * leaves AndroidFilterTimeDataSource uninstrumented, so its own loadLibrary("native-lib") links its
 * native methods (the library comes from java.library.path, BUILD/native).
 * It also starts the application as Android does: the manifest's content providers (WorkManager's
 * initializer, made synchronous here) are installed before Application.onCreate.
 * Every test on it runs in native graphics mode, where views draw into bitmaps (ProgramStart's
 * screenshot): a second mode would make a second sandbox, where the native library can't link.
 */
public final class NativeLibRunner extends RobolectricTestRunner {
    public NativeLibRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotInstrumentClass(AndroidFilterTimeDataSource.class.getName())
                .addInstrumentedClass("com.badlogic.gdx.backends.android.AndroidGraphics").build();
    }

    @Override
    protected List<FrameworkMethod> getChildren() {
        List<FrameworkMethod> children = super.getChildren();
        for (FrameworkMethod child : children) {
            ((HierarchicalConfigurationStrategy.ConfigurationImpl) ((RobolectricFrameworkMethod) child).getConfiguration())
                    .put(GraphicsMode.Mode.class, GraphicsMode.Mode.NATIVE);
        }
        return children;
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return ObjectArrays.concat(super.getExtraShadows(method), new Class<?>[]{SyncWorkManagerInitializer.class, Gl20Device.class}, Class.class);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** A test's App leaves delayed updater runs on Rx's schedulers: restarting them keeps those out of the next test. */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            Class<?> schedulers = Class.forName("io.reactivex.schedulers.Schedulers", true, bootstrappedMethod.getDeclaringClass().getClassLoader());
            schedulers.getMethod("shutdown").invoke(null);
            schedulers.getMethod("start").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    /** WorkManager's manifest initializer, with executors that run each task at once. */
    @Implements(value = WorkManagerInitializer.class, isInAndroidSdk = false)
    public static class SyncWorkManagerInitializer {
        @RealObject
        private ContentProvider provider;

        @Implementation
        public boolean onCreate() {
            Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
            WorkManagerImpl.setDelegate(new WorkManagerImpl(provider.getContext(), config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
            return true;
        }
    }

    /** libGDX asks EGL whether the device has GL ES 2.0; EGL's natives are absent here (javax.* stays outside the sandbox): yes. */
    @Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
    public static class Gl20Device {
        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }
}

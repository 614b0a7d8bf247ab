/*
 * Runs one forced refresh of the updater job. It looks up the global App instance, takes its
 * application component, gets a ComponentsUpdaterJob from the component's provider and calls
 * update(true). The single shared INSTANCE is reused as the Callable behind each update
 * Completable.
 */
package app.startup2;

import com.velvazo.livewallpapers.App;

import app.di.AppComponent;
import app.di.AppComponent2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class ComponentsUpdateCallable<V> implements Callable<Object> {
    public static final ComponentsUpdateCallable INSTANCE = new ComponentsUpdateCallable();

    public ComponentsUpdateCallable() {
    }

    @Override
    public Object call() {
        App app = App.instance;
        // Fails fast with IllegalStateException when the callable runs before the application
        // object has been set.
        if (app == null) {
            throw new IllegalStateException(("App." + "instance()" + " called before application is properly initialized!").toString());
        }
        AppComponent component = app.applicationComponent;
        if (component != null) {
            ComponentsUpdaterJob componentsUpdaterJob = ((AppComponent2) component).componentsUpdaterJobProvider.get();
            componentsUpdaterJob.update(true);
            return Unit.INSTANCE;
        }
        // A null applicationComponent raises Kotlin's uninitialized-property exception, so no job
        // is fetched.
        Intrinsics.throwUninitializedPropertyAccessException("applicationComponent");
        throw null;
    }
}

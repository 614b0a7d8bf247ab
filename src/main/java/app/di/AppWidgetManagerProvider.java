/*
 * Provider that looks up the platform AppWidgetManager for the Context supplied by contextProvider
 * on each get(). A null answer is turned into a NullPointerException with a message, so injected
 * code never receives null.
 */
package app.di;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import java.util.Objects;

public final class AppWidgetManagerProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public AppWidgetManagerProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AppWidgetManager object = AppWidgetManager.getInstance(contextProvider.get());
        Objects.requireNonNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return object;
    }
}

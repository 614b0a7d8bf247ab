/*
 * Provider that builds a new FileStorage on each get(), rooted at the absolute path of the
 * Context's app-private files directory from getFilesDir().
 */
package app.di;

import android.content.Context;

import app.weather.cache.FileStorage;

public final class FileStoreProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public FileStoreProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new FileStorage(context.getFilesDir().getAbsolutePath());
    }
}

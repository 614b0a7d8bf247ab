package app.weather.cache;

import app.rx.extensions.ExtensionsKt;
import app.weather.cache.store.PreferencesStore;
import app.weather.events.EventsHandler;

/**
 * WeatherTimeCache serves the current time for the app.
 * Allows to shift the time for the whole app by an offset and revert to the system time.
 * */
public final class WeatherTimeCache {
    public final PreferencesStore preferencesStore;
    public final EventsHandler eventsHandler;

    /** Synchronization for GET/SET on [offsetMillis] */
    public final Object lock = new Object();

    /** Keep time delta from current system */
    public long offsetMillis;

    /** Caches current value of preference  */
    public boolean cacheEnabled;

    /* Initialize TimeCache from settings and start observing settings changes. */
    public WeatherTimeCache(PreferencesStore preferencesStore, EventsHandler eventsHandler) {
        // Fields are assigned before the subscriptions below start, since ApplyFlagFunction and
        // ReloadAfterFlagFunction read them as soon as values arrive. The returned subscriptions
        // are not kept, so nothing in this class stops them.
        this.preferencesStore = preferencesStore;
        this.eventsHandler = eventsHandler;

        /* Load cache preference as soon as possible */
        ExtensionsKt.subscribeBy(
                ExtensionsKt.executeCompletable(
                        ExtensionsKt.executeCompletable(preferencesStore.observeCacheEnabled(), new ApplyFlagFunction(this)),
                        new ReloadAfterFlagFunction(this)),
                CacheErrorSubscriber.INSTANCE);

        /* Start observing changes to general settings */
        ExtensionsKt.subscribeBy(
                ExtensionsKt.executeCompletable(
                        ExtensionsKt.executeCompletable(preferencesStore.observeGeneralSettings(), new CacheUpdateMapper(this)),
                        new CacheClearMapper(this)),
                ErrorSubscriptionConfig.INSTANCE);
    }

    /** Returns time for cached app. */
    public final long getCurrentTime() {
        long time;
        // Flag and offset are read under the lock their writers use, so both come from the same
        // moment.
        synchronized (lock) {
            /* If cache enabled return time from system otherwise with delta */
            time = cacheEnabled ? System.currentTimeMillis() : System.currentTimeMillis() + offsetMillis;
        }
        return time;
    }
}

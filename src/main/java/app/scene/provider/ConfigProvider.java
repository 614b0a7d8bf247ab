/*
 * Holds the wallpaper config passed to the constructor and hands out the current reference under a
 * private lock, so each read sees a whole reference.
 */
package app.scene.provider;

import app.wallpaper.core.engine.environment.config.LwpConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigProvider {

    public LwpConfig config;

    public final Object lock;

    public ConfigProvider(LwpConfig configG) {
        // A null config fails here with the label "default", before any field is assigned.
        Intrinsics.checkNotNullParameter(configG, "default");
        this.config = configG;
        this.lock = new Object();
    }

    public final LwpConfig getConfig() {
        LwpConfig current;
        synchronized (this.lock) {
            current = this.config;
        }
        return current;
    }
}

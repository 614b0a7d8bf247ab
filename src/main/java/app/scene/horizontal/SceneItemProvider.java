/*
 * Supplies a new SceneItem on each get(). Holder exposes one shared provider, which the JVM
 * creates on first access to Holder.
 */
package app.scene.horizontal;

import javax.inject.Provider;

public final class SceneItemProvider implements Provider<SceneItem> {
    public static final class Holder {
        public static final SceneItemProvider INSTANCE = new SceneItemProvider();
    }

    @Override
    public SceneItem get() {
        return new SceneItem();
    }
}

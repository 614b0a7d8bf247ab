/*
 * Abstract base for scene locations that holds a folder name, a data file name and an encoded
 * flag, all set once at construction. Subclasses supply getFolderName and getDataFileName, and
 * isEncoded reads the base flag unless a subclass overrides it.
 */
package app.scene.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScenePath {

    public final String folderName;

    public final String dataFileName;

    public final boolean encoded;

    public ScenePath(String folderName, String dataFileName, boolean encoded, DefaultConstructorMarker marker) {
        this.folderName = folderName;
        this.dataFileName = dataFileName;
        this.encoded = encoded;
    }

    public boolean isEncoded() {
        return encoded;
    }

    public abstract String getDataFileName();

    public abstract String getFolderName();
}

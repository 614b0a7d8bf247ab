/*
 * Immutable description of a scene: its SceneTheme id, whether it is internal, the data file name,
 * the resources folder path, a key string and an encoded flag. The constructor requires the four
 * object fields, while the two flags are plain booleans. Equality and hashing cover all six
 * fields, so a SceneInfo can serve as a lookup key or be deduplicated by value.
 */
package e.a.b.a.environment;

import app.scene.SceneTheme;

import kotlin.jvm.internal.Intrinsics;

public final class SceneInfo {

    public final SceneTheme id;

    public final boolean isInternal;

    public final String dataFileName;

    public final String resourcesFolderPath;

    public final String key;

    public final boolean encoded;

    public SceneInfo(SceneTheme id, boolean isInternal, String dataFileName, String resourcesFolderPath, String key, boolean encoded) {
        // A null id, dataFileName, resourcesFolderPath or key throws NullPointerException here;
        // isInternal and encoded are primitives and need no check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(dataFileName, "dataFileName");
        Intrinsics.checkNotNullParameter(resourcesFolderPath, "resourcesFolderPath");
        Intrinsics.checkNotNullParameter(key, "key");
        this.id = id;
        this.isInternal = isInternal;
        this.dataFileName = dataFileName;
        this.resourcesFolderPath = resourcesFolderPath;
        this.key = key;
        this.encoded = encoded;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SceneInfo) {
                SceneInfo sceneInfo = (SceneInfo) obj;
                // Object fields are compared with equals and the two booleans with ==; all six
                // must match.
                if (Intrinsics.areEqual(this.id, sceneInfo.id) && this.isInternal == sceneInfo.isInternal && Intrinsics.areEqual(this.dataFileName, sceneInfo.dataFileName) && Intrinsics.areEqual(this.resourcesFolderPath, sceneInfo.resourcesFolderPath) && Intrinsics.areEqual(this.key, sceneInfo.key) && this.encoded == sceneInfo.encoded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SceneTheme sceneTheme = this.id;
        int keyHash = 0;
        int idHash = (sceneTheme != null ? sceneTheme.hashCode() : 0) * 31;
        boolean internal = this.isInternal;
        if (internal) {
            internal = true;
        }
        // Each boolean adds 1 when true and 0 when false before the next multiply by 31.
        int internalHash = (idHash + (internal ? 1 : 0)) * 31;
        String fileName = this.dataFileName;
        int fileNameHash = (internalHash + (fileName != null ? fileName.hashCode() : 0)) * 31;
        String folderPath = this.resourcesFolderPath;
        int folderPathHash = (fileNameHash + (folderPath != null ? folderPath.hashCode() : 0)) * 31;
        String keyValue = this.key;
        if (keyValue != null) {
            keyHash = keyValue.hashCode();
        }
        int combined = (folderPathHash + keyHash) * 31;
        boolean encodedValue = this.encoded;
        // Both branches add the same amount: combined when encoded is false and combined + 1 when
        // true. For example, a combined value of 310 gives 310 or 311.
        if (!encodedValue) {
            return combined + (encodedValue ? 1 : 0);
        }
        return combined + 1;
    }

    @Override
    public String toString() {
        // The output lists all six fields in declaration order.
        StringBuilder builder = app.support.text.builder.StringBuilderHelper.r("SceneInfo(id=");
        builder.append(this.id);
        builder.append(", isInternal=");
        builder.append(this.isInternal);
        builder.append(", dataFileName=");
        builder.append(this.dataFileName);
        builder.append(", resourcesFolderPath=");
        builder.append(this.resourcesFolderPath);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", encoded=");
        builder.append(this.encoded);
        builder.append(")");
        return builder.toString();
    }
}

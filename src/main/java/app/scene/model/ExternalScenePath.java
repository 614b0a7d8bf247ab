/*
 * Scene path variant that carries no data: folder name, data file name and the last base
 * constructor argument are all null, and encoded is false. Every ExternalScenePath therefore
 * equals every other, hashes to 0 and prints the same fixed string.
 */
package app.scene.model;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * External scene path on android
 */
public final class ExternalScenePath extends ScenePath {

    @Override
    public String getDataFileName() {
        return null;
    }

    @Override
    public String getFolderName() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExternalScenePath) {
                Objects.requireNonNull((ExternalScenePath) other);
                // folderName, dataFileName and downloadUrl are always null here
                if (Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "AndroidExternalScenePath(folderName=null, dataFileName=null, downloadUrl=null)";
    }

    /**
     * Protected on a final class, so only code in this package can create instances; all base
     * fields are fixed to null or false.
     */
    protected ExternalScenePath() {
        super(null, null, false, null);
    }
}

/*
 * Scene path pointing at a named folder and data file, with a flag for encoded data. The
 * constructor resolves defaults through a bit mask before handing the values to ScenePath. It then
 * copies the resolved base values into its own fields, so the getters, equals and hashCode all see
 * the defaulted data.
 */
package app.scene.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Internal scene path
 */
public final class InternalScenePath extends ScenePath {

    public final String folderName;

    public final String dataFileName;

    public final boolean encoded;

    /**
     * @param defaults bit 2 selects the default data file name "data", bit 4 forces encoded
     */
    public InternalScenePath(String folderName, String dataFileName, boolean encoded, int defaults) {
        // Example: defaults 6 sets both bits, so dataFileName becomes "data" and encoded becomes
        // true whatever was passed; defaults 0 keeps both arguments as given.
        super(folderName, (defaults & 2) != 0 ? "data" : dataFileName, (defaults & 4) != 0 || encoded, null);
        this.folderName = folderName;
        // Read back from super so that the field holds the value after defaulting, not the raw
        // argument.
        this.dataFileName = super.dataFileName;
        this.encoded = super.encoded;
    }

    @Override
    public String getDataFileName() {
        return dataFileName;
    }

    @Override
    public boolean isEncoded() {
        return encoded;
    }

    @Override
    public String getFolderName() {
        return folderName;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InternalScenePath) {
                InternalScenePath path = (InternalScenePath) other;
                if (Intrinsics.areEqual(folderName, path.folderName) && Intrinsics.areEqual(dataFileName, path.dataFileName)
                        && encoded == path.encoded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (folderName != null ? folderName.hashCode() : 0) * 31;
        result = (result + (dataFileName != null ? dataFileName.hashCode() : 0)) * 31;
        int encodedHash = encoded ? 1 : 0;
        // Adds 1 when encoded and 0 otherwise; with null folder and file names and encoded true,
        // the hash is 1.
        return result + (encodedHash != 0 ? 1 : encodedHash);
    }

    @Override
    public String toString() {
        return new StringBuilder("AndroidInternalScenePath(folderName=").append(folderName).append(", dataFileName=")
                .append(dataFileName).append(", encoded=").append(encoded).append(")").toString();
    }
}

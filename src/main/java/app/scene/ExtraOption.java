/*
 * Enumerates extra options, each carrying a fixed string id that getId returns unchanged.
 */
package app.scene;

public enum ExtraOption {

    SNOWMAN("settings_snowman"),
    CHRISTMAS_DECORATION("settings_christmas_decoration"),
    PRO_VERSION("pro_version");

    private final String id;

    ExtraOption(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

}

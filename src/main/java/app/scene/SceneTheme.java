/*
 * Lists the scene themes, each tied to a lowercase string id returned by getId; TEST, UNKNOWN and
 * EMPTY stand apart from the location themes.
 */
package app.scene;

public enum SceneTheme {

    ROAD("road"),
    MALDIVES("maldives"),
    BAVARIAN_ALPS("bavarianalps"),
    BRIDGE("bridge"),
    FUJI("fuji"),
    WINTER("winter"),
    AUTUMN("autumn"),
    VENICE("venice"),
    ALLEY("alley"),
    CASTLE("castle"),
    GREEN_MOUNTAINS("greenmountains"),

    TEST("test"),

    UNKNOWN("unknown"),
    EMPTY("empty");

    private final String id;

    SceneTheme(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}

/*
 * Enum with two constants, DETAIL and LWP, used to select a scene mode.
 */
package app.scene.model;

public enum SceneMode {

    DETAIL,
    LWP
}

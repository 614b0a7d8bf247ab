/*
 * Empty class with no state; SceneItemProvider creates its instances.
 */
package app.scene.horizontal;

public final class SceneItem {}

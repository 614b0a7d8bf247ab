/*
 * Mutable application width and height, both starting at 1, guarded by a shared lock object.
 */
package app.scene.provider;

public final class AppSizeInfo {

    public float width = 1.0F;
    public float height = 1.0F;
    public final Object lock = new Object();
}

/*
 * Abstract base whose single render method subclasses implement to draw a frame.
 */
package app.scene;

public abstract class SceneBase {
    public abstract void render();
}

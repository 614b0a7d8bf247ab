/*
 * Each store allocates one Layout and one libGDX Vector3 at construction. The references are
 * final, but both objects stay mutable.
 */
package com.app.main.scene.holder;

import app.graphics.Layout;
import com.badlogic.gdx.math.Vector3;

public final class SceneStore {
    public final Layout locationStore = new Layout();
    public final Vector3 cache = new Vector3();
}

package com.app.main.scene.holder;

import app.graphics.Layout;
import com.lib.base.cache.SimpleCache;

/**
 * Each store creates its own Layout and SimpleCache. Neither reference is reassigned.
 */
public final class SceneStore {
    public final Layout locationStore = new Layout();
    public final SimpleCache cache = new SimpleCache();
}

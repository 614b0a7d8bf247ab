/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package com.app.main.scene.holder;

public final class ScenePlaceholder {
}

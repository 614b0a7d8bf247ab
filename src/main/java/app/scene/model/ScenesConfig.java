/*
 * Immutable wrapper around a list of SceneConfig entries, compared and hashed through the list.
 */
package app.scene.model;

import java.util.List;

public final class ScenesConfig {

  public final List<SceneConfig> scenes;

  /**
   * Stores the given list reference directly, so mutating that list afterwards alters this
   * object's equality and hash.
   */
  public ScenesConfig(List<SceneConfig> scenes) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scenes, "scenes");
    this.scenes = scenes;
  }

  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ScenesConfig) {
        ScenesConfig that = (ScenesConfig) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(scenes, that.scenes)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * An empty list hashes to 1, as the List contract defines.
   */
  @Override public int hashCode() {
    List<SceneConfig> scenes = this.scenes;
    return scenes != null ? scenes.hashCode() : 0;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("ScenesConfig(scenes=");
    sb.append(scenes).append(")");
    return sb.toString();
  }
}

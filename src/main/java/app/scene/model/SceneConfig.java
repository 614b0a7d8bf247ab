/*
 * Immutable pair of a SceneTheme and an optional priority, compared by value on both.
 */
package app.scene.model;

import app.scene.SceneTheme;

public final class SceneConfig {

  public final SceneTheme id;
  public final Integer priority;

  /**
   * The theme is required; a null priority is allowed and hashes as 0.
   */
  public SceneConfig(SceneTheme id, Integer priority) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
    this.priority = priority;
  }

  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SceneConfig) {
        SceneConfig that = (SceneConfig) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(id, that.id) && kotlin.jvm.internal.Intrinsics.areEqual(priority, that.priority)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Theme hash times 31 plus priority hash: theme hash 4 with priority 5 gives 4*31+5 = 129, and
   * with a null priority it gives 124.
   */
  @Override public int hashCode() {
    SceneTheme id = this.id;
    int i = (id != null ? id.hashCode() : 0) * 31;
    Integer priority = this.priority;
    return i + (priority != null ? priority.hashCode() : 0);
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("SceneConfig(id=");
    sb.append(id).append(", priority=").append(priority).append(")");
    return sb.toString();
  }
}

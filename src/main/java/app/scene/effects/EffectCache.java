/*
 * Static holder for a loaded flag, a last-update value and a float frame table.
 */
package app.scene.effects;

public class EffectCache {

  public static boolean loaded;
  public static long lastUpdate;
  public static float[] frameTable;
}

/*
 * Holds one integer season id, fixed at construction.
 */
package app.scene.format;

public final class SceneSeasonFormatter {
    public final int seasonId;

    public SceneSeasonFormatter(int seasonId) {
        this.seasonId = seasonId;
    }
}

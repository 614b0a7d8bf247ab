/*
 * Holds the wall-clock time in milliseconds when the instance was created.
 */
package app.scene.timer;

public final class StartTime {

    public long startTime = System.currentTimeMillis();

}

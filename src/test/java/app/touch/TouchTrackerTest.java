/*
 * Checks that TouchTracker maps screen pixels into scene coordinates through an
 * OrthographicCamera, and that it flags justTouch only on the first pressed sample after a
 * release. HeadlessGdx.start runs before the camera is used.
 */
package app.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.graphics.HeadlessGdx;
import com.badlogic.gdx.graphics.OrthographicCamera;

import org.junit.Test;

public class TouchTrackerTest {

    @Test
    public void screenTouchesMapToSceneCoordinatesAndOnlyTheFirstSampleIsJustTouch() throws Exception {
        HeadlessGdx.start();
        // a 1080x1920 screen showing a 540x960 part of the scene
        OrthographicCamera camera = new OrthographicCamera();
        // The viewport is 540 by 960 scene units with y pointing up.
        camera.setToOrtho(false, 540f, 960f);
        camera.update();
        TouchTracker tracker = new TouchTracker();

        // Screen (0, 0) is the top-left corner, so y flips to the viewport top: (0, 0) maps to (0,
        // 960).
        TouchState down = tracker.computeTouchState(0f, 0f, true, camera);
        assertEquals(0f, down.cameraX, 1e-3f);
        assertEquals(960f, down.cameraY, 1e-3f);
        assertTrue(down.justTouch);

        // At half scale, screen (540, 960) maps to (270, 960 - 480) = (270, 480).
        TouchState move = tracker.computeTouchState(540f, 960f, true, camera);
        assertEquals(270f, move.cameraX, 1e-3f);
        assertEquals(480f, move.cameraY, 1e-3f);
        // deviceX keeps the raw screen pixel, not the scene value.
        assertEquals(540f, move.deviceX, 0f);
        assertFalse(move.justTouch);

        // A sample with the pointer up reports no touch and ends the gesture.
        assertFalse(tracker.computeTouchState(540f, 960f, false, camera).isTouch);
        // Because the previous sample was a release, this press counts as a new touch again.
        assertTrue(tracker.computeTouchState(100f, 100f, true, camera).justTouch);
    }
}

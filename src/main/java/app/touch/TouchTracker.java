/*
 * Converts a screen point to camera world coordinates and flags the first frame of each touch;
 * call computeTouchState once per frame, since wasTouching carries state between calls.
 */
package app.touch;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;

public final class TouchTracker {
    public boolean touched;
    public boolean wasTouching;
    public TouchEvent lastTouchEvent;
    public final Vector3 tmpVector = new Vector3();
    public final Object lock = new Object();

    public final TouchState computeTouchState(float screenX, float screenY, boolean isTouch, Camera camera) {
        Vector3 vector = this.tmpVector;
        vector.x = screenX;
        vector.y = screenY;
        vector.z = 0.0F;

        // Unproject the screen point into world coordinates with the camera
        camera.unproject(vector);

        // Calls with isTouch false, true, true yield justTouch false, true, false.
        boolean justTouch = isTouch && !this.wasTouching;
        this.wasTouching = isTouch;
        return new TouchState(isTouch, justTouch, tmpVector.x, tmpVector.y, screenX, screenY);
    }
}

package app.touch;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.Gdx;

public final class TouchTracker {
    public boolean touched;
    public boolean wasTouching;
    public TouchEvent lastTouchEvent;
    public final Vector3 tmpVector = new Vector3();
    public final Object lock = new Object();

    /**
     * justTouch depends on the previous call's isTouch, so a second call in the same frame reports
     * false.
     */
    public final TouchState computeTouchState(float screenX, float screenY, boolean isTouch, Camera camera) {
        Vector3 vector = this.tmpVector;
        vector.x = screenX;
        vector.y = screenY;
        vector.z = 0.0F;

        AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
        float viewportWidth = graphics.b_3;
        float viewportHeight = graphics.height;

        // Unproject the screen point into world coordinates with the camera's matrix
        float normX = (screenX - 0.0F) * 2.0F / viewportWidth - 1.0F;
        vector.x = normX;
        // Screen y grows downward, so it is flipped. With height 1920, screenY 0 gives about 0.999
        // and screenY 1919 gives -1.
        float normY = (viewportHeight - screenY - 1.0F - 0.0F) * 2.0F / viewportHeight - 1.0F;
        vector.y = normY;
        // Depth 0 maps to -1, the near plane.
        float normZ = 0.0F * 2.0F - 1.0F;
        vector.z = normZ;

        float[] mat = camera.invProjectionView.e_4;
        // Indices 3, 7, 11 and 15 give w for a column-major matrix; dividing by it undoes the
        // perspective.
        float invW = 1.0F / (mat[3] * normX + mat[7] * normY + mat[11] * normZ + mat[15]);
        vector.set((mat[0] * normX + mat[4] * normY + mat[8] * normZ + mat[12]) * invW, (mat[1] * normX + mat[5] * normY + mat[9] * normZ + mat[13]) * invW, (mat[2] * normX + mat[6] * normY + mat[10] * normZ + mat[14]) * invW);

        // True only on the first call after a call with isTouch false.
        boolean justTouch = isTouch && !this.wasTouching;
        this.wasTouching = isTouch;
        return new TouchState(isTouch, justTouch, tmpVector.x, tmpVector.y, screenX, screenY);
    }
}

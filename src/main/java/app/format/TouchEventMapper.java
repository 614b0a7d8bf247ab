/*
 * Converts an Android MotionEvent into a TouchEvent that carries raw screen coordinates and a
 * down, move or up type, or returns null when the action has no match.
 */
package app.format;

import android.view.MotionEvent;

import app.touch.TouchEvent;

public final class TouchEventMapper {
    public final TouchEvent mapTouchEvent(MotionEvent event) {
        TouchEvent.TouchType action;
        // getAction() keeps the pointer index bits, so secondary-pointer actions fall to default
        // and yield null.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                action = TouchEvent.TouchType.DOWN;
                break;
            case MotionEvent.ACTION_MOVE:
                action = TouchEvent.TouchType.MOVE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                action = TouchEvent.TouchType.UP;
                break;
            default:
                action = null;
                break;
        }
        return action != null ? new TouchEvent(event.getRawX(), event.getRawY(), action) : null;
    }
}

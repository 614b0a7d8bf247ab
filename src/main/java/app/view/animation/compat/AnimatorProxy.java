/*
 * On old platforms the proxy is attached as the view's animation and holds the transform fields.
 * On each draw the framework calls applyTransformation, which sets the alpha and builds the matrix
 * in applyTransform. A WeakHashMap maps each view to its proxy, and wrap makes a new proxy when
 * the view's current animation is something else. captureBounds and invalidateBounds bracket each
 * change so the parent repaints both the old and the new transformed rectangles.
 */
package app.view.animation.compat;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Emulates the {@link View} transformation properties on platforms older than API 11.
 * <p>
 * A zero-duration {@link Animation} that is filled after is attached to the view; it applies
 * the alpha and a {@link Matrix} built from the pivot, the rotations (through a
 * {@link Camera}), the scale and the translation values.
 */
public final class AnimatorProxy extends Animation {
    /** Whether or not the current running platform needs to be proxied. */
    public static final boolean isLegacy = Integer.valueOf(Build.VERSION.SDK).intValue() < 11;

    /**
     * Keys are held weakly so a view and its proxy can be collected together; each proxy refers
     * back to its view only through a WeakReference.
     */
    public static final WeakHashMap<View, AnimatorProxy> proxies =
            new WeakHashMap();

    /**
     * A proxy wrapping the specified {@link View} to emulate various
     * properties not supported by pre-Honeycomb.
     *
     * @param view the view to wrap
     * @return the proxy to the view
     */
    public static AnimatorProxy wrap(View view) {
        AnimatorProxy proxy = proxies.get(view);
        // If another Animation has replaced this proxy on the view, the stored proxy no longer
        // affects drawing. A new one is created and stored, and its fields restart from their
        // defaults.
        if (proxy == null || proxy != view.getAnimation()) {
            proxy = new AnimatorProxy(view);
            proxies.put(view, proxy);
        }
        return proxy;
    }

    public final WeakReference<View> viewRef;

    public float alpha = 1;
    public final Camera camera = new Camera();
    public float pivotX;
    public float pivotY;
    public boolean pivotSet;
    public float rotation;
    public float rotationX;
    public float rotationY;
    public float scaleX = 1;
    public float scaleY = 1;
    public float translationX;
    public float translationY;

    public final Matrix matrix = new Matrix();
    public final RectF boundsAfter = new RectF();
    public final RectF boundsBefore = new RectF();

    public AnimatorProxy(View view) {
        setDuration(0); // perform transformation immediately
        setFillAfter(true); // persist transformation beyond duration
        // Attaching itself as the view's animation is what makes the framework call
        // applyTransformation whenever the view is drawn.
        view.setAnimation(this);
        this.viewRef = new WeakReference(view);
    }

    public final void applyTransform(Matrix outMatrix, View view) {
        boolean hasScaledX;
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        boolean hasRotate = false;
        // Without an explicit pivot the centre is used; for example, a 200×100 view pivots at
        // (100, 50).
        float pX = this.pivotSet ? this.pivotX : width / (float) 2;
        float pY = this.pivotSet ? this.pivotY : height / (float) 2;
        float rX = this.rotationX;
        if (rX != 0) {
            hasRotate = true;
        }
        if (hasRotate || this.rotationY != 0 || this.rotation != 0) {
            Camera camera = this.camera;
            // The Camera builds the X, Y and Z rotations about the origin. preTranslate and
            // postTranslate then shift the result so the rotation happens about the pivot.
            camera.save();
            camera.rotateX(this.rotationX);
            camera.rotateY(this.rotationY);
            camera.rotateZ(-this.rotation);
            camera.getMatrix(outMatrix);
            camera.restore();
            outMatrix.preTranslate(-pX, -pY);
            outMatrix.postTranslate(pX, pY);
        }
        float scX = this.scaleX;
        if (scX != 1) {
            hasScaledX = true;
        }
        else
        {
            hasScaledX = false;
        }
        if (hasScaledX || (this.scaleY != 1)) {
            // Scaling is applied about the origin and then shifted back so the pivot stays fixed.
            outMatrix.postScale(this.scaleX, this.scaleY);
            // Worked example: width 200, pX 100, scaleX 2 gives xOffset 200, xPercentage -0.5 and
            // xOff -100, so the scaled point 200 maps back to 100, where the pivot was.
            float xPercentage = -(pX / width);
            float xOffset = (scX * width) - width;
            float yPercentage = -(pY / height);
            float yOffset = (this.scaleY * height) - height;
            float xOff = xOffset * xPercentage;
            float yOff = yOffset * yPercentage;
            outMatrix.postTranslate(xOff, yOff);
        }
        // Translation is applied last, so rotation and scale do not affect it.
        outMatrix.postTranslate(this.translationX, this.translationY);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        View view = (View) this.viewRef.get();
        // If the view has been collected, the Transformation is left as it is.
        if (view != null) {
            t.setAlpha(this.alpha);
            applyTransform(t.getMatrix(), view);
        }
    }

    public final void invalidateBounds() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                RectF after = this.boundsAfter;
                computeBounds(after, view);
                // The union with boundsBefore, filled earlier by captureBounds, covers both where
                // the view was and where it is now.
                after.union(this.boundsBefore);
                ((View) parent).invalidate((int) Math.floor((double) after.left), (int) Math.floor((double) after.top), (int) Math.ceil((double) after.right), (int) Math.ceil((double) after.bottom));
            }
        }
    }

    public final void captureBounds() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // Records the current transformed rectangle, before a property changes, for
            // invalidateBounds to union with later.
            computeBounds(this.boundsBefore, view);
        }
    }

    public final void computeBounds(RectF outBounds, View view) {
        Matrix matrix = this.matrix;
        RectF rectF = outBounds;
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        // Starts from the untransformed size in the view's own coordinates.
        rectF.set(0, 0, width, height);
        // matrix is shared scratch state. The reset is needed because applyTransform concatenates
        // onto whatever the matrix already holds.
        matrix.reset();
        applyTransform(matrix, view);
        matrix.mapRect(rectF);
        // Shifts the rectangle into the parent's coordinates, which is what the parent's
        // invalidate expects.
        rectF.offset((float) view.getLeft(), (float) view.getTop());
        float left = rectF.left;
        float right = rectF.right;
        // Orders the edges so that left ≤ right and top ≤ bottom before the rectangle is used for
        // invalidation.
        if (right < left) {
            rectF.right = left;
            rectF.left = right;
        }
        float top = rectF.top;
        float bottom = rectF.bottom;
        if (bottom < top) {
            rectF.top = bottom;
            rectF.bottom = top;
        }
    }
}

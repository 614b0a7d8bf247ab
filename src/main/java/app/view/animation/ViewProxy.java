/*
 * Each setter checks AnimatorProxy.isLegacy. On newer platforms it calls the matching View setter.
 * On legacy platforms it wraps the view in its AnimatorProxy, stores the value there, and asks for
 * a redraw only when the value actually changes. The transform setters call captureBounds before
 * changing the field and invalidateBounds after it, so the parent repaints the union of the old
 * and new areas.
 */
package app.view.animation;

import android.view.View;

import app.view.animation.compat.AnimatorProxy;

/**
 * Sets {@link View} properties directly, or through {@link AnimatorProxy} on legacy platforms.
 */
public final class ViewProxy {

    public static void setAlpha(View view, float alpha) {
        AnimatorProxy proxy;
        if (AnimatorProxy.isLegacy) {
            proxy = AnimatorProxy.wrap(view);
            // Alpha does not move the view's bounds, so a plain invalidate of the view is enough
            // here, without the bounds bracket.
            if (proxy.alpha != alpha) {
                proxy.alpha = alpha;
                // The proxy holds the view weakly; if the view has been collected, there is
                // nothing to redraw.
                View target = (View) proxy.viewRef.get();
                if (target != null) {
                    target.invalidate();
                }
            }
        } else {
            view.setAlpha(alpha);
        }
    }

    public static void setPivotX(View view, float pivotX) {
        AnimatorProxy proxy;
        if (AnimatorProxy.isLegacy) {
            proxy = AnimatorProxy.wrap(view);
            // Setting a pivot also sets pivotSet, after which applyTransform stops using the
            // view's centre. The first call always goes through, even when the value equals the
            // stored 0.
            if (!proxy.pivotSet || proxy.pivotX != pivotX) {
                // captureBounds has to run before the field changes, otherwise the area the view
                // used to cover would not be repainted.
                proxy.captureBounds();
                proxy.pivotSet = true;
                proxy.pivotX = pivotX;
                proxy.invalidateBounds();
            }
        }
        else
        {
            view.setPivotX(pivotX);
        }
    }

    public static void setPivotY(View view, float pivotY) {
        AnimatorProxy proxy;
        if (AnimatorProxy.isLegacy) {
            proxy = AnimatorProxy.wrap(view);
            if (!proxy.pivotSet || proxy.pivotY != pivotY) {
                // Same order as setPivotX: record the old bounds, store the value, then invalidate
                // the union.
                proxy.captureBounds();
                proxy.pivotSet = true;
                proxy.pivotY = pivotY;
                proxy.invalidateBounds();
            }
        }
        else
        {
            view.setPivotY(pivotY);
        }
    }

    public static void setRotation(View view, float rotation) {
        AnimatorProxy proxy;
        if (AnimatorProxy.isLegacy) {
            proxy = AnimatorProxy.wrap(view);
            if (proxy.rotation != rotation) {
                // rotation is applied in applyTransform as a Z rotation about the pivot.
                proxy.captureBounds();
                proxy.rotation = rotation;
                proxy.invalidateBounds();
            }
        }
        else
        {
            view.setRotation(rotation);
        }
    }

    public static void setRotationY(View view, float rotationY) {
        AnimatorProxy proxy;
        if (AnimatorProxy.isLegacy) {
            proxy = AnimatorProxy.wrap(view);
            if (proxy.rotationY != rotationY) {
                // rotationY feeds the Camera's Y-axis rotation, so the drawn bounds can narrow
                // even though the view's size stays the same.
                proxy.captureBounds();
                proxy.rotationY = rotationY;
                proxy.invalidateBounds();
            }
        }
        else
        {
            view.setRotationY(rotationY);
        }
    }

    public static void setScaleX(View view, float scaleX) {
        AnimatorProxy proxy;
        if (AnimatorProxy.isLegacy) {
            proxy = AnimatorProxy.wrap(view);
            if (proxy.scaleX != scaleX) {
                // Scale is applied about the pivot, so the bounds can grow or shrink on both
                // sides.
                proxy.captureBounds();
                proxy.scaleX = scaleX;
                proxy.invalidateBounds();
            }
        }
        else
        {
            view.setScaleX(scaleX);
        }
    }

    public static void setScaleY(View view, float scaleY) {
        AnimatorProxy proxy;
        if (AnimatorProxy.isLegacy) {
            proxy = AnimatorProxy.wrap(view);
            if (proxy.scaleY != scaleY) {
                proxy.captureBounds();
                proxy.scaleY = scaleY;
                proxy.invalidateBounds();
            }
        }
        else
        {
            view.setScaleY(scaleY);
        }
    }

    public static void setTranslationX(View view, float translationX) {
        AnimatorProxy proxy;
        if (AnimatorProxy.isLegacy) {
            proxy = AnimatorProxy.wrap(view);
            if (proxy.translationX != translationX) {
                // translationX is the only translation setter here; translationY keeps whatever
                // value the proxy holds.
                proxy.captureBounds();
                proxy.translationX = translationX;
                proxy.invalidateBounds();
            }
        }
        else
        {
            view.setTranslationX(translationX);
        }
    }

}

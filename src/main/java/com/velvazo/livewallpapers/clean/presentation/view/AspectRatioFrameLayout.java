/*
 * Frame layout that can force its measured size to a width-to-height ratio. The constructor reads
 * the ratio and a resize mode from XML attributes, and the setters change them later; each
 * requests a new layout only when the value actually changes. onMeasure first measures normally.
 * Unless the mode is DISABLED or the size is already within 1% of the ratio, it then changes one
 * side and measures again with exact specs.
 */
package com.velvazo.livewallpapers.clean.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.config.AttrIds;
import scaling.ScaleMode;

public class AspectRatioFrameLayout extends FrameLayout {

    public final ScaleMode getResizeMode() {
        return resizeMode;
    }

    public final void setResizeMode(ScaleMode value) {
        if (value != resizeMode) {
            resizeMode = value;
            requestLayout();
        }
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DISABLED is both the starting value and what attribute value 0 maps to.
        ScaleMode resizeMode = ScaleMode.DISABLED;
        this.resizeMode = resizeMode;

        if (attrs != null) {
            TypedArray xmlAttributes =
                    getContext().obtainStyledAttributes(attrs, AttrIds.widgetAttrIds, 0, 0);

            // The ratio is attribute index 1 and defaults to 1; an attribute value of 0 makes the
            // setter throw.
            setWidthToHeightRatio(xmlAttributes.getFloat(1, 1));

            int resizeModeInt = xmlAttributes.getInteger(0, 0); //ScaleMode.DISABLED is default value
            ScaleMode newResizeMode;
            switch (resizeModeInt) {
                case 0:
                    newResizeMode = resizeMode;
                    break;
                case 1:
                    newResizeMode = ScaleMode.FIT;
                    break;
                case 2:
                    newResizeMode = ScaleMode.FIXED_WIDTH;
                    break;
                case 3:
                    newResizeMode = ScaleMode.FIXED_HEIGHT;
                    break;
                default:
                    // Mode values outside 0 to 3 make construction fail.
                    throw new IllegalArgumentException("Unsupported resize mode: " + resizeModeInt + "!");
            }
            setResizeMode(newResizeMode != null ? newResizeMode : resizeMode);

            xmlAttributes.recycle();
        }
    }

    public float widthToHeightRatio = 1;

    public final float getWidthToHeightRatio() {
        return widthToHeightRatio;
    }

    public final void setWidthToHeightRatio(float value) {
        if (value == 0)
            throw new IllegalArgumentException("Width to height ration can not be zero!");
        if (value != widthToHeightRatio) {
            widthToHeightRatio = value;
            requestLayout();
        }
    }

    public ScaleMode resizeMode;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (resizeMode == ScaleMode.DISABLED) return;

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        if (width == 0 || height == 0) return;

        // Example: 1000x500 with ratio 1 gives a view ratio of 2, a toHeightRatio of 0.5 and a
        // deformation of -0.5, so FIT sets width to 500*1 = 500. For 500x1000 the deformation is
        // 1, so FIT sets height to 500/1 = 500.
        float viewAspectRatio = width / (float) height;
        float toHeightRatio = widthToHeightRatio / viewAspectRatio;
        float aspectDeformation = toHeightRatio - 1;
        // When the size is within 1% of the target ratio, the normal measurement stands.
        if (Math.abs(aspectDeformation) <= 0.01f) return;

        switch (resizeMode) {
            case FIT:
                if (aspectDeformation > 0) {
                    height = (int) (width / widthToHeightRatio);
                } else {
                    width = (int) (height * widthToHeightRatio);
                }
                break;
            case FIXED_WIDTH:
                height = (int) (width / widthToHeightRatio);
                break;
            case FIXED_HEIGHT:
                width = (int) (height * widthToHeightRatio);
                break;
            default:
                timber.log.Timber.i("How do we get here!?", new Object[0]);
                break;
        }

        // Measuring again with EXACTLY specs makes the children lay out in the adjusted size.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        );
    }
}

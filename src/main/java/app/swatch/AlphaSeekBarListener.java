/*
 * Applies a transparency level from a seek bar to a colour dialog. Each move rewrites the alpha of
 * every adapter colour, every preview panel and the dialog's current colour, while keeping their
 * RGB. The adapter's colour array is changed in place and then redrawn. Panel borders and
 * check-mark tints follow the same alpha 165 and luminance 0.65 thresholds that SwatchAdapter
 * uses.
 */
package app.swatch;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.velvazo.livewallpapers.road.R;

import java.util.Locale;

public class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorDialog dialog;

    public AlphaSeekBarListener(final ColorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress counts transparency, so it is inverted: progress 51 gives alpha 204, and the
        // text shows (int)(100 × 51 / 255) = 20%.
        int alpha = 255 - progress;
        int argb;

        dialog.transparencyText.setText(String.format(Locale.ENGLISH, "%d%%", (int) (100.0 * (double) progress / (double) 255)));

        for (int i = 0; i < dialog.adapter.colors.length; i++) {
            argb = dialog.adapter.colors[i];
            argb = Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb));
            dialog.adapter.colors[i] = argb;
        }
        dialog.adapter.notifyDataSetChanged();

        for (int i = 0; i < dialog.panelContainer.getChildCount(); i++) {
            final FrameLayout frameLayout = (FrameLayout) dialog.panelContainer.getChildAt(i);

            final ColorPanelView colorPanelView = (ColorPanelView) frameLayout.findViewById(R.id.cpv_color_panel_view);
            final ImageView imageView = (ImageView) frameLayout.findViewById(R.id.cpv_color_image_view);

            // The panel's first border colour is kept in its container's tag once, so it can be
            // restored when alpha rises above 165 again.
            if (frameLayout.getTag() == null) {
                frameLayout.setTag(colorPanelView.getBorderColor());
            }

            argb = colorPanelView.getColor();
            argb = Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb));

            // At alpha 165 or below, the border becomes the panel colour with its alpha forced to
            // 0xFF.
            if (alpha <= 165) {
                colorPanelView.setBorderColor(argb | 0xFF000000);
            } else {
                colorPanelView.setBorderColor((int) frameLayout.getTag());
            }

            // The icon tint changes only for panels whose tag is Boolean true: black when the
            // colour is too transparent or its luminance is at least 0.65, and white otherwise.
            if (colorPanelView.getTag() != null && (boolean) colorPanelView.getTag()) {
                if (alpha <= 165) {
                    imageView.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                } else {
                    if (androidx.core.graphics.ColorUtils.calculateLuminance(argb) >= 0.65) {
                        imageView.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                    } else {
                        imageView.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
                    }
                }
            }

            colorPanelView.setColor(argb);
        }

        dialog.color = Color.argb(alpha, Color.red(dialog.color), Color.green(dialog.color), Color.blue(dialog.color));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

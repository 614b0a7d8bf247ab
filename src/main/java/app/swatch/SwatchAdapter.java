/*
 * Draws colour swatches from an int array and marks the selected position with a check image.
 * getView reuses views through a ViewHolder kept in the view's tag. It then sets the border and
 * check-mark tint from the colour's alpha and luminance, and attaches new click and long-click
 * listeners for that position. AlphaSeekBarListener and SwatchClickListener change the public
 * colors array and the selected field directly, then call notifyDataSetChanged.
 */
package app.swatch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.velvazo.livewallpapers.road.R;

public class SwatchAdapter extends BaseAdapter {

    /**
     * Declares nothing; SwatchClickListener casts the stored listener to
     * ColorDialog.PaletteCallback, so any other implementation fails that cast on click.
     */
    public interface ColorSelectedListener {
    }

    public final class ViewHolder {

        final SwatchAdapter adapter;

        public ColorPanelView panel;
        public ImageView image;
        public View root;
        public int borderColor;

        public ViewHolder(Context context) {
            adapter = SwatchAdapter.this;

            // The enclosing adapter's shape is read once at inflation, so a recycled view keeps
            // the layout it was created with.
            int layoutResId = R.layout.cpv_color_item_circle;

            // shape 0 is the square item
            if (shape == 0) {
                layoutResId = R.layout.cpv_color_item_square;
            }

            root = View.inflate(context, layoutResId, null);

            panel = (ColorPanelView) root.findViewById(R.id.cpv_color_panel_view);
            image = (ImageView) root.findViewById(R.id.cpv_color_image_view);
            // The layout's default border colour is captured before anything changes it, so
            // getView can restore it for mostly opaque colours.
            borderColor = panel.getBorderColor();

            // Tagging the root with its holder lets getView recover the holder when this view
            // comes back as convertView.
            root.setTag(this);
        }
    }

    public final ColorSelectedListener listener;

    public final int[] colors;
    public int selected;
    public int shape;

    public SwatchAdapter(ColorSelectedListener listener, int[] colors, int selectedPosition, int shape) {
        this.listener = listener;
        this.colors = colors;
        this.selected = selectedPosition;
        this.shape = shape;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder(parent.getContext());
            convertView = holder.root;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int color = colors[position];
        int alpha = Color.alpha(color);
        holder.panel.setColor(color);
        // Resource 0 clears the check image on unselected positions, which a recycled view may
        // still be showing.
        holder.image.setImageResource(selected == position ? R.drawable.cpv_preset_checked : 0);

        if (alpha != 0xFF) { // color have alpha channel
            if (alpha <= 165) { // too transparent - use black checkmark
                holder.panel.setBorderColor(color | 0xFF000000);
                holder.image.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
            } else {
                holder.panel.setBorderColor(holder.borderColor); // reset border color
                holder.image.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
            }
        } else {
            // Opaque colors get a black checkmark only when selected and
            // ColorUtils.calculateLuminance of the color is at least 0.65.
            if (position == selected && androidx.core.graphics.ColorUtils.calculateLuminance(colors[position]) >= 0.65) {
                holder.image.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
            } else {
                holder.image.setColorFilter(null);
            }
        }

        // The listeners are rebuilt on every call, so a recycled view is always bound to its
        // current position.
        holder.panel.setOnClickListener(new SwatchClickListener(holder, position));
        holder.panel.setOnLongClickListener(new SwatchLongClickListener(holder));

        return convertView;
    }
}

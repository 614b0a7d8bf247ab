/*
 * Handles a tap on one swatch by moving the adapter's selection to this position, then comparing
 * the swatch colour with the dialog's current colour.
 */
package app.swatch;

import android.view.View;

public class SwatchClickListener implements View.OnClickListener {

    public final SwatchAdapter.ViewHolder holder;
    public final int position;

    public SwatchClickListener(SwatchAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.selected != position) {
            holder.adapter.selected = position;
            holder.adapter.notifyDataSetChanged();
        }

        // Tapping the color that is already chosen confirms it and dismisses the dialog
        final ColorDialog.PaletteCallback listener = (ColorDialog.PaletteCallback) holder.adapter.listener;
        final int selectedColor = holder.adapter.colors[position];
        final ColorDialog dialog = listener.dialog;
        // The comparison is by colour value, so a first tap stores the colour in dialog.color and
        // a second tap on the same swatch takes the confirm branch.
        if (dialog.color == selectedColor) {
            ColorDialog.selectColor(dialog, dialog.color);
            dialog.x1(false, false);
        } else {
            dialog.color = selectedColor;
            if (dialog.liveUpdate) {
                dialog.applyColor(dialog.color);
            }
        }
    }
}

/*
 * Handles a long press on a swatch by calling a() on its panel and returning true, which marks the
 * long click as handled.
 */
package app.swatch;

import android.view.View;

public class SwatchLongClickListener implements View.OnLongClickListener {
    public final SwatchAdapter.ViewHolder holder;

    public SwatchLongClickListener(SwatchAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.panel.a();
        return true;
    }
}

/*
 * FastAdapter that, after a range removal is reported, releases the presenters of the MvpItem
 * objects at the affected positions.
 */
package app.mvp.fragment;

import androidx.recyclerview.widget.RecyclerView;

public final class MvpItemAdapter<Item extends com.mikepenz.fastadapter.IItem<? extends RecyclerView.ViewHolder>> extends com.mikepenz.fastadapter.FastAdapter<Item>
{
    @Override
    public void notifyAdapterItemRangeRemoved(int position, int itemCount)
    {
        super.notifyAdapterItemRangeRemoved(position, itemCount);
        int index = position;

        // Example: position 3 and itemCount 4 visit indices 3 to 6, stopping earlier if the item count is
        // reached.
        for (int end = position + itemCount; index < end && index < this.getItemCount(); ++index)
        {
            // Items are read after the superclass call, so these are the items at those positions
            // when the loop runs.
            Item item = this.getItem(index);
            if (item instanceof MvpItem)
            {
                MvpItem<?> mvpItem = (MvpItem<?>) item;
                // presenterReleased makes this cycle run at most once per item.
                if (!mvpItem.presenterReleased)
                {
                    mvpItem.mvpDelegate.restoreState(null);
                    mvpItem.mvpDelegate.stateSaved = false;
                    // Attach, then detach and destroyView, put the delegate through one full view
                    // cycle, matching a bind followed by an unbind.
                    mvpItem.mvpDelegate.attachView();
                    mvpItem.mvpDelegate.detachView();
                    mvpItem.mvpDelegate.destroyView();
                    mvpItem.presenterReleased = true;
                }
            }
        }

    }
}

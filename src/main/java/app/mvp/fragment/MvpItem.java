/*
 * FastAdapter list item that is its own MvpView, holding an MvpDelegate bound under mvpTag to a
 * parent delegate. bindView attaches the delegate to a freshly bound holder, and unbindView
 * detaches it and destroys its view. MvpItemAdapter uses presenterReleased so that its final
 * release runs only once.
 */
package app.mvp.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.MvpView;

import java.util.List;

public abstract class MvpItem<VH extends RecyclerView.ViewHolder> extends com.mikepenz.fastadapter.items.AbstractItem<VH> implements MvpView
{
    public final MvpDelegate<MvpItem<VH>> mvpDelegate;
    public VH viewHolder;
    public boolean presenterReleased;

    @Override
    public void bindView(VH holder, List<Object> payloads)
    {
        super.bindView(holder, payloads);
        // The holder is stored before attaching, so view callbacks fired by attachView can reach
        // it.
        this.viewHolder = holder;
        this.mvpDelegate.restoreState(null);
        this.mvpDelegate.stateSaved = false;
        // readyForAttach is true only between attach here and detach in unbindView.
        this.mvpDelegate.readyForAttach = true;
        this.mvpDelegate.attachView();
    }

    @Override
    public void unbindView(VH holder)
    {
        // Detach comes before destroyView, the reverse of the order of steps in bindView.
        mvpDelegate.detachView();
        mvpDelegate.destroyView();
        mvpDelegate.readyForAttach = false;
        this.viewHolder = null;
        this.onUnbindView(holder);
    }

    /**
     * Called last in unbindView, after viewHolder has been cleared.
     */
    public abstract void onUnbindView(VH holder);

    public MvpItem(MvpDelegate<?> parentMvpDelegate, String mvpTag)
    {
        super();
        this.mvpDelegate = new MvpDelegate<>(this, new MvpDelegate.ParentBinding(parentMvpDelegate, mvpTag));
    }
}

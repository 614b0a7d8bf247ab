/*
 * Presenter base that owns RxJava subscriptions in two stores: a CompositeDisposable for untracked
 * ones, and a map of SerialDisposable slots keyed by int request id, which DisposableRegistrar
 * fills. compositeLock guards the composite and mapLock guards the map, so each store is locked on
 * its own. onDestroy disposes what both stores hold.
 */
package app.mvp.fragment;

import androidx.collection.SparseArrayCompat;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.internal.disposables.EmptyDisposable;

public class DisposablePresenter<V extends MvpView> extends MvpPresenter<V>
{
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Slots are never removed; disposing a request leaves its slot in place, and later
     * registrations for the same id reuse it.
     */
    public final SparseArrayCompat<SerialDisposable> disposablesById = new SparseArrayCompat<>(10);
    public final Object compositeLock = new Object();
    public final Object mapLock = new Object();

    public final void addDisposable2(Disposable disposable)
    {
        synchronized (this.compositeLock)
        {
            this.disposables.add(disposable);
        }

    }

    public final void disposeById(int requestId)
    {
        synchronized (this.mapLock)
        {
            SerialDisposable serialDisposable = this.disposablesById.get(requestId, null);
            if (serialDisposable != null)
            {
                // Setting the empty disposable disposes the request's current subscription, and
                // isAbsentOrDisposed then reports true because EmptyDisposable is always disposed.
                serialDisposable.set(EmptyDisposable.INSTANCE);
            }

        }
    }

    public final boolean isAbsentOrDisposed(int requestId)
    {
        synchronized (this.mapLock)
        {
            SerialDisposable disposableRegistrator = this.disposablesById.get(requestId, null);
            if (disposableRegistrator != null)
            {
                Disposable disposable = disposableRegistrator.get();
                return disposable == null || disposable.isDisposed();
            }
        }

        return true;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        synchronized (this.compositeLock)
        {
            // clear disposes the contents but leaves the composite open for later adds.
            this.disposables.clear();
        }

        synchronized (this.mapLock)
        {
            int count = this.disposablesById.size();

            for (int index = 0; index < count; ++index)
            {
                int id = this.disposablesById.keyAt(index);
                // disposeById takes mapLock again, which Java allows because monitors are
                // reentrant.
                this.disposeById(id);
            }

        }
    }
}

/*
 * Groups RxJava subscriptions so they can be released together. Loose ones go into one
 * CompositeDisposable. Keyed ones each live in a SerialDisposable per integer channel, where
 * setting a new subscription disposes the one it replaces. Two separate locks guard the composite
 * and the channel map, and disposeAll takes them one after the other, never both at once.
 */
package app.cache;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import kotlin.jvm.internal.Intrinsics;

public class DisposableChannels {
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final HashMap<Integer, SerialDisposable> channels = new HashMap<>();
  public final Object disposablesLock = new Object();
  public final Object channelLock = new Object();
  
  public final void addDisposable(Disposable disposable) {
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    synchronized (disposablesLock) {
      this.disposables.add(disposable);
    }
  }
  
  public final void disposeAll() {
    synchronized (this.disposablesLock) {
      // clear() disposes every added disposable and empties the composite, but the composite stays
      // usable, so addDisposable still works afterwards.
      this.disposables.clear();
    }
    synchronized (this.channelLock) {
      Iterable iterable = this.channels.keySet();
      Intrinsics.checkNotNullExpressionValue(iterable, "disposableChannels.keys");
      // disposeChannel takes channelLock again, which is allowed because Java monitors are
      // reentrant. It leaves the map unchanged, so iterating the key set here is fine.
      for (Object obj : iterable) {
        Intrinsics.checkNotNullExpressionValue((Integer) obj, "key");
        disposeChannel(((Number) obj).intValue());
      }
    }
  }
  
  public final void disposeChannel(int channel) {
    synchronized (this.channelLock) {
      SerialDisposable channelDisposable = this.channels.get(Integer.valueOf(channel));
      if (channelDisposable != null) {
        // Setting the empty disposable disposes the channel's current subscription but keeps the
        // SerialDisposable open for later use; an unknown channel id does nothing.
        channelDisposable.set(EmptyDisposable.INSTANCE);
      }
    }
  }
  
  /**
   * Each id maps to one SerialDisposable, created on first request and never removed, so later
   * callers share it.
   */
  public final SerialDisposable getOrCreateChannel(int channel) {
    synchronized (this.channelLock) {
      SerialDisposable channelDisposable = channels.get(Integer.valueOf(channel));
      if (channelDisposable != null) {
        return channelDisposable;
      } else {
        SerialDisposable newChannel = new SerialDisposable();
        this.channels.put(Integer.valueOf(channel), newChannel);
        return newChannel;
      }
    }
  }
}

/*
 * Files each Disposable it receives into one numbered channel of a DisposableChannels, so a newer
 * subscription on that channel disposes the older one.
 */
package app.cache;

import java.util.Objects;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposableConsumer<T> implements Consumer {
  public final DisposableChannels disposables;
  public final int channelId;
  
  public DisposableConsumer(DisposableChannels disposables, int channelId) {
    this.disposables = disposables;
    this.channelId = channelId;
  }
  
  @Override
  public void accept(Object o) {
    Disposable disposable = (Disposable) o;
    DisposableChannels channels = disposables;
    int channel = channelId;
    Objects.requireNonNull(channels);
    // A null or already disposed input empties the channel, disposing whatever it held.
    if (disposable == null || disposable.isDisposed()) {
      channels.disposeChannel(channel);
    } else {
      // getOrCreateChannel takes the same lock again inside this block.
      synchronized (channels.channelLock) {
        channels.getOrCreateChannel(channel).set(disposable);
      }
    }
  }
}

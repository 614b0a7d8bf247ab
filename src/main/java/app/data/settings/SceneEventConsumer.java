/*
 * Maps extraction SyncState items onto a progress subject: Synchronizing publishes its progress,
 * Synchronized publishes an empty Optional, and any other state is ignored.
 */
package app.data.settings;

import app.flow.SyncState;
import app.flow.Synchronized;
import app.flow.Synchronizing;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.Subject;

public final class SceneEventConsumer<T> implements Consumer {
    public final Subject subject;

    public SceneEventConsumer(Subject subject) {
        this.subject = subject;
    }

    /**
     * Because an empty value also means no download, the subject reads as idle as soon as
     * extraction reports it is done.
     */
    @Override
    public void accept(Object state) {
        SyncState it = (SyncState) state;
        if (it instanceof Synchronizing) {
            this.subject.onNext(com.annimon.stream.Optional.of(((Synchronizing) it).progress));
        } else if (it instanceof Synchronized) {
            this.subject.onNext(com.annimon.stream.Optional.empty());
        }
    }
}

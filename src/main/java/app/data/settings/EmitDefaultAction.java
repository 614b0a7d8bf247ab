/*
 * Sets a progress subject back to an empty Optional; SceneDownloadCallable runs it in doFinally,
 * so completion, error and disposal all clear the progress.
 */
package app.data.settings;

import io.reactivex.functions.Action;
import io.reactivex.subjects.Subject;

public final class EmitDefaultAction implements Action {
    public final Subject subject;

    public EmitDefaultAction(Subject subject) {
        this.subject = subject;
    }

    @Override
    public final void run() {
        this.subject.onNext(com.annimon.stream.Optional.empty());
    }
}

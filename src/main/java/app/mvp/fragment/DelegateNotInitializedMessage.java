/*
 * A zero-argument Kotlin function returning a fixed message about an uninitialized delegate;
 * INSTANCE lets callers share one object.
 */
package app.mvp.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Делегат ещё не инициализирован! */
public final class DelegateNotInitializedMessage extends Lambda<String> implements Function0<String> {

    public static final DelegateNotInitializedMessage INSTANCE = new DelegateNotInitializedMessage();

    public DelegateNotInitializedMessage() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public String invoke() {
        return "Делегат ещё не инициализирован!";
    }
}

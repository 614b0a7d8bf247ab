/*
 * Supplies the "parent delegate not yet initialized" error text. requireState builds it only when
 * restoreState finds the parent uninitialized.
 */
package app.mvp.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Родительский делегат ещё не инициализирован! */
public final class NotInitializedMessage extends Lambda<String> implements Function0<String> {

    public NotInitializedMessage() {
        super(0);
    }

    @Override
    public final String invoke() {

        return "Родительский делегат ещё не инициализирован!";
    }

    public static final NotInitializedMessage INSTANCE = new NotInitializedMessage();
}

/*
 * Lazily computes one of an MvpDelegate's two identifiers; kind selects which.
 */
package app.mvp.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegateIdInitializer extends Lambda<String> implements Function0<String> {

    @Override
    public String invoke() {

        MvpDelegate<?> mvpDelegate = (MvpDelegate<?>) delegate;

        switch(kind) {

            // For example, owner class Foo with childTag "list" gives "Foo#list"; a root has an
            // empty tag, giving "Foo#".
            case 0: return mvpDelegate.owner.getClass().getSimpleName() + '#' + mvpDelegate.childTag;

            // A child of a root gives "MvpDelegateId$Foo#list".
            case 1: return mvpDelegate.parent == null ? "MvpDelegateId" : mvpDelegate.parent.getStateKey() + '$' + mvpDelegate.getBindingId();

            // Any other kind throws a NullPointerException.
            default : throw null;
        }
    }

    public DelegateIdInitializer(int kind, Object delegate) {
        super(0);
        this.kind = kind;
        this.delegate = delegate;
    }

    public final int kind;
    public final Object delegate;
}

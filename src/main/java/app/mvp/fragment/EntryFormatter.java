/*
 * Formats a map entry as "key=value", for example ("owner", x) gives "owner=x".
 * MvpDelegate.toString uses the shared INSTANCE.
 */
package app.mvp.fragment;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntryFormatter extends Lambda<CharSequence> implements Function1<Map.Entry<String, Object>, CharSequence> {

    @Override
    public CharSequence invoke(Map.Entry<String, Object> entry) {
        return entry.getKey() + '=' + entry.getValue();
    }

    public EntryFormatter() {
        super(1);
    }


    public static final EntryFormatter INSTANCE;

    static {
        INSTANCE = new EntryFormatter();
    }
}

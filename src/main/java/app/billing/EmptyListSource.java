package app.billing;

import java.util.List;

import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.Observable;

import kotlin.collections.EmptyList;

public final class EmptyListSource {

    /**
     * Both methods wrap the same EmptyList.INSTANCE value in a new ObservableJust on every call.
     */
    public final Observable<List<String>> emptyStringList() {
        EmptyList emptyList = EmptyList.INSTANCE;
        ObservableJust just = new ObservableJust<>(emptyList);
        return just;
    }

    public final Observable<List<Object>> emptyObjectList() {
        EmptyList emptyList = EmptyList.INSTANCE;
        ObservableJust just = new ObservableJust<>(emptyList);
        return just;
    }
}

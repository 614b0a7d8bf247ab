package app.billing;

import java.util.List;

import m.a.d0.e.d.b0;
import m.a.o_2;

import o.l.i_2;

public final class EmptyListSource {

    /**
     * Both methods wrap the same i_2.e_4 value in a new b0 on every call.
     */
    public final o_2<List<String>> emptyStringList() {
        i_2 emptyList = i_2.e_4;
        b0 just = new b0<>(emptyList);
        return just;
    }

    public final o_2<List<Object>> emptyObjectList() {
        i_2 emptyList = i_2.e_4;
        b0 just = new b0<>(emptyList);
        return just;
    }
}

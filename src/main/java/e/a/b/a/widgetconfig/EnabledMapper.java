package e.a.b.a.widgetconfig;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EnabledMapper<T, R> implements Function {

    public static final EnabledMapper INSTANCE = new EnabledMapper();

    /**
     * Every value is mapped through orElse(true): an unset flag reads as true.
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        com.annimon.stream.OptionalBoolean value = (com.annimon.stream.OptionalBoolean) obj;
        Intrinsics.checkNotNullParameter(value, "it");
        return value.orElse(true);
    }
}

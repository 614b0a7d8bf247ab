package com.velvazo.livewallpapers.clean.data.source;

import com.annimon.stream.OptionalBoolean;

import io.reactivex.functions.Function;

public final class AlphaMapper<T, R> implements Function{

    public static final AlphaMapper instance = new AlphaMapper();

    @Override
    public Object apply(Object value){
        OptionalBoolean it = (OptionalBoolean) value;
        // The result is 1 when orElse(true) holds and 0.01 otherwise, so it is never 0.
        return it.orElse(true) ? 1F : 0.01F;
    }
}

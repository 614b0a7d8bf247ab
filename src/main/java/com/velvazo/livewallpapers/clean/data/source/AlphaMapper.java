package com.velvazo.livewallpapers.clean.data.source;

import e.c.a.c;

import m.a.c0.k_2;

public final class AlphaMapper<T, R> implements k_2{

    public static final AlphaMapper instance = new AlphaMapper();

    @Override
    public Object apply(Object value){
        c it = (c) value;
        // The result is 1 when a(true) holds and 0.01 otherwise, so it is never 0.
        return it.a(true) ? 1F : 0.01F;
    }
}

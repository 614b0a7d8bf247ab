package app.scene;

import e.d.a.m.p.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A single shared instance. Each invoke builds a new batch, so every lazy holder using it gets its
 * own.
 */
public final class SpriteBatchLoader extends Lambda implements Function0<j_2> {
    public static final SpriteBatchLoader INSTANCE = new SpriteBatchLoader();

    public SpriteBatchLoader() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public j_2 invoke() {
        return new j_2(5, null);
    }
}

/*
 * Zero-argument Kotlin function, shared as INSTANCE, that returns a fixed Russian message saying a
 * delegate cannot be made its own parent.
 */
package app.mvp.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StringSupplier extends Lambda<String> implements Function0<String>
{
    public static final StringSupplier INSTANCE = new StringSupplier();

    public StringSupplier()
    {
        super(0);
    }

    @Override
    public String invoke()
    {
        return "Нельзя делегат сделать своим-же родителем!";
    }
}

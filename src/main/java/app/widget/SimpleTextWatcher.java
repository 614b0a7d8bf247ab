/*
 * Adapts Android's three-stage TextWatcher to Kotlin lambdas that receive the whole current text
 * as a String. A caller can pass only the stage it needs and leave the others null.
 */
package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TextWatcher that hands the text to the callbacks given (null ones are skipped).
 */
public final class SimpleTextWatcher implements TextWatcher {
    public final Function1<String, Unit> beforeTextChanged;
    public final Function1<String, Unit> onTextChanged;
    public final Function1<String, Unit> afterTextChanged;

    public SimpleTextWatcher(Function1<String, Unit> beforeTextChanged, Function1<String, Unit> onTextChanged, Function1<String, Unit> afterTextChanged) {
        this.beforeTextChanged = beforeTextChanged;
        this.onTextChanged = onTextChanged;
        this.afterTextChanged = afterTextChanged;
    }

    /**
     * The start, count and after positions are dropped. A callback sees the full text but cannot
     * tell which span is about to change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (beforeTextChanged != null) beforeTextChanged.invoke(s.toString());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (onTextChanged != null) onTextChanged.invoke(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (afterTextChanged != null) afterTextChanged.invoke(s.toString());
    }
}

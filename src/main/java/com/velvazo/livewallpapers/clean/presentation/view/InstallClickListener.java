/*
 * Adapts a Kotlin no-argument function to View.OnClickListener: each click invokes the function,
 * and the clicked view is ignored.
 */
package com.velvazo.livewallpapers.clean.presentation.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class InstallClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        listener.invoke();
    }

    public InstallClickListener(Function0 listener) {
        this.listener = listener;
    }

    public final Function0 listener;
}

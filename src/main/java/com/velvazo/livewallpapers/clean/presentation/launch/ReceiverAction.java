/*
 * A single shared function that, when applied to a CompletableCallbacks receiver, sets its error
 * handler to FatalErrorLogger.instance. GraphicService passes it to subscribeBy for each touch it
 * submits.
 */
package com.velvazo.livewallpapers.clean.presentation.launch;

import app.startup.FatalErrorLogger;
import app.flow.CompletableCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReceiverAction extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {

    public static final ReceiverAction instance = new ReceiverAction();

    @Override
    public Unit invoke(CompletableCallbacks receiver) {
        receiver.setOnError(FatalErrorLogger.instance);
        return Unit.INSTANCE;
    }

    public ReceiverAction() {
        super(1);
    }
}

package app.startup;

import app.cache.DisposableChannels;

import m.a.c0.Consumer;

import o.p.c.Intrinsics;

public final class DisposableConsumer<T> implements Consumer {
    public final AnalyticsDependencies dependencies;

    public DisposableConsumer(AnalyticsDependencies analyticsDependencies) {
        this.dependencies = analyticsDependencies;
    }

    /**
     * Casts each item to m.a.a0.b and hands it to the shared DisposableChannels. An object of any
     * other type throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        m.a.a0.b bVar = (m.a.a0.b) obj;
        DisposableChannels sharedState = this.dependencies.sharedState;
        Intrinsics.d(bVar, "it");
        sharedState.DisposableChannel(bVar);
    }
}

package app.startup;

import app.cache.DisposableChannels;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DisposableConsumer<T> implements Consumer {
    public final AnalyticsDependencies dependencies;

    public DisposableConsumer(AnalyticsDependencies analyticsDependencies) {
        this.dependencies = analyticsDependencies;
    }

    /**
     * Casts each item to Disposable and hands it to the shared DisposableChannels. An object of any
     * other type throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        io.reactivex.disposables.Disposable bVar = (io.reactivex.disposables.Disposable) obj;
        DisposableChannels sharedState = this.dependencies.sharedState;
        Intrinsics.checkNotNullExpressionValue(bVar, "it");
        sharedState.addDisposable(bVar);
    }
}

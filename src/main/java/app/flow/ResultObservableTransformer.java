/*
 * Turns an Observable into one that emits Exceptional results. Each item is wrapped by
 * ObservableResultMapper, and an upstream error becomes a final Exceptional item.
 */
package app.flow;

public final class ResultObservableTransformer<Upstream, Downstream> implements io.reactivex.ObservableTransformer {

    public static final ResultObservableTransformer INSTANCE;

    @Override
    public final io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        // ObservableErrorMapper yields Exceptional, just as ObservableResultMapper does.
        io.reactivex.Observable mapped = upstream.map((io.reactivex.functions.Function) ObservableResultMapper.INSTANCE);
        ObservableErrorMapper errorMapper = ObservableErrorMapper.INSTANCE;
        // onErrorReturn emits the Exceptional error item and then completes, so the stream ends
        // after the first error.
        return new io.reactivex.internal.operators.observable.ObservableOnErrorReturn(mapped, errorMapper);
    }

    static {
        INSTANCE = new ResultObservableTransformer();
    }
}

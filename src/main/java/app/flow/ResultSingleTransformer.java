package app.flow;

/**
 * It holds no state, so every stream shares the one INSTANCE.
 */
public final class ResultSingleTransformer<Upstream, Downstream> implements io.reactivex.SingleTransformer {

    public static final ResultSingleTransformer INSTANCE;

    static {
        INSTANCE = new ResultSingleTransformer<>();
    }

    @Override
    public final io.reactivex.SingleSource apply(io.reactivex.Single upstream) {
        // Both mappers produce Exceptional, so values and errors end up as one result type.
        io.reactivex.Single mapped = upstream.map((io.reactivex.functions.Function) SingleResultMapper.INSTANCE);
        SingleErrorMapper errorMapper = SingleErrorMapper.INSTANCE;
        return new io.reactivex.internal.operators.single.SingleOnErrorReturn(mapped, errorMapper, null);
    }
}

package app.ui.handler;

/**
 * Callback setup of one PreviewPresenter subscription. Its error and next handlers reach the
 * presenter through it.
 */
public abstract class BinderHost<C> extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<C, kotlin.Unit> {
    public final PreviewPresenter presenter;

    public BinderHost(PreviewPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}

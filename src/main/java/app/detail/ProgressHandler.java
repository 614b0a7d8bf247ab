package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each Boolean from the progress stream to setVolumePopupVisible on the scenes
 * presenter's view. A null value fails the check.
 */
public final class ProgressHandler extends Lambda implements Function1 {
    public final ProgressSubscriber progressSubscriber;

    public ProgressHandler(ProgressSubscriber progressSubscriber) {
        super(1);
        this.progressSubscriber = progressSubscriber;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        DetailView detailView = this.progressSubscriber.presenter.getViewState();
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        detailView.setVolumePopupVisible(bool);
        return Unit.INSTANCE;
    }
}

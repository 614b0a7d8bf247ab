package app.ui.handler;

import app.wallpaper.scene.WallpaperPresenter;
import app.widget.WidgetModule;

public final class ToggleStateHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final ToggleBinder owner;

    public ToggleStateHandler(ToggleBinder toggleBinder) {
        super(1);
        this.owner = toggleBinder;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Boolean bool) {
        WallpaperPresenter presenter = this.owner.handler;
        // reading the static field initializes PreviewPresenter
        int initTrigger = PreviewPresenter.initTrigger;
        WidgetModule module = presenter.module;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
        // Each emitted value overwrites module.sizeLayout.active, so only the latest toggle state
        // is kept. A null Boolean fails before anything is written.
        boolean booleanValue = bool.booleanValue();
        module.sizeLayout.active.set(booleanValue);
        return kotlin.Unit.INSTANCE;
    }
}

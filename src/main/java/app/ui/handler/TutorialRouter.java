package app.ui.handler;

import app.navigation.Navigator;
import app.navigation.Screen;

public final class TutorialRouter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final TutorialBinder owner;

    public TutorialRouter(TutorialBinder tutorialBinder) {
        super(1);
        this.owner = tutorialBinder;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Boolean bool) {
        // The Boolean is ignored. Every emission, whether true or false, navigates to the free
        // tutorial screen once.
        Navigator.navigateWithDefaults(this.owner.presenter.router, Screen.FREE_TUTORIAL, null, 2);
        return kotlin.Unit.INSTANCE;
    }
}

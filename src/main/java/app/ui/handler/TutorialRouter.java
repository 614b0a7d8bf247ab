/*
 * Navigates to the free tutorial screen each time it receives a Boolean, passing null as the extra
 * argument.
 */
package app.ui.handler;

import app.navigation.Navigator;
import app.navigation.Screen;

public final class TutorialRouter extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final BinderHost owner;

    public TutorialRouter(BinderHost tutorialBinder) {
        super(1);
        this.owner = tutorialBinder;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Boolean bool) {
        // The Boolean is never read, so false, true and null all lead to the same navigation.
        this.owner.presenter.router.navigate(Screen.FREE_TUTORIAL, null);
        return kotlin.Unit.INSTANCE;
    }
}

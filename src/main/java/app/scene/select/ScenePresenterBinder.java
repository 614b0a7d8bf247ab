/*
 * Moxy binder for SceneBigItem. It declares a single presenter field whose instance comes from the
 * item's presenterProvider. bind writes that instance back into SceneBigItem.presenter.
 */
package app.scene.select;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ScenePresenterBinder extends PresenterBinder<SceneBigItem> {
    @Override
    public List<PresenterField<SceneBigItem>> getPresenterFields() {
        List<PresenterField<SceneBigItem>> list = new ArrayList<>(1);
        list.add(new ScenePresenterField());
        return list;
    }

    public class ScenePresenterField extends PresenterField<SceneBigItem> {
        public ScenePresenterField() {
            // The name "presenter" matches the SceneBigItem field that bind assigns.
            super("presenter", PresenterType.LOCAL, null, ScenePresenter.class);
        }

        @Override
        public void bind(final SceneBigItem target, MvpPresenter presenter) {
            target.presenter = (ScenePresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(final SceneBigItem target) {
            // Asks the item's provider each time this is called, so whether items share a
            // presenter depends on how that Provider is bound.
            ScenePresenter presenter = target.presenterProvider.get();
            Intrinsics.checkNotNullExpressionValue(presenter, "presenterProvider.get()");
            return presenter;
        }
    }
}

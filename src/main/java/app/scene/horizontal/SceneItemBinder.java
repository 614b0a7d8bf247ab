/*
 * Describes, for the Moxy MVP library, how SceneHorizontalItem gets its presenter.
 * getPresenterFields reports exactly one field: a LOCAL presenter named "presenter" of type
 * ScenePresenter. providePresenter builds that presenter from the item's presenterProvider, and
 * bind stores the one the library hands back into the item's field.
 */
package app.scene.horizontal;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import app.scene.select.ScenePresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SceneItemBinder extends PresenterBinder<SceneHorizontalItem> {
    @Override
    public List<PresenterField<SceneHorizontalItem>> getPresenterFields() {
        ArrayList<PresenterField<SceneHorizontalItem>> fields = new ArrayList<>(1);
        fields.add(new LocalPresenterField());
        return fields;
    }

    public class LocalPresenterField extends PresenterField<SceneHorizontalItem> {
        public LocalPresenterField() {
            super("presenter", PresenterType.LOCAL, null, ScenePresenter.class);
        }

        @Override
        public void bind(SceneHorizontalItem target, MvpPresenter presenter) {
            // The cast assumes the library passes a presenter of the declared ScenePresenter
            // class.
            target.presenter = ((ScenePresenter) presenter);
        }

        @NotNull
        @Override
        public MvpPresenter providePresenter(SceneHorizontalItem target) {
            return target.presenterProvider.get();
        }
    }
}

/*
 * Moxy binder for ScenesActivity. It declares one LOCAL presenter field named presenter, creates
 * the ScenesPresenter from the activity's presenterProvider and writes that instance back into the
 * activity's presenter field.
 */
package app.scenes.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velvazo.livewallpapers.clean.presentation.feature.scenes.ScenesActivity;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class ScenesPresenterBinder extends PresenterBinder<ScenesActivity> {

    @Override
    public List<PresenterField<ScenesActivity>> getPresenterFields() {
        // The capacity of 1 matches the single binding added below.
        ArrayList<PresenterField<ScenesActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new ScenesPresenterBinder.PresenterBinding());
        return presenterFields;
    }

    public class PresenterBinding extends PresenterField {
        public PresenterBinding() {
            super("presenter",
                    PresenterType.LOCAL,
                    null,
                    ScenesPresenter.class);
        }

        @Override
        public void bind(Object view, MvpPresenter presenter) {
            ((ScenesActivity) view).presenter = ((ScenesPresenter) presenter);
        }

        @Override
        public MvpPresenter providePresenter(Object view) {
            // presenterProvider must be set before Moxy asks for the presenter; if it is still
            // null, a Kotlin UninitializedPropertyAccessException naming the property is thrown.
            Provider presenterProvider = ((ScenesActivity) view).presenterProvider;
            if (presenterProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
                throw null;
            }
            // Each request makes a new get call; the result must be non-null and a
            // ScenesPresenter, or the check or the cast throws.
            Object presenter = presenterProvider.get();
            Intrinsics.checkNotNullExpressionValue(presenter, "presenterProvider.get()");
            return (ScenesPresenter) presenter;
        }
    }
}

/*
 * Moxy binding glue for NorviVikActivity: the binder exposes one PresenterField, which creates the
 * presenter from the activity's injected provider and writes it back into the activity's presenter
 * field.
 */
package app.norvivik;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velvazo.livewallpapers.clean.presentation.feature.tutorial.free.NorviVikActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Connects NorviVikActivity to its single presenter. The library gets an instance from
 * providePresenter, then hands it to bind.
 */
public class NorviVikPresenterBinder extends PresenterBinder<NorviVikActivity> {

    /**
     * Returns a new one-element list on each call; a second presenter field on the activity would
     * need another entry here.
     */
    @Override
    public List<PresenterField<NorviVikActivity>> getPresenterFields() {
        List<PresenterField<NorviVikActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new NorviVikPresenterField());
        return presenterFields;
    }

    /**
     * Describes the activity's "presenter" field: LOCAL, with no tag, typed as
     * NorviVikPresenter.
     */
    public class NorviVikPresenterField extends PresenterField<NorviVikActivity> {
        public NorviVikPresenterField() {
            super("presenter", PresenterType.LOCAL, null,
                    NorviVikPresenter.class);
        }

        @Override
        public void bind(NorviVikActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever returns a NorviVikPresenter.
            target.presenter = (NorviVikPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(NorviVikActivity target) {
            Provider<NorviVikPresenter> presenterProvider = target.presenterProvider;
            // presenterProvider must be injected before the library asks for a presenter; while it
            // is still null the Kotlin lateinit check throws UninitializedPropertyAccessException
            // naming the field, and the throw null after it is never reached.
            if (presenterProvider != null) {
                Object obj = presenterProvider.get();
                Intrinsics.checkNotNullExpressionValue(obj, "presenterProvider.get()");
                return (NorviVikPresenter) obj;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
            throw null;
        }
    }
}

/*
 * Connects the location activity to its presenter for the MVP library: getPresenterFields reports
 * a single field, and that field creates the presenter from the activity's presenterProvider and
 * writes it back into the activity's presenter field.
 */
package app.feature.location.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velvazo.livewallpapers.clean.presentation.feature.location.LocationActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public class LocationPresenterBinder extends PresenterBinder<LocationActivity> {

    public class LocationPresenterField extends PresenterField<LocationActivity> {
        public LocationPresenterField() {
            // Describes the field named presenter with LOCAL type, no tag and LocationPresenter as
            // its class.
            super("presenter", PresenterType.LOCAL, null, LocationPresenter.class);
        }

        @Override
        public void bind(LocationActivity target, MvpPresenter presenter) {
            // Stores the presenter instance handed over by the library so the activity works with
            // that same object.
            target.presenter = (LocationPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(LocationActivity delegated) {
            final Provider<LocationPresenter> provider = delegated.presenterProvider;
            // Injection has to fill presenterProvider before the library asks for a presenter;
            // otherwise the call below throws, naming the property.
            if (provider == null) {
                // lateinit property was never initialized
                Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
                // Never reached, since the call above always throws; it ends the branch so
                // provider is non-null below.
                throw null;
            }
            final LocationPresenter presenter = provider.get();
            Intrinsics.checkNotNullExpressionValue(presenter, "presenterProvider.get()");
            return presenter;
        }
    }

    @Override
    public List<PresenterField<LocationActivity>> getPresenterFields() {
        final List<PresenterField<LocationActivity>> result = new ArrayList<PresenterField<LocationActivity>>(1);
        result.add(new LocationPresenterField());
        return result;
    }
}

/*
 * Moxy binding glue for WeatherSourceActivity, declaring its single presenter field: a LOCAL
 * presenter with no tag, typed as WeatherSourcePresenter, created from the activity's injected
 * provider and written back into the activity's presenter field.
 */
package app.weather.sources;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velvazo.livewallpapers.clean.presentation.feature.weathersource.WeatherSourceActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public class WeatherSourcePresenterBinder extends PresenterBinder<WeatherSourceActivity> {

    @Override
    public List<PresenterField<WeatherSourceActivity>> getPresenterFields() {
        // A new one-element list is built on each call.
        List<PresenterField<WeatherSourceActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new WeatherSourcePresenterField());
        return presenterFields;
    }

    public class WeatherSourcePresenterField extends PresenterField<WeatherSourceActivity> {
        public WeatherSourcePresenterField() {
            super("presenter", PresenterType.LOCAL, null,
                    WeatherSourcePresenter.class);
        }

        @Override
        public void bind(WeatherSourceActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter here only returns a WeatherSourcePresenter.
            target.presenter = (WeatherSourcePresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(WeatherSourceActivity target) {
            Provider<WeatherSourcePresenter> presenterProvider = target.presenterProvider;
            // The provider must be injected before the library first asks for a presenter;
            // otherwise the lateinit check throws UninitializedPropertyAccessException and throw
            // null is never reached.
            if (presenterProvider != null) {
                Object obj = presenterProvider.get();
                Intrinsics.checkNotNullExpressionValue(obj, "presenterProvider.get()");
                return (WeatherSourcePresenter) obj;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
            throw null;
        }
    }
}

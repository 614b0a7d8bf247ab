/*
 * Tells the MVP library how to fill the two presenter fields of DetailActivity. getPresenterFields
 * hands out one PresenterField per field; each one names its field, marks the presenter LOCAL,
 * obtains an instance from the activity's own provider and writes it back into the activity field.
 */
package app.detail;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velvazo.livewallpapers.clean.presentation.feature.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailActivityPresenterBinder extends PresenterBinder<DetailActivity> {

	@Override
	public List<PresenterField<DetailActivity>> getPresenterFields()
	{
		// Capacity 2 matches the two fields added below, so a new presenter field in the activity
		// needs its own PresenterField added here too.
		List<PresenterField<DetailActivity>> result = new ArrayList<>(2);
		result.add(new WeatherPresenterField());
		result.add(new ActionsPresenterField());
		return result;
	}

	public class WeatherPresenterField extends PresenterField<DetailActivity> {
		public WeatherPresenterField()
		{
			super("weatherPresenter", PresenterType.LOCAL, null, (Class) DetailPresenter.class);
		}

		@Override
		public void bind(DetailActivity target, MvpPresenter presenter)
		{
			// The cast expects the instance this field provided; a presenter of any other type
			// would throw ClassCastException.
			target.weatherPresenter = (DetailPresenter) presenter;
		}

		@Override
		public MvpPresenter providePresenter(DetailActivity delegated) {
			// Each call draws from the activity's provider, so weatherPresenterProvider must
			// already be set when the library asks for a presenter.
			return delegated.weatherPresenterProvider.get();
		}
	}

	public class ActionsPresenterField extends PresenterField<DetailActivity> {
		public ActionsPresenterField()
		{
			super("actionsPresenter", PresenterType.LOCAL, null, ScenesPresenter.class);
		}

		@Override
		public void bind(DetailActivity target, MvpPresenter presenter)
		{
			target.actionsPresenter = (ScenesPresenter) presenter;
		}

		@Override
		public MvpPresenter providePresenter(DetailActivity delegated) {
			return delegated.actionsPresenterProvider.get();
		}
	}
}

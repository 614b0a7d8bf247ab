/*
 * Builds a LocationPresenter for injection. Each get() reads each of the four providers once and
 * passes the values in constructor order, so every call yields a new presenter. Any sharing of the
 * scheduler, use cases, formatter or arguments depends on how those providers are scoped.
 */
package app.feature.location.presenter;

import com.velvazo.livewallpapers.clean.presentation.feature.location.LocationActivity;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class LocationPresenter_Factory implements Provider<LocationPresenter> {
  public final Provider<Scheduler> mainSchedulerProvider;

  public final Provider<LocationUseCases> useCasesProvider;

  public final Provider<LocationItemFactory> formatterProvider;

  public final Provider<LocationActivity.Arguments> argumentsProvider;

  public LocationPresenter_Factory(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<LocationUseCases> useCasesProvider,
      Provider<LocationItemFactory> formatterProvider,
      Provider<LocationActivity.Arguments> argumentsProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.useCasesProvider = useCasesProvider;
    this.formatterProvider = formatterProvider;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public LocationPresenter get() {
    return new LocationPresenter(
        mainSchedulerProvider.get(),
        useCasesProvider.get(),
        formatterProvider.get(),
        argumentsProvider.get());
  }
}

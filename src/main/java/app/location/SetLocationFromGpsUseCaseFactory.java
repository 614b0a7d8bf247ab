/*
 * Provider that assembles a SetLocationFromGpsUseCase from three injected providers: GPS holder,
 * geocoder holder and location-update params. Nothing is resolved until get() is called.
 */
package app.location;

import app.location.update.UpdateLocationWithUnitsParams;

import javax.inject.Provider;

public final class SetLocationFromGpsUseCaseFactory implements Provider {
    public final Provider<GpsDataHolder> gpsCoordinatesUseCaseProvider;
    public final Provider<GeocoderHolder> decodeGeoCoordinatesUseCaseProvider;
    public final Provider<UpdateLocationWithUnitsParams> setUserLocationUseCaseProvider;

    /**
     * The providers are positional: the first supplies GpsDataHolder, the second GeocoderHolder
     * and the third UpdateLocationWithUnitsParams. Swapping them would not compile because their
     * type arguments differ.
     */
    public SetLocationFromGpsUseCaseFactory(Provider<GpsDataHolder> provider, Provider<GeocoderHolder> provider2, Provider<UpdateLocationWithUnitsParams> provider3) {
        this.gpsCoordinatesUseCaseProvider = provider;
        this.decodeGeoCoordinatesUseCaseProvider = provider2;
        this.setUserLocationUseCaseProvider = provider3;
    }

    /**
     * Each call draws one instance from every provider and builds a new use case. Whether those
     * instances are shared depends on how the providers are scoped.
     */
    @Override
    public Object get() {
        Provider<GpsDataHolder> provider = this.gpsCoordinatesUseCaseProvider;
        GpsDataHolder gpsDataHolder = provider.get();
        Provider<GeocoderHolder> provider2 = this.decodeGeoCoordinatesUseCaseProvider;
        GeocoderHolder geocoderHolder = provider2.get();
        Provider<UpdateLocationWithUnitsParams> provider3 = this.setUserLocationUseCaseProvider;
        UpdateLocationWithUnitsParams updateLocationWithUnitsParams = provider3.get();
        return new SetLocationFromGpsUseCase(gpsDataHolder, geocoderHolder, updateLocationWithUnitsParams);
    }
}

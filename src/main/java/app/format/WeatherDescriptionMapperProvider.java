/*
 * Each get() obtains a StringResources and a WeatherTypeMapper from the two wrapped providers, in
 * that order, and builds a new WeatherDescriptionMapper from them.
 */
package app.format;

import javax.inject.Provider;

import app.data.settings.StringResources;

import app.weather.type.WeatherTypeMapper;

public final class WeatherDescriptionMapperProvider implements Provider {
  public final Provider<StringResources> resourcesDataStoreProvider;

  public final Provider<WeatherTypeMapper> weatherTypeMapperProvider;

  public WeatherDescriptionMapperProvider(Provider<StringResources> resourcesDataStoreProvider,
      Provider<WeatherTypeMapper> weatherTypeMapperProvider) {
    this.resourcesDataStoreProvider = resourcesDataStoreProvider;
    this.weatherTypeMapperProvider = weatherTypeMapperProvider;
  }

  @Override
  public Object get() {
    // Both dependencies are fetched afresh on every call, so whether mappers share them depends on
    // the wrapped providers.
    StringResources resourcesDataStore = resourcesDataStoreProvider.get();
    WeatherTypeMapper weatherTypeMapper = weatherTypeMapperProvider.get();
    return new WeatherDescriptionMapper(resourcesDataStore, weatherTypeMapper);
  }
}

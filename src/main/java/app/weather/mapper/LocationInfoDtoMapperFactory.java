package app.weather.mapper;

import javax.inject.Provider;

/**
 * Provider that creates a new LocationInfoDtoMapper on every get call.
 */
public final class LocationInfoDtoMapperFactory implements Provider {
  @Override
  public Object get() {
    return new LocationInfoDtoMapper();
  }

  public static final class LocationInfoDtoMapperFactoryHolder {
    public static final LocationInfoDtoMapperFactory INSTANCE = new LocationInfoDtoMapperFactory();
  }
}

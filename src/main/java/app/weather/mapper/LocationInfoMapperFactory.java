package app.weather.mapper;

import javax.inject.Provider;

/**
 * Provider that creates a new LocationInfoMapper on every get call.
 */
public final class LocationInfoMapperFactory implements Provider {
  @Override
  public Object get() {
    return new LocationInfoMapper();
  }

  public static final class LocationInfoMapperFactoryHolder {
    public static final LocationInfoMapperFactory INSTANCE = new LocationInfoMapperFactory();
  }
}

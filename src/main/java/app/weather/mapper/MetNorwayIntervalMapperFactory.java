/*
 * Provider returning a new MetNorwayIntervalMapper on each get() call; the nested holder keeps a
 * single shared factory instance.
 */
package app.weather.mapper;

import javax.inject.Provider;

public final class MetNorwayIntervalMapperFactory implements Provider {
  @Override
  public Object get() {
    return new MetNorwayIntervalMapper();
  }

  public static final class MetNorwayIntervalMapperFactoryHolder {
    public static final MetNorwayIntervalMapperFactory INSTANCE = new MetNorwayIntervalMapperFactory();
  }
}

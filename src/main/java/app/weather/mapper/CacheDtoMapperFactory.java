/*
 * Provider that builds a new CacheDtoMapper on each get(); the holder keeps one shared factory
 * instance.
 */
package app.weather.mapper;

import javax.inject.Provider;

public final class CacheDtoMapperFactory implements Provider {
  @Override
  public Object get() {
    return new CacheDtoMapper();
  }

  public static final class CacheDtoMapperFactoryHolder {
    public static final CacheDtoMapperFactory INSTANCE = new CacheDtoMapperFactory();
  }
}

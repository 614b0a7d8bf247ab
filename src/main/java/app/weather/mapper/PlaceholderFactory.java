/*
 * Provider creating a new Placeholder2 on each get(); the holder keeps one shared factory.
 */
package app.weather.mapper;

import javax.inject.Provider;

public final class PlaceholderFactory implements Provider {
  @Override
  public Object get() {
    return new Placeholder2();
  }

  public static final class PlaceholderFactoryHolder {
    public static final PlaceholderFactory INSTANCE = new PlaceholderFactory();
  }
}

/*
 * Provider returning a new Unit on each get(); its holder keeps one shared factory.
 */
package app.weather.mapper;

import javax.inject.Provider;

public final class UnitFactory implements Provider {
  @Override
  public Object get() {
    return new Unit();
  }

  public static final class UnitFactoryHolder {
    public static final UnitFactory INSTANCE = new UnitFactory();
  }
}

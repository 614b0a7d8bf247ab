/*
 * Provider that returns a fresh SecondaryHolder on each call, with a holder class keeping one
 * shared factory.
 */
package app.weather.mapper;

import javax.inject.Provider;

public final class SecondaryHolderFactory implements Provider {
  @Override
  public Object get() {
    return new SecondaryHolder();
  }

  public static final class SecondaryHolderFactoryHolder {
    public static final SecondaryHolderFactory INSTANCE = new SecondaryHolderFactory();
  }
}

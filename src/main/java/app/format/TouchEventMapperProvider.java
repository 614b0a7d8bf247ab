/*
 * Each get() returns a new TouchEventMapper; the nested holder keeps one provider, created on
 * first use.
 */
package app.format;

import javax.inject.Provider;

public final class TouchEventMapperProvider implements Provider {
  @Override
  public Object get() {
    return new TouchEventMapper();
  }

  public static final class TouchMapperHolder {
    public static final TouchEventMapperProvider INSTANCE = new TouchEventMapperProvider();
  }
}

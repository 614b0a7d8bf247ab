/*
 * Each get() builds a fresh DateTimeFormatter; the nested holder keeps one provider, created on
 * first use.
 */
package app.format;

import javax.inject.Provider;

public final class DateTimeFormatterProvider implements Provider {
  @Override
  public Object get() {
    return new DateTimeFormatter();
  }

  public static final class FormatterHolder {
    public static final DateTimeFormatterProvider INSTANCE = new DateTimeFormatterProvider();
  }
}

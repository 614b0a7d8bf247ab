/*
 * Builds a new SunMoonFormatter on every get(), asking the injected DateTimeFormatter provider at
 * that moment, so this class never caches or shares a wrapper between calls.
 */
package app.scene.sunmoon;

import app.format.DateTimeFormatter;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class SunMoonFormatterProvider implements Provider<SunMoonFormatter> {
    public final Provider<DateTimeFormatter> formatterProvider;

    public SunMoonFormatterProvider(Provider<DateTimeFormatter> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    @NotNull
    @Override
    public SunMoonFormatter get() {
        return new SunMoonFormatter(formatterProvider.get());
    }
}

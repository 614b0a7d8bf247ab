/*
 * Builds a new DetailTimeFormatter on every get(), asking the injected DateTimeFormatter provider
 * at that moment, so this class never caches or shares a wrapper between calls.
 */
package app.scene.detailtime;

import app.format.DateTimeFormatter;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class DetailTimeFormatterProvider implements Provider<DetailTimeFormatter> {
    public final Provider<DateTimeFormatter> formatterProvider;

    public DetailTimeFormatterProvider(Provider<DateTimeFormatter> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    @NotNull
    @Override
    public DetailTimeFormatter get() {
        return new DetailTimeFormatter(formatterProvider.get());
    }
}

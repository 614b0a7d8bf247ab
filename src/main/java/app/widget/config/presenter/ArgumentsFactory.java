/*
 * Supplies the widget config fragment's arguments for injection: get() asks the fragment provider
 * for a fragment and returns that fragment's getArgs() result.
 */
package app.widget.config.presenter;

import java.util.Objects;

import javax.inject.Provider;

public final class ArgumentsFactory implements Provider {
    public final Provider<WidgetConfigFragment> provider;

    public ArgumentsFactory(Provider<WidgetConfigFragment> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        WidgetConfigFragment.Arguments arguments = this.provider.get().getArgs();
        // A null from getArgs() fails here with a NullPointerException instead of reaching the
        // presenter.
        Objects.requireNonNull(arguments, "Cannot return null from a non-@Nullable @Provides method");
        return arguments;
    }
}

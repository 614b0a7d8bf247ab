package app.navigation;

import javax.inject.Provider;

public final class ActivityIntentFactoryProvider implements Provider {
    public final Provider<IntentFactory> provider;

    public ActivityIntentFactoryProvider(Provider<IntentFactory> provider2) {
        this.provider = provider2;
    }

    /**
     * Builds a new ScreenIntents on each call from the injected IntentFactory.
     */
    @Override
    public Object get() {
        IntentFactory intentFactory = this.provider.get();
        return new ScreenIntents(intentFactory);
    }
}

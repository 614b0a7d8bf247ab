/*
 * Injection provider creating a DuidProvider around the environment supplied by its provider.
 */
package app.wallpaper.usecase;

import app.scene.data.WidgetEnvironment;

public final class DuidProviderFactory implements javax.inject.Provider {
  public final javax.inject.Provider<WidgetEnvironment> widgetEnvironmentProvider;

  public DuidProviderFactory(javax.inject.Provider<WidgetEnvironment> provider) {
    this.widgetEnvironmentProvider = provider;
  }

  @Override // javax.inject.Provider
  public Object get() {
    // A new DuidProvider is built for every call.
    return new DuidProvider(this.widgetEnvironmentProvider.get());
  }
}

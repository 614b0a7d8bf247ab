package app.wallpaper.usecase;

import app.scene.data.WidgetEnvironment;

/**
 * Builds a new DuidProvider from the provided WidgetEnvironment on every get().
 */
public final class DuidProviderFactory implements n.a.a {
  public final n.a.a<WidgetEnvironment> widgetEnvironmentProvider;

  public DuidProviderFactory(n.a.a<WidgetEnvironment> provider) {
    this.widgetEnvironmentProvider = provider;
  }

  @Override // n.a.a
  public Object get() {
    return new DuidProvider(this.widgetEnvironmentProvider.get());
  }
}

/*
 * Each get() asks the wrapped provider for a DeviceInfo and returns a new ReportEmailBuilder
 * around it, so builders share a DeviceInfo only if that provider reuses one.
 */
package app.format;

import javax.inject.Provider;

import app.data.settings.DeviceInfo;

public final class ReportEmailBuilderProvider implements Provider {
  public final Provider<DeviceInfo> appInfoDataStoreProvider;

  public ReportEmailBuilderProvider(Provider<DeviceInfo> appInfoDataStoreProvider) {
    this.appInfoDataStoreProvider = appInfoDataStoreProvider;
  }

  @Override
  public Object get() {
    return new ReportEmailBuilder(appInfoDataStoreProvider.get());
  }
}

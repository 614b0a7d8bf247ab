/*
 * Provider that assembles an LwpStateUseCase from three injected providers. Each get call asks
 * every provider for its dependency in constructor order and returns a new use case, so whether
 * instances are shared depends on the providers, not on this class.
 */
package app.wallpaper.usecase;

import app.scene.data.PreferenceStoresHolder;
import app.scene.purchase.AndroidSceneInfoStreamUseCase;

public final class LwpStateUseCaseFactory implements javax.inject.Provider {

  public final javax.inject.Provider<PreferenceStoresHolder> lwpConfigRepositoryProvider;
  public final javax.inject.Provider<AndroidSceneInfoStreamUseCase> sceneInfoUseCaseProvider;
  public final javax.inject.Provider<DetailIsActiveUseCase> detailActiveUseCaseProvider;

  /**
   * No null checks here; a null from any provider is rejected by LwpStateUseCase's own constructor
   * checks.
   */
  public LwpStateUseCaseFactory(
      javax.inject.Provider<PreferenceStoresHolder> lwpConfigRepositoryProvider,
      javax.inject.Provider<AndroidSceneInfoStreamUseCase> sceneInfoUseCaseProvider,
      javax.inject.Provider<DetailIsActiveUseCase> detailActiveUseCaseProvider) {
    this.lwpConfigRepositoryProvider = lwpConfigRepositoryProvider;
    this.sceneInfoUseCaseProvider = sceneInfoUseCaseProvider;
    this.detailActiveUseCaseProvider = detailActiveUseCaseProvider;
  }

  @Override
  public Object get() {
    PreferenceStoresHolder lwpConfigRepository = lwpConfigRepositoryProvider.get();
    AndroidSceneInfoStreamUseCase sceneInfoUseCase = sceneInfoUseCaseProvider.get();
    DetailIsActiveUseCase detailActiveUseCase = detailActiveUseCaseProvider.get();
    return new LwpStateUseCase(lwpConfigRepository, sceneInfoUseCase, detailActiveUseCase);
  }
}

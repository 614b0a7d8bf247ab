package app.wallpaper.usecase;

import app.scene.data.PreferenceStoresHolder;
import app.scene.purchase.AndroidSceneInfoStreamUseCase;

/**
 * Providers are kept unchecked. Every get() queries repository, scene info and detail flag in that
 * order and returns a fresh LwpStateUseCase, typed as Object because the interface is raw.
 */
public final class LwpStateUseCaseFactory implements n.a.a {

  public final n.a.a<PreferenceStoresHolder> lwpConfigRepositoryProvider;
  public final n.a.a<AndroidSceneInfoStreamUseCase> sceneInfoUseCaseProvider;
  public final n.a.a<DetailIsActiveUseCase> detailActiveUseCaseProvider;

  public LwpStateUseCaseFactory(
      n.a.a<PreferenceStoresHolder> lwpConfigRepositoryProvider,
      n.a.a<AndroidSceneInfoStreamUseCase> sceneInfoUseCaseProvider,
      n.a.a<DetailIsActiveUseCase> detailActiveUseCaseProvider) {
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

/*
 * Builds the live wallpaper's configuration stream from stored preferences, the current scene's
 * purchase info and a detail-active flag. The flag and the de-duplicated scene info are paired
 * with combineLatest. Each new pair makes switchMap drop the previous pipeline and build a fresh
 * one, in which the flag shapes frame rate and volume handling and the scene's accessibility
 * shapes the object and product settings. Five sub-streams feed SceneFrameCombiner, and repeated
 * equal results are suppressed before they reach observers of observeMoonInfo.
 */
package app.wallpaper.usecase;

import app.common.rx.RxExtensionsKt;
import app.scene.data.PreferenceStoresHolder;
import app.scene.data.SceneSettingsCombiner;
import app.scene.data.SettingsCombiner;
import app.scene.data.SceneFrameCombiner;
import app.scene.data.ProductIdsCollector;
import app.scene.data.CameraFrequencyMapper;
import app.scene.data.ThresholdSelector;
import app.scene.data.FloatToPrecipitation;
import app.scene.model.Accessibility;
import app.scene.model.PurchaseSceneInfo;
import app.scene.purchase.AndroidSceneInfoStreamUseCase;
import app.settings.prefs.StringToIntMapper;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.weather.wallpaper.presentation.MoonInfoSource;
import java.util.Objects;

/**
 * Supplies MoonInfoSource's observeMoonInfo as an LwpConfig stream; beyond its three dependencies
 * it holds no state.
 */
public final class LwpStateUseCase implements MoonInfoSource {

  /**
   * Source of every preference stream read inside the switchMap: the common, camera and object
   * stores.
   */
  public final PreferenceStoresHolder lwpConfigRepository;
  public final AndroidSceneInfoStreamUseCase getCurrentScenePurchaseSceneInfoUseCase;
  public final DetailIsActiveUseCase detailIsActiveUseCase;

  public LwpStateUseCase(
      PreferenceStoresHolder lwpConfigRepository,
      AndroidSceneInfoStreamUseCase getCurrentScenePurchaseSceneInfoUseCase,
      DetailIsActiveUseCase detailIsActiveUseCase
  ) {

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lwpConfigRepository, "lwpConfigRepository");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getCurrentScenePurchaseSceneInfoUseCase, "getCurrentScenePurchaseSceneInfoUseCase");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailIsActiveUseCase, "detailIsActiveUseCase");

    this.lwpConfigRepository = lwpConfigRepository;
    this.getCurrentScenePurchaseSceneInfoUseCase = getCurrentScenePurchaseSceneInfoUseCase;
    this.detailIsActiveUseCase = detailIsActiveUseCase;
  }

  @Override
  public io.reactivex.Observable<LwpConfig> observeMoonInfo() {
    // Flag stream that becomes the first element of each pair and steers CameraFrequencyMapper and
    // ThresholdSelector.
    io.reactivex.Observable graphicModes = detailIsActiveUseCase.observeDetailActive();

    // distinctUntilChanged stops consecutive equal scene infos from producing new pairs, so an
    // unchanged scene does not tear down and rebuild the whole inner pipeline.
    io.reactivex.Observable sceneInfoStream = getCurrentScenePurchaseSceneInfoUseCase.getSceneInfoStream().distinctUntilChanged();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sceneInfoStream, "getCurrentScenePurchaseS\u2026  .distinctUntilChanged()");

    // combineLatest emits nothing until both the flag and the scene info have emitted once, then
    // re-pairs on every later value from either side: flag true with scene A yields (true, A), and
    // a later false yields (false, A).
    io.reactivex.Observable pairs = io.reactivex.Observable.combineLatest(graphicModes, sceneInfoStream, new ScenePairCombiner<>());
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pairs, "Observable.combineLatest\u2026eFunction(t1, t2) }\n    )");

    // switchMap unsubscribes from the previous pair's pipeline as soon as a new pair arrives, so
    // only stores configured for the latest flag and scene are listened to.
    io.reactivex.Observable result = pairs.switchMap(new io.reactivex.functions.Function() {
      @Override
      public Object apply(Object o1) {
        kotlin.Pair pair = (kotlin.Pair) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        // Unboxes the flag; the pair comes from ScenePairCombiner, which puts the Boolean first
        // and the PurchaseSceneInfo second.
        boolean booleanValue = (Boolean) pair.getFirst();
        PurchaseSceneInfo currentLwp = (PurchaseSceneInfo) pair.getSecond();

        PreferenceStoresHolder lwpConfigRepository = LwpStateUseCase.this.lwpConfigRepository;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentLwp, "currentLwp");
        Objects.requireNonNull(lwpConfigRepository);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentLwp, "currentLwp");

        // For Common

        io.reactivex.Observable allAnimationSettings =
            RxExtensionsKt.withRange(
                lwpConfigRepository.commonPreferenceDataStore.fps.asObservable(), 30.0F, 60.0F);
        // The fps setting goes through withRange with bounds 30 and 60 before the flag-dependent
        // CameraFrequencyMapper.
        io.reactivex.Observable commonFlow =
            allAnimationSettings.map(new CameraFrequencyMapper<>(booleanValue));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(commonFlow, "commonPreferenceDataStor\u2026      }\n                }");

        // rainFlow reads soundsVolumeLwp and snowFlow reads soundsVolume; their positions fix
        // which one ThresholdSelector receives first.
        io.reactivex.Observable rainFlow = RxExtensionsKt.withRange$default(
            lwpConfigRepository.commonPreferenceDataStore.soundsVolumeLwp.asObservable(), 0.0F, 0.0F, 3);
        io.reactivex.Observable snowFlow = RxExtensionsKt.withRange$default(
            lwpConfigRepository.commonPreferenceDataStore.soundsVolume.asObservable(), 0.0F, 0.0F, 3);
        // The wallpaper and in-app volumes are combined using the same flag and then mapped through
        // FloatToPrecipitation.
        io.reactivex.Observable thresholds =
            io.reactivex.Observable.combineLatest(rainFlow, snowFlow, new ThresholdSelector<>(booleanValue));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thresholds, "Observable.combineLatest\u2026eFunction(t1, t2) }\n    )");
        io.reactivex.Observable precipitation = thresholds.map(FloatToPrecipitation.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(precipitation, "Observables.combineLates\u2026  .map { it.toPercent() }");

        // The four camera settings feed SceneSettingsCombiner in first-to-fourth order, and its
        // inputs are matched by position.
        io.reactivex.Observable settingsFlow =
            io.reactivex.Observable.combineLatest(
                RxExtensionsKt.withRange$default(
                    lwpConfigRepository.cameraPreferencesDataStore.translationPower.asObservable(), 0.0F, 0.0F, 3),
                RxExtensionsKt.withRange$default(
                    lwpConfigRepository.cameraPreferencesDataStore.accelerometerPower.asObservable(), 0.0F, 0.0F, 3),
                RxExtensionsKt.withRange$default(
                    lwpConfigRepository.cameraPreferencesDataStore.autoScrollV3.asObservable(), 0.0F, 0.0F, 3),
                RxExtensionsKt.withRange$default(
                    lwpConfigRepository.cameraPreferencesDataStore.cameraPosition.asObservable(), 0.0F, 0.0F, 3),
                new SceneSettingsCombiner<>()
            );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(settingsFlow, "Observable.combineLatest\u2026, t4)\n            }\n    )");

        // Accessibility of this pair's scene, fixed for the life of this pipeline; a change
        // arrives only as a new pair, which rebuilds everything.
        Accessibility accessibility = currentLwp.accessibility;
        io.reactivex.Observable<com.annimon.stream.OptionalBoolean> firstSetting =
            lwpConfigRepository.objectPreferencesDataStore.balloon.asObservable();
        io.reactivex.Observable<com.annimon.stream.OptionalBoolean> secondSetting =
            lwpConfigRepository.objectPreferencesDataStore.sunglare.asObservable();
        io.reactivex.Observable<com.annimon.stream.OptionalBoolean> thirdSetting =
            lwpConfigRepository.objectPreferencesDataStore.rainbow.asObservable();
        // garland is the only object setting whose raw value passes through StringToIntMapper, via
        // mapNullableOptional, before combining.
        io.reactivex.Observable fourthSetting =
            app.rx.extensions.ExtensionsKt.mapNullableOptional(
                lwpConfigRepository.objectPreferencesDataStore.garland.asObservable(),
                StringToIntMapper.INSTANCE
            );
        io.reactivex.Observable<com.annimon.stream.OptionalBoolean> fifthSetting =
            lwpConfigRepository.objectPreferencesDataStore.cars.asObservable();
        io.reactivex.Observable<com.annimon.stream.OptionalBoolean> sixthSetting =
            lwpConfigRepository.objectPreferencesDataStore.birds.asObservable();
        io.reactivex.Observable seventhSetting =
            RxExtensionsKt.withRange$default(
                lwpConfigRepository.objectPreferencesDataStore.leaves.asObservable(), 0.0F, 0.0F, 3);
        // toFunction adapts the seven-argument SettingsCombiner to the array form that this
        // combineLatest overload requires.
        SettingsCombiner settingsCombiner = new SettingsCombiner<>(accessibility);
        io.reactivex.functions.Function settingsCombinerFunction =
            io.reactivex.internal.functions.Functions.toFunction(settingsCombiner);
        // The library's default prefetch size, reused for both array-form combineLatest calls
        // below.
        int bufferSize = io.reactivex.Flowable.bufferSize();
        // Sources are matched by position, so balloon, sunglare, rainbow, garland, cars, birds and
        // leaves reach SettingsCombiner in that order; reordering them would silently swap
        // settings.
        io.reactivex.Observable allSettings =
            io.reactivex.Observable.combineLatest(
                settingsCombinerFunction,
                bufferSize,
                firstSetting,
                secondSetting,
                thirdSetting,
                fourthSetting,
                fifthSetting,
                sixthSetting,
                seventhSetting
            );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(allSettings, "Observable.combineLatest\u2026, t7)\n            }\n    )");

        Accessibility accessibilityForProducts = currentLwp.accessibility;
        // ProductIdsCollector combines snowman and christmasDecoration with the scene's
        // accessibility; like every combineLatest here, it waits for one value from each store.
        io.reactivex.Observable productIds =
            io.reactivex.Observable.combineLatest(
                lwpConfigRepository.objectPreferencesDataStore.snowman.asObservable(),
                lwpConfigRepository.objectPreferencesDataStore.christmasDecoration.asObservable(),
                new ProductIdsCollector<>(accessibilityForProducts)
            );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(productIds, "Observable.combineLatest\u2026eFunction(t1, t2) }\n    )");

        // The scene info is captured once per pair, so SceneFrameCombiner always builds from the
        // scene that started this pipeline.
        SceneFrameCombiner sceneFrameCombiner =
            new SceneFrameCombiner(currentLwp);
        // Positional inputs in order: frame rate, precipitation, camera settings, object settings
        // and product ids; a value from any one of them re-emits with the latest of the others.
        io.reactivex.Observable combined =
            io.reactivex.Observable.combineLatest(
                io.reactivex.internal.functions.Functions.toFunction(sceneFrameCombiner),
                bufferSize,
                commonFlow,
                precipitation,
                settingsFlow,
                allSettings,
                productIds
            );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(combined, "Observable.combineLatest\u2026, t5)\n            }\n    )");

        // Drops an LwpConfig that is equal, by its equals, to the one just emitted, so setting
        // writes that change nothing are not repeated downstream.
        io.reactivex.Observable distinct = combined.distinctUntilChanged();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(distinct, "Observables.combineLates\u2026  .distinctUntilChanged()");

        return distinct;
      }
    });

    // Each checkNotNull call above throws if an operator returned null, which stops assembly
    // before the stream is handed out.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "Observables.combineLates\u2026ve, currentLwp)\n        }");
    return result;
  }
}

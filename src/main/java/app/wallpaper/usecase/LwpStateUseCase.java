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
 * Builds the wallpaper state stream from the detail-active flag, the current scene's purchase info
 * and the preference stores.
 */
public final class LwpStateUseCase implements MoonInfoSource {

  public final PreferenceStoresHolder lwpConfigRepository;
  public final AndroidSceneInfoStreamUseCase getCurrentScenePurchaseSceneInfoUseCase;
  public final DetailIsActiveUseCase detailIsActiveUseCase;

  public LwpStateUseCase(
      PreferenceStoresHolder lwpConfigRepository,
      AndroidSceneInfoStreamUseCase getCurrentScenePurchaseSceneInfoUseCase,
      DetailIsActiveUseCase detailIsActiveUseCase
  ) {

    o.p.c.j_2.e(lwpConfigRepository, "lwpConfigRepository");
    o.p.c.j_2.e(getCurrentScenePurchaseSceneInfoUseCase, "getCurrentScenePurchaseSceneInfoUseCase");
    o.p.c.j_2.e(detailIsActiveUseCase, "detailIsActiveUseCase");

    this.lwpConfigRepository = lwpConfigRepository;
    this.getCurrentScenePurchaseSceneInfoUseCase = getCurrentScenePurchaseSceneInfoUseCase;
    this.detailIsActiveUseCase = detailIsActiveUseCase;
  }

  @Override
  public m.a.o_2<LwpConfig> observeMoonInfo() {
    // The flag becomes element e and the scene info element f of each pair, following
    // ScenePairCombiner's argument order.
    m.a.o_2 graphicModes = detailIsActiveUseCase.observeDetailActive();

    m.a.o_2 sceneInfoStream = getCurrentScenePurchaseSceneInfoUseCase.getSceneInfoStream().n();
    o.p.c.j_2.d(sceneInfoStream, "getCurrentScenePurchaseS\u2026  .distinctUntilChanged()");

    m.a.o_2 pairs = m.a.o_2.j(graphicModes, sceneInfoStream, new ScenePairCombiner<>());
    o.p.c.j_2.d(pairs, "Observable.combineLatest\u2026eFunction(t1, t2) }\n    )");

    // Each new pair rebuilds the whole inner stream. The flag and accessibility are fixed inside
    // the combiners created below, so a change to either only takes effect through a new pair.
    m.a.o_2 result = pairs.C(new m.a.c0.k_2() {
      @Override
      public Object apply(Object o1) {
        o.e_2 pair = (o.e_2) o1;
        o.p.c.j_2.e(pair, "<name for destructuring parameter 0>");
        // Unboxing throws NullPointerException if the flag is null.
        boolean booleanValue = (Boolean) pair.e;
        PurchaseSceneInfo currentLwp = (PurchaseSceneInfo) pair.f;

        PreferenceStoresHolder lwpConfigRepository = LwpStateUseCase.this.lwpConfigRepository;
        o.p.c.j_2.d(currentLwp, "currentLwp");
        // Throws NullPointerException here instead of later, while the stores are being read.
        Objects.requireNonNull(lwpConfigRepository);
        o.p.c.j_2.e(currentLwp, "currentLwp");

        // For Common

        m.a.o_2 allAnimationSettings =
            RxExtensionsKt.withRange(
                lwpConfigRepository.commonPreferenceDataStore.cameraFrequency.asObservable(), 30.0F, 60.0F);
        // Camera frequency goes through withRange with bounds 30 and 60 before the flag-dependent
        // CameraFrequencyMapper.
        m.a.o_2 commonFlow =
            allAnimationSettings.w(new CameraFrequencyMapper<>(booleanValue));
        o.p.c.j_2.d(commonFlow, "commonPreferenceDataStor\u2026      }\n                }");

        m.a.o_2 rainFlow = RxExtensionsKt.withRange$default(
            lwpConfigRepository.commonPreferenceDataStore.rainThreshold.asObservable(), 0.0F, 0.0F, 3);
        m.a.o_2 snowFlow = RxExtensionsKt.withRange$default(
            lwpConfigRepository.commonPreferenceDataStore.snowThreshold.asObservable(), 0.0F, 0.0F, 3);
        // The rain and snow thresholds are combined using the same flag and then mapped through
        // FloatToPrecipitation.
        m.a.o_2 thresholds =
            m.a.o_2.j(rainFlow, snowFlow, new ThresholdSelector<>(booleanValue));
        o.p.c.j_2.d(thresholds, "Observable.combineLatest\u2026eFunction(t1, t2) }\n    )");
        m.a.o_2 precipitation = thresholds.w(FloatToPrecipitation.INSTANCE);
        o.p.c.j_2.d(precipitation, "Observables.combineLates\u2026  .map { it.toPercent() }");

        // The four scene settings feed SceneSettingsCombiner in first-to-fourth order, and its
        // inputs are matched by position.
        m.a.o_2 settingsFlow =
            m.a.o_2.h(
                RxExtensionsKt.withRange$default(
                    lwpConfigRepository.sceneSettingsDataStore.firstSceneSetting.asObservable(), 0.0F, 0.0F, 3),
                RxExtensionsKt.withRange$default(
                    lwpConfigRepository.sceneSettingsDataStore.secondSceneSetting.asObservable(), 0.0F, 0.0F, 3),
                RxExtensionsKt.withRange$default(
                    lwpConfigRepository.sceneSettingsDataStore.thirdSceneSetting.asObservable(), 0.0F, 0.0F, 3),
                RxExtensionsKt.withRange$default(
                    lwpConfigRepository.sceneSettingsDataStore.fourthSceneSetting.asObservable(), 0.0F, 0.0F, 3),
                new SceneSettingsCombiner<>()
            );
        o.p.c.j_2.d(settingsFlow, "Observable.combineLatest\u2026, t4)\n            }\n    )");

        Accessibility accessibility = currentLwp.accessibility;
        m.a.o_2<e.c.a.c> firstSetting =
            lwpConfigRepository.settingsDataStore.firstSetting.asObservable();
        m.a.o_2<e.c.a.c> secondSetting =
            lwpConfigRepository.settingsDataStore.secondSetting.asObservable();
        m.a.o_2<e.c.a.c> thirdSetting =
            lwpConfigRepository.settingsDataStore.thirdSetting.asObservable();
        // Unlike its neighbours, the fourth setting is paired with StringToIntMapper before it is
        // combined.
        m.a.o_2 fourthSetting =
            e.n.a.a.l(
                lwpConfigRepository.settingsDataStore.fourthSetting.asObservable(),
                StringToIntMapper.INSTANCE
            );
        m.a.o_2<e.c.a.c> fifthSetting =
            lwpConfigRepository.settingsDataStore.fifthSetting.asObservable();
        m.a.o_2<e.c.a.c> sixthSetting =
            lwpConfigRepository.settingsDataStore.sixthSetting.asObservable();
        m.a.o_2 seventhSetting =
            RxExtensionsKt.withRange$default(
                lwpConfigRepository.settingsDataStore.seventhSetting.asObservable(), 0.0F, 0.0F, 3);
        // SettingsCombiner and ProductIdsCollector both receive the accessibility of the same
        // currentLwp.
        SettingsCombiner settingsCombiner = new SettingsCombiner<>(accessibility);
        m.a.d0.b.a.e_2 settingsCombinerFunction =
            new m.a.d0.b.a.e_2(settingsCombiner);
        // The same buffer size is used for both seven-way and five-way combinations below.
        int bufferSize = m.a.h.e_4;
        m.a.o_2 allSettings =
            m.a.o_2.k(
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
        o.p.c.j_2.d(allSettings, "Observable.combineLatest\u2026, t7)\n            }\n    )");

        Accessibility accessibilityForProducts = currentLwp.accessibility;
        m.a.o_2 productIds =
            m.a.o_2.j(
                lwpConfigRepository.settingsDataStore.firstProductIds.asObservable(),
                lwpConfigRepository.settingsDataStore.secondProductIds.asObservable(),
                new ProductIdsCollector<>(accessibilityForProducts)
            );
        o.p.c.j_2.d(productIds, "Observable.combineLatest\u2026eFunction(t1, t2) }\n    )");

        SceneFrameCombiner sceneFrameCombiner =
            new SceneFrameCombiner(currentLwp);
        // SceneFrameCombiner gets these five streams in this order, with currentLwp fixed at
        // construction. Reordering the sources would shift its inputs.
        m.a.o_2 combined =
            m.a.o_2.k(
                new m.a.d0.b.a.d(sceneFrameCombiner),
                bufferSize,
                commonFlow,
                precipitation,
                settingsFlow,
                allSettings,
                productIds
            );
        o.p.c.j_2.d(combined, "Observable.combineLatest\u2026, t5)\n            }\n    )");

        m.a.o_2 distinct = combined.n();

        o.p.c.j_2.d(distinct, "Observables.combineLates\u2026  .distinctUntilChanged()");

        return distinct;
      }
    });

    o.p.c.j_2.d(result, "Observables.combineLates\u2026ve, currentLwp)\n        }");
    return result;
  }
}

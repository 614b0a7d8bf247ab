/*
 * Holds three static lookup tables that the static initializer fills once: presenter name to
 * view-state provider, view name to binder list, and strategy class to strategy instance. The
 * public getters only read these tables. The first two are keyed by Class.getName() and the last
 * by the Class object itself. Nothing is added after class initialization.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class moxy-compiler would generate: MvpProcessor, MvpPresenter and ViewCommands look up the
 * app's presenter binders, view states and strategies here. Entries are named, so a class not in
 * the build yet is skipped and picked up once it is.
 */
public final class MoxyReflector {
    /**
     * Keys must be binary class names, because getViewState looks up Class.getName(). A nested
     * presenter would need its Outer$Inner form here.
     */
    static final Map<String, ViewStateProvider> viewStateProviders = new HashMap<>();
    static final Map<String, List<Object>> presenterBinders = new HashMap<>();
    /**
     * One instance per strategy class, so every caller asking for the same class gets the same
     * object.
     */
    static final Map<Class<?>, Object> strategies = new HashMap<>();

    static {
        // Each registration instantiates its provider or binder right away, during class
        // initialization, not on first lookup.
        viewState("app.detail.DetailPresenter", "app.detail.LwpViewStateProvider");
        viewState("app.detail.ScenesPresenter", "app.detail.DetailViewStateProvider");
        viewState("app.scene.select.ScenePresenter", "app.scene.select.SceneViewStateProvider");
        viewState("app.feature.location.presenter.LocationPresenter", "app.feature.location.presenter.LocationViewStateProvider");
        viewState("app.norvivik.NorviVikPresenter", "app.norvivik.NorviVikViewStateProvider");
        viewState("app.scenes.presentation.ScenesPresenter", "app.scenes.presentation.ScenesViewStateProvider");
        viewState("app.settings.PrefsPresenter", "app.settings.PrefsViewStateProvider");
        viewState("app.weather.sources.WeatherSourcePresenter", "app.weather.sources.WeatherSourceViewStateProvider");
        viewState("app.widget.config.presenter.WidgetConfigPresenter", "app.widget.config.presenter.WidgetConfigViewStateProvider");

        binder("com.velvazo.livewallpapers.clean.presentation.feature.detail.DetailActivity", "app.detail.DetailActivityPresenterBinder");
        binder("app.scene.select.SceneBigItem", "app.scene.select.ScenePresenterBinder");
        binder("app.scene.horizontal.SceneHorizontalItem", "app.scene.horizontal.SceneItemBinder");
        binder("com.velvazo.livewallpapers.clean.presentation.feature.location.LocationActivity", "app.feature.location.presenter.LocationPresenterBinder");
        binder("com.velvazo.livewallpapers.clean.presentation.feature.tutorial.free.NorviVikActivity", "app.norvivik.NorviVikPresenterBinder");
        binder("com.velvazo.livewallpapers.clean.presentation.feature.scenes.ScenesActivity", "app.scenes.presentation.ScenesPresenterBinder");
        binder("app.settings.SettingsFragment", "app.settings.PrefsPresenterBinder");
        binder("com.velvazo.livewallpapers.clean.presentation.feature.weathersource.WeatherSourceActivity", "app.weather.sources.WeatherSourcePresenterBinder");
        binder("app.widget.config.presenter.WidgetConfigFragment", "app.widget.config.presenter.WidgetConfigPresenterBinder");

        strategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        strategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
    }

    /**
     * The cast runs only when an instance was created. A class that exists but is not a
     * ViewStateProvider throws ClassCastException inside the static initializer, which surfaces as
     * ExceptionInInitializerError.
     */
    static void viewState(String presenterClass, String providerClass) {
        Object provider = newInstance(providerClass);
        if (provider != null) {
            viewStateProviders.put(presenterClass, (ViewStateProvider) provider);
        }
    }

    static void binder(String viewClass, String binderClass) {
        Object binder = newInstance(binderClass);
        if (binder != null) {
            // The list is immutable and holds exactly one binder, so callers cannot add binders to
            // it.
            presenterBinders.put(viewClass, Collections.singletonList(binder));
        }
    }

    /**
     * Needs a no-argument constructor. A missing class, a missing constructor, an inaccessible
     * constructor or an exception thrown by the constructor all arrive as
     * ReflectiveOperationException and yield null. Errors raised while initializing the loaded
     * class are not caught.
     */
    private static Object newInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Returns null both for a presenter that was never registered and for one whose provider class
     * failed to load.
     */
    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider provider = viewStateProviders.get(presenterClass.getName());
        return provider == null ? null : provider.getViewState();
    }

    /**
     * Returns null, not an empty list, for a view class that has no binder entry.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return presenterBinders.get(delegated.getName());
    }

    /**
     * Only the two strategy classes put above resolve; any other class gives null.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return strategies.get(strategyClass);
    }
}

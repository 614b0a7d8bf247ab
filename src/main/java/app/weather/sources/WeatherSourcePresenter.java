/*
 * Presenter for the weather source screen. On first view attach it combines three streams from the
 * preferences store, the current source, the stored DarkSky key and the stored OpenWeatherMap key,
 * and maps each combination into a WeatherSourcesVo: one item per entry of
 * WeatherSourceOptions.ORDERED_SOURCES with name, description, key text, whether a key field is
 * shown and a register link, plus the index of the selected source. The result is observed on
 * mainScheduler and handed to SetSourcesLambda, with load errors going to ShowLoadErrorLambda. The
 * click listeners reach useCases, router and mainScheduler through this presenter's public fields.
 */
package app.weather.sources;

import com.arellomobile.mvp.InjectViewState;
import com.velvazo.livewallpapers.road.R;

import com.annimon.stream.Optional;
import app.detail.CollectionUtils;
import app.flow.ObserverCallbacks;
import app.format.WeatherSourceNamer;
import app.mvp.fragment.DisposablePresenter;
import app.navigation.Navigator;
import app.error.ErrorReporting;
import app.rx.extensions.ExtensionsKt;
import weather.model.WeatherSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@InjectViewState
public final class WeatherSourcePresenter extends DisposablePresenter<WeatherSourcesView> {

    /**
     * Scheduler on which view updates are delivered; the key click listener also observes its
     * result on it.
     */
    public final Scheduler mainScheduler;
    public final WeatherSourcesSettings useCases;
    /**
     * Holds the ordered source list and, through its own weatherSourceFormatter field, the
     * WeatherSourceNamer used for names, descriptions and links.
     */
    public final WeatherSourceOptions weatherSourceFormatter;
    public final Navigator router;

    public WeatherSourcePresenter(
            Scheduler mainScheduler,
            WeatherSourcesSettings useCases,
            WeatherSourceOptions weatherSourceFormatter,
            Navigator router) {
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Intrinsics.checkNotNullParameter(weatherSourceFormatter, "weatherSourceFormatter");
        Intrinsics.checkNotNullParameter(router, "router");
        this.mainScheduler = mainScheduler;
        this.useCases = useCases;
        this.weatherSourceFormatter = weatherSourceFormatter;
        this.router = router;
    }

    /**
     * Reports the error to ErrorReporting with a null second argument, then shows the generic
     * error string on the view state; the presenter argument must not be null.
     */
    public static final void handleError(WeatherSourcePresenter presenter, Throwable error) {
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorReporting.Companion.report(error, null);
        presenter.getViewState().showError(R.string.error);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        Observable currentSourceObservable = useCases.preferencesDataStore.observeWeatherSources();
        Observable darkSkyKeyObservable = useCases.preferencesDataStore.getDarkSkyKey().toObservable();
        Intrinsics.checkNotNullExpressionValue(darkSkyKeyObservable, "useCases.getDarkSkyKey().toObservable()");
        Observable owmKeyObservable = useCases.preferencesDataStore.getOpenWeatherMapKey().toObservable();
        Intrinsics.checkNotNullExpressionValue(owmKeyObservable, "useCases.getOpenWeatherMapKey().toObservable()");
        // combineLatest emits nothing until each of the three streams has emitted at least once,
        // then re-emits with the latest values whenever any one emits, so a key change rebuilds
        // the whole list.
        Observable combined = Observable.combineLatest(currentSourceObservable, darkSkyKeyObservable, owmKeyObservable,
                new Function3() {
                    @Override
                    public final Object apply(Object first, Object second, Object third) {
                        // The values arrive as Object in the order the streams were passed:
                        // current source, DarkSky key, OpenWeatherMap key; each key Optional is
                        // unwrapped to its string or null.
                        Optional owmKey = (Optional) third;
                        Optional darkSkyKey = (Optional) second;
                        WeatherSource currentSource = (WeatherSource) first;
                        WeatherSourceOptions options = WeatherSourcePresenter.this.weatherSourceFormatter;
                        Intrinsics.checkNotNullExpressionValue(darkSkyKey, "darkSkyKey");
                        String darkSkyKeyText = (String) ExtensionsKt.unwrapOrNull(darkSkyKey);
                        Intrinsics.checkNotNullExpressionValue(owmKey, "owmKey");
                        String owmKeyText = (String) ExtensionsKt.unwrapOrNull(owmKey);
                        Objects.requireNonNull(options);
                        Intrinsics.checkNotNullParameter(currentSource, "currentSource");
                        List<WeatherSource> sources = WeatherSourceOptions.ORDERED_SOURCES;
                        // A current source that is not in the list gives -1; it falls back to 0,
                        // so the first entry, MetarAndMetNorway, is shown as selected.
                        int selectedIndex = sources.indexOf(currentSource);
                        if (selectedIndex < 0) {
                            selectedIndex = 0;
                        }
                        // The capacity only sizes the backing array; the loop still adds exactly
                        // one item per source, three with the current list.
                        int capacity = CollectionUtils.collectionSizeOrDefault(sources, 10);
                        ArrayList<WeatherSourcesVo.WeatherSourceVo> items = new ArrayList<>(capacity);
                        for (WeatherSource source : sources) {
                            // only the DarkSky and OpenWeatherMap ordinals carry a stored key
                            int ordinal = source.ordinal();
                            String key;
                            // An empty key Optional, and every ordinal other than 3 and 4, leaves
                            // key null; it becomes "" below so an item never carries a null key.
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    key = null;
                                } else {
                                    key = owmKeyText;
                                }
                            } else {
                                key = darkSkyKeyText;
                            }
                            String sourceName = options.weatherSourceFormatter.getSourceName(source);

                            WeatherSourceNamer descriptionNamer = options.weatherSourceFormatter;
                            Objects.requireNonNull(descriptionNamer);
                            Intrinsics.checkNotNullParameter(source, "source");
                            String sourceDescription;
                            // Ordinals 0 to 2 share the MetarAndMetNorway description; any other
                            // ordinal above 4 throws NoWhenBranchMatchedException, so a new enum
                            // source needs a case here and in the link switch below.
                            switch (source.ordinal()) {
                                case 0:
                                case 1:
                                case 2:
                                    sourceDescription = descriptionNamer.resourcesDataStore.loadString(
                                            R.string.metar_and_met_norway_description);
                                    break;
                                case 3:
                                    sourceDescription = descriptionNamer.resourcesDataStore.loadString(
                                            R.string.dark_sky_description);
                                    break;
                                case 4:
                                    sourceDescription = descriptionNamer.resourcesDataStore.loadString(
                                            R.string.open_weather_map_description);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }

                            // needShowKey is decided by comparing enum constants, while the key
                            // above is chosen by ordinal; the key click listener relies on
                            // needShowKey to require a non-blank key.
                            boolean needShowKey = source == WeatherSource.DarkSky ||
                                    source == WeatherSource.OpenWeatherMap;
                            if (key == null) {
                                key = "";
                            }

                            WeatherSourceNamer linkNamer = options.weatherSourceFormatter;
                            Objects.requireNonNull(linkNamer);
                            Intrinsics.checkNotNullParameter(source, "source");
                            String registerLink;
                            switch (source.ordinal()) {
                                case 0:
                                case 1:
                                case 2:
                                    // Ordinals 0 to 2 have no register link; null is replaced by
                                    // "" below, which is what the browse button passes to the
                                    // navigator for them.
                                    registerLink = null;
                                    break;
                                case 3:
                                    registerLink = linkNamer.resourcesDataStore.loadString(R.string.dark_sky_register_link);
                                    break;
                                case 4:
                                    registerLink = linkNamer.resourcesDataStore.loadString(
                                            R.string.open_weather_map_register_link);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            if (registerLink == null) {
                                registerLink = "";
                            }
                            items.add(new WeatherSourcesVo.WeatherSourceVo(
                                    source, sourceName, sourceDescription, needShowKey, key, registerLink));
                        }
                        // Example: with current source DarkSky, indexOf gives 1, so the view marks
                        // the second of the three items; needShowKey is true only for the DarkSky
                        // and OpenWeatherMap items.
                        return new WeatherSourcesVo(items, selectedIndex);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(combined, "Observable.combineLatest\u2026ction(t1, t2, t3) }\n    )");
        // The subscription is handed to addDisposable2 of DisposablePresenter as soon as it is
        // made, before any value arrives.
        Observable observed = combined.doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                Disposable disposable = (Disposable) value;
                Intrinsics.checkNotNullExpressionValue(disposable, "it");
                WeatherSourcePresenter.this.addDisposable2(disposable);
            }
        }).observeOn(mainScheduler);
        Intrinsics.checkNotNullExpressionValue(observed, "Observables.combineLates\u2026.observeOn(mainScheduler)");

        // Errors go to ShowLoadErrorLambda, and each new state goes to
        // SetSourcesLambda.
        final class StateSubscribeBlock extends Lambda<Unit>
                implements Function1<ObserverCallbacks<WeatherSourcesVo>, Unit> {
            @Override
            public Unit invoke(ObserverCallbacks<WeatherSourcesVo> receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                receiver.setOnError(new ShowLoadErrorLambda(WeatherSourcePresenter.this));
                receiver.setOnNext(new SetSourcesLambda(WeatherSourcePresenter.this));
                return Unit.INSTANCE;
            }

            /**
             * super(1) gives kotlin.jvm.internal.Lambda the function's arity, one parameter.
             */
            public StateSubscribeBlock() {
                super(1);
            }
        }
        ExtensionsKt.subscribeBy(observed, new StateSubscribeBlock());
    }
}

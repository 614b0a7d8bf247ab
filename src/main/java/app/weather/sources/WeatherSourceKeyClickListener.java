/*
 * Click handler that confirms a weather source: it reads the key typed into keyEditText and, if
 * the source needs a key and the text is blank, shows the key_is_empty error. Otherwise it selects
 * the source through the presenter's use cases, takes the current location once, and runs
 * WeatherFetchFunction with the source and key; the work is observed on the presenter's main
 * scheduler and its result goes to ResultSubscriber.
 */
package app.weather.sources;

import android.view.View;
import android.widget.EditText;

import com.velvazo.livewallpapers.clean.presentation.feature.weathersource.WeatherSourceActivity;
import com.velvazo.livewallpapers.road.R;

import com.annimon.stream.Optional;
import app.rx.extensions.ExtensionsKt;
import app.weather.environment.WeatherCollectionDependencies;
import app.weather.environment.WeatherErrorLogConsumer;
import app.weather.environment.WeatherFetchFunction;
import weather.model.WeatherSource;

import java.util.Objects;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherSourceKeyClickListener implements View.OnClickListener {
    public final WeatherSourceActivity activity;
    public final WeatherSourcesVo.WeatherSourceVo source;

    public WeatherSourceKeyClickListener(
            WeatherSourceActivity activity,
            WeatherSourcesVo.WeatherSourceVo source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        WeatherSourcePresenter presenter = this.activity.presenter;
        if (presenter != null) {
            WeatherSourcesVo.WeatherSourceVo source =
                    WeatherSourceKeyClickListener.this.source;
            EditText editText = (EditText) activity.findCachedView(R.id.keyEditText);
            Intrinsics.checkNotNullExpressionValue(editText, "keyEditText");
            String key = editText.getText().toString();

            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(key, "key");

            // isBlank treats whitespace-only text as blank, so "   " triggers the error for a
            // key-needing source, while a source with needShowKey false goes ahead even with an
            // empty key.
            if (source.needShowKey && kotlin.text.StringsKt.isBlank(key)) {
                presenter.getViewState().showError(R.string.key_is_empty);
            } else {
                WeatherSourcesSettings useCases = presenter.useCases;
                WeatherSource weatherSource = source.source;
                Objects.requireNonNull(useCases);
                Intrinsics.checkNotNullParameter(weatherSource, "source");
                Intrinsics.checkNotNullParameter(key, "key");

                WeatherCollectionDependencies selectCurrentWeatherSourceUseCase =
                        useCases.selectCurrentWeatherSourceUseCase;
                Objects.requireNonNull(selectCurrentWeatherSourceUseCase);
                Intrinsics.checkNotNullParameter(weatherSource, "source");
                Intrinsics.checkNotNullParameter(key, "key");
                // firstOrError takes only the first location; any failure, including a location
                // stream that completes empty, is passed to WeatherErrorLogConsumer and then
                // replaced by Optional.empty(), so the fetch still runs without a location instead
                // of failing.
                Completable selectCompletable = selectCurrentWeatherSourceUseCase.locationUseCase.observeLocation().firstOrError()
                        .doOnError(WeatherErrorLogConsumer.INSTANCE).onErrorReturnItem(Optional.empty())
                        .flatMapCompletable(new WeatherFetchFunction<>(selectCurrentWeatherSourceUseCase,
                                weatherSource, key));

                Intrinsics.checkNotNullExpressionValue(selectCompletable, "getLocationUseCase.getCu…l, key)\n                }");
                // LoadingConsumer receives the presenter on subscribe, and observeOn moves only
                // the completion and error callbacks onto mainScheduler; the location lookup and
                // fetch stay on whatever thread they already use.
                Completable observedCompletable = selectCompletable.doOnSubscribe(new LoadingConsumer<>(presenter))
                        .observeOn(presenter.mainScheduler);
                Intrinsics.checkNotNullExpressionValue(observedCompletable, "useCases.selectCurrentWe….observeOn(mainScheduler)");
                ExtensionsKt.subscribeBy(observedCompletable, new ResultSubscriber(
                                presenter));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}

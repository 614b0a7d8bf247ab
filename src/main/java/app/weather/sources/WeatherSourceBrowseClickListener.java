/*
 * Click handler for a weather source's register button: it opens the BROWSER screen through the
 * presenter's navigator, passing the source's registerLink.
 */
package app.weather.sources;

import android.view.View;

import app.navigation.Screen;

import com.velvazo.livewallpapers.clean.presentation.feature.weathersource.WeatherSourceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherSourceBrowseClickListener implements View.OnClickListener {
    public final WeatherSourceActivity activity;
    public final WeatherSourcesVo.WeatherSourceVo source;

    public WeatherSourceBrowseClickListener(
            WeatherSourceActivity activity,
            WeatherSourcesVo.WeatherSourceVo source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        WeatherSourcePresenter presenter = this.activity.presenter;
        // presenter is a late-initialised activity field; a click before it is bound throws
        // Kotlin's uninitialised-property exception instead of navigating. For ordinals 0 to 2 the
        // link is "", since WeatherSourcePresenter stores that when no register link exists.
        if (presenter != null) {
            WeatherSourcesVo.WeatherSourceVo item = source;
            Intrinsics.checkNotNullParameter(item, "source");
            presenter.router.navigate(Screen.BROWSER, item.registerLink);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}

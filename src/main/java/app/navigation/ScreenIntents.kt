/*
 * Maps each Screen value to an Intent a caller can start: explicit intents for the app's own
 * activities, and implicit ones for the browser, store pages, email, the live wallpaper picker,
 * alarms, calendar and this app's system settings. The params argument means something different
 * in each branch. Store links, the package name and the wallpaper component come from
 * commonIntentsFactory.context, not from the context passed in.
 */
package app.navigation

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.AlarmClock
import android.provider.Settings
import com.velvazo.livewallpapers.clean.presentation.feature.detail.DetailActivity
import com.velvazo.livewallpapers.clean.presentation.feature.location.LocationActivity
import com.velvazo.livewallpapers.clean.presentation.feature.scenes.ScenesActivity
import com.velvazo.livewallpapers.clean.presentation.feature.settings.SettingsActivity
import com.velvazo.livewallpapers.clean.presentation.feature.tutorial.free.NorviVikActivity
import com.velvazo.livewallpapers.clean.presentation.feature.weathersource.WeatherSourceActivity
import com.velvazo.livewallpapers.clean.presentation.launch.GraphicService
import com.velvazo.livewallpapers.road.R

class ScreenIntents(
    val commonIntentsFactory: IntentFactory
) {

    /**
     * The when is an expression over an enum, so the compiler requires a branch for every Screen
     * value; most branches ignore params.
     */
    fun createIntent(screen: Screen, context: Context, params: Any?): Intent {
        return when (screen) {
            // A params value that is not a Boolean becomes null rather than failing.
            Screen.DETAIL -> DetailActivity.newIntent(context, params as? Boolean)
            Screen.SETTINGS -> Intent(context, SettingsActivity::class.java)
            // A null params gives Arguments(null); any other value is passed as its toString(), so
            // the Int 42 becomes "42".
            Screen.LOCATIONS -> Intent(
                context,
                LocationActivity::class.java
            ).putExtra("KEY_ARGUMENTS", LocationActivity.Arguments(params?.toString()))
            Screen.WEATHER_SOURCE -> Intent(context, WeatherSourceActivity::class.java)
            Screen.SCENES -> Intent(context, ScenesActivity::class.java)
            // Hard cast: params must be a non-null String, otherwise this throws.
            Screen.BROWSER -> commonIntentsFactory.createViewIntent(params as String)
            Screen.RATE -> commonIntentsFactory.createViewIntent(commonIntentsFactory.context.getString(R.string.market_app_link))
            // params must be a ReportScreenParams. A mailto URI with no address limits matches to
            // email apps, and the recipient goes in EXTRA_EMAIL as a one-element array.
            Screen.REPORT -> {
                with(params as ReportScreenParams) {
                    Intent(Intent.ACTION_SENDTO)
                        .setData(Uri.Builder().scheme("mailto").build())
                        .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                        .putExtra(Intent.EXTRA_SUBJECT, subject)
                        .putExtra(Intent.EXTRA_TEXT, text).let {
                            // The chooser makes the user pick an app with this title instead of
                            // opening a default handler.
                            Intent.createChooser(it, "Send email with")
                        }
                }
            }
            // Falls back to the generic live wallpaper chooser when the direct preview cannot be resolved
            Screen.SET_WALLPAPER -> Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                .putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(commonIntentsFactory.context, GraphicService::class.java)
                ).takeIf { it.resolveActivity(commonIntentsFactory.context.packageManager) != null }
                ?: Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
            // Alarms and calendar are implicit intents with no extras, and unlike the wallpaper
            // branch nothing checks here that a handler exists.
            Screen.ALARMS -> Intent(AlarmClock.ACTION_SHOW_ALARMS)
            Screen.CALENDAR -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR)
            Screen.FREE_TUTORIAL -> Intent(context, NorviVikActivity::class.java)
            // Opens this app's details page through a URI of the form package:<packageName>.
            Screen.SYSTEM_APP_SETTINGS ->
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                ).setData(
                    Uri.fromParts(
                        "package",
                        commonIntentsFactory.context.packageName,
                        null
                    )
                )
            Screen.ANOTHER_SCENES -> commonIntentsFactory
                .createViewIntent(commonIntentsFactory.context.getString(R.string.another_scenes_market_app_link))
        }
    }
}

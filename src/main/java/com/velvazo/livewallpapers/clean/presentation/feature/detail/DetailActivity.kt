/*
 * Shows the weather and scene detail screen. It wires clicks, pull-to-refresh, the hourly strip
 * and the options menu to two presenters, and renders what they push back through the WeatherView
 * and DetailView callbacks. onCreate locks the orientation, asks for Google Play services in a
 * limited number of launches, and installs every listener, so the view callbacks rely on onCreate
 * having run first. Weather data comes from weatherPresenter. Scenes, menus, rate-me, volume and
 * update results go through actionsPresenter, which getPresenter returns. Fragment slots are
 * toggled by tag using the two factory objects, and soft updates come back through
 * onActivityResult under APP_UPDATE_REQUEST_CODE.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.transition.TransitionManager
import weather.model.SmoothingSpeed
import app.weather.environment.DownloadWeatherFunction
import app.reporting.AnalyticsTracker
import app.billing.BillingStub
import app.data.settings.EnableFlagAction
import app.settings.prefs.SetVolumeTask
import app.scene.model.PurchaseSceneInfo
import app.scene.model.PurchasedStatus
import app.mvp.fragment.BaseMvpActivity
import app.mvp.fragment.FragmentUtils
import app.mvp.fragment.DisposableRegistrar
import app.detail.ScenesPresenter
import app.detail.WeatherView
import app.detail.ToolbarMenuClickListener
import app.detail.DetailView
import app.detail.DetailPresenter
import app.detail.PresenterDisposableConsumer2
import app.detail.ViewStateInitializer
import app.detail.UpdateRunnable
import app.detail.SubscriptionBinder
import app.detail.LwpLoadingConsumer
import app.detail.LwpLoadSetup
import e.a.b.a.a.a.d.t2.daily.DailyInfoVo
import e.a.b.a.a.a.d.t2.hourly.HourlyInfoItem
import e.a.b.a.a.a.d.t2.hourly.HourlyInfoVo
import app.scene.horizontal.SceneHorizontalItem
import app.scene.horizontal.SceneItemFactory
import app.scene.horizontal.SceneVo
import app.weather.detail.point.DetailEnvironmentPointVo
import app.weather.detail.point.DetailLocationVo
import app.live.main.clean.presentation.feature.detail.setLinkText
import app.state.ToggleState
import app.scene.select.ScenePresenterFactory
import app.volume.VolumeFragment
import app.navigation.Screen
import app.error.ErrorReporting
import app.live.main.util.changeVisibilityWithTransition
import app.rx.extensions.ExtensionsKt
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.velvazo.livewallpapers.clean.presentation.feature.detail.view.hourly.HourlyInfoView
import com.velvazo.livewallpapers.clean.presentation.feature.detail.view.rateme.RateMeView
import com.velvazo.livewallpapers.clean.presentation.view.SoftUpdateSnackbar
import com.velvazo.livewallpapers.clean.presentation.view.SoftUpdateSnackbarView
import com.velvazo.livewallpapers.road.R
import com.badlogic.gdx.backends.android.AndroidFragmentApplication
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_detail.*
import kotlin.NoWhenBranchMatchedException

/**
 * Also serves as the libGDX fragment host callback and as the volume popup's listener, so the
 * embedded fragments report back to this activity.
 */
class DetailActivity : BaseMvpActivity(), WeatherView, DetailView, AndroidFragmentApplication.Callbacks, VolumeFragment.VolumeListener {


    @Inject
    lateinit var weatherPresenterProvider: Provider<DetailPresenter>

    /**
     * Receives the weather callbacks. The refresh listener in onCreate also uses its use cases,
     * scheduler and request registry directly.
     */
    @InjectPresenter
    lateinit var weatherPresenter: DetailPresenter

    @Inject
    lateinit var actionsPresenterProvider: Provider<ScenesPresenter>

    /**
     * Handles scenes, menu navigation, rate-me, volume and update results. getPresenter returns
     * this same instance.
     */
    @InjectPresenter
    lateinit var actionsPresenter: ScenesPresenter

    @Inject
    lateinit var purchaseDelegate: BillingStub

    @Inject
    lateinit var scenePresenterFactory: ScenePresenterFactory

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Set to true in onCreate when the activity is opened with the KEY_FROM_SERVICE extra set to
     * true. Nothing in this class sets it back.
     */
    @Inject
    lateinit var checkCanStartActivityProvider: ToggleState

    override fun checkPurchases() {
        // Fails fast when the purchase delegate has not been injected.
        purchaseDelegate
    }

    /**
     * Kept in step with setBackgroundSceneVisible. While it is false, the set-wallpaper item is
     * removed each time the popup menu is built.
     */
    private var wallpaperMenuEnabled = false

    /**
     * Stays null until the presenter calls showCurrentSceneInfo, and the menu treats null as "not
     * NOT_BOUGHT".
     */
    var purchaseSceneInfo: PurchaseSceneInfo? = null

    override fun showCurrentSceneInfo(sceneBoughtStatus: PurchaseSceneInfo) {
        purchaseSceneInfo = sceneBoughtStatus
    }

    /**
     * Starts true, so the scenes item shows before the presenter first reports.
     * anotherScenesEnabled starts false, so its item stays hidden until then.
     */
    private var scenesMenuEnabled = true
    override fun setScenesScreenAvailable(scenesMenuEnabled: Boolean, anotherScenesMenuEnabled: Boolean) {
        this.scenesMenuEnabled = scenesMenuEnabled
        anotherScenesEnabled = anotherScenesMenuEnabled
    }

    /**
     * One instance is shared by every scene item built in showScenes. A buy click hands the
     * product id, which may be null, to the scenes presenter.
     */
    private val sceneClickListener = object : SceneHorizontalItem.OnSceneClickListener {
        override fun onBuyClick(productId: String?) {
            getPresenter().showProductInfo(productId)
        }
    }

    private var anotherScenesEnabled = false


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_detail)

        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay

        // Locks the activity to the orientation it is shown in now and uses the display rotation
        // to choose between the normal and reverse variants.
        fun setFixRotation() {

            val rotation = display.rotation
            val orientation = resources.configuration.orientation

            // For example, portrait at ROTATION_90 or ROTATION_180 maps to reverse portrait, and
            // landscape at ROTATION_180 or ROTATION_270 maps to reverse landscape. Any other
            // configuration orientation keeps the landscape default.
            var requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    requestedOrientation = when (rotation) {
                        Surface.ROTATION_0, Surface.ROTATION_270 -> {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                        else -> {
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        }
                    }
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    requestedOrientation = when (rotation) {
                        Surface.ROTATION_0, Surface.ROTATION_90 -> {
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                        else -> {
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        }
                    }
                }
            }

            // Any throwable from the request is reported and swallowed, so onCreate goes on with
            // whatever orientation is in effect.
            try {
                this.requestedOrientation = requestedOrientation
            } catch (e: Throwable) {
                ErrorReporting.report(e, null)
            }

        }
        setFixRotation()

        // Play services are checked on every create, but prompts stop after MAX_TRY_COUNT launches
        // that were counted in the default shared preferences.
        val availability = GoogleApiAvailability.getInstance()
        val dialog_REQUEST_CODE = 2404
        val MAX_TRY_COUNT = 5
        val resultCode = availability.isGooglePlayServicesAvailable(this)

        if (resultCode != ConnectionResult.SUCCESS) {

            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val key = "count_check_googlePlayServices"
            val tryCount = prefs.getInt(key, 0)

            // The count goes up even when the error cannot be resolved by the user and no dialog
            // is shown. For example, with a stored count of 4, one more prompt is possible and the
            // count becomes 5. After that, nothing is shown again.
            if (tryCount < MAX_TRY_COUNT) {
                if (availability.isUserResolvableError(resultCode)) {
                    availability.getErrorDialog(this, resultCode, dialog_REQUEST_CODE, null).show()
                }
                // commit() writes synchronously, so the attempt is counted before the dialog
                // can lead the process away.
                prefs.edit().putInt(key, tryCount + 1).commit()
            }

        }

        // Only an explicit true extra flips the toggle. A missing extra reads as false and leaves
        // the state untouched.
        val fromService = intent.getBooleanExtra(KEY_FROM_SERVICE, false)
        if (fromService) {
            checkCanStartActivityProvider.setState(true)
        }

        refresh.apply {

            // Pull-to-refresh runs the weather update right here. It takes the first current
            // location and weather source, downloads weather for them, and delivers the result on
            // the presenter's main scheduler.
            setOnRefreshListener {
                val presenter = weatherPresenter
                // Request id 1 is checked here and also handed to DisposableRegistrar below, so the two
                // must stay equal. A refresh that cannot start is dropped without showing the
                // spinner.
                if (presenter.isAbsentOrDisposed(1)) {
                    (presenter.viewState as WeatherView).showProgress(true)
                    val refreshWeatherUseCase = presenter.useCases.updateWeatherUseCase
                    // firstOrError makes each refresh a one-shot request. If the source completes
                    // without emitting, the subscriber gets an error.
                    val refreshWeather = refreshWeatherUseCase.currentLocationAndWeatherSourceUseCase.observeLocationAndWeatherSource().firstOrError()
                            .flatMapCompletable(DownloadWeatherFunction<Any, Any>(refreshWeatherUseCase))
                    // doOnSubscribe registers the subscription under id 1, which blocks a second
                    // pull while this one runs. doFinally runs UpdateRunnable after success and
                    // after failure alike.
                    val observed = refreshWeather.doOnSubscribe(DisposableRegistrar(presenter, 1)).doFinally(UpdateRunnable(presenter))
                            .observeOn(presenter.mainScheduler)
                    ExtensionsKt.subscribeBy(observed, SubscriptionBinder(presenter))
                }
            }

            setDistanceToTriggerSync(350)

            setProgressViewOffset(
                    /* scale = */ false,
                    /* start = */ -100,
                    /* end = */ 100
            )

            setColorSchemeResources(R.color.blue_swipe)

            setScrollUpChild(app_bar)
        }

        // While the hourly bottom sheet is dragged, pull-to-refresh is disabled so the drag cannot
        // start one. A refresh that is already running keeps the layout enabled so its spinner
        // stays.
        hourlyInfoView.setHourlyInfoListener(object : HourlyInfoView.HourlyInfoListener {
            override fun onScrollStateChanged(state: Int) {
                refresh.isEnabled = state != BottomSheetBehavior.STATE_DRAGGING || refresh.isRefreshing
            }

            // Scrolling the hourly strip shifts the displayed weather time to the scrolled
            // timestamp with fast smoothing.
            override fun onScrollValueChanged(timestamp: Long) {
                weatherPresenter.setTimeShift(timestamp, SmoothingSpeed.FAST)
            }
        })

        // The location header and the not-found placeholder both open the locations screen.
        locationLayout.setOnClickListener { getPresenter().router.navigate(Screen.LOCATIONS, null) }

        locationNotFoundView.setOnClickListener { getPresenter().router.navigate(Screen.LOCATIONS, null) }

        // The popup is rebuilt from the full menu resource on every click, and then items are
        // removed according to the current flags. A flag change therefore shows the next time the
        // menu opens.
        menuButton.setOnClickListener { view ->
            val popupMenu = PopupMenu(/* context = */ this, view)
            popupMenu.menuInflater.inflate(R.menu.detail_popup, popupMenu.menu)
            popupMenu.menu.run {
                if (!wallpaperMenuEnabled) removeItem(R.id.setWallpaperMenu)
                // The buy item stays only when the status is exactly NOT_BOUGHT. A null info or
                // any other status removes it.
                if (purchaseSceneInfo?.purchasedStatus != PurchasedStatus.NOT_BOUGHT) removeItem(R.id.buyProMenu)
                if (!scenesMenuEnabled) removeItem(R.id.scenesMenu)
                if (!anotherScenesEnabled) removeItem(R.id.anotherScenes)
            }
            popupMenu.setOnMenuItemClickListener(ToolbarMenuClickListener(this))
            // Shown through MenuPopupHelper so that the item icons are visible.
            val menuPopupHelper = MenuPopupHelper(this, popupMenu.menu as MenuBuilder, view)
            menuPopupHelper.setForceShowIcon(true)
            menuPopupHelper.show()
        }

        // A decline calls hideRateMe with 0L. An accept opens the rate screen first and then calls
        // hideRateMe with 2000L.
        rateMeView.setClickListener(object : RateMeView.ClickListener {
            override fun onNegativeClick() {
                getPresenter().hideRateMe(0L)
            }

            override fun onPositiveClick() {
                val presenter = getPresenter()
                presenter.router.navigate(Screen.RATE, null)
                presenter.hideRateMe(2000L)
            }
        })

        // On tablet layouts, any touch on the coordinator collapses the hourly sheet and consumes
        // the event. On other layouts, touches on the content layout are consumed and go no
        // further.
        if (isTabletLayout) {
            coordinator.setOnTouchListener { _, _ ->
                BottomSheetBehavior.from(hourlyInfoView).state = BottomSheetBehavior.STATE_COLLAPSED
                return@setOnTouchListener true
            }
        } else {
            detailContentLayout.setOnTouchListener { _, _ ->
                return@setOnTouchListener true
            }
        }

        // Repeated in onConfigurationChanged, so the tablet spacing is applied again after a
        // configuration change.
        if (isTabletLayout) {
            emptySpaceView.setHeight(225)
        }
    }

    /**
     * Every touch goes to the in-app scene first; the views then get it as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        actionsPresenter.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The in-app scene never asks to leave the screen.
     */
    override fun exit() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isTabletLayout) {
            emptySpaceView.setHeight(225)
        }
    }

    /**
     * Ads are always enabled on this screen. Only the ad key resource changes, depending on
     * whether the tablet layout is inflated.
     */
    override fun isAdsEnabled(): Boolean {
        return true
    }

    override fun getAdKey(): String {
        return getString(if (isTabletLayout) R.string.mopub_ad_id_detail_tablet else R.string.mopub_ad_id_detail)
    }

    override fun finish() {
        checkAdDelegate()
        super.finish()
    }

    /**
     * True when the inflated layout contains the coordinator view. Synthetic view access yields
     * null for an id the layout lacks. Tablet-only behavior throughout the class depends on this
     * check.
     */
    val isTabletLayout: Boolean
        get() = coordinator != null

    /**
     * Only the soft-update request is handled here. RESULT_OK is logged as a confirm. Any other
     * result, including a cancel, tells the scenes presenter the update failed and logs a dismiss.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            when {
                resultCode == Activity.RESULT_OK -> analytics.logEvent("SOFT_UPDATE_DIALOG_CONFIRM")
                else -> {
                    actionsPresenter.onUpdateFailed()
                    analytics.logEvent("SOFT_UPDATE_INSTALL_DIALOG_DISMISS")
                }
            }
        }
    }

    /**
     * An empty list hides the strip. Otherwise the whole adapter list is replaced with one item
     * per scene, and every item shares the activity's MVP delegate and the common click listener.
     */
    override fun showScenes(scenes: List<SceneVo>) {
        scenesView.run {
            visibility = if (scenes.isEmpty()) View.GONE else View.VISIBLE
            adapterList.set(
                    scenes.map { scene ->
                        SceneHorizontalItem(
                                this@DetailActivity.mvpDelegate,
                                /* sceneId = */ scene.sceneId,
                                /* imageRes = */ scene.imageRes,
                                /* clickListener = */ sceneClickListener,
                                SceneItemFactory(scene, this@DetailActivity.mvpDelegate, sceneClickListener, scenePresenterFactory)
                        )
                    }
            )
        }
    }

    /**
     * Closing the volume popup runs EnableFlagAction on the use case's Android preference store
     * inside a Completable. It registers the subscription with the presenter and observes
     * completion on the main scheduler.
     */
    override fun onCloseVolumeClick() {
        val presenter = actionsPresenter
        val settingsRepository = presenter.useCases.volumePopupUseCase.androidPreferencesDataStore
        val completable = Completable.fromAction(EnableFlagAction(settingsRepository))
        val observed = completable.doOnSubscribe(LwpLoadingConsumer<Any>(presenter)).observeOn(presenter.mainScheduler)
        ExtensionsKt.subscribeBy(observed, LwpLoadSetup(presenter))
    }

    /**
     * Follows the same subscribe-and-observe pattern as onCloseVolumeClick, but runs SetVolumeTask
     * with 0.0f on the common preference store and uses different presenter callbacks.
     */
    override fun onVolumeOnClick() {
        val presenter = actionsPresenter
        val soundRepository = presenter.useCases.volumePopupUseCase.commonPreferenceDataStore
        val completable = Completable.fromAction(SetVolumeTask(soundRepository, 0.0f))
        val observed = completable.doOnSubscribe(PresenterDisposableConsumer2<Any>(presenter)).observeOn(presenter.mainScheduler)
        ExtensionsKt.subscribeBy(observed, ViewStateInitializer(presenter))
    }

    /**
     * The delayed transition on the scroll container animates the layout change.
     * changeVisibilityWithTransition receives the negated flag here, just as its other callers
     * pass a hide condition such as an empty list.
     */
    override fun setRateMeVisibility(needShow: Boolean) {
        TransitionManager.beginDelayedTransition(nestedScrollView, null)
        rateMeView?.changeVisibilityWithTransition(!needShow)
    }

    /**
     * Shows a snackbar in the content layout. Its install button completes the downloaded update,
     * dismisses the snackbar and logs the click. The shown event is logged as soon as the snackbar
     * appears.
     */
    override fun showSoftUpdateInstallDialog() {
        // The not-null assertion throws if the layout has no contentLayout id.
        val rootLayout = findViewById<FrameLayout>(R.id.contentLayout)!!
        val inflate = LayoutInflater.from(rootLayout.context)
                .inflate(R.layout.layout_snackbar_soft_update, rootLayout, false) as SoftUpdateSnackbarView
        val snackbar = SoftUpdateSnackbar(rootLayout, inflate, inflate)


        val onInstallClickListener = {
            appUpdateManager.completeUpdate()
            snackbar.dismiss()
            analytics.logEvent("SOFT_UPDATE_INSTALL_DIALOG_CLICK")
        }
        snackbar.content.setOnInstallClickListener(onInstallClickListener)
        snackbar.show()

        analytics.logEvent("SOFT_UPDATE_INSTALL_DIALOG_SHOWN")
    }

    /**
     * Starts the flexible in-app update flow, whose result comes back to onActivityResult under
     * APP_UPDATE_REQUEST_CODE. If sending the intent fails, the error is reported and the shown
     * event is not logged.
     */
    override fun showSoftUpdateDialog(updateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(/* appUpdateInfo = */ updateInfo, /* appUpdateType = */ APP_UPDATE_TYPE, /* activity = */ this, /* requestCode = */ APP_UPDATE_REQUEST_CODE)
            analytics.logEvent("SOFT_UPDATE_DIALOG_SHOWN")
        } catch (e: IntentSender.SendIntentException) {
            ErrorReporting.report(e, null)
        }
    }

    /**
     * Stores the flag for the popup menu, then adds or removes the background scene fragment under
     * the GRAPHIC_CONTENT tag in graphicLayout. When the fragment is added, it is built by
     * GraphicContentFragmentFactory.
     */
    override fun setBackgroundSceneVisible(enabled: Boolean) {
        wallpaperMenuEnabled = enabled
        FragmentUtils.companion.toggleFragment(
                supportFragmentManager,
                enabled,
                "GRAPHIC_CONTENT",
                R.id.graphicLayout,
                null,
                null,
                null,
                GraphicContentFragmentFactory
        )
    }

    override fun setVolumePopupVisible(enabled: Boolean) {

        // Uses the same toggle for the volume popup in additionalFragment. The enter and exit
        // animations are passed as a pair, along with the application context and the container
        // view.
        FragmentUtils.companion.toggleFragment(
                supportFragmentManager,
                enabled,
                "VOLUME_POPUP",
                R.id.additionalFragment,
                R.anim.additional_fragment_in to R.anim.additional_fragment_out,
                applicationContext,
                additionalFragment,
                VolumePopupFragmentFactory
        )
    }

    override fun showProgress(visible: Boolean) {
        refresh.isRefreshing = visible
    }

    override fun showError(text: Int, isLongLength: Boolean) {
        if (isLongLength) {
            Toast.makeText(this, text, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Binds each part of the environment point. The source link shows empty text when there is no
     * source, and a click on it does nothing in that case.
     */
    override fun setCurrentEnvironment(displayInfo: DetailEnvironmentPointVo) {
        emptySpaceView.setEmptySpace(displayInfo.emptySpaceVo)
        timeView.bindDetailTime(displayInfo.detailTimeVo)
        weatherDetailsView.bindWeatherDetails(displayInfo.weatherDetailsVo)
        sunMoonView.bindSunMoon(displayInfo.sunMoonVo)
        weatherSourceTextView.run {
            setLinkText(displayInfo.weatherSourceVo?.text ?: "")
            setOnClickListener {
                val presenter = getPresenter()
                val weatherSource = displayInfo.weatherSourceVo
                if (weatherSource != null) {
                    presenter.router.navigate(Screen.BROWSER, weatherSource.url)
                }
            }
        }
    }

    /**
     * Returns the scenes presenter, not the weather presenter. Navigation and menu actions all go
     * through it.
     */
    fun getPresenter(): ScenesPresenter {
        return actionsPresenter
    }

    /**
     * Resets both the list position and the custom scrollOffset, so the hourly strip starts again
     * from its first item.
     */
    override fun resetHourlyScroll() {
        hourlyInfoView.run {
            scrollToPosition(0)
            scrollOffset = 0
        }
    }

    override fun setDailyWeather(days: List<DailyInfoVo>) {
        dailyInfoView.setDailyInfoList(days)
        dailyListLayout?.changeVisibilityWithTransition(days.isEmpty())
    }

    /**
     * An empty list hides the strip and keeps the previous items. The scroll position, the max
     * time shift and the content width are still recomputed.
     */
    override fun setHourlyWeather(hourly: List<HourlyInfoVo>) {
        hourlyInfoView.run {
            visibility = if (hourly.isEmpty()) View.GONE else View.VISIBLE
            if (hourly.isNotEmpty()) hourlyItems.set(hourly.map { HourlyInfoItem(it, viewFactory) })
            scrollOffset = 0
            smoothScrollToPosition(0)
            // maxValue is 0 for an empty list.
            maxValue = hourly.lastOrNull()?.timeShift ?: 0L
            // For example, three hours plus one wide cell give 3 × narrowWidth + wideWidth.
            contentWidth = hourly.map { if (it.wide) HourlyInfoItem.wideWidth else HourlyInfoItem.narrowWidth }.sum()
        }
        timeDivider?.changeVisibilityWithTransition(hourly.isEmpty())
    }

    override fun setLocation(location: DetailLocationVo) {
        locationTextView.text = location.locationText
        locationImageView.setImageResource(
                when (location.locationType.ordinal) {
                    0 -> R.drawable.ic_gps
                    1 -> R.drawable.ic_location_point
                    else -> throw NoWhenBranchMatchedException()
                }
        )
        // Without a location, the content is hidden and the not-found view is shown. The not-found
        // view switches at once, while the content uses a transition.
        location.hasLocation.let {
            detailContentLayout?.changeVisibilityWithTransition(!it)
            locationNotFoundView.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    override fun setUpdatedText(updatedText: String) {
        updatedTextView.text = updatedText
    }

    override fun setLwpLoading(noContent: Boolean) {
        // The entrance animations play only when content arrives while the content layout is not
        // yet visible. In every other case, including every noContent call, any running animations
        // are cleared.
        if (!noContent && contentLayout?.visibility != View.VISIBLE) {
            contentLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.start_animation))
            coordinator?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.from_bottom))
        } else {
            contentLayout.clearAnimation()
            coordinator?.clearAnimation()
        }

        contentLayout?.changeVisibilityWithTransition(noContent)
    }

    companion object {
        private const val KEY_FROM_SERVICE = "KEY_FROM_SERVICE"
        private const val APP_UPDATE_REQUEST_CODE = 102
        private const val APP_UPDATE_TYPE = AppUpdateType.FLEXIBLE
        /**
         * The extra is added only when fromService is non-null, and onCreate reads a missing extra
         * as false.
         */
        fun newIntent(context: Context, fromService: Boolean?): Intent {
            return Intent(context, DetailActivity::class.java).apply {
                fromService?.let { putExtra(KEY_FROM_SERVICE, it) }
            }
        }
    }
}

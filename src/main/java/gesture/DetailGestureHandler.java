/*
 * Opens the detail screen on a double tap, depending on the open mode chosen in settings. The
 * constructor subscribes to the stored open-settings mode, mapped through SettingsModeParser, and
 * OpenModeConsumer keeps openMode current. DoubleTapListener receives the touch events passed to
 * gestureDetector and calls openDetail only while the mode is DOUBLE_TAP. openDetail then checks
 * the graphic-mode flags and a one-second throttle before navigating.
 */
package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.cache.DisposableChannels;
import app.data.settings.SettingsModeParser;
import app.data.settings.WeatherPreferences;
import app.navigation.Navigator;
import app.navigation.Screen;
import app.navigation.ScreenStateHolder;
import app.rx.extensions.ExtensionsKt;
import app.state.ToggleState;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class DetailGestureHandler {
    /**
     * Used at startup and again whenever the stored mode is empty.
     */
    public static final OpenMode DEFAULT_MODE = OpenMode.DOUBLE_TAP;
    public final ToggleState canStartActivityProvider;
    public final DisposableChannels disposables;
    public final GestureDetector gestureDetector;
    public final Navigator router;
    public final ScreenStateHolder graphicModeProvider;
    /**
     * Wall-clock milliseconds of the last navigation. It stays zero until the first open.
     */
    public long lastOpenTime;
    /**
     * Replaced by OpenModeConsumer on each settings emission.
     */
    public OpenMode openMode;
    public final WeatherPreferences preferencesDataStore;

    public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
        public boolean onDoubleTap(MotionEvent motionEvent) {
            if (DetailGestureHandler.this.openMode == OpenMode.DOUBLE_TAP) {
                DetailGestureHandler.this.openDetail();
            }
            // Returns true whether or not the detail opened, so every double tap counts as
            // handled.
            return true;
        }
    }

    public DetailGestureHandler(Context context, Navigator router, ScreenStateHolder graphicModeProvider, WeatherPreferences preferencesDataStore, ToggleState canStartActivityProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(graphicModeProvider, "graphicModeProvider");
        Intrinsics.checkNotNullParameter(preferencesDataStore, "preferencesDataStore");
        Intrinsics.checkNotNullParameter(canStartActivityProvider, "canStartActivityProvider");
        this.router = router;
        this.graphicModeProvider = graphicModeProvider;
        this.preferencesDataStore = preferencesDataStore;
        this.canStartActivityProvider = canStartActivityProvider;
        this.disposables = new DisposableChannels();
        this.gestureDetector = new GestureDetector(context, new DoubleTapListener());
        this.openMode = DEFAULT_MODE;
        // The subscription starts inside the constructor, so openMode can change as soon as the
        // stream emits. DisposableAdder files the subscription into disposables.
        Observable settingsModeObservable = ExtensionsKt.mapOptional(preferencesDataStore.openSettingsMode.asObservable(), SettingsModeParser.INSTANCE).doOnSubscribe(new DisposableAdder<>(this));
        Intrinsics.checkNotNullExpressionValue(settingsModeObservable, "preferencesDataStore.get…older.addDisposable(it) }");
        OpenModeSubscriber subscriber = new OpenModeSubscriber(this);
        ExtensionsKt.subscribeBy(settingsModeObservable, subscriber);
    }

    // Opens the detail screen at most once per second while no other mode is active
    public final void openDetail() {
        // Math.abs also blocks opening if the clock goes backward. For example, with lastOpenTime
        // 10,000 and a clock of 10,800 the gap is 800, which is not above 1000, so nothing
        // happens; at 11,001 it opens.
        if (!this.graphicModeProvider.isActive.value.booleanValue() && !this.graphicModeProvider.isLwp.value.booleanValue() && Math.abs(System.currentTimeMillis() - this.lastOpenTime) > 1000) {
            // Only a present state is switched off; an empty state is left as it is.
            if (this.canStartActivityProvider.state.value.isPresent()) {
                this.canStartActivityProvider.setState(false);
            }
            this.lastOpenTime = System.currentTimeMillis();
            this.router.navigate(Screen.DETAIL, Boolean.TRUE);
        }
    }
}

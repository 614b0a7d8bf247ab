/*
 * Runs the app's scene as a libGDX live wallpaper. onCreate hands the service to
 * CollectionUtils.inject before the base start-up, and onCreateApplication builds a presenter for
 * the LWP scene mode and passes it to initialize. Each wallpaper touch goes to libGDX, then to
 * detailStartProcessor, then through touchEventMapper to touchesUseCase. onDestroy disposes the
 * presenter and the handler's disposables before the base teardown.
 */
package com.velvazo.livewallpapers.clean.presentation.launch;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import app.detail.CollectionUtils;
import app.format.TouchEventMapper;
import gesture.DetailGestureHandler;
import gesture.OpenMode;
import app.rx.extensions.ExtensionsKt;
import app.scene.model.SceneMode;
import app.touch.RenderMode;
import app.touch.TouchEvent;
import app.ui.handler.PreviewPresenter;
import app.ui.handler.ScreenFactory;
import app.wallpaper.usecase.CustomTouchesUseCase;

import app.error.ErrorReporting;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public final class GraphicService extends AndroidLiveWallpaperService {

    public PreviewPresenter detailDisposable;

    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new Engine();
    }

    /**
     * Builds the wallpaper's libGDX application around the presenter made for the LWP place.
     */
    @Override
    public void onCreateApplication() {
        super.onCreateApplication();
        detailDisposable = preferences.create(SceneMode.LWP);
        initialize(detailDisposable);
    }

    @Override
    public void onCreate() {
        // The fields preferences, detailStartProcessor, touchEventMapper and touchesUseCase are
        // not assigned in this class, and the service reaches inject before super.onCreate runs.
        CollectionUtils.inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // The presenter is disposed and cleared, while detailStartProcessor is used without a null
        // check, so it must be set by the time the service is destroyed.
        if (detailDisposable != null) detailDisposable.dispose();
        detailDisposable = null;
        detailStartProcessor.disposables.disposeAll();
        super.onDestroy();
    }

    public ScreenFactory preferences;

    public DetailGestureHandler detailStartProcessor;

    public TouchEventMapper touchEventMapper;

    public CustomTouchesUseCase touchesUseCase;

    public int pointerCount;

    public final class Engine extends AndroidLiveWallpaperService.AndroidWallpaperEngine {

        @Override
        public void onTouchEvent(MotionEvent event) {
            try {
                // Exceptions from libGDX touch handling are reported and swallowed, so the detail
                // gesture and the touch forwarding below still run.
                super.onTouchEvent(event);
            } catch (Exception error) {
                ErrorReporting.reporter.report(error, null);
            }

            // A three-finger touch opens the detail screen when that start mode is selected
            if (event.getPointerCount() == 3 && detailStartProcessor.openMode == OpenMode.TRIPLE_TOUCH) {
                detailStartProcessor.openDetail();
            }
            detailStartProcessor.gestureDetector.onTouchEvent(event);
            // Events the mapper returns as null are not sent on. Mapped ones go out in the LWP
            // render mode, and ReceiverAction sends their errors to FatalErrorLogger.
            TouchEvent apiEvent = touchEventMapper.mapTouchEvent(event);
            if (apiEvent != null)
                ExtensionsKt.subscribeBy(touchesUseCase.touch(apiEvent, RenderMode.LWP), ReceiverAction.instance);
        }
    }
}

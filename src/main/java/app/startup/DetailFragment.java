/*
 * Fragment that hosts the libGDX scene in detail mode. onCreateView sets up a configuration with
 * the compass off, the accelerometer on and 8 bits for each of red, green, blue and alpha. It then
 * fetches the application component from App, builds a PreviewPresenter for SceneMode.DETAIL
 * through the graphic component factory, and returns the view that libGDX creates for it.
 * App.instance and its applicationComponent must already be set before the fragment creates its
 * view.
 */
package app.startup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvazo.livewallpapers.App;

import app.di.AppComponent;
import app.di.AppComponent2;
import app.scene.model.SceneMode;
import app.ui.handler.PreviewPresenter;
import app.ui.handler.ScreenFactory;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;

import kotlin.jvm.internal.Intrinsics;

public final class DetailFragment extends AndroidFragmentApplication {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        com.badlogic.gdx.backends.android.AndroidApplicationConfiguration bVar = new com.badlogic.gdx.backends.android.AndroidApplicationConfiguration();
        bVar.useCompass = false;
        bVar.useAccelerometer = true;
        bVar.r = 8;
        bVar.g = 8;
        bVar.b = 8;
        bVar.a = 8;
        App app = App.instance;
        if (app == null) {
            // This fails fast if the fragment view is built before the Application has set
            // App.instance.
            throw new IllegalStateException("App.instance() called before application is properly initialized!".toString());
        }
        Intrinsics.checkNotNull(app);
        AppComponent appComponent = app.applicationComponent;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationComponent");
            throw null;
        }
        // The component is cast to AppComponent2, so an application component of another type
        // throws ClassCastException here.
        ScreenFactory createGraphicComponent = ((AppComponent2) appComponent).createGraphicComponent();
        Intrinsics.checkNotNullExpressionValue(createGraphicComponent, "getDependenciesGraphRoot…roidLiveWallpaperFacory()");
        PreviewPresenter previewPresenter = createGraphicComponent.create(SceneMode.DETAIL);
        return initializeForView(previewPresenter, bVar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

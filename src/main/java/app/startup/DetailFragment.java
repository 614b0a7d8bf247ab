package app.startup;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvazo.livewallpapers.App;

import app.di.AppComponent;
import app.di.AppComponent2;
import app.scene.model.SceneMode;
import app.ui.handler.PreviewPresenter;
import app.ui.handler.ScreenFactory;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication;

import com.badlogic.gdx.Gdx;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DetailFragment extends AndroidFragmentApplication {
    @Override
    public View N0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        com.badlogic.gdx.backends.android.AndroidApplicationConfiguration bVar = new com.badlogic.gdx.backends.android.AndroidApplicationConfiguration();
        bVar.useCompass = false;
        bVar.useAccelerometer = true;
        bVar.a = 8;
        bVar.b = 8;
        bVar.c = 8;
        bVar.d = 8;
        App app = App.instance;
        // Fails before any dependency lookup if the application has not set App.instance yet.
        if (app == null) {
            throw new IllegalStateException("App.instance() called before application is properly initialized!".toString());
        }
        Intrinsics.checkNotNull(app);
        AppComponent appComponent = app.applicationComponent;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationComponent");
            throw null;
        }
        ScreenFactory createGraphicComponent = ((AppComponent2) appComponent).createGraphicComponent();
        Intrinsics.checkNotNullExpressionValue(createGraphicComponent, "getDependenciesGraphRoot…roidLiveWallpaperFacory()");
        PreviewPresenter previewPresenter = createGraphicComponent.create(SceneMode.DETAIL);
        com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy strategy;
        // Falls back to a new y.a instance when bVar.g is unset.
        this.X = new AndroidGraphics(this, bVar, (strategy = bVar.g) == null ? new com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy() : strategy, true);
        this.Y = Gdx.n(this, requireActivity(), this.X.a_4, bVar);
        this.Z = new com.badlogic.gdx.backends.android.AndroidAudio(i0(), bVar);
        this.a0 = new com.badlogic.gdx.backends.android.AndroidFiles(t0().getAssets(), i0().getFilesDir().getAbsolutePath());
        this.b0 = new AndroidNet(this, bVar);
        this.c0 = previewPresenter;
        new Handler();
        ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService("clipboard");
        e.d.a.k.a.w wVar = new e.d.a.k.a.w(this);
        // Registration happens under g0's lock.
        synchronized (this.g0) {
            this.g0.b(wVar);
        }
        // These are static fields, so the most recently created fragment overwrites the objects of
        // any earlier one.
        Gdx.app = this;
        Gdx.input = this.Y;
        Gdx.audio = this.Z;
        Gdx.files = this.a0;
        Gdx.graphics = this.X;
        // Compares against Configuration.KEYBOARD_NOKEYS (1).
        if (getResources().getConfiguration().keyboard != 1) {
            Objects.requireNonNull(this.Y);
        }
        // Returns the same view that was handed to m_2.n.
        return this.X.a_4;
    }

    @Override
    public void P0() {
        this.G = true;
    }
}

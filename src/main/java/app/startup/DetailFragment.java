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

import e.d.a.k.a.i_2;
import e.d.a.k.a.s_2;
import e.d.a.k.a.x;

import j.p.m_2;

import java.util.Objects;

import o.p.c.Intrinsics;

public final class DetailFragment extends x {
    @Override
    public View N0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.e(layoutInflater, "inflater");
        e.d.a.k.a.b bVar = new e.d.a.k.a.b();
        bVar.f = false;
        bVar.e = true;
        bVar.a = 8;
        bVar.b = 8;
        bVar.c = 8;
        bVar.d = 8;
        App app = App.instance;
        // Fails before any dependency lookup if the application has not set App.instance yet.
        if (app == null) {
            throw new IllegalStateException("App.instance() called before application is properly initialized!".toString());
        }
        Intrinsics.c(app);
        AppComponent appComponent = app.applicationComponent;
        if (appComponent == null) {
            Intrinsics.k("applicationComponent");
            throw null;
        }
        ScreenFactory createGraphicComponent = ((AppComponent2) appComponent).createGraphicComponent();
        Intrinsics.d(createGraphicComponent, "getDependenciesGraphRoot…roidLiveWallpaperFacory()");
        PreviewPresenter previewPresenter = createGraphicComponent.create(SceneMode.DETAIL);
        e.d.a.k.a.y.f strategy;
        // Falls back to a new y.a instance when bVar.g is unset.
        this.X = new i_2(this, bVar, (strategy = bVar.g) == null ? new e.d.a.k.a.y.a() : strategy, true);
        this.Y = m_2.n(this, i0(), this.X.a_4, bVar);
        this.Z = new e.d.a.k.a.d(i0(), bVar);
        this.a0 = new e.d.a.k.a.g(t0().getAssets(), i0().getFilesDir().getAbsolutePath());
        this.b0 = new s_2(this, bVar);
        this.c0 = previewPresenter;
        new Handler();
        ClipboardManager clipboardManager = (ClipboardManager) i0().getSystemService("clipboard");
        e.d.a.k.a.w wVar = new e.d.a.k.a.w(this);
        // Registration happens under g0's lock.
        synchronized (this.g0) {
            this.g0.b(wVar);
        }
        // These are static fields, so the most recently created fragment overwrites the objects of
        // any earlier one.
        m_2.c_3 = this;
        m_2.f = this.Y;
        m_2.e_4 = this.Z;
        m_2.g = this.a0;
        m_2.d = this.X;
        // Compares against Configuration.KEYBOARD_NOKEYS (1).
        if (t0().getConfiguration().keyboard != 1) {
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

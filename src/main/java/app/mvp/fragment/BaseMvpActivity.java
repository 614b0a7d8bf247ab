/*
 * Base activity that injects its dependencies from the application and drives one root MvpDelegate
 * through the activity lifecycle. onCreate injects and restores the delegate. onStart and
 * onResumeFragments attach presenter views, and onSaveInstanceState and onStop detach them.
 * onDestroy destroys views, and destroys presenters only when the activity is finishing. While
 * started or resumed, the activity also registers itself with the permission manager and the
 * navigation holder.
 */
package app.mvp.fragment;

import android.os.Bundle;

import androidx.annotation.CallSuper;

import com.arellomobile.mvp.MvpView;

import dagger.android.DispatchingAndroidInjector;

import app.detail.CollectionUtils;

import java.util.Objects;

import javax.inject.Inject;

public abstract class BaseMvpActivity extends androidx.appcompat.app.AppCompatActivity implements MvpView, dagger.android.HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> childFragmentInjector;
    @Inject
    public app.permission.PermissionManager permissionsManager;
    @Inject
    public app.stub.Placeholder adDelegate;
    @Inject
    public app.navigation.ReportHolder navigationDispatcher;

    /**
     * With no parent binding the delegate is a root: readyForAttach starts true, and its state key
     * is "MvpDelegateId".
     */
    public final MvpDelegate<BaseMvpActivity> mvpDelegate = new MvpDelegate<>(this, null);

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // attachView recurses into childDelegates, so child delegates registered after onStart are
        // attached here too.
        mvpDelegate.attachView();
    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() { return childFragmentInjector; }

    public final void checkAdDelegate() {
    }

    @Override
    public void onCreate(Bundle bundle) {

        // Injection requires the application to implement HasAndroidInjector. Otherwise this fails fast, naming
        // both classes.
        if (!(getApplication() instanceof dagger.android.HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s", getApplication().getClass().getCanonicalName(), dagger.android.HasAndroidInjector.class.getCanonicalName()));
        }
        // Injection runs before super.onCreate, because fragments restored inside super.onCreate
        // may ask androidInjector() for injection.
        CollectionUtils.inject(this, (dagger.android.HasAndroidInjector) this.getApplication());
        super.onCreate(bundle);

        mvpDelegate.stateSaved = false;
        // On a first launch the bundle is null, so the root gets a fresh binding id. This must run
        // before onStart, since attachView requires an initialized delegate.
        mvpDelegate.restoreState(bundle);

        String key = this.getAdKey();
        if (key != null) {
            isAdsEnabled();
        }
    }

    /**
     * Subclasses override this; null skips the ad branch in onCreate.
     */
    public String getAdKey() {
        return null;
    }

    public boolean isAdsEnabled() {
        return true;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();

        mvpDelegate.destroyView();
        // On a configuration change presenters stay in the store under the binding id saved in
        // onSaveInstanceState.
        if (this.isFinishing()) {
            mvpDelegate.destroyPresenters();
        }

    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        // The reference is cleared only if it still points here, so one already set by another
        // activity is kept.
        if (Objects.equals(this.navigationDispatcher.activity, this)) {
            this.navigationDispatcher.activity = null;
        }
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        this.navigationDispatcher.activity = this;
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle bundle) {

        super.onSaveInstanceState(bundle);

        mvpDelegate.saveState(bundle);

        // saveState marks the delegate saved, and the views are then detached until the next
        // attach.
        mvpDelegate.detachView();

    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        // attachView also runs from onResumeFragments. It skips presenters already attached, so calling it twice
        // is harmless.
        mvpDelegate.attachView();
        // The activity is set before flushPendingRequests, so the flush runs with this activity in
        // place.
        permissionsManager.activity = this;
        permissionsManager.flushPendingRequests();
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        mvpDelegate.detachView();
        // This identity check mirrors onPause: another activity's registration is left alone.
        if (permissionsManager.activity == this) {
            permissionsManager.activity = null;
        }
    }
}

/*
 * Routes overflow menu choices on DetailActivity to its presenter. Most items just ask the
 * presenter's router to navigate to a Screen. The buy item shows product info only when the
 * activity has a current PurchaseSceneInfo. The report item starts an Rx chain that fetches the
 * device id and subscribes it for the presenter. The listener holds only the activity and reads
 * the presenter from it on each click.
 */
package app.detail;

import android.view.MenuItem;

import app.navigation.Navigator;
import app.navigation.Screen;
import app.rx.extensions.ExtensionsKt;
import app.scene.model.PurchaseSceneInfo;
import com.velvazo.livewallpapers.clean.presentation.feature.detail.DetailActivity;
import com.velvazo.livewallpapers.road.R;

import java.util.Objects;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Overflow menu dispatch. Returns true for the handled items; false for any other id lets the item
 * fall through.
 */
public final class ToolbarMenuClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    /**
     * Activity whose presenter and router are looked up on every click; none of them is cached in
     * this listener.
     */
    public final DetailActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intrinsics.checkNotNullExpressionValue(item, "item");
        switch(item.getItemId()) {
            case R.id.anotherScenes:
                Navigator.navigate$default(this.activity.getPresenter().router, Screen.ANOTHER_SCENES, null, 2);
                return true;
            case R.id.buyProMenu:
                DetailActivity activity = this.activity;
                // With no purchase info set, the click is still reported as handled but does
                // nothing.
                PurchaseSceneInfo it = activity.getPurchaseSceneInfo();
                if (it != null) {
                    ScenesPresenter it2 = activity.getPresenter();
                    // Throws NullPointerException if the purchase info carries no sceneInfo,
                    // before the presenter is called.
                    Objects.requireNonNull(it.sceneInfo);
                    it2.showProductInfo(null);
                }
                return true;
            case R.id.rateMenu:
                Navigator.navigate$default(this.activity.getPresenter().router, Screen.RATE, null, 2);
                return true;
            case R.id.reportIssueMenu:
                // Before subscribing, the chain passes its Disposable to an AddDisposableConsumer
                // built around this presenter.
                ScenesPresenter presenter = this.activity.getPresenter();
                // The result is delivered on mainScheduler and passed to ForecastSubscriberBuilder.
                Single duid = presenter.useCases.getDeviceInfoUseCase.fetchDuid().doOnSubscribe(new AddDisposableConsumer<>(presenter)).observeOn(presenter.mainScheduler);
                // The Kotlin check throws if the chain is null; the message text is only a label.
                Intrinsics.checkNotNullExpressionValue(duid, "useCases.getDuid()\n     \u2026.observeOn(mainScheduler)");
                ExtensionsKt.subscribeBy(duid, new ForecastSubscriberBuilder(presenter));
                return true;
            case R.id.scenesMenu:
                Navigator.navigate$default(this.activity.getPresenter().router, Screen.SCENES, null, 2);
                return true;
            case R.id.setWallpaperMenu:
                Navigator.navigate$default(this.activity.getPresenter().router, Screen.SET_WALLPAPER, null, 2);
                return true;
            case R.id.settingsMenu:
                Navigator.navigate$default(this.activity.getPresenter().router, Screen.SETTINGS, null, 2);
                return true;
            default:
                return false;
        }
    }

    public ToolbarMenuClickListener(DetailActivity activity) {
        this.activity = activity;
    }
}

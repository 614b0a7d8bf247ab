/*
 * Runs the scenes screen inside the fully started program under NativeLibRunner, reading state
 * through the AppComponent2 providers of the application. The adapter fills asynchronously, so
 * await polls until items appear. The list is then measured and laid out by hand so that view
 * holders exist to read and click.
 */
package app.scenes;

import static com.velvazo.livewallpapers.ProgramStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.data.settings.SceneCatalogFactory;
import app.di.AppComponent2;
import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.FromProgramStart;
import com.velvazo.livewallpapers.ProgramStart;
import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.clean.presentation.feature.scenes.ScenesActivity;
import com.velvazo.livewallpapers.road.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The scenes screen from the program's start: the list shows the scene, selecting it closes the screen, buying stays unpaid. */
@RunWith(NativeLibRunner.class)
public class ScenesScreenTest extends FromProgramStart {
    @Test
    public void sceneIsListedSelectingClosesAndBuyingStaysUnpaid() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) app.applicationComponent;
        // Reset to "none" so the "road" stored later can only come from the click.
        component.dispatcherProvider.get().activeSceneId.set("none");

        ScenesActivity activity = Robolectric.buildActivity(ScenesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 0);
        // RecyclerView creates view holders only during layout. Without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        View road = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(app.getString(SceneCatalogFactory.Holder.INSTANCE.get().defaultScene.title), ((TextView) road.findViewById(R.id.nameTextView)).getText().toString());

        // The pro purchase callback throws instead of starting a purchase.
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> activity.sceneActionCallback.onProClick("road_pro"));
        assertEquals("Call buy() in noBilling version!", refused.getMessage());

        road.findViewById(R.id.selectButton).performClick();
        // Selecting closes the screen, so the test waits for finishing before reading the stored
        // id.
        await(activity::isFinishing);
        assertEquals("road", component.sharedPreferencesProvider.get().getString("active_scene_id_key", null));
    }
}

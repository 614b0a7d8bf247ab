/*
 * Checks that loading the encoded ROAD scene stops at the decode step with
 * UnsupportedOperationException, and that the host still renders its loading screen when no scene
 * is current. A SceneAdapter subclass overrides onCreate so that create only installs a
 * BackgroundRenderer as the loading scene, and it leaves the other lifecycle callbacks empty. For
 * the load, Gdx.files is swapped for a dynamic proxy that answers the scene's data path with an
 * empty payload and forwards every other call to the real Files, which finally restores.
 */
package app.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.SceneAdapter;
import app.detail.CollectionUtils;
import app.graphics.HeadlessGdx;
import app.scene.model.InternalScenePath;
import app.wallpaper.core.engine.environment.config.CameraConfig;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.wallpaper.core.engine.environment.config.ObjectsConfig;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import e.a.b.a.environment.SceneInfo;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;

public class SceneLoadingTest {

    @Test
    public void theEncodedRoadSceneStopsAtDecodeAndTheLoadingScreenKeepsDrawing() throws Exception {
        HeadlessGdx.start();
        SceneAdapter host = new SceneAdapter(new LwpConfig(60f, CollectionUtils.constant(0f), SceneTheme.ROAD, false,
                new CameraConfig(CollectionUtils.constant(0.5f), CollectionUtils.constant(0.1f), CollectionUtils.constant(0.3f), null),
                new ObjectsConfig(true, false, true, 0, true, true, CollectionUtils.constant(1f)), Collections.emptyList())) {
            @Override
            public void onCreate() {
                loadingScene = new BackgroundRenderer();
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void dispose() {
            }
        };
        // Runs before Gdx.files is swapped, so anything read during create goes through the
        // unproxied files.
        host.create();

        // The ROAD scene as the catalogue and repository describe it; its data asset is absent, so
        // the read hands over an empty payload and no file is made.
        InternalScenePath path = new InternalScenePath("com.velvazo.livewallpapers.road", null, false, 6);
        SceneInfo road = new SceneInfo(SceneTheme.ROAD, true, path.getDataFileName(), path.getFolderName() + "/",
                path.getFolderName(), path.isEncoded());
        Files files = Gdx.files;
        // Only internal() with exactly this path is intercepted, so the path loadScene asks for
        // must equal it. Every other call is invoked on the saved Files with the same arguments.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal") && args[0].equals("com.velvazo.livewallpapers.road/data")
                        ? new FileHandle((String) args[0]) {
                            @Override
                            public byte[] readBytes() {
                                return new byte[0];
                            }
                        } : method.invoke(files, args));
        try {
            // All collaborators are null. If any were dereferenced before the decode check, the
            // NullPointerException would escape the catch and fail the test.
            new SceneBuilder(null, null, null, null, null, null, null).loadScene(road);
            fail("the encoded scene must not load");
        } catch (UnsupportedOperationException e) {
            assertEquals("encoded scene data is not decoded", e.getMessage());
        } finally {
            Gdx.files = files;
        }

        assertNull(host.currentScene);
        // With no current scene, render draws only the loading scene.
        host.render();
        // the preview and the logo: one flush on the texture switch, one at the end
        assertEquals(2, host.loadingScene.getBatch().renderCalls);
        // The batch must be ended once render returns.
        assertFalse(host.loadingScene.getBatch().isDrawing());
        assertEquals(1080f, host.loadingScene.width, 0f);
    }
}

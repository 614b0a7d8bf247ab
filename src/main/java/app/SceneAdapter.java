package app;

import app.ambience.Soundscape;
import app.scene.BackgroundRenderer;
import app.scene.SceneScreen;
import app.scene.provider.ConfigProvider;
import app.widget.WidgetModule;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

/**
 * libGDX listener of a scene host: hands the lifecycle to the on* hooks and draws the loading
 * screen until a scene is ready.
 */
public abstract class SceneAdapter implements ApplicationListener {
    /** The scene's object graph (providers, touch, parallax, scene builder) for this config. */
    public final WidgetModule module;
    public final ConfigProvider configProvider;
    public final Object sceneLock = new Object();
    public BackgroundRenderer loadingScene;
    public SceneScreen currentScene;
    public Soundscape soundManager;

    public SceneAdapter(LwpConfig config) {
        this.module = new WidgetModule(config);
        this.configProvider = module.settingsStore;
    }

    public abstract void onCreate();

    public abstract void onResume();

    public abstract void onPause();

    @Override
    public void create() {
        onCreate();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void render() {
        synchronized (sceneLock) {
            if (currentScene != null) {
                currentScene.render();
            } else if (loadingScene != null) {
                loadingScene.width = Gdx.graphics.getWidth();
                loadingScene.height = Gdx.graphics.getHeight();
                loadingScene.render();
            }
        }
    }

    @Override
    public void pause() {
        onPause();
    }

    @Override
    public void resume() {
        onResume();
    }
}

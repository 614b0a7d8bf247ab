/*
 * Each render call draws a background image scaled to cover the whole screen, then a logo centered
 * over it, so the logo lands on top. The camera, sprite batch and both textures are built on first
 * use through the kotlin.Lazy fields and reused on later frames. The camera reads width and height
 * only when it is first built, so both must be set before the first render; later changes move the
 * layout but not the projection.
 */
package app.scene;

import com.badlogic.gdx.math.Matrix4;

import app.detail.CollectionUtils;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackgroundRenderer extends SceneBase {
    public final kotlin.Lazy batch;
    public final kotlin.Lazy camera;
    /**
     * Read on every render for layout; it stays 0 until a caller assigns it.
     */
    public float height;
    public final kotlin.Lazy texture;
    public final kotlin.Lazy viewport;
    public float width;

    public BackgroundRenderer() {
        // builds the camera from the current screen size on first use
        final class CameraFactory extends Lambda<OrthographicCamera> implements Function0<OrthographicCamera> {
            @Override // kotlin.jvm.functions.Function0
            public OrthographicCamera invoke() {
                OrthographicCamera camera = new OrthographicCamera();
                BackgroundRenderer renderer = BackgroundRenderer.this;
                camera.setToOrtho(false, renderer.width, renderer.height);
                return camera;
            }

            public CameraFactory() {
                super(0);
            }
        }
        // The factory defers camera creation until the first getCamera call, which normally
        // happens inside render.
        this.camera = CollectionUtils.lazy(new CameraFactory());
        this.viewport = CollectionUtils.lazy(TextureLoader.PREVIEW);
        this.texture = CollectionUtils.lazy(TextureLoader.LOGO);
        this.batch = CollectionUtils.lazy(SpriteBatchLoader.INSTANCE);
    }

    public final SpriteBatch getBatch() {
        return (SpriteBatch) this.batch.getValue();
    }

    public final OrthographicCamera getCamera() {
        return (OrthographicCamera) this.camera.getValue();
    }

    public final com.badlogic.gdx.graphics.Texture getTexture() {
        return (com.badlogic.gdx.graphics.Texture) this.texture.getValue();
    }

    public final com.badlogic.gdx.graphics.Texture getViewport() {
        return (com.badlogic.gdx.graphics.Texture) this.viewport.getValue();
    }

    @Override // app.scene.SceneBase
    public void render() {
        // Recomputes combined from the camera's position and size; it must run before combined is
        // handed to the batch.
        getCamera().update();
        SpriteBatch projectionBatch = getBatch();
        Matrix4 combined = getCamera().combined;
        projectionBatch.setProjectionMatrix(combined);
        int textureWidth = getTexture().getWidth();
        int textureHeight = getTexture().getHeight();
        float width = this.width;
        // Halves the logo once if it would take more than 1/1.2 of either screen side. A 512x512
        // logo on a 600-wide screen gives 614.4 > 600, so it is drawn at 256x256.
        if (((float) textureWidth) * 1.2f > width || ((float) textureHeight) * 1.2f > this.height) {
            textureWidth /= 2;
            textureHeight /= 2;
        }
        float backgroundWidth;
        float backgroundHeight;
        // scale the background to cover the screen while keeping its aspect ratio
        if (width / this.height <= ((float) getViewport().getWidth()) / getViewport().getHeight()) {
            // Example: a 1080x1920 screen (ratio 0.5625) and a 1920x1080 image (ratio 1.78) take
            // this branch and give 3413x1920, so the sides spill past the screen.
            backgroundWidth = getViewport().getWidth() * this.height / getViewport().getHeight();
            backgroundHeight = this.height;
        } else {
            backgroundWidth = this.width;
            backgroundHeight = getViewport().getHeight() * this.width / getViewport().getWidth();
        }
        // start drawing
        SpriteBatch beginBatch = getBatch();
        // begin and end must alternate. If an earlier frame stopped between them, begin
        // throws on every later frame.
        beginBatch.begin();
        SpriteBatch colorBatch = getBatch();
        // The batch color persists between frames and tints every draw; opaque white draws both
        // textures unchanged.
        colorBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        SpriteBatch drawBatch = getBatch();
        com.badlogic.gdx.graphics.Texture background = getViewport();
        float screenWidth = this.width;
        float divisor = (float) 2;
        // Centers the background, so a negative x such as (1080-3413)/2 crops it equally on both
        // sides.
        drawBatch.draw(background, (screenWidth / divisor) - (backgroundWidth / divisor), (this.height / divisor) - (backgroundHeight / divisor), backgroundWidth, backgroundHeight);
        getBatch().draw(getTexture(), (this.width / divisor) - (textureWidth / 2), (this.height / divisor) - (textureHeight / 2), textureWidth, textureHeight);
        // finish drawing
        SpriteBatch endBatch = getBatch();
        endBatch.end();
    }
}

package app.scene;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;

import app.detail.CollectionUtils;
import e.d.a.k.a.h;
import e.d.a.m.g;
import e.d.a.m.p.j_2;

import j.p.m_2;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Draws preview.jpg scaled to cover the screen, with logo.png centered on top. Set width and
 * height to non-zero values before the first render. The camera captures them once, and the aspect
 * test divides by height.
 */
public final class BackgroundRenderer extends SceneBase {
    public final kotlin.Lazy batch;
    public final kotlin.Lazy camera;
    public float height;
    public final kotlin.Lazy texture;
    public final kotlin.Lazy viewport;
    public float width;

    public BackgroundRenderer() {
        // builds the camera from the current screen size on first use
        final class CameraFactory extends Lambda implements Function0<g> {
            @Override // kotlin.jvm.functions.Function0
            public g invoke() {
                g camera = new g();
                BackgroundRenderer renderer = BackgroundRenderer.this;
                camera.a(false, renderer.width, renderer.height);
                return camera;
            }

            public CameraFactory() {
                super(0);
            }
        }
        this.camera = CollectionUtils.lazy(new CameraFactory());
        this.viewport = CollectionUtils.lazy(TextureLoader.PREVIEW);
        this.texture = CollectionUtils.lazy(TextureLoader.LOGO);
        this.batch = CollectionUtils.lazy(SpriteBatchLoader.INSTANCE);
    }

    public final j_2 getBatch() {
        return (j_2) this.batch.getValue();
    }

    public final g getCamera() {
        return (g) this.camera.getValue();
    }

    public final e.d.a.m.j_2 getTexture() {
        return (e.d.a.m.j_2) this.texture.getValue();
    }

    public final e.d.a.m.j_2 getViewport() {
        return (e.d.a.m.j_2) this.viewport.getValue();
    }

    @Override // app.scene.SceneBase
    public void render() {
        getCamera().b();
        j_2 projectionBatch = getBatch();
        Matrix4 combined = getCamera().f;
        if (projectionBatch.e_4) {
            projectionBatch.x();
        }
        projectionBatch.g.c(combined);
        if (projectionBatch.e_4) {
            projectionBatch.y();
        }
        int textureWidth = getTexture().B();
        int textureHeight = getTexture().A();
        float width = this.width;
        // A logo that would exceed the screen with 20% margin is halved. For example, a 1000 px
        // logo on a 1080 px screen gives 1200 > 1080, so it becomes 500. Integer halving turns 501
        // into 250.
        if (((float) textureWidth) * 1.2f > width || ((float) textureHeight) * 1.2f > this.height) {
            textureWidth /= 2;
            textureHeight /= 2;
        }
        float backgroundWidth;
        float backgroundHeight;
        // scale the background to cover the screen while keeping its aspect ratio
        if (width / this.height <= ((float) getViewport().B()) / getViewport().A()) {
            backgroundWidth = getViewport().B() * this.height / getViewport().A();
            backgroundHeight = this.height;
        } else {
            backgroundWidth = this.width;
            backgroundHeight = getViewport().A() * this.width / getViewport().B();
        }
        // start drawing
        j_2 beginBatch = getBatch();
        // begin and end must alternate. If an earlier frame stopped between them, this check
        // throws on every later frame.
        if (beginBatch.e_4) {
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        }
        beginBatch.q = 0;
        Objects.requireNonNull((h) m_2.h_2);
        GLES20.glDepthMask(false);
        beginBatch.m.s();
        beginBatch.y();
        beginBatch.e_4 = true;
        j_2 colorBatch = getBatch();
        e.d.a.m.a color = colorBatch.o;
        // All four components are reset to 1.0 every frame, so a value left on the batch earlier
        // does not carry into these draws.
        color.a_4 = 1.0f;
        color.b = 1.0f;
        color.c = 1.0f;
        color.d = 1.0f;
        color.a();
        colorBatch.p = colorBatch.o.d();
        j_2 drawBatch = getBatch();
        e.d.a.m.j_2 background = getViewport();
        float screenWidth = this.width;
        float divisor = (float) 2;
        // Centered: in the example above, x = 540 - 960 = -420, so an equal amount is cut from
        // each side.
        drawBatch.w(background, (screenWidth / divisor) - (backgroundWidth / divisor), (this.height / divisor) - (backgroundHeight / divisor), backgroundWidth, backgroundHeight);
        // Drawn after the background so it lands on top. textureWidth / 2 is integer division, so
        // a 251 px logo is offset by 125.
        getBatch().w(getTexture(), (this.width / divisor) - (textureWidth / 2), (this.height / divisor) - (textureHeight / 2), textureWidth, textureHeight);
        // finish drawing
        j_2 endBatch = getBatch();
        if (!endBatch.e_4) {
            throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        }
        if (endBatch.c > 0) {
            endBatch.x();
        }
        endBatch.d = null;
        endBatch.e_4 = false;
        Objects.requireNonNull((h) m_2.h_2);
        GLES20.glDepthMask(true);
        GLES20.glDisable(3042);
        endBatch.m.B();
    }
}

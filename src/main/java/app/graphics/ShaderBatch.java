/*
 * Extends libGDX's PolygonSpriteBatch with two GLSL programs and an offscreen pass. The
 * constructor compiles a reflection program that reads a mask from texture unit 1 and a
 * brightness/contrast program; when the second compiles, it is the shader left on the batch.
 * brightness and contrast are stored on the batch and sent as uniforms by applyUniforms, which
 * begin() calls after resetting them. clearFrame and flushFrame bracket drawing into fboRgb565:
 * clearFrame binds and clears the buffer, switches to the y-down frameBuffer camera and restarts
 * the batch, and flushFrame undoes this. The finished flag keeps the two calls paired.
 */
package app.graphics;

import android.opengl.GLES20;

import app.config.AppDefaults;
import app.util.MathUtil;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.esotericsoftware.spine.SkeletonRenderer;

import static com.badlogic.gdx.graphics.Pixmap.Format.RGB565;
import static com.badlogic.gdx.graphics.Pixmap.Format.RGB888;

/**
 * Polygon batch with a brightness/contrast shader and a reflection shader
 * that is drawn through frame buffers.
 */
public class ShaderBatch extends PolygonSpriteBatch {

    /**
     * Locations in activeShader; -1 means the lookup never ran or found nothing, and applyUniforms
     * then skips that uniform.
     */
    public int brightnessLocation = -1;
    public int contrastLocation = -1;
    public int brScreenLocation = -1;

    /**
     * 0 and 1 leave colour unchanged in the fragment shader: (c - 0.5) * 1 + 0.5 + 0 = c.
     */
    public float brightness = 0;
    public float contrast = 1;

    // Lerp targets used while smoothing is enabled
    public float minBrightness = 0;
    public float maxContrast = 1;

    /**
     * Blend amount passed to MathUtil.lerp by setBrightnessContrast, used only while
     * smoothingEnabled is true.
     */
    public float smoothing = 0.0f;
    public boolean smoothingEnabled = false;

    public boolean drawing = false;
    /**
     * True from clearFrame until flushFrame, while the batch draws into fboRgb565.
     */
    public boolean finished = false;

    /**
     * Camera whose combined matrix becomes the projection again when flushFrame leaves the
     * offscreen pass.
     */
    public OrthographicCamera tint;

    public ShaderProgram shaderProgram;

    /**
     * Camera sized to the frame buffers by createFbos and used as the projection while drawing
     * into fboRgb565.
     */
    public OrthographicCamera frameBuffer;

    public FrameBuffer fboRgb;
    public FrameBuffer fboRgb565;
    public ShaderProgram activeShader;
    public final boolean shaderCompiled;

    public SkeletonRenderer tempBuffer;

    public ShaderBatch(int size, OrthographicCamera tint) {
        super(size);

        // With pedantic off, libGDX does not throw when a uniform that is absent from a compiled
        // program is set, for example one the GLSL compiler removed.
        ShaderProgram.pedantic = false;

        // Pass-through vertex shader: forwards colour and texture coordinates and projects
        // a_position with u_projTrans, the attribute and uniform names the batch supplies.
        String vertexShader = "attribute vec4 a_position;\n"
                + "attribute vec4 a_color;\n"
                + "attribute vec2 a_texCoord0;\n"
                + "uniform mat4 u_projTrans;\n"
                + "varying vec4 v_color;\n"
                + "varying vec2 v_texCoords;\n"
                + "\n"
                + "void main()\n"
                + "{\n"
                + "   v_color = a_color;\n"
                + "   v_texCoords = a_texCoord0;\n"
                + "   gl_Position =  u_projTrans * a_position;\n"
                + "}\n";
        // The red channel of u_mask shifts the lookup by mask/300 in x and mask/70 in y and scales
        // rgb by 1 + 0.25*mask; with mask 0.4 the lookup moves by about 0.0013 and 0.0057 and
        // colour gets 10% brighter.
        String fragmentShader =
                "#ifdef GL_ES\n"
                        + "#define LOWP lowp\n"
                        + "precision mediump float;\n"
                        + "#else\n"
                        + "#define LOWP \n"
                        + "#endif\n"
                        + "varying LOWP vec4 v_color;\n"
                        + "varying vec2 v_texCoords;\n"
                        + "uniform sampler2D u_texture;\n"
                        + "uniform sampler2D u_mask;\n"
                        + "void main()\n"
                        + "{\n"
                        + "  float mask = texture2D(u_mask, v_texCoords).r;\n"
                        + "  vec4 color = v_color * texture2D(u_texture, vec2(v_texCoords.x+mask/300.0,v_texCoords.y+mask/70.0));\n"
                        + "  float br = 1.0+0.25*mask;\n"
                        + "  color.r *= br;"
                        + "  color.g *= br;"
                        + "  color.b *= br;"
                        + "  gl_FragColor = color;\n"
                        + "}";

        shaderProgram = new ShaderProgram(vertexShader, fragmentShader);
        // Only a compiled program is installed; otherwise the compile log is written and the batch
        // keeps the shader it already had.
        if (shaderProgram.isCompiled()) {
            setShader(shaderProgram);
            shaderProgram.begin();
            // The mask sampler reads texture unit 1, so the mask texture has to be bound there
            // while this program draws.
            shaderProgram.setUniformi("u_mask", 1);
            shaderProgram.end();
        } else {
            com.badlogic.gdx.Gdx.app.log("Nimbus ShaderBatch", "Reflection shader is not compiled!" + shaderProgram.getLog());
        }

        // Created before createFbos, which calls setToOrtho on it.
        frameBuffer = new OrthographicCamera();

        // Unused reads; they make sure AppDefaults is initialized before the fbos are created
        int surfaceWidth = AppDefaults.minWidth;
        int surfaceHeight = AppDefaults.minHeight;
        // Init fbos for reflections
        createFbos();

        vertexShader = "attribute vec4 a_position;\n"
                + "attribute vec4 a_color;\n"
                + "attribute vec2 a_texCoord0;\n"
                + "uniform mat4 u_projTrans;\n"
                + "varying vec4 v_color;\n"
                + "varying vec2 v_texCoords;\n"
                + "\n"
                + "void main()\n"
                + "{\n"
                + "   v_color = a_color;\n"
                + "   v_texCoords = a_texCoord0;\n"
                + "   gl_Position =  u_projTrans * a_position;\n"
                + "}\n";
        // Works on straight colour: divides rgb by alpha, scales around 0.5 by contrast clamped at
        // 0, adds brightness, multiplies by brScreen, then multiplies alpha back in. Example: rgb
        // 0.8, contrast 2, brightness 0.1, brScreen 1 gives 0.3*2 + 0.5 + 0.1 = 1.2.
        fragmentShader =
                "#ifdef GL_ES\n"
                        + "#define LOWP lowp\n"
                        + "precision mediump float;\n"
                        + "#else\n"
                        + "#define LOWP \n"
                        + "#endif\n"
                        + "varying LOWP vec4 v_color;\n"
                        + "varying vec2 v_texCoords;\n"
                        + "uniform sampler2D u_texture;\n"
                        + "uniform float brightness;\n"
                        + "uniform float contrast;\n"
                        + "uniform float brScreen;\n"
                        + "void main()\n"
                        + "{\n"
                        + "  vec4 color = v_color * texture2D(u_texture, v_texCoords);\n"
                        + "  color.rgb /= color.a;\n"
                        + "  color.rgb = ((color.rgb - 0.5) * max(contrast, 0.0)) + 0.5;\n"
                        + "  color.rgb += brightness;\n"
                        + "  color.rgb *= brScreen;\n"
                        + "  color.rgb *= color.a;\n"
                        + "  gl_FragColor = color;\n"
                        + "}";

        activeShader = new ShaderProgram(vertexShader, fragmentShader);
        shaderCompiled = activeShader.isCompiled();
        // Because this program is set last, it replaces the reflection program as the batch shader
        // whenever it compiles.
        if (shaderCompiled) {
            setShader(activeShader);
            activeShader.begin();
            // Locations are read once here; any name not found stays -1.
            brightnessLocation = activeShader.getUniformLocation("brightness");
            contrastLocation = activeShader.getUniformLocation("contrast");
            brScreenLocation = activeShader.getUniformLocation("brScreen");
            activeShader.end();
        } else {
            com.badlogic.gdx.Gdx.app.log("Nimbus ShaderBatch", "shader is not compiled!" + activeShader.getLog());
        }

        tempBuffer = new SkeletonRenderer();
        this.tint = tint;
    }

    /**
     * Begins drawing and resets brightness and contrast.
     */
    @Override
    public void begin() {
        // super.begin() binds the batch shader, so applyUniforms can set uniforms on it right
        // after.
        super.begin();

        // Reset brightness/contrast and push them to the active shader
        brightness = 0;
        contrast = 1;
        applyUniforms();
    }

    /** Finishes drawing into fboRgb565 and switches back to the brightness/contrast shader. */
    public void flushFrame() {
        // Runs only after clearFrame has set finished. It clears the flag, so a second flushFrame
        // without a new clearFrame does nothing.
        if (finished) {
            // Ending the batch draws the vertices still pending into fboRgb565 before the buffer
            // is unbound.
            if (isDrawing()) {
                end();
            }
            // Unbinding the frame buffer sends rendering back to the previous target.
            fboRgb565.end();
            setProjectionMatrix(tint.combined);

            setColor(1, 1, 1, 1);
            setBrightnessContrast(0, 1);

            finished = false;

            {
                // Reinstalls activeShader as the batch shader before drawing resumes with the tint
                // camera.
                setShader(activeShader);
                setProjectionMatrix(tint.combined);
                setColor(1, 1, 1, 1);
                setBrightnessContrast(0, 1);

                // begin() resets brightness to 0 and contrast to 1 and pushes them to activeShader,
                // whatever was set just before.
                begin();
            }
        }
    }

    /** Creates the frame buffers and sets up the frame buffer camera with the same size. */
    public void createFbos() {
        // Does nothing unless both sizes are positive, and then any existing buffers and the
        // camera stay as they were.
        if (AppDefaults.maxRetries > 0 && AppDefaults.maxHeightDp > 0) {
            // Old buffers are released first so that a repeated call does not leave their GL
            // resources allocated.
            disposeFbos();
            // Both buffers use AppDefaults.maxRetries as width and AppDefaults.maxHeightDp as
            // height, and neither has a depth attachment.
            fboRgb = new FrameBuffer(RGB888, AppDefaults.maxRetries, AppDefaults.maxHeightDp, false);
            fboRgb565 = new FrameBuffer(RGB565, AppDefaults.maxRetries, AppDefaults.maxHeightDp, false);

            // y-down orthographic projection of the same size as the buffers, so one world unit
            // maps to one buffer pixel.
            frameBuffer.setToOrtho(true, AppDefaults.maxRetries, AppDefaults.maxHeightDp);
        }
    }

    /**
     * The null checks and the clearing of each field let this run from both createFbos and dispose
     * without disposing a buffer twice.
     */
    private void disposeFbos() {
        if (fboRgb != null) {
            fboRgb.dispose();
            fboRgb = null;
        }
        if (fboRgb565 != null) {
            fboRgb565.dispose();
            fboRgb565 = null;
        }
    }

    @Override
    public void dispose() {
        // super.dispose releases the batch's own resources; the frame buffers and both programs
        // created in this class are released here.
        super.dispose();
        disposeFbos();
        if (shaderProgram != null) {
            shaderProgram.dispose();
        }
        if (activeShader != null) {
            activeShader.dispose();
        }
    }

    /**
     * Sends brightness, contrast and AppDefaults.scaleFactor, as brScreen, to activeShader. A
     * value is skipped when its location is -1 or activeShader is null. The program has to be
     * bound, as it is after begin().
     */
    public final void applyUniforms() {
        if (brightnessLocation != -1) {
            ShaderProgram shader = activeShader;
            if (shader != null) {
                shader.setUniformf(brightnessLocation, brightness);
            }
        }
        if (contrastLocation != -1) {
            ShaderProgram shader = activeShader;
            if (shader != null) {
                shader.setUniformf(contrastLocation, contrast);
            }
        }
        if (brScreenLocation != -1) {
            ShaderProgram shader = activeShader;
            if (shader != null) {
                // brScreen is read from AppDefaults.scaleFactor on every call, not from a field of
                // this batch.
                shader.setUniformf(brScreenLocation, AppDefaults.scaleFactor);
            }
        }
    }

    /** Changing brightness/contrast while drawing flushes the pending vertices first. */
    public void setBrightnessContrast(float brightness, float contrast) {
        // Each requested value is blended by MathUtil.lerp with minBrightness or maxContrast,
        // using smoothing as the amount.
        if (smoothingEnabled) {
            brightness = MathUtil.lerp(brightness, minBrightness, smoothing);
            contrast = MathUtil.lerp(contrast, maxContrast, smoothing);
        }
        // When the values are unchanged or the batch is not drawing, they are only stored. No flush happens and
        // no uniform is sent until applyUniforms runs, for example from begin().
        if (this.brightness == brightness && this.contrast == contrast || !isDrawing()) {
            this.brightness = brightness;
            this.contrast = contrast;
            return;
        }

        // The values are stored before the flush so that applyUniforms reads the new ones. The
        // flush itself draws the batched vertices with the uniforms still on the GPU.
        this.brightness = brightness;
        this.contrast = contrast;

        // Flush pending vertices with the old values
        flush();

        // Apply shader
        applyUniforms();
    }

	/** Starts drawing into fboRgb565 with the frame buffer camera. */
	public void clearFrame() {
		// finished stays true until flushFrame clears it, so repeated calls within one pass do nothing.
		if (!finished) {
			// The running batch is ended so that its pending vertices go to the current target and
			// not into the frame buffer about to be bound.
			if (isDrawing()) {
				end();
			}

			// createFbos must already have built the buffers, which requires positive sizes in
			// AppDefaults.
			fboRgb565.begin();

			// Clears to transparent black so nothing from the previous pass remains in the buffer.
			com.badlogic.gdx.Gdx.gl.glClearColor(0, 0, 0, 0);
			com.badlogic.gdx.Gdx.gl.glClear(GLES20.GL_COLOR_BUFFER_BIT);

			// update() recomputes combined from the size set in createFbos before that matrix
			// becomes the projection.
			frameBuffer.update();
			setProjectionMatrix(frameBuffer.combined);
			setColor(1, 1, 1, 1);
			setBrightnessContrast(0, 1);

			// The restarted batch draws into fboRgb565 with the frameBuffer camera and the current
			// shader.
			begin();
			finished = true;
		}
	}
}

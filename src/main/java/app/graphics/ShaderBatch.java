package app.graphics;

import android.opengl.GLES20;

import app.config.AppDefaults;
import app.math.MathUtil;
import e.d.a.m.g;
import e.d.a.m.p.h;
import e.d.a.m.r.c;
import e.d.a.m.r.m_2;
import e.f.a.p_2;

import static e.d.a.m.h.c.RGB565;
import static e.d.a.m.h.c.RGB888;

/**
 * Polygon batch with a brightness/contrast shader and a reflection shader
 * that is drawn through frame buffers.
 */
public class ShaderBatch extends h {

    /**
     * These locations stay -1 if the shader fails to compile, and applyUniforms skips any location
     * that is still -1.
     */
    public int brightnessLocation = -1;
    public int contrastLocation = -1;
    public int brScreenLocation = -1;

    public float brightness = 0;
    public float contrast = 1;

    // Lerp targets used while smoothing is enabled
    public float minBrightness = 0;
    public float maxContrast = 1;

    public float smoothing = 0.0f;
    public boolean smoothingEnabled = false;

    public boolean drawing = false;
    public boolean finished = false;

    public g tint;

    public m_2 shaderProgram;

    public g frameBuffer;

    public c fboRgb;
    public c fboRgb565;
    public m_2 activeShader;
    public final boolean shaderCompiled;

    public p_2 tempBuffer;

    public ShaderBatch(int size, g tint) {
        super(size);

        m_2.s = false;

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
        // The mask's red channel shifts the texture lookup and brightens the result. At mask 1.0
        // the lookup moves 1/300 of the texture in x and 1/70 in y, and rgb is scaled by 1.25. At
        // mask 0 the texture is sampled unchanged.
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

        shaderProgram = new m_2(vertexShader, fragmentShader);
        if (shaderProgram.b) {
            A(shaderProgram);
            shaderProgram.s();
            shaderProgram.I("u_mask", 1);
            shaderProgram.B();
        } else {
            // A failed compile is only logged; the constructor continues and still creates the
            // frame buffers and the second shader.
            j.p.m_2.c_3.K("Nimbus ShaderBatch", "Reflection shader is not compiled!" + shaderProgram.E());
        }

        frameBuffer = new g();

        // Unused reads; they make sure AppDefaults is initialized before the fbos are created
        int surfaceWidth = AppDefaults.surfaceWidth;
        int surfaceHeight = AppDefaults.surfaceHeight;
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
        // Color is un-premultiplied by alpha, adjusted, then premultiplied again. For example, a
        // channel of 0.8 with contrast 2 and brightness 0.1 gives (0.3 * 2) + 0.5 + 0.1 = 1.2,
        // before the brScreen scale. Any negative contrast clamps to 0, which turns every channel
        // into 0.5 + brightness.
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

        activeShader = new m_2(vertexShader, fragmentShader);
        // When this is false, all three locations stay -1, so brightness, contrast and brScreen
        // are never set.
        shaderCompiled = activeShader.b;
        if (shaderCompiled) {
            A(activeShader);
            activeShader.s();
            brightnessLocation = activeShader.c.b("brightness", -1);
            contrastLocation = activeShader.c.b("contrast", -1);
            brScreenLocation = activeShader.c.b("brScreen", -1);
            activeShader.B();
        } else {
            j.p.m_2.c_3.K("Nimbus ShaderBatch", "shader is not compiled!" + activeShader.E());
        }

        tempBuffer = new p_2();
        this.tint = tint;
    }

    /**
     * Begins drawing and resets brightness and contrast.
     */
    public void C() {
        if (g) {
            throw new IllegalStateException("PolygonSpriteBatch.end must be called before begin.");
        }
        t = 0;
        // Depth writes stay off for everything drawn in this batch.
        GLES20.glDepthMask(false);

        m_2 shader = p;
        if (shader != null) {
            shader.s();
        } else {
            o.s();
        }

        B();
        g = true;

        // Reset brightness/contrast and push them to the active shader
        brightness = 0;
        contrast = 1;
        applyUniforms();
    }

    /** Finishes drawing into fboRgb565 and switches back to the brightness/contrast shader. */
    public void flush() {
        // Runs only after clearFrame has set finished. It clears the flag, so a second flush
        // without a new clearFrame does nothing.
        if (finished) {
            if (g) {
                w();
            }
            fboRgb565.A();
            z(tint.f);

            y(1, 1, 1, 1);
            setBrightnessContrast(0, 1);

            finished = false;

            {
                A(activeShader);
                z(tint.f);
                y(1, 1, 1, 1);
                setBrightnessContrast(0, 1);

                // C() resets brightness to 0 and contrast to 1 and pushes them to activeShader,
                // whatever was set just before.
                C();
            }
        }
    }

    /** Creates the frame buffers and sets up the frame buffer camera with the same size. */
    public void createFbos() {
        // If either size is 0 or below, nothing is created and fboRgb and fboRgb565 stay null.
        if (AppDefaults.maxRetries > 0 && AppDefaults.maxHeightDp > 0) {
            fboRgb = new c(RGB888, AppDefaults.maxRetries, AppDefaults.maxHeightDp, false);
            fboRgb565 = new c(RGB565, AppDefaults.maxRetries, AppDefaults.maxHeightDp, false);

            frameBuffer.a(true, AppDefaults.maxRetries, AppDefaults.maxHeightDp);
        }
    }

    public final void applyUniforms() {
        if (brightnessLocation != -1) {
            m_2 shader = activeShader;
            if (shader != null) {
                shader.H(brightnessLocation, brightness);
            }
        }
        if (contrastLocation != -1) {
            m_2 shader = activeShader;
            if (shader != null) {
                shader.H(contrastLocation, contrast);
            }
        }
        if (brScreenLocation != -1) {
            m_2 shader = activeShader;
            if (shader != null) {
                // brScreen is read from AppDefaults.scaleFactor on every push; no field here holds
                // it.
                shader.H(brScreenLocation, AppDefaults.scaleFactor);
            }
        }
    }

    /** Changing brightness/contrast while drawing flushes the pending vertices first. */
    public void setBrightnessContrast(float brightness, float contrast) {
        if (smoothingEnabled) {
            brightness = MathUtil.lerp(brightness, minBrightness, smoothing);
            contrast = MathUtil.lerp(contrast, maxContrast, smoothing);
        }
        // When the values are unchanged or g is false, they are only stored. No flush happens and
        // no uniform is sent until applyUniforms runs, for example from C().
        if (this.brightness == brightness && this.contrast == contrast || !g) {
            this.brightness = brightness;
            this.contrast = contrast;
            return;
        }

        this.brightness = brightness;
        this.contrast = contrast;

        // Flush pending vertices with the old values
        x();

        // Apply shader
        applyUniforms();
    }

	/** Starts drawing into fboRgb565 with the frame buffer camera. */
	public void clearFrame() {
		// finished stays true until flush clears it, so repeated calls within one pass do nothing.
		if (!finished) {
			if (g) {
				w();
			}

			fboRgb565.w();

			// Only the color buffer is cleared, to fully transparent black; depth is left as it
			// was.
			GLES20.glClearColor(0, 0, 0, 0);
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

			frameBuffer.b();
			z(frameBuffer.f);
			y(1, 1, 1, 1);
			setBrightnessContrast(0, 1);

			C();
			finished = true;
		}
	}
}

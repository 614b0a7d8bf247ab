/*
 * Draws an animation body as a scene element placed at a grid position with a depth. Each frame
 * the caller runs updateVisibility, which lets the body update and decide visibility, then
 * position, which moves the body to screen coordinates, then draw. Draw consumes the visible flag
 * and records whether anything was drawn. Reversed elements render into the batch's offscreen
 * buffer, and the next non-reversed element composites that buffer back with a shader. The batch's
 * drawing flag carries this state between elements. The static descriptor lists the editable
 * parameter slots and creates instances whose animation type is chosen from the parsed colour
 * grid.
 */
package app.widget.element;

import android.opengl.GLES20;

import app.config.AppDefaults;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Texture;
import engine.render.color.ColorGrid;
import engine.render.color.TintedSprite;
import engine.world.weather.Weather;
import game.render.animation.AnimationBase;
import game.render.animation.MultiFrameAnimation;
import game.render.animation.RotationAnimation;
import game.render.animation.SpriteAnimation;
import game.render.animation.StaticAnimation;

public class SpriteElement extends Element {
    // Scene element that draws an animated body at a configurable position and size
    // Position, scale, size, shader and settings flag come from the layout params

    public SpriteElement(AnimationBase body, int xGrid, int yGrid, float depth, float order, EffectContext reporter) {
        // With null params this instance must not have parseParams called, and ItemList skips it
        // for that reason.
        super(null, body, reporter);

        this.baseX = xGrid;
        this.baseY = yGrid;
        this.depth = depth;

        this.order = order;
        this.drawn = false;
    }

    public void draw(ShaderBatch spriteBatch) {
        // Bodies with opacity below 0.01 are treated as hidden.
        if (visible && body.getOpacity() < 0.01f) {
            visible = false;
        }
        // A null or empty flag always passes; any other flag must be contained in
        // AppDefaults.supportedLanguages.
        if (visible && !(this.settingFlag == null || this.settingFlag.length() == 0 || AppDefaults.supportedLanguages.contains(this.settingFlag))) {
            visible = false;
        }

        if (visible) {
            if (AppDefaults.isAnimated) {
                // The offscreen pass opens only once, because the drawing flag stays true across
                // consecutive reversed elements and they all land in the same buffer.
                if (reversed) {
                    if (spriteBatch.finished) spriteBatch.flushFrame();
                    if (!spriteBatch.drawing) {
                        // The batch is ended before switching render target and projection,
                        // because its begin and end bracket the draw calls that use them.
                        if (spriteBatch.isDrawing()) {
                            spriteBatch.end();
                        }

                        // fboRgb is bound and cleared, and the projection and colour state are
                        // reset so the offscreen pass starts neutral.
                        spriteBatch.fboRgb.begin();
                        Gdx.gl.glClearColor(1, 0.246f, 0.254f, 1);
                        Gdx.gl.glClear(GLES20.GL_COLOR_BUFFER_BIT);

                        spriteBatch.frameBuffer.update();
                        spriteBatch.setProjectionMatrix(spriteBatch.frameBuffer.combined);
                        spriteBatch.setColor(1, 1, 1, 1);
                        spriteBatch.setBrightnessContrast(0, 1);

                        spriteBatch.begin();
                        spriteBatch.drawing = true;
                    }
                } else {
                    // The first non-reversed element after a reversed run closes the offscreen
                    // pass and composites it onto the main target.
                    if (spriteBatch.drawing) {
                        if (spriteBatch.isDrawing()) {
                            spriteBatch.end();
                        }

                        spriteBatch.fboRgb.end();
                        spriteBatch.setProjectionMatrix(spriteBatch.tint.combined);
                        spriteBatch.setColor(1, 1, 1, 1);
                        spriteBatch.setBrightnessContrast(0, 1);

                        spriteBatch.setShader(spriteBatch.shaderProgram);

                        // Bind the color texture of the second buffer to texture unit 1
                        GLTexture bound = spriteBatch.fboRgb565.getColorBufferTexture();
                        Gdx.gl.glActiveTexture(GLES20.GL_TEXTURE1);
                        Gdx.gl.glBindTexture(bound.glTarget, bound.getTextureObjectHandle());
                        // Unit 0 is made active again before begin so the batch's own textures
                        // bind to unit 0 while the shader can also sample unit 1.
                        Gdx.gl.glActiveTexture(GLES20.GL_TEXTURE0);
                        spriteBatch.begin();

                        // Draw the color texture of the first buffer as a single quad
                        Texture texture = spriteBatch.fboRgb.getColorBufferTexture();
                        float y = AppDefaults.bodyScale - AppDefaults.maxOffset - AppDefaults.maxHeightDp;
                        float width = texture.getWidth();
                        float height = texture.getHeight();
                        spriteBatch.draw(texture, 0, y, width, height);

                        spriteBatch.end();
                        spriteBatch.drawing = false;
                        // Restores activeShader and reopens the batch so this element's own frames
                        // still draw normally after compositing.
                        spriteBatch.setShader(spriteBatch.activeShader);
                        spriteBatch.begin();
                    }
                }
            }

            for (int c = 0; c < body.frames.size; ++c) {
                TintedSprite frame = body.frames.get(c);
                spriteBatch.setBrightnessContrast(frame.tint.offset, frame.tint.scale);
                // Each frame sets its brightness and contrast from its tint, then submits 20
                // vertex floats, which is libGDX's layout for one quad.
                spriteBatch.draw(frame.getTexture(), frame.getVertices(), 0, 20);
            }

            drawn = true;
        } else {
            drawn = false;
        }

        // Visibility is spent by each draw, so updateVisibility must run again before the next
        // draw or the element stays hidden.
        visible = false;
    }

    public float getHeight() {
        return body.getHeight();
    }

    public boolean isInBounds() {
        if  (this.screenX + body.getWidth() < 0) return false;
        if  (this.screenX > AppDefaults.maxRetries) return false;

        if (this.screenY + body.getHeight() < 0) return false;
        if (this.screenY > AppDefaults.retryCount) return false;

        return true;
    }

    public void updateVisibility(Layout layout, Weather weather) {
        // The body's update result decides whether position and draw do any work this frame.
        visible = body.update(weather, layout);
    }

    public void position(Layout layout, Weather weather) {
        if (visible) {
            // prepare runs first so a subclass can adjust the body before its height feeds invertY
            // and translate. Invisible elements keep their last screen coordinates.
            prepare(layout, weather);

            this.screenX = layout.xOffset(baseX, depth);
            this.screenY = layout.invertY(baseY, body.getHeight());

            body.translate(this.screenX, this.screenY);
        }
    }

    /**
     * Hook for subclasses; it is called only for visible elements, before screen coordinates are
     * computed.
     */
    public void prepare(Layout layout, Weather weather) {}

    public void parseParams() {
        // Requires at least 22 params entries, with slots 17 to 19 non-null because equals is
        // called on them.
        super.parseParams();

        baseX = readFloatOr(3, 0);
        baseY = readFloatOr(4, 0);
        depth = readFloatOr(5, 0);

        boolean scaleSet = false;
        // Scale and size can both apply, with size set after scale. For example, "2" in slot 17
        // with an empty slot 18 sets scale 2 only. With neither given, the scale is reset to 1.
        if (!this.params[17].equals("")) {
            float scale = readFloat(17);
            body.setScale(scale);
            scaleSet = true;
        }

        boolean sizeSet = false;
        if (!params[18].equals("") && !params[19].equals("")) {
            float width = readFloat(18);
            float height = readFloat(19);
            body.setSize(width, height);
            sizeSet = true;
        }

        if (!scaleSet && !sizeSet) {
            body.setScale(1);
        }

        String scriptPath = params[20] != null && !params[20].equals("") ? params[20] : "";
        // Any shader text containing the letter r marks the element reversed; null becomes "" and
        // is never reversed.
        reversed = scriptPath.contains("r");
        String flag = params[21];
        // Null and empty flags both become "", which draw treats as always allowed.
        settingFlag = flag != null && !flag.equals("") ? flag : "";
        drawn = false;
    }

    public SpriteElement(String[] params, AnimationBase body, EffectContext reporter) {
        super(params, body, reporter);
    }

    public SpriteElement(String[] params, EffectContext reporter) {
        super(params, createBody(params, reporter), reporter);
    }

    private static AnimationBase createBody(String[] params, EffectContext reporter) {
        ColorGrid data = new ColorGrid(params, reporter);

        AnimationBase body;
        // A mixed grid gives MultiFrameAnimation. Otherwise a tinted grid gives SpriteAnimation, a
        // plain untinted grid gives StaticAnimation, and any other untinted grid gives
        // RotationAnimation.
        if (!data.mixed) {
            if (!data.tinted && data.plain) {
                body = new StaticAnimation(data, reporter);
            } else if (!data.tinted) {
                body = new RotationAnimation(data, reporter);
            } else {
                body = new SpriteAnimation(data, reporter);
            }
        } else {
            body = new MultiFrameAnimation(data, reporter);
        }

        return body;
    }

    public float baseX;
    public float baseY;
    public float depth;

    public boolean reversed;
    public String settingFlag;

    public float screenX;
    public float screenY;
    public boolean drawn;
    public boolean visible;

    /**
     * Entries are separated by semicolons, and each begins with the params slot it describes,
     * matching the slots read in parseParams.
     */
    public static ObjectType descriptor = new ObjectType(SpriteElement.class, "3, x, numeric, 0" +
                                                                        ";4, y, numeric, 0" +
                                                                        ";5, z, slider, 1" +
                                                                        ";17, Масштаб, switchSlider," +
                                                                        ";18, Ширина, switchNumeric," +
                                                                        ";19, Высота, switchNumeric," +
                                                                        ";20, Шейдер, string," +
                                                                        ";21, Флаг настроек, string") {
        @Override
        public Element create(String[] params, EffectContext reporter) {
            // The body is built from the same params before the caller runs parseParams on them.
            return new SpriteElement(params, reporter);
        }
    };
}

/*
 * Fades and resizes a sprite by the sun height value s.sun and centres it horizontally under the
 * sun-ray centre. Opacity is the product of a rising ramp between the angles in parameters 7 and 8
 * and a falling ramp between those in parameters 9 and 10. Width and height interpolate between
 * horizon and top scales over the range from 0 to the parameter-7 angle.
 */
package app.scene.effects;

import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.util.MathUtil;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import engine.world.weather.Weather;

public class PerspectiveFade extends SpriteElement {
    /**
     * Overrides the y and z parameters and adds the fade angles, the four scale factors and a
     * shader name in parameter 20.
     */
    public static ObjectType DESCRIPTOR = new ObjectType(
        PerspectiveFade.class,
        SpriteElement.descriptor,
        "4, y, numeric, 0;5, z, slider, 1;"
            + "7, Угол полного исчезновения сверху, slider, 10,-10,20;"
            + "8, Угол полного появления сверху, slider, 10,-10,20;"
            + "9, Угол полного появления снизу, slider, 10,-10,20;"
            + "10, Угол полного исчезновения снизу, slider, 10,-10,20;"
            + "11, Масштаб ширины на горизонте, slider, 1, 0.1,2;"
            + "12, Масштаб ширины на верхней видимой границе, slider, 1, 0.1,2;"
            + "13, Масштаб высоты на горизонте, slider, 1, 0.1,2;"
            + "14, Масштаб высоты на верхней видимой границе, slider, 1, 0.1,2;"
            + "20, Шейдер, string,"
    ) { @Override public Element create(String[] a, EffectContext c) { return new PerspectiveFade(a, c); } };

    public float fullAngleTopAppear;    // угол полного исчезновения сверху
    public float fullAngleBottomAppear;    // угол полного появления сверху
    public float fullAngleBottomFade;   // угол полного появления снизу
    public float fullAngleTopFade;   // угол полного исчезновения снизу
    public float widthScaleHorizon, widthScaleTop;       // масштаб ширины на горизонте / на верхней видимой границе
    public float heightScaleHorizon, heightScaleTop;      // масштаб высоты на горизонте / на верхней видимой границе
    public PerspectiveFade(String[] p, EffectContext c) { super(p, c); }

    @Override public void parseParams() {
        super.parseParams();
        // Parameters 7–10 go, in order, into the four angle fields regardless of their wording,
        // and the opacity ramps in prepare pair them 7 with 8 and 9 with 10.
        this.fullAngleTopAppear = readFloat(7);
        this.fullAngleBottomAppear = readFloat(8);
        this.fullAngleBottomFade = readFloat(9);
        this.fullAngleTopFade = readFloat(10);

        this.widthScaleHorizon = readFloat(11);
        this.widthScaleTop = readFloat(12);
        this.heightScaleHorizon = readFloat(13);
        this.heightScaleTop = readFloat(14);
    }
    @Override public void prepare(Layout t, Weather s) {

        // Each ramp works on its own: the first uses parameters 7 to 8, the second 9 to 10. Their
        // product is positive only where both ramps are.
        float opacity = MathUtil.remap(0f, 1f, s.sun    , fullAngleTopAppear   , fullAngleBottomAppear)
            * MathUtil.remap(1f, 0f, s.sun  , fullAngleBottomFade, fullAngleTopFade);
        // Returns before resizing, so a hidden sprite keeps its last size and position.
        if (opacity <= 0) {
            visible = false;
            return;
        }
        body.setOpacity(opacity);

        // Scales from the base size, not the current one, so repeated frames do not compound.
        float newW = body.baseWidth * MathUtil.remap(widthScaleHorizon, widthScaleTop, s.sun, 0f, fullAngleTopAppear);
        float newH = body.baseHeight * MathUtil.remap(heightScaleHorizon, heightScaleTop, s.sun, 0f, fullAngleTopAppear);
        body.setSize(newW, newH);
        // Центрируем по X относительно центра лучей
        baseX = t.xCentered(SunRays.centerX - newW / 2f, depth);
    }

}

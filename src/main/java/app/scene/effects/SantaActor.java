/*
 * Draws a Spine-animated Santa skeleton and three reindeer skeletons flying across the night sky
 * on a repeating timer. parseParams reads the four asset paths, queues the two atlases with the
 * asset manager and creates the timer. position builds the skeletons on its first visible call,
 * then each frame maps timer progress onto a diagonal path and advances both animations. draw
 * places all four skeletons around screenX and screenY. A load error is reported once and keeps
 * the element hidden.
 */
package app.scene.effects;

import app.config.AppDefaults;
import app.error.ErrorReporting;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import app.graphics.Timer;
import app.util.MathUtil;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import app.effects.registry.ObjectType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import engine.render.color.ColorGrid;
import engine.util.math.Scaling;
import engine.world.weather.Weather;
import game.render.animation.SpriteAnimation;

public class SantaActor extends SpriteElement {
    public static ObjectType DESCRIPTOR = new ObjectType(
        SantaActor.class,
        "7, Атлас Санты, string,"
        + ";8, Путь к json Санты, string,"
        + ";9, Атлас оленей, string,"
        + ";10, Путь к json оленей, string,"
        + ";20, Шейдер, string,"

    ) {
        @Override
        public Element create(String[] params, EffectContext context) {
            return new SantaActor(params, context);
        }
    };

    /**
     * The code loads the field named santaJsonPath as a TextureAtlas and passes it to loadTextureRegion.
     * santaAtlasPath is the file that SkeletonJson reads. The sleigh pair follows the same rule.
     */
    public String santaJsonPath;
    public String santaAtlasPath;
    public String sleighJsonPath;
    public String sleighAtlasPath;
    /**
     * These two flags make position attempt the skeleton load only once after each parseParams,
     * whatever the outcome.
     */
    public boolean loaded = false;
    public boolean loadFailed = false;
    public Skeleton santaSkeleton;
    public AnimationState santaState;
    public Skeleton reindeerOne;
    public Skeleton reindeerTwo;
    public Skeleton reindeerThree;
    public AnimationState sleighState;
    public Timer timer;
    /**
     * Applied to each root bone and to the offsets in draw; timeScale makes both animations play
     * 1.25 times faster.
     */
    public float scale = 0.67f;
    public float timeScale = 1.25f;
    /**
     * The timer's reset replaces these starting values on each flight.
     */
    public int startX = -200;
    public int endX = 1660;

    public SantaActor(String[] params, EffectContext context) {
        super(params, new SpriteAnimation(new ColorGrid(params, context), context), context);
    }

    @Override
    public void draw(final ShaderBatch batch) {
        // visible is set true only after a load that succeeded, so the skeletons exist whenever
        // this branch runs.
        if (visible) {
            batch.setBrightnessContrast(0, 1);
            santaSkeleton.setX(Scaling.offset(1, scale, 135, screenX));
            santaSkeleton.setY(Scaling.offset(1, scale, 60, screenY));
            batch.tempBuffer.draw(batch, santaSkeleton);
            // The reindeer form a diagonal row 110 by 45 units apart at unit scale, which is about
            // 73.7 by 30.2 at the default 0.67.
            reindeerOne.setX(screenX);
            reindeerOne.setY(screenY);
            batch.tempBuffer.draw(batch, reindeerOne);
            reindeerTwo.setX(scale * 110 + screenX);
            reindeerTwo.setY(scale * 45 + screenY);
            batch.tempBuffer.draw(batch, reindeerTwo);
            reindeerThree.setX(scale * 220 + screenX);
            reindeerThree.setY(scale * 90 + screenY);
            batch.tempBuffer.draw(batch, reindeerThree);
        }
    }

    @Override
    public void parseParams() {
        super.parseParams();
        String[] p = params;
        santaJsonPath = p[7];
        santaAtlasPath = p[8];
        sleighJsonPath = p[9];
        sleighAtlasPath = p[10];

        loaded = false;
        loadFailed = false;

        timer = new Timer(40, 2, 12, 1.2f) {
            @Override
            public void reset() {
                super.reset();
                // Each flight picks a new range: a start of 300 ends somewhere between 1800 and
                // 2300.
                startX = MathUtil.randomInt(-200, 1660);
                endX = startX + MathUtil.randomInt(1500, 2000);
            }
        };

        AssetManager assets = reporter.resourceLoader;
        // An atlas is queued only when its path is non-empty; an empty or missing path makes the
        // later load fail and hide the element.
        if (santaJsonPath != null && !santaJsonPath.equals("")) {
            assets.load(reporter.dataPath + santaJsonPath, TextureAtlas.class);
        }
        if (sleighJsonPath != null && !sleighJsonPath.equals("")) {
            assets.load(reporter.dataPath + sleighJsonPath, TextureAtlas.class);
        }
    }

    @Override
    public void updateVisibility(final Layout layout, final Weather weather) {
        // The element is shown only when sun is at most -10 and the clock flag is on.
        if (weather.sun > -10 || ! AppDefaults.isClockVisible) {
            visible = false;
        } else {
            visible = true;
        }
    }

    @Override
    public void position(final Layout layout, final Weather weather) {
        if ( ! visible || ! AppDefaults.isClockVisible) {
            visible = false;
            return;
        }

        // Loading happens here rather than in parseParams, once the element first becomes visible.
        if (!loaded) {
            try {
                SkeletonData sleighSkeletonData
                    = new SkeletonJson(reporter.loadTextureRegion(sleighJsonPath)).readSkeletonData(
                        reporter.load(sleighAtlasPath));
                AnimationStateData asd = new AnimationStateData(sleighSkeletonData);
                reindeerOne = new Skeleton(sleighSkeletonData);
                reindeerTwo = new Skeleton(sleighSkeletonData);
                reindeerThree = new Skeleton(sleighSkeletonData);
                // The three reindeer share one AnimationState, so they move in step with each
                // other.
                sleighState = new AnimationState(asd);
                sleighState.setAnimation(0, "animation", true);

                SkeletonData sd = new SkeletonJson(reporter.loadTextureRegion(santaJsonPath)).readSkeletonData(
                    reporter.load(santaAtlasPath));
                AnimationStateData animationStateData = new AnimationStateData(
                    sd);
                santaSkeleton = new Skeleton(sd);
                santaState = new AnimationState(animationStateData);
                santaState.setAnimation(0, "animation", true);

                reindeerOne.getRootBone().setScale(scale);
                reindeerTwo.getRootBone().setScale(scale);
                reindeerThree.getRootBone().setScale(scale);

                santaSkeleton.getRootBone().setScale(scale);

                loaded = true;
                loadFailed = false;
            } catch (Exception e) {
                ErrorReporting.report(e);
                // loaded stays true after a failure so the load is not retried every frame.
                loaded = true;
                loadFailed = true;

                Gdx.app.error("santa", "santa load FAIL");
            }
        }

        if (loadFailed) {
            visible = false;
            return;
        }

        // A negative progress means no flight is under way and the element stays hidden.
        float progress = timer.update(layout.baseline);
        if (progress >= 0) {
            baseX = MathUtil.lerp(startX, endX, progress);
            // The path runs from height 650 down to -50; at progress 0.5 baseY is 300 and baseX is
            // midway between startX and endX.
            baseY = MathUtil.lerp(650, -50, progress);
            screenX = layout.xOffset(baseX, depth);
            screenY = layout.invertY(baseY, 0);

            santaState.update(layout.baseline * timeScale);
            santaState.apply(santaSkeleton);
            santaSkeleton.updateWorldTransform();

            // The shared state is advanced once per frame and then applied to each reindeer;
            // updating it per skeleton would move the animation three times as fast.
            sleighState.update(layout.baseline * timeScale);
            sleighState.apply(reindeerOne);
            reindeerOne.updateWorldTransform();

            sleighState.apply(reindeerTwo);
            reindeerTwo.updateWorldTransform();

            sleighState.apply(reindeerThree);
            reindeerThree.updateWorldTransform();

            visible = true;
        } else {
            visible = false;
        }
    }
}

/*
 * Works out camera dimensions that fit inside fixed scene bounds at the application's aspect
 * ratio. The constructor reads the application width and height, each under the AppSizeInfo lock,
 * then stores the computed SceneSizesInfo. getSceneSizes returns that stored value under this
 * provider's own lock.
 */
package app.scene.provider;

import app.scene.vo.SceneSizesInfo;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SceneSizesInfoProvider {

    public SceneSizesInfo sceneSizes;

    public final AppSizeInfo appSizeInfoProvider;

    public final float sceneWidth;

    public final float sceneHeight;

    public final Object lock;

    public SceneSizesInfoProvider(AppSizeInfo appSizeInfoProvider, float sceneWidth1, float sceneHeight1) {
        Intrinsics.checkNotNullParameter(appSizeInfoProvider, "appSizeInfoProvider");

        this.appSizeInfoProvider = appSizeInfoProvider;
        this.sceneWidth = sceneWidth1;
        this.sceneHeight = sceneHeight1;

        float localWidth;
        float localHeigth;

        synchronized (this.appSizeInfoProvider.lock) {
            localWidth = this.appSizeInfoProvider.width;
        }

        synchronized (this.appSizeInfoProvider.lock) {
            localHeigth = this.appSizeInfoProvider.height;
        }

        this.sceneSizes = this.computeSceneSizes(localWidth, localHeigth);
        this.lock = new Object();
    }

    public final SceneSizesInfo getSceneSizes() {
        SceneSizesInfo current;

        synchronized (lock) {
            current = this.sceneSizes;
        }

        return current;
    }

    public final SceneSizesInfo computeSceneSizes(float localWidth, float localHeigth) {
        Pair<Float, Float> sizes;

        // Fit the camera into the scene bounds keeping the application's aspect ratio.
        if (this.sceneWidth / this.sceneHeight >= localWidth / localHeigth) {
            sizes = new Pair<>(Float.valueOf(this.sceneHeight * localWidth / localHeigth), Float.valueOf(this.sceneHeight));
        } else {
            // Scene 500x1000 with app 1920x1080: 0.5 < 1.78, so the width 500 is kept and the
            // height is 500*1080/1920 = 281.25.
            sizes = new Pair<>(Float.valueOf(this.sceneWidth), Float.valueOf(this.sceneWidth * localHeigth / localWidth));
        }

        float cameraW = ((Number) sizes.getFirst()).floatValue();
        float cameraH = ((Number) sizes.getSecond()).floatValue();

        // Camera sizes are truncated toward zero, so 281.25 becomes 281.
        return new SceneSizesInfo((int) cameraW, (int) cameraH, this.sceneWidth, this.sceneHeight, localWidth, localHeigth);
    }
}

/*
 * Base time value storing the current time. Subclasses implement getTime, and the marker argument
 * is unused.
 */
package app.scene.vo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SceneTimeVo {

    public final int timeNow;

    public SceneTimeVo(int timeNow, DefaultConstructorMarker marker) {
        this.timeNow = timeNow;
    }

    public abstract int getTime();
}

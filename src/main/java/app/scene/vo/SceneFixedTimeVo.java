/*
 * Time value pinned to a single moment: getTime returns the stored time, and equality, hashing and
 * text use only that number.
 */
package app.scene.vo;

public final class SceneFixedTimeVo extends SceneTimeVo {
    public final int timeNow1;

    @Override
    public int getTime() {
        return this.timeNow1;
    }

    public SceneFixedTimeVo(int timeNow) {
        super(timeNow, null);
        // The base timeNow holds the same value, but getTime and equals read this field.
        this.timeNow1 = timeNow;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SceneFixedTimeVo) {
                SceneFixedTimeVo that = (SceneFixedTimeVo) other;
                if (this.timeNow1 == that.timeNow1) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, so equal times always hash alike.
        return this.timeNow1;
    }

    @Override
    public String toString() {
        return "SceneFixedTimeVo(timeNow=" + this.timeNow1 + ")";
    }
}

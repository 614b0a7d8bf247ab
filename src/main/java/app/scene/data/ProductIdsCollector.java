/*
 * Combines two optional flags into the read-only list of product ids offered for an accessibility
 * mode. In FULL mode, the pro version is always listed. The snowman is listed only when its flag
 * is true, with an absent flag counting as false. The Christmas decoration is listed unless its
 * flag is false, with an absent flag counting as true. Any other mode yields an empty list. For
 * example, FULL with both flags empty gives the pro version, then the Christmas decoration.
 */
package app.scene.data;

import app.scene.ExtraOption;
import app.scene.model.Accessibility;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.Util;

public final class ProductIdsCollector<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final Accessibility mode;

    public ProductIdsCollector(Accessibility accessibility) {
        this.mode = accessibility;
    }

    @Override
    public R apply(T1 snowmanFlag, T2 christmasFlag) {
        com.annimon.stream.OptionalBoolean christmasOption = (com.annimon.stream.OptionalBoolean) christmasFlag;
        com.annimon.stream.OptionalBoolean snowmanOption = (com.annimon.stream.OptionalBoolean) snowmanFlag;
        List productIds = new ArrayList();
        if (this.mode == Accessibility.FULL) {
            productIds.add(ExtraOption.PRO_VERSION.getId());
        }
        if (snowmanOption.orElse(false) && this.mode == Accessibility.FULL) {
            productIds.add(ExtraOption.SNOWMAN.getId());
        }
        if (christmasOption.orElse(true) && this.mode == Accessibility.FULL) {
            productIds.add(ExtraOption.CHRISTMAS_DECORATION.getId());
        }
        return (R) Util.immutableList(productIds);
    }
}

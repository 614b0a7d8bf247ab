package app.wallpaper.usecase;

import java.util.Objects;

/**
 * Keeps an item only when both checks pass.
 */
public final class AccessibilityFilter<T> implements m.a.c0.l_2 {
    public final UpdateFailedChecker updateFailedChecker;

    public AccessibilityFilter(UpdateFailedChecker updateFailedChecker) {
        this.updateFailedChecker = updateFailedChecker;
    }

    @Override // m.a.c0.l_2
    public final boolean e(Object obj) {
        e.g.a.d.a.a.a info = (e.g.a.d.a.a.a) obj;
        o.p.c.j_2.e(info, "it");
        Objects.requireNonNull(this.updateFailedChecker);
        // The second check runs only after the first succeeds, because && short-circuits.
        return info.o() == 2 && info.b(e.g.a.d.a.a.c.c(0)) != null;
    }
}

/*
 * RecyclerView decoration for a LinearLayoutManager list that adds spacing and outer insets around
 * items and draws a drawable divider at the start, between items and at the end, as chosen by a
 * set of DividerPosition values. getItemOffsets works from adapter positions and the item count.
 * onDraw works from the attached child views in index order. The constructor folds the position
 * set into a final bit mask that isDividerAt tests, so the selection cannot change after
 * construction.
 */
package app.ui.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;
import java.util.Set;

/**
 * Item decoration for a list laid out by a {@link LinearLayoutManager}: adds spacing
 * around the items and draws a divider at the selected positions.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Read only by Objects.requireNonNull before each middle divider, so a null style throws
     * NullPointerException as soon as a MIDDLE divider is drawn.
     */
    public final DividerStyle style;
    /**
     * Must be the manager of the decorated RecyclerView, because positions, orientation, reverse
     * layout and decorated edges all come from it.
     */
    public final LinearLayoutManager layoutManager;
    /**
     * Null turns onDraw off. Otherwise its intrinsic width (horizontal lists) or height (vertical
     * lists) sets the divider's thickness.
     */
    public final Drawable divider;
    public final int positionMask;
    /**
     * Integer half of spacing, so an odd spacing loses a pixel: spacing 9 gives 4 per side,
     * leaving adjacent items 8 apart.
     */
    public final int halfSpacing;
    public final int startInset;
    public final int endInset;
    /**
     * offsetStart and offsetEnd shorten the divider across the list axis, measured inward from the
     * parent's padding on each side.
     */
    public final int offsetStart;
    public final int offsetEnd;
    /**
     * Only affects onDraw's entry check, raising the item count it requires from 1 to 2.
     */
    public final boolean skipFirstItem;

    public DividerItemDecoration(LinearLayoutManager layoutManager, int spacing, int startInset, int endInset, Drawable divider, int offsetStart, int offsetEnd, Set<DividerPosition> positions, DividerStyle style, boolean skipFirstItem, Object any) {
        this.style = style;
        this.halfSpacing = spacing / 2;
        this.layoutManager = layoutManager;
        this.startInset = startInset;
        this.endInset = endInset;
        this.divider = divider;
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
        int s = 0;

        // Sets one bit per ordinal: START 1, MIDDLE 2, END 4, so {START, END} gives 5. An empty
        // set gives 0, and onDraw then draws nothing.
        for (DividerPosition position : positions) {
            s |= 1 << position.ordinal();
        }

        this.positionMask = s;
        this.skipFirstItem = skipFirstItem;
    }

    /**
     * Example: MIDDLE has ordinal 1, so this tests mask & 2; with mask 5 ({START, END}) that is 0,
     * giving false.
     */
    public final boolean isDividerAt(DividerPosition position) {
        return 0 != (this.positionMask & 1 << position.ordinal());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // halfSpacing is 0 for spacing 0 or 1, so this shortcut also covers spacing 1. It zeroes
        // the rect without asking the layout manager for a position.
        if (this.halfSpacing == 0 && this.endInset == 0 && this.startInset == 0) {
            outRect.set(0, 0, 0, 0);
        } else {
            int position = this.layoutManager.getPosition(view);
            int count = state.getItemCount();
            // Inner items get halfSpacing on both sides, so adjacent items sum to the spacing. It
            // goes on left and right when the orientation is 0, and on top and bottom otherwise.
            if (position != 0 && position != count - 1) {
                if (this.layoutManager.getOrientation() == 0) {
                    outRect.set(this.halfSpacing, 0, this.halfSpacing, 0);
                } else {
                    outRect.set(0, this.halfSpacing, 0, this.halfSpacing);
                }
            } else {
                // left carries the first item's inner-side amount, whichever side it ends up on.
                int left;
                // The first item gets startInset on its outer side. Its other side gets
                // halfSpacing if more items follow, or endInset when it is the only item. The reverse-layout
                // flag swaps which side is outer.
                if (position == 0) {
                    // Example: vertical, not reversed, startInset 16, spacing 10, three items; the
                    // first item gets (0, 16, 0, 5).
                    if (count > 1) {
                        left = this.halfSpacing;
                    } else {
                        // A single item gets startInset on its outer side and endInset on the
                        // other: vertical with insets 16 and 24 gives (0, 16, 0, 24).
                        left = this.endInset;
                    }

                    if (this.layoutManager.getOrientation() == 0) {
                        if (this.layoutManager.getReverseLayout()) {
                            outRect.set(left, 0, this.startInset, 0);
                        } else {
                            outRect.set(this.startInset, 0, left, 0);
                        }
                    } else if (this.layoutManager.getReverseLayout()) {
                        outRect.set(0, left, 0, this.startInset);
                    } else {
                        outRect.set(0, this.startInset, 0, left);
                    }
                } else if (position == count - 1) {
                    if (this.layoutManager.getOrientation() == 0) {
                        if (this.layoutManager.getReverseLayout()) {
                            outRect.set(this.endInset, 0, this.halfSpacing, 0);
                        } else {
                            outRect.set(this.halfSpacing, 0, this.endInset, 0);
                        }
                    } else if (this.layoutManager.getReverseLayout()) {
                        outRect.set(0, this.endInset, 0, this.halfSpacing);
                    } else {
                        outRect.set(0, this.halfSpacing, 0, this.endInset);
                    }
                }
            }
        }

    }

    /**
     * Runs before the item views are drawn, so dividers sit beneath any child that overlaps them.
     * Each call redraws every selected divider from the current child views.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn without a drawable. When skipFirstItem is set, the count from state.getItemCount()
        // must exceed 1.
        if (this.divider != null && state.getItemCount() > (this.skipFirstItem ? 1 : 0)) {
            int position;
            View child;
            int y;

            // Orientation 0 is LinearLayoutManager.HORIZONTAL. Dividers are then vertical bars as
            // wide as the drawable's intrinsic width, spanning from top to bottom.
            if (this.layoutManager.getOrientation() == 0) {
                int childCount = state.getItemCount();
                if (this.divider != null && this.positionMask != 0 && childCount != 0) {
                    // Example: paddingTop 8, offsetStart 4, height 200, paddingBottom 8 and
                    // offsetEnd 4 give a bar from 12 to 188.
                    int top = parent.getPaddingTop() + this.offsetStart;
                    int bottom = parent.getHeight() - parent.getPaddingBottom() - this.offsetEnd;
                    if (this.isDividerAt(DividerPosition.START)) {
                        // Index 0 is the first attached child, which after scrolling need not be
                        // adapter item 0. When no child is attached, the return also skips the
                        // MIDDLE and END passes.
                        child = parent.getChildAt(0);
                        if (child == null) {
                            return;
                        }
                        // In this branch y holds a horizontal coordinate: the bar starts at the
                        // child's decorated left edge and extends right by the intrinsic width.
                        y = this.layoutManager.getDecoratedLeft(child);
                        this.divider.setBounds(y, top, y + this.divider.getIntrinsicWidth(), bottom);
                        this.divider.draw(canvas);
                    }

                    if (childCount > 1 && this.isDividerAt(DividerPosition.MIDDLE)) {
                        // The count comes from state.getItemCount(), not from the attached children.
                        // getChildAt returns null past the last child, and the first null ends the
                        // pass. n children give n-1 dividers.
                        for (position = 0; position < childCount - 1; ++position) {
                            child = parent.getChildAt(position);
                            View adjacent = parent.getChildAt(position + 1);
                            if (child == null || adjacent == null) {
                                return;
                            }
                            Objects.requireNonNull(this.style);
                            // Each middle bar starts at the decorated right edge of the earlier
                            // child in the pair and extends right into the gap after it.
                            y = this.layoutManager.getDecoratedRight(child);
                            this.divider.setBounds(y, top, y + this.divider.getIntrinsicWidth(), bottom);
                            this.divider.draw(canvas);
                        }
                    }

                    if (this.isDividerAt(DividerPosition.END)) {
                        // childCount is the item count, so END is drawn only when that many
                        // children are attached: with 50 items and 8 children, getChildAt(49)
                        // gives null and END is skipped.
                        child = parent.getChildAt(childCount - 1);
                        if (child != null) {
                            y = this.layoutManager.getDecoratedRight(child);
                            this.divider.setBounds(y, top, y + this.divider.getIntrinsicWidth(), bottom);
                            this.divider.draw(canvas);
                        }
                    }
                }
            } else {
                // Vertical list: dividers are horizontal bars from left to right, as tall as the
                // intrinsic height. Each is shifted by its child's translation, so it follows the
                // child while item animations run.
                int childCount = state.getItemCount();
                if (this.divider != null && this.positionMask != 0 && childCount != 0) {
                    int left = parent.getPaddingLeft() + this.offsetStart;
                    int right = parent.getWidth() - parent.getPaddingRight() - this.offsetEnd;
                    if (this.isDividerAt(DividerPosition.START)) {
                        child = parent.getChildAt(0);
                        if (child == null) {
                            return;
                        }
                        y = this.layoutManager.getDecoratedTop(child);
                        // The int casts truncate the float sums: left 16 with translationX 2.7
                        // gives 18.
                        this.divider.setBounds((int) ((float) left + child.getTranslationX()), (int) ((float) y + child.getTranslationY()), (int) ((float) right + child.getTranslationX()), (int) ((float) (y + this.divider.getIntrinsicHeight()) + child.getTranslationY()));
                        this.divider.draw(canvas);
                    }

                    if (childCount > 1 && this.isDividerAt(DividerPosition.MIDDLE)) {
                        for (position = 1; position < childCount; ++position) {
                            child = parent.getChildAt(position);
                            View adjacent = parent.getChildAt(position - 1);
                            if (child == null || adjacent == null) {
                                return;
                            }
                            Objects.requireNonNull(this.style);
                            // Each middle bar starts at the decorated top of the later child in
                            // the pair and extends down by the intrinsic height.
                            y = this.layoutManager.getDecoratedTop(child);
                            this.divider.setBounds((int) ((float) left + child.getTranslationX()), (int) ((float) y + child.getTranslationY()), (int) ((float) right + child.getTranslationX()), (int) ((float) (y + this.divider.getIntrinsicHeight()) + child.getTranslationY()));
                            this.divider.draw(canvas);
                        }
                    }

                    if (this.isDividerAt(DividerPosition.END)) {
                        child = parent.getChildAt(childCount - 1);
                        if (child != null) {
                            y = this.layoutManager.getDecoratedBottom(child);
                            // Ends at the value from getDecoratedBottom(child) and reaches back by the intrinsic
                            // height.
                            this.divider.setBounds((int) ((float) left + child.getTranslationX()), (int) ((float) (y - this.divider.getIntrinsicHeight()) + child.getTranslationY()), (int) ((float) right + child.getTranslationX()), (int) ((float) y + child.getTranslationY()));
                            this.divider.draw(canvas);
                        }
                    }
                }
            }

        }
    }

    /**
     * Marker type with no methods; it only has to be non-null when MIDDLE dividers are drawn.
     */
    public interface DividerStyle {
    }

    /**
     * Empty implementation; an instance satisfies the non-null check on style.
     */
    public static class DefaultDividerStyle implements DividerStyle {
    }
}

/*
 * Side-specific geometry contract for a side sheet, implemented by LeftSideSheetHelper and
 * RightSideSheetHelper. Callers such as SheetAnimatorUpdateListener reach it through the behavior,
 * so one code path serves either edge.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SideSheetHelper {
    /**
     * In both helpers this works out to (i - getMinOffset()) / (getMaxOffset() - getMinOffset()),
     * which is 0 at the min offset and 1 at the max offset.
     */
    public abstract float calculateSlideOffset(int i);

    public abstract int getCollapsedOffset();

    public abstract int getEndMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMaxOffset();

    public abstract int getMinOffset();

    public abstract int getParentEdge(@NonNull CoordinatorLayout coordinatorLayout);

    public abstract int getSettleDirection();

    public abstract int getSpacing();

    public abstract int getStartMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract <V extends View> int getViewEdge(@NonNull V v);

    public abstract boolean isDraggedPastThreshold(@NonNull View view, float f);

    public abstract boolean isFlingOutward(float f);

    public abstract boolean isPastHalfway(@NonNull View view);

    public abstract void setMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int i);

    public abstract void setMarginIfVisible(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2);

    /**
     * Both helpers require the first velocity to exceed the second in magnitude and to be above
     * 500.
     */
    public abstract boolean shouldFling(float f, float f2);
}

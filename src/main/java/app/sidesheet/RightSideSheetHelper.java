/*
 * Geometry for a side sheet anchored to the right edge, mirroring the left-hand helper. Bounds are
 * read on every call from the wrapped SideSheetBehavior's fields l, m and o_2. Positions run from
 * getMinOffset, which is m, down to getMaxOffset, and velocity toward negative x counts as
 * outward.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class RightSideSheetHelper extends SideSheetHelper {
    public final SideSheetBehavior<? extends View> sheet;

    public RightSideSheetHelper(@NonNull SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sheet = sideSheetBehavior;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getEndMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getStartMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final boolean isDraggedPastThreshold(@NonNull View view, float f) {
        float right = view.getRight();
        // Example: right = 900, f = -1000 and k = 0.5 give |-500 + 900| = 400, which is above 0.5,
        // so the result is true.
        float abs = Math.abs(f * sheet.k + right);
        sheet.getClass();
        return abs > 0.5f;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final boolean isFlingOutward(float f) {
        return f < 0.0f;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final boolean isPastHalfway(@NonNull View view) {
        // With m = 1080, l = 300 and o_2 = 16 the max offset is 764, so the view is past halfway
        // when left > (764 + 1080) / 2 = 922.
        return view.getLeft() > (getMaxOffset() + sheet.m) / 2;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final void setMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.rightMargin = i;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final void setMarginIfVisible(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        int i3 = sheet.m;
        // With i = 1000 and m = 1080, rightMargin becomes 80; when i is above m, the margin is
        // left unchanged.
        if (i <= i3) {
            marginLayoutParams.rightMargin = i3 - i;
        }
    }

    @Override // app.sidesheet.SideSheetHelper
    public final boolean shouldFling(float f, float f2) {
        // Same test as the left helper: the first velocity must exceed the second in magnitude and
        // be above 500, in either direction.
        if (Math.abs(f) > Math.abs(f2)) {
            sheet.getClass();
            if (Math.abs(f) > 500) {
                return true;
            }
        }
        return false;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final float calculateSlideOffset(int i) {
        float parentWidth = sheet.m;
        // Because the min offset is m, this equals (i - min) / (max - min): with m = 1080 and max
        // 764, i = 1080 gives 0 and i = 764 gives 1. A zero denominator gives infinity or NaN.
        return (parentWidth - i) / (parentWidth - getMaxOffset());
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getCollapsedOffset() {
        // The collapsed position is the same as the clamped max offset.
        return getMaxOffset();
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getMaxOffset() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        // Clamped to 0 when l + o_2 exceeds m.
        return Math.max(0, (sideSheetBehavior.m - sideSheetBehavior.l) - sideSheetBehavior.o_2);
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getMinOffset() {
        return this.sheet.m;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getParentEdge(@NonNull CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getSettleDirection() {
        return 0;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getSpacing() {
        return this.sheet.m;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final <V extends View> int getViewEdge(@NonNull V v) {
        return v.getLeft() - sheet.o_2;
    }
}

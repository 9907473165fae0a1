/*
 * Geometry for a side sheet anchored to the left edge, computed on every call from fields k, l, m,
 * n and o_2 of the wrapped SideSheetBehavior. Nothing is cached, so changes to those fields apply
 * on the next call. The offset methods bound the range a position moves through, and
 * calculateSlideOffset maps a position into that range.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class LeftSideSheetHelper extends SideSheetHelper {
    public final SideSheetBehavior<? extends View> sheet;

    public LeftSideSheetHelper(@NonNull SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    /**
     * Both start and end margins read leftMargin, and setMargin writes leftMargin.
     */
    @Override // app.sidesheet.SideSheetHelper
    public final int getEndMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getStartMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final boolean isDraggedPastThreshold(@NonNull View view, float f) {
        float left = view.getLeft();
        // Example: left = -200, f = 1000 and k = 0.1 give |100 - 200| = 100, which is above 0.5,
        // so the result is true.
        float abs = Math.abs(f * sheet.k + left);
        sheet.getClass();
        return abs > 0.5f;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final boolean isFlingOutward(float f) {
        // A positive velocity counts as outward on this side; zero does not.
        return f > 0.0f;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final boolean isPastHalfway(@NonNull View view) {
        // Uses integer division: with l = n = 300 and o_2 = 16 the range runs from -316 to 316, so
        // the test is right < 316.
        return view.getRight() < (getMaxOffset() - getMinOffset()) / 2;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final void setMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.leftMargin = i;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final void setMarginIfVisible(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        // Writes i2 only when i does not exceed m; otherwise the margin is left unchanged.
        if (i <= sheet.m) {
            marginLayoutParams.leftMargin = i2;
        }
    }

    @Override // app.sidesheet.SideSheetHelper
    public final boolean shouldFling(float f, float f2) {
        // The first velocity must exceed the second in magnitude and be above 500, whatever its
        // sign: (600, 100) and (-600, 0) pass, while (600, 700) fails.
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
        float minOffset = getMinOffset();
        // Maps min to 0 and max to 1, so with -316 and 316, i = 0 gives 0.5. If max equals min,
        // the float division yields infinity or NaN instead of throwing.
        return (i - minOffset) / (getMaxOffset() - minOffset);
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getCollapsedOffset() {
        return -sheet.l;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getMaxOffset() {
        SideSheetBehavior<? extends View> sideSheetBehavior = sheet;
        // Clamped at 0, whereas getMinOffset below is not clamped.
        return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o_2);
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getMinOffset() {
        SideSheetBehavior<? extends View> sideSheetBehavior = sheet;
        return (-sideSheetBehavior.l) - sideSheetBehavior.o_2;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getParentEdge(@NonNull CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getSettleDirection() {
        return 1;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final int getSpacing() {
        return sheet.o_2;
    }

    @Override // app.sidesheet.SideSheetHelper
    public final <V extends View> int getViewEdge(@NonNull V v) {
        return v.getRight() + sheet.o_2;
    }
}

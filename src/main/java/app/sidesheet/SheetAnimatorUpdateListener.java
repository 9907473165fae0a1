/*
 * On each animation frame, moves a side sheet's margin from startMargin toward 0 by the animator's
 * fraction using Interpolation.lerp. It writes the result through the behavior's helper, then
 * requests a relayout so the change shows.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.anim.Interpolation;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ViewGroup.MarginLayoutParams params;

    public final SideSheetBehavior sheet;
    public final int startMargin;

    public final View view;

    public SheetAnimatorUpdateListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.sheet = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int margin = Interpolation.lerp(valueAnimator.getAnimatedFraction(), this.startMargin, 0);
        // The helper is read from field a on every frame rather than stored, so the margin written
        // always follows the behavior's current helper.
        SideSheetHelper sideSheetHelper = this.sheet.a;
        sideSheetHelper.setMargin(this.params, margin);
        this.view.requestLayout();
    }
}

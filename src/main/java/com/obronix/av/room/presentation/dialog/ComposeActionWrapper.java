/*
 * Captures a click callback and a changed-flags mask, then draws one of two composables when
 * invoked as a Function2 with a Composer and an int. The mode set at construction picks the
 * target: 0 draws the swipe guide and any other value draws the for-you widget, and both receive
 * the same callback.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.main.ui.foryou.widget.ForYouScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionWrapper implements Function2 {
    public final int mode;
    public final Function0 onClick;
    public final int changedFlags;

    public ComposeActionWrapper(Function0 onClick, int changedFlags, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer current = (Composer) obj;
        ((Number) obj2).intValue();
        // Only 0 selects the swipe guide; 1, -1 or any other int falls to the default branch.
        switch (this.mode) {
            case 0:
                // OR-ing 1 sets the lowest bit of the mask before updateChangedFlags, so a stored
                // mask of 6 reaches the callee as 7.
                SwipeGuideDialog.SwipeGuide(this.onClick, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ForYouScreenKt.ForYouWidget(this.onClick, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

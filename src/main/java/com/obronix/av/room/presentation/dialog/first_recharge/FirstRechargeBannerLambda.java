/*
 * Replays FirstRechargeFrame with four captured flags, a composable content lambda and two change
 * masks when Compose invokes it. Only the first mask gets bit 0 set and passes through
 * updateChangedFlags; changedTwo goes through untouched as the last argument.
 */
package com.obronix.av.room.presentation.dialog.first_recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FirstRechargeBannerLambda implements Function2 {
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showBody;
    public final boolean showDivider;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int changedTwo;

    /**
     * The four flags are stored and passed on in constructor order, so swapping arguments at a
     * call site silently swaps what they control.
     */
    public FirstRechargeBannerLambda(boolean showHeader, boolean showFooter, boolean showBody, boolean showDivider, ComposableLambdaImpl content, int changed, int changedTwo) {
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showBody = showBody;
        this.showDivider = showDivider;
        this.content = content;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        ComposableLambdaImpl content = this.content;
        int changedTwo = this.changedTwo;
        // For example, changed 8 becomes 9 before updateChangedFlags.
        FirstRechargeDialogs.FirstRechargeFrame(showHeader,
                showFooter,
                showBody,
                showDivider,
                content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                changedTwo);
        return Unit.INSTANCE;
    }
}

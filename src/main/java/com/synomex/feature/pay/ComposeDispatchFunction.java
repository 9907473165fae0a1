/*
 * Compose restart lambda that re-invokes a composable with the captured modifier and change flags.
 * Kind 0 calls PayWallContentKt.ProgressOverlay, and any other kind calls
 * DiamondMulChannelScreenKt.EmptyChannelState. The Composer arrives as the first argument.
 */
package com.synomex.feature.pay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.wallet.diamond.DiamondMulChannelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchFunction implements Function2 {
    public final int kind;
    public final Modifier $modifier;
    /**
     * Change flags captured from the original composable call and reused on every re-invocation.
     */
    public final int $$changed;

    public ComposeDispatchFunction(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        Composer composer = (Composer) arg0;
        Integer changed = (Integer) arg1;
        switch (kind) {
            case 0: {
                changed.intValue();
                // OR-ing 1 sets the lowest bit before updateChangedFlags recomputes the flags. For
                // example, captured 6 becomes 7.
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PayWallContentKt.ProgressOverlay(this.$modifier, composer, n);
                return Unit.INSTANCE;
            }
            default: {
                // Both branches throw NullPointerException on a null second argument: one through
                // getClass(), the other through intValue().
                changed.getClass();
                int n3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DiamondMulChannelScreenKt.EmptyChannelState(this.$modifier, composer, n3);
                return Unit.INSTANCE;
            }
        }
    }
}

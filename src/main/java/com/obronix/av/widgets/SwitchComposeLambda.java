/*
 * Repeats one of two composables from the same captured modifier, boolean and change flags.
 * Variant 0 calls LiveTaskKt.PocketAnimation, and any other variant calls
 * ComposeWidgets.OptionalCheckIcon. In both cases the flags are ORed with 1 and passed through
 * updateChangedFlags first.
 */
package com.obronix.av.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.base.widget.compose.ComposeWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchComposeLambda implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final boolean visible;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                int flags = this.changed | 1;
                Modifier animationModifier = this.modifier;
                boolean shown = this.visible;
                // PocketAnimation takes the flags and Composer ahead of the modifier and the
                // boolean.
                LiveTaskKt.PocketAnimation(RecomposeScopeImplKt.updateChangedFlags(flags), composer, animationModifier, shown);
                return Unit.INSTANCE;
            default:
                int checkFlags = this.changed | 1;
                Modifier checkModifier = this.modifier;
                boolean checked = this.visible;
                // The modifier is cast to Modifier.Companion here, so outside variant 0 anything
                // other than the bare companion throws ClassCastException.
                ComposeWidgets.OptionalCheckIcon((Modifier.Companion) checkModifier, checked, composer, RecomposeScopeImplKt.updateChangedFlags(checkFlags));
                return Unit.INSTANCE;
        }
    }

    /**
     * variant comes last and picks the branch taken in invoke.
     */
    public SwitchComposeLambda(Modifier modifier, boolean visible, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.visible = visible;
        this.changed = changed;
    }
}

/*
 * Replays one UserInfoWidgets.StatusIconVariant call with its captured modifier, change flags and
 * defaults mask, using the Composer passed to invoke.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposableLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ModifierComposableLambda(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        // StatusIconVariant takes the flags and defaults before the Composer and the Modifier, so
        // this order differs from the field order; the force bit is added to changed first.
        UserInfoWidgets.StatusIconVariant(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, composer, modifier);
        return Unit.INSTANCE;
    }
}

/*
 * Lets the Compose runtime re-run ColoredPayTypeBadge with the modifier and color captured at
 * construction. The color stays a raw long and is passed through unchanged.
 */
package com.synomex.feature.video.ui.main.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetModifierLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final int changed;

    public WidgetModifierLambda(Modifier modifier, long color, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Rebuilt on every invoke from the captured value with bit 0 set, so repeated runs pass
        // the same flags whatever the Integer argument is.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long color = this.color;
        PayTypeBadge.ColoredPayTypeBadge(this.modifier, color, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

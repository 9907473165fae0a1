/*
 * Draws one of two composables that take only a modifier, on the Composer passed to invoke: a tip
 * label when kind is 0 and a gradient badge for any other kind.
 */
package com.obronix.account.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.profile.widget.ProfileWidgetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileModifierContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int changed;

    /**
     * The arguments come as modifier, changed, kind; both ints are plain values, so swapping them
     * still compiles but picks the wrong composable or mask.
     */
    public ProfileModifierContent(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (this.kind) {
            case 0:
                TipComposables.TipLabel(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                ProfileWidgetsKt.GradientBadge(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}

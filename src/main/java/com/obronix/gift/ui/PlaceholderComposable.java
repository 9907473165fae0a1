/*
 * Captures the modifier and change mask of a composable call for a later re-run as a function of a
 * Composer and a change mask. Variant 0 draws GradientSpacer, and any other variant draws
 * StatusIcon, both with the stored modifier.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.base.widget.compose.UserInfoWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int changed;

    public PlaceholderComposable(Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (variant) {
            case 0:
                changedFlags.intValue();
                // The mask given to invoke is not forwarded. The stored mask, with its lowest bit
                // set, goes through updateChangedFlags, so the re-run keeps the change state from
                // the first call.
                GiftPanelDivider.GradientSpacer(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                changedFlags.getClass();
                UserInfoWidgets.StatusIcon(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

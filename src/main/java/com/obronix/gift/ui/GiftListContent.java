/*
 * Captures the arguments of one expProgressBar call so that the composable can be run again as a
 * function of a Composer and a change mask. The modifier, the three long values, the item list and
 * the fraction are forwarded unchanged; only the stored change mask is adjusted before the call.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GiftListContent implements Function2 {
    public final Modifier modifier;
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final List items;
    public final float fraction;
    public final int changed;

    public GiftListContent(Modifier modifier, long primary, long secondary, long tertiary, List items, float fraction, int changed) {
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.items = items;
        this.fraction = fraction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The mask passed to invoke is ignored. The stored mask, with its lowest bit set, is
        // passed through updateChangedFlags, so the re-run reuses the change state from the
        // original call.
        GiftExpUiKt.expProgressBar(this.modifier, this.primary, this.secondary, this.tertiary, this.items, this.fraction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

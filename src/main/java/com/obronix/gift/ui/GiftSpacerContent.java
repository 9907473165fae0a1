/*
 * Repeats GiftPanelLayout.GiftSpacer with the stored modifier and double weight, using the
 * composer given to invoke.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GiftSpacerContent implements Function2 {
    public final Modifier modifier;
    public final double weight;
    public final int flags;

    public GiftSpacerContent(Modifier modifier, double weight, int flags) {
        this.modifier = modifier;
        this.weight = weight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest changed bit is forced so the spacer call runs; invoke's second argument is
        // not read.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        GiftPanelLayout.GiftSpacer(modifier, weight, (Composer) composer, i);
        return Unit.INSTANCE;
    }
}

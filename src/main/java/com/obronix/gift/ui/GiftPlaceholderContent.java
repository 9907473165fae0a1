/*
 * Repeats GiftUiComposables.EmptyCanvas, which takes nothing beyond the composer and changed bits,
 * on each invoke.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GiftPlaceholderContent implements Function2 {
    public final int flags;

    public GiftPlaceholderContent(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the stored flags, with the lowest bit forced, are passed; invoke's second argument
        // is ignored.
        GiftUiComposables.EmptyCanvas((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Repeats GiftUiComposables.Tag with the stored modifier and visibility flag, using the composer
 * given to invoke.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GiftFlagContent implements Function2 {
    public final Modifier modifier;
    public final boolean visible;
    public final int flags;

    public GiftFlagContent(int flags, Modifier modifier, boolean visible) {
        this.modifier = modifier;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // Tag takes the changed bits and composer ahead of modifier and visible; the bits have
        // their lowest, forcing bit set.
        GiftUiComposables.Tag(i, (Composer) composer, modifier, visible);
        return Unit.INSTANCE;
    }
}

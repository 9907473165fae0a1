/*
 * Repeats GiftUiComposables.DashedToggleButton with the stored modifier, selected and enabled
 * flags and the click and long-click callbacks, using the composer given to invoke.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftToggleButtonContent implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;

    public GiftToggleButtonContent(Modifier modifier, boolean selected, boolean enabled, Function0 onClick, Function0 onLongClick, int flags) {
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Changed bits are rebuilt from the stored flags on each invoke with the lowest bit
        // forced, so every invoke passes the same value whatever the second argument holds.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        GiftUiComposables.DashedToggleButton(modifier, selected, enabled, onClick, onLongClick, (Composer) composer, i);
        return Unit.INSTANCE;
    }
}

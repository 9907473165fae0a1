/*
 * Repeats GiftUiComposables.TitleRow with the modifier, label, enabled state and click callback
 * stored at construction, using the composer passed to invoke.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftActionButtonContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    /**
     * Parameter order differs from TitleRow: flags comes first and onClick precedes enabled here,
     * while TitleRow takes enabled before onClick.
     */
    public GiftActionButtonContent(int flags, Modifier modifier, String label, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit is forced on; invoke's second argument is not read.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        GiftUiComposables.TitleRow(modifier, label, enabled, onClick, (Composer) composer, i);
        return Unit.INSTANCE;
    }
}

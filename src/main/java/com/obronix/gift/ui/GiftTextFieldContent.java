/*
 * Repeats GiftUiComposables.AvatarItem with a stored modifier, text, callback and two booleans,
 * using the composer given to invoke.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftTextFieldContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final boolean focused;
    public final int flags;
    public final Function0 onValueChange;
    public final int flags2;

    /**
     * The selected parameter is stored as focused, and the two bit fields come first.
     */
    public GiftTextFieldContent(int flags, int flags2, Modifier modifier, String text, Function0 onValueChange, boolean enabled, boolean selected) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.focused = selected;
        this.flags = flags;
        this.onValueChange = onValueChange;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only flags2 gets the forced lowest bit and updateChangedFlags; flags is passed to
        // AvatarItem as stored, ahead of the derived value.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags2 | 1);
        GiftUiComposables.AvatarItem(flags, i, (Composer) composer, modifier, text, onValueChange, enabled, focused);
        return Unit.INSTANCE;
    }
}

/*
 * Repeats GiftUiComposables.Popup with the stored modifier, two booleans and three callbacks,
 * using the composer given to invoke and returning Unit.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftThreeActionContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final int flags;

    public GiftThreeActionContent(Modifier modifier, boolean enabled, boolean visible, Function0 onFirst, Function0 onSecond, Function0 onThird, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Popup gets the callbacks in the stored order onFirst, onSecond, onThird, then the
        // composer and the stored flags with the lowest bit forced; the second invoke argument is
        // ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        GiftUiComposables.Popup(modifier, enabled, visible, onFirst, onSecond, onThird, (Composer) composer, i);
        return Unit.INSTANCE;
    }
}

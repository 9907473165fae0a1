/*
 * Replays a PlaceholderIcon call from saved arguments when invoked with a Composer and an Integer,
 * after setting the lowest bit of the saved flags.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanModifierComposable implements Function2 {

    public final boolean flag;
    public final Modifier modifier;
    public final int changed;

    public BooleanModifierComposable(int changed, 
        Modifier modifier,
        boolean flag) {
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1_c = (Composer) p1;
        ((Integer) p2).getClass();
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // PlaceholderIcon takes the adjusted flags first and the Composer second, unlike the
        // Composer-then-flags order used elsewhere.
        PlaceholderIconKt.PlaceholderIcon(updated, p1_c, modifier, flag);
        return Unit.INSTANCE;
    }
}

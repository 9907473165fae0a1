/*
 * Replays a LabelText call. When invoked with a Composer, it passes the stored modifier and
 * isEnabled along with the adjusted renderFlags.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedToggleComposable implements Function2 {
    public final Modifier modifier;
    public final boolean isEnabled;
    public final int renderFlags;

    public ModifiedToggleComposable(int renderFlags, 
        Modifier modifier, 
        boolean isEnabled) {
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.renderFlags = renderFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1_c = (Composer) p1;
        ((Integer) p2).intValue();
        // LabelText takes the adjusted flags first and the Composer second. The lowest bit is set
        // first, so a saved 0 goes into updateChangedFlags as 1.
        LabelTextKt.LabelText(RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1), p1_c, modifier, isEnabled);
        return Unit.INSTANCE;
    }
}

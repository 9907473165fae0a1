/*
 * Replays a MicToggleButton call from saved arguments: invoke takes a Composer and an Integer,
 * reads the Integer only to unbox it, and calls MicToggleButton with the stored flag and action
 * and the adjusted flags.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanActionComposable implements Function2 {
    public final boolean flag;
    public final Function0 action;
    public final int changed;

    public BooleanActionComposable(int changed, 
        Function0 function0, 
        boolean flag) {
        this.flag = flag;
        this.action = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1_c = (Composer) p1;
        ((Integer) p2).intValue();
        // The saved changed value gets its lowest bit set before updateChangedFlags, so a saved 6
        // goes in as 7.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RoomBottomControls.MicToggleButton(flag, action, p1_c, updated);
        return Unit.INSTANCE;
    }
}

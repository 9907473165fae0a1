package com.obronix.av.room.presentation.dialog.minicard.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays one MiniActionItem built from an icon resource id, a text resource id and a click
 * callback.
 */
public final class MiniCardActionLambda implements Function2 {
    public final int iconRes;
    public final int textRes;
    public final Function0 onClick;
    public final int changed;

    public MiniCardActionLambda(int iconRes, int textRes, Function0 onClick, int changed) {
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The callee takes onClick before the Composer and flags last.
        // iconRes and textRes are both int, so swapping them still compiles.
        MiniActionItemKt.MiniActionItem(this.iconRes, this.textRes, this.onClick, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Stores the visibility flag, bounds Rect, dismiss callback and changed mask of a GameGuideTipPop
 * call, and replays that call in the Composer passed to invoke.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameGuideTipContent implements Function2 {
    public final boolean visible;
    public final Rect bounds;
    public final Function0 onDismiss;
    public final int changed;

    public GameGuideTipContent(boolean visible, Rect bounds, Function0 onDismiss, int changed) {
        this.visible = visible;
        this.bounds = bounds;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored mask with bit 0 set is what GameGuideTipPop receives; the Integer argument,
        // only unboxed above, plays no part in the replayed call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GameGuideTipPopKt.GameGuideTipPop(this.visible, this.bounds, this.onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}

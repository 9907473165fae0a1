/*
 * Replays DiyTaskLevelProgress with a captured level binding, two flags and a changed mask
 * whenever Compose invokes it with a Composer and an Integer.
 */
package com.obronix.av.room.presentation.dialog.first_recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.recharge.DiyTaskLevelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiyTaskLevelLambda implements Function2 {
    public final DiyTaskLevelBinding data;
    public final boolean flag;
    public final boolean flagTwo;
    public final int changed;

    public DiyTaskLevelLambda(DiyTaskLevelBinding data, boolean flag, boolean flagTwo, int changed) {
        this.data = data;
        this.flag = flag;
        this.flagTwo = flagTwo;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The two flags pass through in stored order. The mask gets bit 0 set first, so for
        // example 2 becomes 3.
        FirstRechargeDialogs.DiyTaskLevelProgress(data, flag, flagTwo, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

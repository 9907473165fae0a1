/*
 * Stores every argument of FirstRechargeDialogs.TaskLevelDialog so the dialog can be composed
 * again later from a fresh Composer. Invoking it rebuilds the changed mask from the stored flags.
 * It then forwards the task level, the two booleans and the four callbacks in their original
 * order. All captured values are final, so each re-run draws the dialog from the same inputs.
 */
package com.obronix.av.room.presentation.dialog.first_recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.recharge.DiyTaskLevelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FirstRechargeTaskContent implements Function2 {
    public final DiyTaskLevelBinding taskLevel;
    public final boolean isRechargeDone;
    public final boolean isEnabled;
    public final Function0 onClaim;
    public final Function0 onDismiss;
    public final Function0 onRecharge;
    public final Function0 onDetail;
    /**
     * This is the changed mask captured at construction. It is never updated, so invoke always
     * starts from this value and ORs in the low bit.
     */
    public final int changedFlags;

    public FirstRechargeTaskContent(DiyTaskLevelBinding taskLevel, boolean isRechargeDone, boolean isEnabled, Function0 onClaim, Function0 onDismiss, Function0 onRecharge, Function0 onDetail, int changedFlags) {
        this.taskLevel = taskLevel;
        this.isRechargeDone = isRechargeDone;
        this.isEnabled = isEnabled;
        this.onClaim = onClaim;
        this.onDismiss = onDismiss;
        this.onRecharge = onRecharge;
        this.onDetail = onDetail;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // Setting bit 0 and then calling updateChangedFlags yields the mask the dialog receives.
        // For example, stored flags 6 become 7 before updateChangedFlags adjusts them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DiyTaskLevelBinding taskLevel = this.taskLevel;
        Function0 onRecharge = this.onRecharge;
        Function0 onDetail = this.onDetail;
        FirstRechargeDialogs.TaskLevelDialog(taskLevel, this.isRechargeDone, this.isEnabled, this.onClaim, this.onDismiss, onRecharge, onDetail, composer, changed);
        return Unit.INSTANCE;
    }
}

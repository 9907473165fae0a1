/*
 * Replays ActionButton with a captured title, enabled flag, click callback and two change masks
 * each time Compose invokes it with a Composer and an Integer.
 */
package com.obronix.av.room.presentation.dialog.first_recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int changedTwo;

    public TitledActionLambda(String title,
                              boolean enabled,
                              Function0 onClick,
                              int changed,
                              int changedTwo) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        Function0 onClickAction = onClick;
        int changedTwoValue = changedTwo;
        // Only changed is adjusted: bit 0 is set and the result passes through updateChangedFlags,
        // so 10 becomes 11 before adjustment. changedTwo is passed as stored, and onClick is
        // handed over, not invoked.
        FirstRechargeDialogs.ActionButton(
                title,
                enabled,
                onClickAction,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                changedTwoValue);
        return Unit.INSTANCE;
    }
}

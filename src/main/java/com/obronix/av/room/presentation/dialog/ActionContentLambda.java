/*
 * Captures the arguments of one RoomDialogs2.AvatarDialog call and, when invoked with a Composer,
 * repeats that call with them and returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContentLambda implements Function2 {
    public final String title;
    public final Function0 onA;
    public final Function0 onB;
    public final Function0 onC;
    /**
     * Changed-flags mask from the original call; invoke sets bit 0 on it and passes it through
     * updateChangedFlags instead of using the Integer it receives, which is only cast.
     */
    public final int changed;

    public ActionContentLambda(String title, Function0 onA, Function0 onB, Function0 onC, int changed) {
        this.title = title;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        RoomDialogs2.AvatarDialog(this.title, this.onA, this.onB, this.onC, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments of one UserBadgeChip call and repeats that call, with the same count,
 * enabled flag and two actions, each time it is invoked with a Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionPairComposable implements Function2 {
    public final int count;
    public final boolean enabled;
    public final Function0 onFirst;
    public final Function0 onSecond;
    /**
     * These are the change flags saved for the call being repeated; invoke uses them instead of
     * the int that it receives.
     */
    public final int changedBits;

    public ActionPairComposable(int i, boolean z, Function0 function0, Function0 function02, int i2) {
        this.count = i;
        this.enabled = z;
        this.onFirst = function0;
        this.onSecond = function02;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 makes the repeated call run instead of skipping, and updateChangedFlags
        // adapts the saved flags for the new call.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Function0 function0 = this.onFirst;
        Function0 function02 = this.onSecond;
        UserBadgeChipKt.UserBadgeChip(this.count, this.enabled, function0, function02, composer, i);
        return Unit.INSTANCE;
    }
}

/*
 * Saves a long id, two actions and change flags, and repeats one CountdownBadge call with them
 * each time it is invoked with a Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoActionComposable implements Function2 {
    /**
     * Passed to CountdownBadge as its first argument, ahead of the two actions.
     */
    public final long id;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int changedBits;

    public TwoActionComposable(long j, Function0 function0, Function0 function02, int i) {
        this.id = j;
        this.onFirst = function0;
        this.onSecond = function02;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 makes the badge run again instead of skipping; the int passed to invoke is
        // only unboxed.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Function0 function0 = this.onFirst;
        Function0 function02 = this.onSecond;
        // The two actions keep their order, so onFirst fills CountdownBadge's first action slot
        // and onSecond its second.
        CountdownBadgeKt.CountdownBadge(this.id, function0, function02, composer, i);
        return Unit.INSTANCE;
    }
}

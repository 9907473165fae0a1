/*
 * Repeats a StatusLabel call with a saved modifier, boolean flag and change flags each time it is
 * invoked with a Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagComposable implements Function2 {
    public final boolean flag;
    public final Modifier modifier;
    public final int changedBits;

    /**
     * The parameter order is flags, modifier, flag, which differs from the order the fields are
     * declared in.
     */
    public FlagComposable(int i, Modifier modifier, boolean z) {
        this.modifier = modifier;
        this.flag = z;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // StatusLabel takes the flags and Composer before the modifier and the flag.
        StatusLabelKt.StatusLabel(i, composer, this.modifier, this.flag);
        return Unit.INSTANCE;
    }
}

/*
 * Repeats a FollowingIcon call, which has no arguments beyond the Composer and the saved change
 * flags.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FollowButtonDefaultComposable implements Function2 {
    public final int changedBits;

    public FollowButtonDefaultComposable(int i) {
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 makes the icon run again rather than skip, and updateChangedFlags adapts the
        // flags for that call.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        FollowStateButtonKt.FollowingIcon(composer, i);
        return Unit.INSTANCE;
    }
}

/*
 * Repeats a FollowStateButton call with a saved followed state, click action and change flags
 * whenever it is invoked with a Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FollowButtonComposable implements Function2 {
    public final boolean isFollowed;
    public final Function0 onClick;
    public final int changedBits;

    /**
     * The parameters arrive as flags, action, boolean, but FollowStateButton receives them as
     * boolean, action, then the Composer and the adapted flags.
     */
    public FollowButtonComposable(int i, Function0 function0, boolean z) {
        this.isFollowed = z;
        this.onClick = function0;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 makes the button run again instead of skipping; the int passed to invoke is
        // not used.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        FollowStateButtonKt.FollowStateButton(this.isFollowed, this.onClick, composer, i);
        return Unit.INSTANCE;
    }
}

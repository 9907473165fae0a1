/*
 * Re-runs WealthLevelBadge.badge for a stored resource id whenever it is invoked with a Composer.
 * The changed mask comes from the flags captured at construction.
 */
package com.obronix.av.room.presentation.dialog.minicard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MiniCardIconContent implements Function2 {
    public final int resId;
    public final int changedFlags;

    public MiniCardIconContent(int resId, int changedFlags) {
        this.resId = resId;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // ORing in 1 sets the low bit before updateChangedFlags, so 2 becomes 3. The incoming
        // Integer is only null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        WealthLevelBadge.badge(this.resId, composer, changed);
        return Unit.INSTANCE;
    }
}

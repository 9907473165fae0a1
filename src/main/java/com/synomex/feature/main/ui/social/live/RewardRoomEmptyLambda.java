/*
 * Replays RewardRealDataRoomScreenKt.RewardRoomEmpty, which takes no arguments of its own, so the
 * changed mask is the only captured state.
 */
package com.synomex.feature.main.ui.social.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardRoomEmptyLambda implements Function2 {
    public final int changedFlags;

    public RewardRoomEmptyLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // With a stored mask of 0, the call gets updateChangedFlags(1).
        RewardRealDataRoomScreenKt.RewardRoomEmpty(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

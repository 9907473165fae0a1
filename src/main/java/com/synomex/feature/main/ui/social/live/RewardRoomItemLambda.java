/*
 * Replays a RewardRealDataRoomScreenKt.RewardRoomItem call with the stored room data, index and
 * count, as a Function2 of a Composer and an Integer that returns Unit.
 */
package com.synomex.feature.main.ui.social.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.RoomDataItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardRoomItemLambda implements Function2 {
    public final RoomDataItemBinding roomData;
    /**
     * index and count go to RewardRoomItem exactly as given. No bounds check happens here.
     */
    public final int index;
    public final int count;
    public final int changedFlags;

    public RewardRoomItemLambda(RoomDataItemBinding roomDataItemBinding, int index, int count, int changedFlags) {
        this.roomData = roomDataItemBinding;
        this.index = index;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer argument is unboxed and dropped. The mask passed on is
        // updateChangedFlags(changedFlags | 1).
        RewardRealDataRoomScreenKt.RewardRoomItem(this.roomData, this.index, this.count, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

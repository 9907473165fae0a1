/*
 * Wraps a seat-block check as a no-argument function that returns a Boolean.
 */
package com.obronix.av.room.presentation.screen.widget;

import com.obronix.av.room.model.LayoutInfo;

import kotlin.jvm.functions.Function0;

public final class BanMicCheckLambda implements Function0 {
    public final LayoutInfo.Block block;
    public final Function0 condition;

    public BanMicCheckLambda(LayoutInfo.Block block, Function0 condition) {
        this.block = block;
        this.condition = condition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LayoutInfo.Block block = this.block;
        LayoutInfo.SeatUser seatUser = block.seatUser;
        // True only if condition yields true, the block has a seat user and that user's ban-mic
        // flag is off; the null test keeps an empty seat from being dereferenced.
        return Boolean.valueOf(((Boolean) this.condition.invoke()).booleanValue() && seatUser != null && !block.seatUser.seatUserInfo.getBanMic());
    }
}

/*
 * Replays RedPacketGrabScreenKt.RedPacketScreen with the red packet notice, the grab response, a
 * width and height, and a close callback, all captured at construction.
 */
package com.obronix.av.room.presentation.screen.packet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.redpacket.GrabRedPacketRspBinding;
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RedPacketResultContent implements Function2 {
    public final RedPacketNtyBinding redPacket;
    public final GrabRedPacketRspBinding grabResult;
    /**
     * width and height reach RedPacketScreen in this same order, so swapping them in the
     * constructor call swaps them in the screen call. The constructor applies no checks to either
     * value.
     */
    public final float width;
    public final float height;
    public final Function0 onClose;
    public final int changedFlags;

    public RedPacketResultContent(RedPacketNtyBinding redPacket, GrabRedPacketRspBinding grabResult, float width, float height, Function0 onClose, int changedFlags) {
        this.redPacket = redPacket;
        this.grabResult = grabResult;
        this.width = width;
        this.height = height;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Uses the stored flags with bit 0 forced on; the Integer given to invoke is unboxed and
        // then dropped.
        RedPacketGrabScreenKt.RedPacketScreen(this.redPacket, this.grabResult, this.width, this.height, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

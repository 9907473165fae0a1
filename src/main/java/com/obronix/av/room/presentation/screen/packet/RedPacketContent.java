/*
 * Replays RedPacketGrabScreen.RedPacketCard with the red packet notice, grab state, offset, and
 * the grab and close callbacks captured at construction, passing the Composer it is invoked with.
 */
package com.obronix.av.room.presentation.screen.packet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.redpacket.RedPacketNtyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RedPacketContent implements Function2 {
    public final RedPacketNtyBinding redPacket;
    /**
     * The field is final, so this instance always replays the PageGrab reference it was built
     * with, even if the view model has since stored a newer one.
     */
    public final PageGrabState.PageGrab grabState;
    public final float offset;
    public final Function0 onGrab;
    public final Function0 onClose;
    public final int changedFlags;

    public RedPacketContent(RedPacketNtyBinding redPacket, PageGrabState.PageGrab grabState, float offset, Function0 onGrab, Function0 onClose, int changedFlags) {
        this.redPacket = redPacket;
        this.grabState = grabState;
        this.offset = offset;
        this.onGrab = onGrab;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        RedPacketGrabScreen.RedPacketCard(this.redPacket, this.grabState, this.offset, this.onGrab, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

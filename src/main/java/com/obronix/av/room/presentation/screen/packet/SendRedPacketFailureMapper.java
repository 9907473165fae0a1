/*
 * Hands an ApiResource.Failure to CreatePacketDialogViewModel$sendRedPacket$1.handleFailure and
 * returns its result. A non-Failure argument throws ClassCastException at the cast.
 */
package com.obronix.av.room.presentation.screen.packet;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class SendRedPacketFailureMapper implements Function1
{
    @Override
    public final Object invoke(final Object o) {
        return CreatePacketDialogViewModel$sendRedPacket$1.handleFailure((ApiResource.Failure)o);
    }
}

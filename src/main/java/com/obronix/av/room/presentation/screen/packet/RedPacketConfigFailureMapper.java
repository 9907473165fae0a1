/*
 * Maps an ApiResource.Failure to whatever
 * CreatePacketDialogViewModel$getRedPacketConfig$1.handleFailure returns. Any other argument type
 * fails the cast with ClassCastException.
 */
package com.obronix.av.room.presentation.screen.packet;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class RedPacketConfigFailureMapper implements Function1
{
    @Override
    public final Object invoke(final Object o) {
        return CreatePacketDialogViewModel$getRedPacketConfig$1.handleFailure((ApiResource.Failure)o);
    }
}

/*
 * Casts each countdown value to Integer and hands it to the packet refresh countdown's logTick.
 */
package com.obronix.av.room.service.impl;

import kotlin.jvm.functions.Function1;

public final class PacketCountdownRefreshAdapter implements Function1 {
    @Override
    public final Object invoke(Object p) {
        return PacketService$countDownRefreshPacket$2.logTick((Integer) p);
    }
}

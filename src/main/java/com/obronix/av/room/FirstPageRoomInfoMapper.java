/*
 * A stateless Function1 that casts its argument to RecRoomInfoBinding and returns what
 * LiveListManager$loadFirstPageData$1.roomIdText gives for it.
 */
package com.obronix.av.room;

import com.obronix.grpc.model.room.RecRoomInfoBinding;

import kotlin.jvm.functions.Function1;

public final class FirstPageRoomInfoMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LiveListManager$loadFirstPageData$1.roomIdText((RecRoomInfoBinding) obj);
    }
}

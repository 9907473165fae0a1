/*
 * Casts each incoming SeatData and returns the seat state that the stream manager's buildSeatState
 * builds from it.
 */
package com.obronix.av.room.service.helper;

import com.obronix.av.room.model.SeatData;

import kotlin.jvm.functions.Function1;

public final class SeatDataStreamAdapter implements Function1 {
    @Override
    public final Object invoke(Object p) {
        return SeatStreamManager$startObservingSeatDataForStream$1.buildSeatState((SeatData) p);
    }
}

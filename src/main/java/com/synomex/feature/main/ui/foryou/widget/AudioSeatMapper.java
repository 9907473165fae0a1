/*
 * Turns a one-argument function call into mapSeat, casting the untyped argument to
 * AudioSeatInfoBinding and returning whatever mapSeat returns.
 */
package com.synomex.feature.main.ui.foryou.widget;

import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding;

import kotlin.jvm.functions.Function1;

public final class AudioSeatMapper
        implements Function1 {
    public AudioSeatMapper() {
    }

    @Override
    public final Object invoke(Object p0) {
        return ForYouAudioScreenKt$ForYouAudioScreen$5$1.mapSeat((AudioSeatInfoBinding) p0);
    }
}

/*
 * Turns each Integer tick into a score passed to the audio service's scoreState: in anchor mode
 * the tick itself, otherwise maxScore minus the tick.
 */
package com.obronix.av.room.service.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class AudioScoreUpdater implements Function1 {
    public final boolean useAnchor;
    public final AudioScoreService audioService;
    public final long maxScore;

    public AudioScoreUpdater(boolean z, AudioScoreService audioScoreService, long j) {
        this.useAnchor = z;
        this.audioService = audioScoreService;
        this.maxScore = j;
    }

    @Override
    public final Object invoke(Object p) {
        Integer tick = (Integer) p;
        int tickValue = tick;
        boolean useAnchor = this.useAnchor;
        AudioScoreService service = this.audioService;
        if (useAnchor) {
            StateFlowImpl scoreState = service.scoreState;
            scoreState.l(null, tick);
        } else {
            // Otherwise publish what remains of the maximum
            StateFlowImpl scoreState = service.scoreState;
            // maxScore is narrowed to int before the subtraction; for example maxScore 60 and tick
            // 15 give 45, and a tick past the maximum gives a negative value.
            Integer remaining = (int) this.maxScore - tickValue;
            scoreState.l(null, remaining);
        }
        return Unit.INSTANCE;
    }
}

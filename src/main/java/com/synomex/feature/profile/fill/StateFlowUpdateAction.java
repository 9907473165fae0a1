/*
 * Each time it is invoked, writes the captured int, boxed as an Integer, into the captured
 * StateFlowImpl.
 */
package com.synomex.feature.profile.fill;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class StateFlowUpdateAction implements Function0 {
    public final StateFlowImpl stateFlow;
    public final int value;

    public StateFlowUpdateAction(StateFlowImpl stateFlow, int value) {
        this.stateFlow = stateFlow;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer num = Integer.valueOf(this.value);
        StateFlowImpl stateFlowImpl = this.stateFlow;
        // getClass() throws NullPointerException for a null flow before l is reached.
        stateFlowImpl.getClass();
        stateFlowImpl.l(null, num);
        return Unit.INSTANCE;
    }
}

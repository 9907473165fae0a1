/*
 * Replays DateWheelDialogKt.AnimatedDateWheelDialog with the captured StateFlowImpl, enabled flag
 * and click callback whenever Compose restarts that scope. The same state flow instance reaches
 * every replay.
 */
package com.synomex.feature.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class StateFlowComposable implements Function2 {

    public StateFlowComposable(StateFlowImpl state, boolean enabled, Function0 onClick, int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public final StateFlowImpl state;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing in 1 forces the replay to run; changedArg is ignored in favour of the captured
        // flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DateWheelDialogKt.AnimatedDateWheelDialog(this.state, this.enabled, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}

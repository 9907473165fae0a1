/*
 * Function0 that, when invoked, starts a coroutine tied to the captured activity's lifecycle and
 * returns Unit at once without waiting for the coroutine to finish.
 */
package com.obronix.liveness.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LivenessAuthStartAction implements Function0<Unit> {
    public final LivenessAuthReadyActivity activity;

    public LivenessAuthStartAction(LivenessAuthReadyActivity livenessAuthReadyActivity) {
        this.activity = livenessAuthReadyActivity;
    }

    @Override
    public final Unit invoke() {
        // The coroutine runs in the lifecycle scope, so it is cancelled once the activity is
        // destroyed; EmptyCoroutineContext adds nothing to that scope's own context.
        LivenessAuthReadyActivity activity = this.activity;
        // Launches the start coroutine (the face module's install, then the check) in the activity's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LivenessAuthReadyActivityFaceModuleKt.collectFaceModule(activity, continuation));
        return Unit.INSTANCE;
    }
}

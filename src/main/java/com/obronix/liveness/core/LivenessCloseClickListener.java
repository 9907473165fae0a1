/*
 * Click handler that passes the Cancelled status to the stored auth callback and then finishes the
 * activity. The callback sits behind a SoftReference, so the reference or its target may be
 * absent; then the callback is skipped, and the finish runs in every case.
 */
package com.obronix.liveness.core;

import android.view.View;

import app.auth.AuthState;

import java.lang.ref.SoftReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LivenessCloseClickListener implements View.OnClickListener {
    public final LivenessDetectionActivity activity;

    public LivenessCloseClickListener(LivenessDetectionActivity livenessDetectionActivity) {
        this.activity = livenessDetectionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Reports the closed screen to the pending callback, if it is still alive.
        SoftReference<Function1<AuthState, Unit>> callbackReference = LivenessAuthState.INSTANCE.getCallback();
        if (callbackReference != null) {
            Function1<AuthState, Unit> callback = callbackReference.get();
            if (callback != null) {
                callback.invoke(AuthState.AuthStatus.Cancelled.INSTANCE);
            }
        }
        this.activity.finish();
    }
}

/*
 * When a Play Services task is canceled, reports the stopped state to the app status reporter
 * first and then writes an info log entry.
 */
package com.synomex.util;

import app.log.LogHub;
import app.report.ActionState;
import app.report.AppStatusReporter;

import com.google.android.gms.tasks.OnCanceledListener;

public final class CanceledTaskLogger implements OnCanceledListener {
    @Override
    public final void onCanceled() {
        AppStatusReporter.INSTANCE.reportStatus(ActionState.StoppedState.INSTANCE);
        LogHub.getMainLog().i("OnCanceled");
    }
}

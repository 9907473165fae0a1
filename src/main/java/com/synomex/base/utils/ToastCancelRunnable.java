/*
 * Cancels the toast currently stored in ToastHelper.currentToast, doing nothing if it is null. Any
 * Throwable from cancel is caught and logged under the tag "ToastUtil", so run never throws from
 * the cancel step.
 */
package com.synomex.base.utils;

import android.util.Log;
import android.widget.Toast;

import app.log.LogHub;

public final class ToastCancelRunnable implements Runnable {
    @Override
    public final void run() {
        Toast toast = ToastHelper.currentToast;
        if (toast != null) {
            try {
                toast.cancel();
                LogHub.getDefaultLog().d(":cancel ");
            } catch (Throwable th) {
                LogHub.getDefaultLog().d("toastRunnable: ");
                Log.e("ToastUtil", "toastRunnable", th);
            }
        }
    }
}

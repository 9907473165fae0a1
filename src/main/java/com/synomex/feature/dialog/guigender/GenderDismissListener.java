/*
 * Adapts a Kotlin no-argument callback to Android's dialog dismiss listener, so each dismissal
 * runs the callback.
 */
package com.synomex.feature.dialog.guigender;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class GenderDismissListener implements DialogInterface.OnDismissListener {
    public final Function0 dismissCallback;

    public GenderDismissListener(Function0 dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The DialogInterface is not passed on, so the callback cannot tell which dialog closed.
        dismissCallback.invoke();
    }
}

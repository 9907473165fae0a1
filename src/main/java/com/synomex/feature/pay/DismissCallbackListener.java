/*
 * Adapts a Kotlin Function0 to Android's OnDismissListener, so the captured callback runs on each
 * dismissal and the DialogInterface is ignored.
 */
package com.synomex.feature.pay;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function0 $onDismiss;

    public DismissCallbackListener(Function0 $onDismiss) {
        this.$onDismiss = $onDismiss;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        this.$onDismiss.invoke();
    }
}

/*
 * Adapts an optional no-argument action to a dialog dismiss listener. On dismiss it runs the
 * action, and a null action makes dismissal do nothing; the dialog argument is ignored.
 */
package com.synomex.feature.wallet.limitTime;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Function0 dismissAction;

    public DialogDismissListener(Function0 dismissAction) {
        this.dismissAction = dismissAction;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 action = this.dismissAction;
        if (action != null) {
            action.invoke();
        }
    }
}

/*
 * Dismiss listener that ignores the dialog argument and runs the Function0 given to its
 * constructor on every dismiss.
 */
package com.synomex.feature.wallet.recalloffer;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class RecallOfferDismissListener implements DialogInterface.OnDismissListener {
    public final Function0 onDismissAction;

    public RecallOfferDismissListener(Function0 onDismissAction) {
        super();
        this.onDismissAction = onDismissAction;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        onDismissAction.invoke();
    }
}

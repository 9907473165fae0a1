/*
 * Dismiss listener that ignores the DialogInterface and calls
 * PayWallDialog$onCreateView$3$1.handleDismiss() on each dismissal.
 */
package com.synomex.feature.pay;

import android.content.DialogInterface;

public final class PayWallDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        PayWallDialog$onCreateView$3$1.handleDismiss();
    }
}

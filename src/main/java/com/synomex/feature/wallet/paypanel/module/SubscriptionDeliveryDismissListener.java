/*
 * Dismiss listener that keeps no state of its own and hands each dismissed dialog to
 * onRestoreDialogDismissed.
 */
package com.synomex.feature.wallet.paypanel.module;

import android.content.DialogInterface;

public final class SubscriptionDeliveryDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SubscriptionModule$setupSubscriptionPaymentListener$1$onDeliveryResult$1.onRestoreDialogDismissed(dialog);
    }
}

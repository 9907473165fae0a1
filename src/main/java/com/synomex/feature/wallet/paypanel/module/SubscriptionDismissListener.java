/*
 * On each dismiss, calls setMissAccountIdDialog(null) on SubscriptionModule.INSTANCE, whatever
 * dialog was dismissed.
 */
package com.synomex.feature.wallet.paypanel.module;

import android.content.DialogInterface;

public final class SubscriptionDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SubscriptionModule.INSTANCE.setMissAccountIdDialog(null);
    }
}

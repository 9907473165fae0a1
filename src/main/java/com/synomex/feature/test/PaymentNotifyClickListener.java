/*
 * Click listener that passes a PaymentNotifyBinding, built with zero, null and false field values,
 * to LoginHelper.handlePaymentNotify on every click.
 */
package com.synomex.feature.test;

import android.view.View;

import com.obronix.grpc.model.sysnotify.PaymentNotifyBinding;
import com.synomex.feature.db.LoginHelper;

public final class PaymentNotifyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        LoginHelper.handlePaymentNotify(new PaymentNotifyBinding(0, null, null, null, 0, 0L, 0L, 0.0f, false, 0, 1023, null));
    }
}

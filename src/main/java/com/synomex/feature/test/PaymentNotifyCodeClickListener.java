/*
 * Click listener that passes a PaymentNotifyBinding of zero, null and false values, plus the code
 * "201", to LoginHelper.handleRechargeNotify.
 */
package com.synomex.feature.test;

import android.view.View;

import com.obronix.grpc.model.sysnotify.PaymentNotifyBinding;
import com.synomex.feature.db.LoginHelper;

public final class PaymentNotifyCodeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        LoginHelper.handleRechargeNotify(new PaymentNotifyBinding(0, null, null, null, 0, 0L, 0L, 0.0f, false, 0, 1023, null), "201");
    }
}

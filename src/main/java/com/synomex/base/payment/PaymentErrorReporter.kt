package com.synomex.base.payment

import app.log.LogHub
import com.synomex.base.utils.ToastHelper
import libx.android.billing.base.utils.JustResult

/**
 * Tells of a failed billing call: logs its code and message and shows the message to the user.
 */
object PaymentErrorReporter {
    fun report(result: JustResult<*>) {
        LogHub.payLog.e("pay error code:${result.errorCode} msg:${result.errorMsg}")
        if (result.errorMsg.isNotEmpty()) {
            ToastHelper.show(result.errorMsg)
        }
    }
}

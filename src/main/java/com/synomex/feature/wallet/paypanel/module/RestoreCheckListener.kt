/*
 * Handles the billing callbacks that arrive after a restore run, using the RestoreResult captured
 * by that run and a counter shared with it. The delivery and error paths act only while
 * RestoreModule.inProgress is true, and both set it to false at the end. That means only the first
 * such callback after a restore does any work. Delivery can show a retry toast, and errors show a
 * toast and a stat event, limited by the counter.
 */
package com.synomex.feature.wallet.paypanel.module

import com.synomex.common.stat.mtd.StatMtdRechargeUtils
import com.synomex.R
import com.synomex.base.utils.ToastHelper
import kotlin.jvm.internal.Ref
import libx.android.billing.JustPay
import libx.android.billing.base.abstraction.IQueryPurchaseWrapper
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.sdk.RestoreResult
import libx.android.billing.base.utils.JustResult
import app.log.LogHub

/**
 * restoreResult is the outcome of the restore itself, not of later deliveries. retryCounter is an
 * IntRef, so decrements here change the same value that the restore run created.
 */
class RestoreCheckListener(
    val restoreResult: JustResult<RestoreResult?>,
    val retryCounter: Ref.IntRef
) : JustPay.Listener {
    override fun onDeliveryResult(result: JustResult<DeliverResponse>) {
        if (!RestoreModule.inProgress) return

        LogHub.feedLog.i(
            "goodsRestoreCheck onDeliveryResult: " + "orderId:${result.context.orderId} " + "txId:${result.context.txId} " + "goodsId:${result.context.goodsId} " + "data:${result.data} " + "success:${restoreResult.success} " + "missAccount:${restoreResult.data?.purchasesMissingAccountId?.isNotEmpty() == true}"
        )

        // These checks read the captured restore outcome, not this delivery's result. The retry
        // toast appears whenever the restore listed possibly undelivered purchases, whatever this
        // delivery returned.
        if (restoreResult.success) {
            if (restoreResult.data?.purchasesMightNotDelivered?.isNotEmpty() == true) {
                ToastHelper.showRes(R.string.pay_wallet_restore_retry)
                StatMtdRechargeUtils.report(StatMtdRechargeUtils.RestoreEvent.Undelivered.event)
            }
        }

        RestoreModule.inProgress = false
    }

    override fun onPurchasesError(result: JustResult<Any>) {
        if (!RestoreModule.inProgress) return
        LogHub.feedLog.i(
            "goodsRestoreCheck onPurchasesError: " + "orderId:${result.context.orderId} " + "txId:${result.context.txId} " + "goodsId:${result.context.goodsId} " + "data:${result.data} " + "success:${restoreResult.success} " + "missAccount:${restoreResult.data?.purchasesMissingAccountId?.isNotEmpty() == true}"
        )
        LogHub.feedLog.i("goodsRestoreCheck onPurchasesError: " + "${result.errorCode}" + " msg:${result.errorMsg}")
        // The error is reported to the user only while the counter is still positive
        if (retryCounter.element >= 1) {
            // Error code 8 gets its own stat event, and every other code is reported as Failed.
            if (result.errorCode == 8) {
                StatMtdRechargeUtils.report(StatMtdRechargeUtils.RestoreEvent.ErrorCode8.event)
            } else {
                StatMtdRechargeUtils.report(StatMtdRechargeUtils.RestoreEvent.Failed.event)
            }
            ToastHelper.showText("errorCode:${result.errorCode} msg:${result.errorMsg}")
            // RestoreModule starts the counter at 1. The first error here drops it to 0, so later
            // errors on the same counter only log.
            retryCounter.element -= 1
        }

        // The flag is cleared whether or not the counter allowed a toast.
        RestoreModule.inProgress = false
    }

    /**
     * This only logs the count and leaves inProgress unchanged.
     */
    override fun onPurchasesUpdate(purchases: List<IQueryPurchaseWrapper>) {
        LogHub.defaultLog.d("goodsRestoreCheck onPurchasesUpdate: ${purchases.size}")
    }
}

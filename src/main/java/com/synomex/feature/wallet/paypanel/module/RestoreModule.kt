/*
 * Runs a purchase restore from a suspend call. It shows a loading dialog, waits for
 * JustPay.restorePurchases, reports the outcome through toasts, stat events and callbacks, then
 * installs a RestoreCheckListener. inProgress is set true before that listener is installed, and
 * the listener clears it on its first delivery or error callback. Both outcome branches call
 * onDone and dismiss the dialog before the listener is set.
 */
package com.synomex.feature.wallet.paypanel.module

import android.app.Activity
import com.synomex.common.stat.mtd.StatMtdRechargeUtils
import com.synomex.R
import com.synomex.base.utils.ToastHelper
import com.synomex.base.widget.dialog.LoadingDialog
import kotlin.jvm.internal.Ref
import libx.android.billing.JustPay
import app.log.LogHub

object RestoreModule {
    /**
     * Shared with RestoreCheckListener, which checks and clears it.
     */
    var inProgress = false

    suspend fun restorePurchases(
        activity: Activity,
        onAllDelivered: () -> Unit,
        onDone: () -> Unit,
    ) {
        // Any dialog still showing from an earlier call is dismissed first, so the holder keeps
        // only the new one.
        LoadingDialogHolder.currentDialog?.takeIf { it.isShowing }?.dismiss()
        LoadingDialogHolder.currentDialog = null
        LoadingDialogHolder.currentDialog = LoadingDialog.create(activity).apply { show() }
        // The call suspends until the restore result is available, and everything below uses that
        // single result.
        val resultRestore = JustPay.restorePurchases()
        LogHub.defaultLog.d("goodsRestoreCheck:result :" + resultRestore.success + " ")
        resultRestore.data?.purchasesMissingAccountId?.forEach { wrapper ->
            LogHub.mainLog.i("goodsRestoreCheck: profucts:" + wrapper.products() + " accountId:" + wrapper.accountId() + " goodkind" + wrapper.goodsKind())
        }
        inProgress = true
        // A count of 1 lets the listener show at most one error toast for this restore.
        val retryCounter = Ref.IntRef()
        retryCounter.element = 1
        if (resultRestore.success) {
            LogHub.feedLog.i("goodsRestoreCheck:  resultRestore  errorCode:" + resultRestore.success + " missing?:" + resultRestore.data?.purchasesMissingAccountId?.isEmpty() + " purchasesMightNotDelivered?.isEmpty():" + resultRestore.data?.purchasesMightNotDelivered?.isEmpty())
            // If data is null, both isEmpty checks give null rather than true. The empty-account
            // toast is skipped, onAllDelivered is not called, and the else branch loops over
            // nothing.
            if (resultRestore.data?.purchasesMissingAccountId?.isEmpty() == true) {
                ToastHelper.showRes(R.string.pay_wallet_restore_empty_account)
                StatMtdRechargeUtils.report(StatMtdRechargeUtils.RestoreEvent.Restored.event)
            }
            // For example, an empty possibly-undelivered list calls onAllDelivered. A list of two
            // purchases only logs both, leaving the retry toast to the listener.
            if (resultRestore.data?.purchasesMightNotDelivered?.isEmpty() == true) {
                onAllDelivered.invoke()
            } else {
                resultRestore.data?.purchasesMightNotDelivered?.forEach { wrapper ->
                    LogHub.feedLog.i("goodsRestoreCheck" + " exit purchasesMightNotDelivered: profucts:" + wrapper.products() + " accountId:" + wrapper.accountId() + " goodkind" + wrapper.goodsKind())
                }
            }
            onDone()
            LoadingDialogHolder.currentDialog?.takeIf { it.isShowing }?.dismiss()
            LoadingDialogHolder.currentDialog = null
        } else {
            LogHub.feedLog.i("goodsRestoreCheck:  Fail " + "errorCode:${resultRestore.errorCode}" + " errorMsg:${resultRestore.errorMsg}")
            StatMtdRechargeUtils.report(StatMtdRechargeUtils.RestoreEvent.Failed.event)
            ToastHelper.showText("${resultRestore.errorCode}" + " ${resultRestore.errorMsg}")
            onDone()
            LoadingDialogHolder.currentDialog?.takeIf { it.isShowing }?.dismiss()
            LoadingDialogHolder.currentDialog = null
        }
        // The listener is installed after both branches, including a failed restore. In that case
        // its delivery check sees success false and shows no retry toast.
        JustPay.setListener(RestoreCheckListener(resultRestore, retryCounter))

    }
}

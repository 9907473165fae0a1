/*
 * Sets up the JustPay billing SDK from pay-center info fetched over gRPC, and serves as the SDK's
 * listener and logger. startPaymentService and justStart reuse an initialized SDK when a uid is
 * present. Otherwise they, like getPayCenterInfo, fetch the info and hand it to initPayCenter,
 * which builds options from the account, locale and device, resets the SDK and queries purchases.
 */
package com.synomex.common.payment

import android.util.Log
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.getDataOrNull
import com.lanvalix.cake.core.isSuccess
import com.obronix.grpc.model.pay.GetPayCenterInfoRspBinding
import com.synomex.base.app.ActivityStack
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.payment.PayResult
import com.synomex.base.utils.LanguageUtils
import com.synomex.feature.wallet.paypanel.PayPanelActivity
import app.log.LogHub
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import libx.android.billing.JustPay
import libx.android.billing.JustPayOptions
import libx.android.billing.base.abstraction.IQueryPurchaseWrapper
import libx.android.billing.base.log.Logger
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.utils.JustResult
import libx.android.common.AppInfoUtils
import libx.android.common.deviceAndroidId

object PayCenterMgr : JustPay.Listener, Logger {
    fun initPayCenter(payInfo: GetPayCenterInfoRspBinding) {
        // Without a credential nothing is set up, logged or queried, so the SDK keeps whatever
        // state it had.
        if (payInfo.pcred.isNullOrEmpty()) return

        LogHub.payLog().i("initWithPayCenter: ${AccountManager.getUid()}")
        // The purchase-check delay is 10000 ms (10 s) and the period is 10 * 60 * 1000 = 600000 ms
        // (10 minutes); appContext is asserted non-null.
        val options = JustPayOptions.newBuilder()
            .appContext(AppInfoUtils.appContext!!)
            .apiHost(payInfo.host)
            .uid(AccountManager.getUid().toString())
            .deviceID(deviceAndroidId())
            .pdid("1010")
            .appID(PayConfig.appId())
            .pcred(payInfo.pcred)
            .lang(LanguageUtils.appLocale.language)
            .region(AccountManager.getUserInfoMkv().userInfo.region)
            .checkPurchaseDelayMillis(10000L)
            .checkPurchasePeriodMillis(10 * 60 * 1000L)
            .logger(this)
            .build()
        // The listener is set and the SDK shut down before setup, so a repeated call starts from
        // the latest options.
        JustPay.setListener(this)
        JustPay.shutdown()
        JustPay.setup(options)

        triggerPayRepair()
    }

    suspend fun startPaymentService(context: CoroutineContext = Dispatchers.IO): Boolean {
        LogHub.payLog().i("JustPay.initialized: ${JustPay.initialized}")
        return withContext(context) {
            // A uid of 0 counts as no account, so it forces a fresh fetch even when the SDK is
            // initialized.
            if (JustPay.initialized && AccountManager.getUid() != 0L) {
                return@withContext true
            }

            val response = GrpcManager.paymentService.getPayCenterInfo(PayConfig.appId()).execute()
            if (response.isSuccess() && response.getDataOrNull() != null) {
                initPayCenter(response.getDataOrNull()!!)
                true
            } else {
                false
            }
        }
    }

    /**
     * Fetches the pay center (GetPayCenterInfo) and sets the billing SDK up with it; a refusal
     * gives its code and message.
     */
    suspend fun getPayCenterInfo(): PayResult = withContext(Dispatchers.IO) {
        val response = GrpcManager.paymentService.getPayCenterInfo(PayConfig.appId()).execute()
        val info = response.getDataOrNull()
        if (response.isSuccess() && info != null) {
            initPayCenter(info)
            PayResult.Success
        } else {
            // An unsuccessful response that is not an ApiResource.Failure, or a success with null
            // data, yields code -1 and an empty message.
            val failure = response as? ApiResource.Failure
            PayResult.Failure(failure?.errorCode ?: -1, failure?.msg ?: "")
        }
    }

    /**
     * The billing SDK set up for the signed-in user: kept when it is, else set up again from the
     * pay center; retry sets it up again anyway (after the platform refused the credential).
     */
    suspend fun justStart(retry: Boolean = false): PayResult =
        if (!retry && JustPay.initialized && AccountManager.getUid() != 0L) PayResult.Success else getPayCenterInfo()

    // 触发一次支付补单
    fun triggerPayRepair() {
        // The query runs in GlobalScope, so the caller does not wait for it and the job is bound
        // to no lifecycle.
        GlobalScope.launch {
            JustPay.queryPurchases()
        }
    }

    override fun log(level: Int, tag: String, msg: String) {
        val msg = "$tag, $msg"
        // Errors are logged as they are; other levels go out as info prefixed with the current
        // uid.
        if (level == Log.ERROR) {
            LogHub.billingLog().e(msg)
        } else {
            LogHub.billingLog().i("uid ${AccountManager.getUid()} $msg")
        }
    }

    override fun onPurchasesUpdate(purchases: List<IQueryPurchaseWrapper>) {
    }

    override fun onPurchasesError(result: JustResult<Any>) {
    }

    override fun onDeliveryResult(result: JustResult<DeliverResponse>) {
        // The result is not inspected, so any delivery outcome, success or failure, closes a pay
        // panel on top.
        val top = ActivityStack.getCurrentActivity()
        if (top is PayPanelActivity) {
            top.finish()
        }
    }
}

/*
 * Logs the account out on the server. On a successful response head it switches the local account
 * state and shuts down session services in a coroutine launched on the receiver scope.
 * successFunction runs right after that launch, so it can return before the cleanup finishes. A
 * failed head shows the binding error and a failed call shows the failure; in neither case is
 * successFunction called.
 */
package com.synomex.feature.db

import app.apiresult.ApiResultUtils
import com.obronix.account.helper.AccountInitTask
import com.obronix.grpc.model.user.AccountInfoRespBinding
import com.obronix.im.im.IMManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.GoSignOut
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.payment.PayCenterMgr
import com.synomex.base.utils.LanguageUtils
import com.synomex.base.utils.SimInfoUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.log.LogHub
import app.response.ResponseChecks

suspend fun CoroutineScope.logOut(successFunction: () -> Unit) {
    val service = GrpcManager.getUserService()
    val simInformationList = SimInfoUtils.getSimNetworkInfoList()


    val call = service.logoutAccount(
        mccInfo = simInformationList,
        deviceLang = LanguageUtils.appLocale.language.orEmpty(),
        deviceRegion = LanguageUtils.appLocale.country.orEmpty()
    )

    val result = call.execute()
    result.handle({ success ->
        LogHub.getMainLog().i("logOut: 登出${success.data}")
        if (ResponseChecks.isRspHeadSuccess(success.data.rspHead)) {
            launch {
                AccountManager.signOutChangeAccount(success.data)
                // The stored account info is replaced with an empty binding.
                AccountFlowManager.updateAccountInfo(AccountInfoRespBinding())
                // The launched coroutine's context is handed to PayCenterMgr.startPaymentService.
                val context = coroutineContext
                IMManager.logout { AccountInitTask(0).invoke() }
                // The uid is read after signOutChangeAccount, so it comes from the account
                // switched to.
                FirebaseCrashlytics.getInstance().setUserId(AccountManager.getUid().toString())
                PayCenterMgr.startPaymentService(context)
                // GoSignOut is posted last, after the payment service has restarted.
                EventBus.post(GoSignOut)
            }
            successFunction()
        } else {
            success.data.rspHead?.let {
                ApiResultUtils.showBindingError(it)
            }
        }
    }) {
        LogHub.getMainLog().i("logOut: 登出失败$it")
        ApiResultUtils.showFailure(it)
    }
}

package com.obronix.account.helper

import app.apiresult.ApiResultUtils
import com.obronix.account.bean.ThirdPartyAuthTokenResult
import com.obronix.grpc.model.LoginAccountRespBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.LanguageUtils
import com.synomex.protobuf.AccountInfo
import com.synomex.protobuf.SimNetworkInfo

/**
 * The provider login again once the user confirmed, in the sign-in dialog, to take over the account
 * the provider's id belongs to (LoginDialogCallback): the same request as ThirdAuthHelper's first
 * one ([mode] the account type, [accounts] its SIM infos), without the own-account check, so the
 * backend signs in; a code other than 0 shows the error, as the first call's handler does.
 */
suspend fun loginThirdForUsRoutine(
    mode: Int,
    authResult: ThirdPartyAuthTokenResult,
    accounts: List<*>,
    callback: (LoginAccountRespBinding) -> Unit,
) {
    GrpcManager.apiUserService.loginAccount(
        AccountInfo.newBuilder().setAccountType(mode).setAccountId(authResult.userId).build(),
        authResult.authToken,
        authResult.extInfo,
        accounts.filterIsInstance<SimNetworkInfo>(),
        LanguageUtils.appLocale.language.orEmpty(), LanguageUtils.appLocale.country.orEmpty(), false
    ).execute().handle({
        if (it.data.rspHead?.code == 0) callback(it.data) else ApiResultUtils.showBindingError(it.data.rspHead)
    }, ApiResultUtils::showFailure)
}

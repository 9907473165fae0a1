/*
 * Handles a successful sign-in refresh result. A banned user status shows the restricted dialog
 * and stops. Otherwise, code 0 or 1126 applies the response (1126 also shows a toast), and any
 * other code records a login failure and handles the API error.
 */
package com.synomex.feature.db

import com.synomex.StringRes2
import com.synomex.base.ext.api.handleApiError
import com.synomex.base.grpc.model.user.SignInResponseBinding
import com.synomex.base.grpc.model.user.UserStatusBinding
import com.synomex.base.utils.ToastUtils
import com.synomex.feature.dialog.restricted.RestrictedDialogHelper
import app.log.LogHub
import resource.ApiResult

internal object RefreshSignInLambda : (ApiResult.ApiResultSuccess<SignInResponseBinding>) -> Unit {

    override fun invoke(
        it: ApiResult.ApiResultSuccess<SignInResponseBinding>
    ) {
        if (it.data.userInfo?.userStatus == UserStatusBinding.ST_BANNED_APP.value) {
            RestrictedDialogHelper.show()
            return
        }
        // This log runs only after the ban check, so banned responses are never logged here.
        LogHub.getUserLog().i("登录成功:${it.data}")
        if (it.data.rspHead?.code == 0) {
            UserDataSourceRepo.applySignInResponse(it.data)
        } else if (it.data.rspHead?.code == 1126){
            UserDataSourceRepo.applySignInResponse(it.data)
            ToastUtils.show(StringRes2.string_ok)
        } else {
            UserDataSourceRepo.handleLoginError(UserAction.Login.Fail)
            // A null rspHead gives a null code, so it ends up in this branch, and the safe call
            // then skips handleApiError.
            it.data.rspHead?.handleApiError()
        }
    }
}

/*
 * Handles a successful sign-in reply: it logs the data, always runs needTodoFunction first, then
 * branches on the rspHead code. Code 0 passes the data to extraFunction before saving the sign-in
 * result; 1126 saves without calling extraFunction; any other code posts UserAction.SignIn.
 */
package com.synomex.feature.db

import com.synomex.StringRes2
import com.synomex.base.ext.api.handleRspHeadError
import com.synomex.base.grpc.model.user.SignInResponseBinding
import com.synomex.base.utils.ToastUtils
import app.log.LogHub
import resource.ApiResult

internal class SignServiceSuccess(
    private val needTodoFunction: () -> Unit,
    private val extraFunction: (SignInResponseBinding) -> Unit,
) : (ApiResult.ApiResultSuccess<SignInResponseBinding>) -> Unit {
    override fun invoke(value: ApiResult.ApiResultSuccess<SignInResponseBinding>) {
        LogHub.userLog().i("登录成功:${value.data}")
        needTodoFunction()

        when (value.data.rspHead?.code) {
            // code 1126：保存登录结果并弹出提示
            1126 -> {
                UserDataSourceRepo.saveSignInResult(value.data)
                ToastUtils.show(StringRes2.signInTip)
            }
            0 -> {
                extraFunction(value.data)
                UserDataSourceRepo.saveSignInResult(value.data)
            }
            else -> {
                // This branch also covers a null rspHead, where only the SignIn action is posted
                // because handleRspHeadError is skipped.
                UserDataSourceRepo.handleUserAction(UserAction.SignIn)
                value.data.rspHead?.handleRspHeadError()
            }
        }
    }
}

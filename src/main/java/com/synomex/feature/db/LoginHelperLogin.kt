/*
 * Publishes the sign-in response's user info to the account flow; null emits nothing.
 */
package com.synomex.feature.db

import com.obronix.grpc.model.user.SignInResponseBinding
import com.synomex.base.db.mkv.AccountFlowManager

suspend fun saveLoginUserInfo(signInResponse: SignInResponseBinding) {
    signInResponse.userInfo?.let {
        AccountFlowManager.emitUserInfo(it)
    }
}

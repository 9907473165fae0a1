/*
 * Requests a user's profile from the gRPC user service. When a response arrives, it wraps the
 * profile in a ChatUserInfo tagged with the requested uid and publishes it to the view model's
 * user state.
 */
package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils.awaitResult
import com.obronix.im.im.model.ChatUserInfo
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.launch
import app.log.LogHub
internal fun ChatViewModel.fetchUserInfoJob(uid: Long) {
    viewModelScope.launch {
        LogHub.mainLog.i("fetchUserInfo uid=$uid")
        // 调用执行
        GrpcManager.getUserService().getUserInfo(uid).execute().awaitResult(false) { result ->
            LogHub.mainLog.i("fetchUserInfo uid=$uid, result=$result")
            // When the response carries no user info, nothing is published and the previous user
            // state stays.
            result.data.userInfo?.run {
                ChatUserInfo(this, uid = uid).run {
                    userInfoState.value = this
                }
            }
        }
    }
}

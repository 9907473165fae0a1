package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import apiresult.awaitResult
import com.obronix.im.im.model.ChatUserInfo
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.launch
import log.MainLog

internal fun ChatViewModel.fetchUserInfo(uid: Long) {
    viewModelScope.launch {
        MainLog.i("fetchUserInfo uid=$uid")
        // 调用执行
        GrpcManager.getUserService().getUserInfo(uid).execute().awaitResult(showLoading = true) { result ->
            MainLog.i("fetchUserInfo uid=$uid, result=$result")
            // A result without userInfo leaves userInfoState as it was. Otherwise the state gets
            // an entry built with the requested uid.
            result.data.userInfo?.run {
                ChatUserInfo(this, uid = uid).run {
                    userInfoState.value = this
                }
            }
        }
    }
}

/*
 * Implements RequestModule by forwarding request statistics to RequestStatReporter and uploading
 * the FCM device token through the user gRPC service. The token is uploaded only for a logged-in
 * user, on a coroutine in a MainScope the object holds, and its outcome is only logged.
 */
package com.synomex.common.moduleImpl

import com.api.RequestModule
import com.synomex.base.db.mkv.UserInfoMkvHelper
import com.synomex.base.grpc.GrpcManager
import app.log.LogHub
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import report.RequestStatReporter

class RequestModuleImpl : RequestModule {

    private val scope = MainScope()
    /**
     * 网络请求上报
     */
    override fun reportRequest(
        host: String, path: String, statusCode: String,
        responseByte: String, duration: String
    ) {
        RequestStatReporter.report(host, path, statusCode, responseByte, duration)
    }

    /**
     * 上报fcm设备token
     */
    override fun reportFcmToken(fcmToken: String) {
        if (!UserInfoMkvHelper.isLoggedIn()) return
        LogHub.pushLog().i("开发上报 fcm token: $fcmToken")
        // The upload is awaited inside the coroutine, so reportFcmToken returns before the server
        // replies.
        scope.launch {
            GrpcManager.userService().userReport(fcmToken).await()
                .handle({
                    LogHub.pushLog().i("fcm token 上报成功")
                }, {
                    LogHub.pushLog().i("fcm token 上报失败：${it.errorCode()}, ${it.errorMsg()}")
                })
        }
    }
}

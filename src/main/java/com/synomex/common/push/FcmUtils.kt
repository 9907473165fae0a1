/*
 * Reports the device's FCM push token to the server through a gRPC user report call, but only
 * while a user is logged in. The object is also the FcmCallback, so every token update from
 * FcmService goes through the same report path.
 */
package com.synomex.common.push

import com.google.firebase.messaging.RemoteMessage
import com.synomex.base.db.mkv.UserInfoMkvHelper
import com.synomex.base.grpc.GrpcManager
import app.log.LogHub
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import libx.stat.firebase.fcm.FcmCallback
import libx.stat.firebase.fcm.FcmService

object FcmUtils : FcmCallback {

    /**
     * 上报fcm token给服务器
     */
    fun handleFcmTokenReport(){
        // With no logged-in user nothing is sent, so a token issued before login is reported only
        // when this method runs again later.
        if (!UserInfoMkvHelper.isLoggedIn()) return
        val fcmToken = FcmService.fcmToken()
        LogHub.pushLog().i("开发上报 fcm token: $fcmToken")
        // The request runs in a new main-scope coroutine; handle takes the success callback first
        // and the failure callback second, which logs the error code and message.
        MainScope().launch {
            val result = GrpcManager.req().userReport(fcmToken).execute()
            result.handle({
                LogHub.pushLog().i("fcm token 上报成功")
            }, {
                LogHub.pushLog().i("fcm token 上报失败：${it.errorCode()}, ${it.errorMsg()}")
            })
        }
    }

    override fun onFcmMessageRecv(remoteMessage: RemoteMessage) {

    }

    override fun onTokenUpdate(fcmToken: String) {
        // 每次获取都上报
        handleFcmTokenReport()
    }
}

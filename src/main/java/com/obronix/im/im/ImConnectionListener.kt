/*
 * Keeps IMManager.imConnected in step with long-connection callbacks from the IM SDK and reacts
 * when the session is lost. A successful connect sets the flag true. A failed connect, being
 * kicked offline and signature expiry each set it false. A kick also posts KickedOutEvent on the
 * event bus. An expired signature logs in to the IM SDK again with the current account uid, then
 * posts a request for the push callback to log in again.
 */
package com.obronix.im.im

import app.log.LogHub
import com.zalrimex.thread.Scheduler
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.KickedOutEvent
import com.synomex.base.db.mkv.AccountManager
import com.lanvalix.gim.sdk.im.GimConnectionListener
import com.obronix.im.push.ValueWrapper

class ImConnectionListener(
    private val pushCallback: ValueWrapper,
) : GimConnectionListener() {

    override fun onConnecting() {
        // no-op
    }

    override fun onConnected() {
        LogHub.getFeedLog().i("长连接 连接成功")
        IMManager.imConnected.value = true
    }

    override fun onConnectFailed(arg: Int) {
        LogHub.getFeedLog().i("长连接 连接失败 reason=$arg")
        IMManager.imConnected.value = false
    }

    override fun onKickedOffline() {
        LogHub.getFeedLog()
            .i("Im 被踢下线 gimUid = ${GimManagerImpl.getCurrentUid()}, uid=${AccountManager.getUid()}")
        IMManager.imConnected.value = false
        EventBus.post(KickedOutEvent)
    }

    override fun onSignExpired() {
        IMManager.imConnected.value = false
        LogHub.getFeedLog().i("签名过期，重新登录 IM")
        GimManagerImpl.login(AccountManager.getUid().toString())
        Scheduler.post({
            pushCallback.reLogin()
        })
    }

}

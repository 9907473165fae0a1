/*
 * Turns a push data message into system notifications. Messages carrying the key
 * "af-uinstall-tracking" are ignored. Otherwise the "notify" entry is Base64-decoded and parsed as
 * a GroupNotifyList. Every entry in its list is then handed to SysNotifyDispatcher along with the
 * push id and a true first flag.
 */
package com.obronix.im.im

import app.log.LogHub
import com.obronix.im.push.SysNotifyDispatcher
import com.google.firebase.messaging.RemoteMessage
import com.lanvalix.gim.sdk.im.PushDataListener
import com.synomex.base.utils.StringUtils2
import im.proto.GroupNotifyList
import android.util.Base64

class ImPushDataReceiver: PushDataListener {
    override fun onPushDataReceived(pushId: String, remoteMessage: RemoteMessage) {
        if (remoteMessage.data.containsKey("af-uinstall-tracking")) {
            return
        }
        LogHub.getMainLog().i( "onRecvPushData 收到推送消息：" + remoteMessage.data)
        LogHub.getMainLog().i( "OfflineOnRecvPushData 收到推送消息：" + remoteMessage.data)
        val base64 = remoteMessage.data["notify"]
        // A missing or empty "notify" value ends the call with nothing dispatched.
        if (StringUtils2.isEmpty(base64) || base64 == null || base64.isEmpty()) {
            return
        }
        // base64解码后解析通知列表
        val dataNotify = GroupNotifyList.parseFrom(Base64.decode(base64, Base64.DEFAULT))
        dataNotify.notifyList?.let {
            if (it.isNotEmpty()) {
                for (content in it) {
                    LogHub.getMainLog()
                        .i( "收到通知：biz = ${content.biz}, classify = ${content.classify}, pushId = $pushId, time = ${content.timestampMs}, seq = ${content.seq} ")
                    // 推送到系统通知服务
                    SysNotifyDispatcher.dispatchPush(
                        true, pushId, content.biz, content.classify, content.timestampMs, content.content)

                }
            }

        }
    }
}

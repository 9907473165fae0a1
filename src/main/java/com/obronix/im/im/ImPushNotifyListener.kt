/*
 * Receives notify callbacks from the IM SDK. Common pushes are only logged. Custom system notifies
 * are logged and then dispatched to SysNotifyDispatcher only while the app is in the foreground
 * and the SSO connection reports connected. In any other state they get no dispatch from this
 * listener.
 */
package com.obronix.im.im

import app.log.LogHub
import com.obronix.im.push.SysNotifyDispatcher
import com.lanvalix.gim.sdk.model.notify.CommonPushContent
import com.lanvalix.gim.sdk.model.notify.SingleSysNotify
import com.lanvalix.gim.sdk.sso.SsoConnectionManagerImpl
import com.synomex.base.app.AppFlags
import com.lanvalix.gim.sdk.im.notify.NotifyListener

class ImPushNotifyListener : NotifyListener() {

    // 通用推送
    override fun onCommonPushReceived(content: CommonPushContent, classify: String) {
        // pushAddition may be null, in which case contentId is logged as null.
        val contentId = content.pushAddition?.contentId
        val title = content.title
        val contentStr = content.content
        val uidImage = content.uidImage
        LogHub.getFeedLog()
            .i("push contentId=${contentId}, title=${title}， content=${contentStr}, uidImage: $uidImage, pushType=${content.pushType}")
        LogHub.getMainLog().i("onReceiveCommonPushNotify 收到推送消息:$content")
    }


    // 自定义推送
    override fun onSysNotifyReceived(notify: SingleSysNotify) {
        val dataContent = notify.content
        LogHub.getFeedLog()
            .i("push contentIdABCDA=${notify.pushId}  content=${dataContent}")
        LogHub.getMainLog()
            .i("onReceiveCommonPushNotify 收到自定义的推送消息: isFront=${AppFlags.isInForeground}, $notify")
        if (AppFlags.isInForeground) {
            if (SsoConnectionManagerImpl.isConnected()) {
                // The false first argument contrasts with the true that ImPushDataReceiver passes
                // for notifies that arrive as push data.
                SysNotifyDispatcher.dispatchPush(
                    false, notify.pushId, notify.biz, notify.classify,
                    notify.timestamp, notify.content
                )
            }
        }

    }
}

/*
 * Handles messages pushed over the IM long connection and decides, for each message, whether to
 * show a notification. A message in conversation "101" with element type 3001 and an
 * ImageNotifyElement payload that has a commonPushNotify goes to NotifyServer as a common push. A
 * message in any other conversation that is not the one currently open is shown through IMManager.
 * Free-gift messages (type 3015) sent by the logged-in user are the exception and get no
 * notification. Messages in the open conversation get no notification.
 */
package com.obronix.im.im

import android.app.Application
import app.log.LogHub
import com.obronix.im.im.element.FreeGiftMsgElement
import com.obronix.im.im.element.ImageNotifyElement
import com.obronix.im.push.NotifyServer
import com.obronix.im.push.ValueWrapper
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.synomex.base.db.mkv.AccountManager
import com.lanvalix.gim.sdk.im.MessageListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 消息监听处理类，回调长连消息
 */
class ImMessageListener(
    private val app: Application,
    pushCallback: ValueWrapper,
) : MessageListener() {

    override fun onReceiveMessages(messages: List<GimMessage>) {
        messages.forEach { message ->
            LogHub
                .getFeedLog()
                .i("show notification convId:${message.convId}, chatSeq: ${message.chatSeq} pushId: ${message.pushId}")

            // A "101" message that fails any of the three nested checks gets no notification and
            // does not fall through to the branch below.
            if(message.convId=="101"){
                if (message.elemType == 3001) {
                    if (message.customElement is ImageNotifyElement) {
                        val element = message.customElement as ImageNotifyElement
                        if (element.commonPushNotify != null) {
                            NotifyServer.showNotifyWithCommonPush(true,
                                message.pushId,
                                element.commonPushNotify!!
                            )

                        }
                    }
                }
            }else if (message.convId != IMManager.openChatSessionUserId) {
                // freeGift过滤自己弹框消息
                if (message.elemType == 3015) {
                    val freeGiftMsgElement = message.customElement as? FreeGiftMsgElement
                    val binding = freeGiftMsgElement?.freeGiftMsgBinding
                    // If the element is not a FreeGiftMsgElement, binding is null, so the
                    // comparison is false and the message is still shown. return@forEach skips
                    // only this message, including its log line.
                    if (binding?.senderUid == AccountManager.getUid()) {
                        return@forEach
                    }
                }
                // The notification is posted from the IO dispatcher in a fresh scope for each
                // message, so this callback does not wait for it.
                MainScope().launch(Dispatchers.IO) {
                    IMManager.showIMNotification(message, app)
                }
            }
            LogHub
                .getMainLog()
                .i("onReceiveMessage:${messages} ")


        }

    }

    fun onConversationEvent(type: Long, sid: Long, convId: String) {
    }


}

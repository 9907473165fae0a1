/*
 * Turns captured values into callbacks for the room and chat screens, with the integer mode
 * choosing the body and the three slots holding that mode's inputs. Modes 0 and 3-and-above fill a
 * LazyListScope with rows, mode 1 handles the reply to sending a chat text, and mode 2 handles a
 * gift pick. Each cast assumes the slots were filled for that mode, so a wrong mix fails with
 * ClassCastException on invoke.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.apiresult.ApiResultUtils
import callback.LookupCallback
import app.codes.GiftClickEvent
import com.obronix.av.room.model.toAudioUserInfo
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.service.impl.ChatService
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.broadcast.AtUserInfoBinding
import com.obronix.grpc.model.room.broadcast.LivePlainTextBinding
import com.obronix.grpc.model.room.cart.CartGiftInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.im.im.model.ChatUserInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.im.im.presentation.widget.ChatContentItemLambda
import com.obronix.im.im.presentation.widget.ChatContentKeyLambda
import com.obronix.im.im.presentation.widget.ChatContentTypeLambda
import com.synomex.base.db.mkv.AccountManager
import com.synomex.protobuf.ResponseWithData
import com.lanvalix.cake.core.ApiResource
import app.gift.RoomSeatState
import response.isProtoSuccess
import app.room.msg.RoomNotifyMsg
import app.tracking.EventReporter

/**
 * One-argument callbacks of the room and chat screens; [mode] selects which one runs.
 */
class ChatRoomLambda(
    val source: Any?,
    val mode: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Puts the at-user list in source, the service in target and the text in extra, which is where
     * mode 1 reads them back.
     */
    constructor(service: ChatService, text: String, atUsers: List<*>) : this(atUsers, 1, service, text)

    /**
     * Each branch returns Unit, so callers can use the result only as a signal that the work ran.
     */
    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> {
            val items = source as List<*>
            val onTabIndex = target as (Int) -> Unit
            val onGiftClick = extra as () -> Unit
            val scope = arg as LazyListScope
            val count = items.size
            // One row per element; the row count is fixed when this scope block runs, so a list
            // that grows later needs the block to run again.
            scope.items(
                count = count,
                itemContent = composableLambdaInstance(-1185701490, true, RowItemContent(items, onGiftClick, onTabIndex))
                    as @Composable LazyItemScope.(Int) -> Unit,
            )
            Unit
        }
        1 -> {
            // Only a success result is expected here; any other ApiResource subtype fails at this
            // cast.
            val res = arg as ApiResource.Success<*>
            val resp = res.data as ResponseWithData<*>
            if (resp.rspHead.isProtoSuccess()) {
                val client = target as ChatService
                // Set before the echo is built, so it is set even if building or sending the
                // message throws later.
                client.requestReadySet = true
                val audioUserInfo =
                    toAudioUserInfo(AccountManager.getUserInfoMkv().getUserInfo())
                // Each at-user becomes a uid and nickname pair, so two at-users give two
                // AtUserInfoBinding entries in list order.
                val atUserList = this.source as List<AudioUserInfoBinding>
                val atUid =
                    atUserList.map { AtUserInfoBinding(it.uid, it.nickname) }
                val livePlainTextBinding =
                    LivePlainTextBinding(this.extra as String, atUid)
                val flow = client.msgFlow
                val type = ImNotifyMsgType.TYPE_CHAT
                val roomNotifyMsg = RoomNotifyMsg(
                    type = type,
                    content = livePlainTextBinding,
                    senderInfo = audioUserInfo,
                )
                // Stamped with the time of the reply, so the message carries the moment the server
                // answered and not the moment the text was typed.
                roomNotifyMsg.expireTime = System.currentTimeMillis()
                flow.e(roomNotifyMsg)
            } else {
                val rspHead =
                    (res.data as ResponseWithData<*>).rspHead
                // On failure, no local message is built and the service state is left unchanged.
                ApiResultUtils.showProtoError(rspHead)
            }
            Unit
        }
        2 -> {
            val data = arg as CartGiftInfoBinding
            (source as GiftPanelViewModel).pendingGift.value = data
            (target as (CartGiftInfoBinding) -> Unit).invoke(
                (source as GiftPanelViewModel).pendingGift.value as CartGiftInfoBinding
            )
            // The seat's end time, as text, is sent as the status, and a gift with no info or id
            // sends an empty gift id.
            EventReporter.reportGiftAction(
                status = (extra as RoomSeatState.SeatContent).endTime.toString(),
                action = GiftClickEvent.ClickGift,
                giftId = data.info?.id?.toString().orEmpty(),
            )
            Unit
        }
        else -> {
            val chatViewModel = this.target as ChatViewModel
            val userInfo = this.extra as ChatUserInfo
            val scope = arg as LazyListScope
            // The list is read from the state once per scope run, and the row count, keys, content
            // types and item content all use that same list.
            val list = (source as MutableState<*>).value as List<*>
            val count = list.size
            val contentType = ChatContentTypeLambda(list)
            val contentItem = ChatContentItemLambda(list, chatViewModel, userInfo)
            scope.items(count = count, key = ChatContentKeyLambda(LookupCallback(2), list), contentType = contentType, itemContent = composableLambdaInstance(-1091073711, true, contentItem) as @Composable LazyItemScope.(Int) -> Unit)
            Unit
        }
    }
}

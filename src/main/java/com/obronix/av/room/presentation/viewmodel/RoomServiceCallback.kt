/*
 * Selects by kind between two jobs. With kind 0 the target is a ChatViewModel, which subscribes to
 * a RoomEventStream's chat events and routes each event by type: gifts go to the gift-and-combo
 * view model, chats become chat items, pictures go to an optional handler, and every other event
 * is added to the message list as it is. With any other kind the target is a Ref.ObjectRef holding
 * a room list, and the successful recommended-rooms response is passed with it to
 * RoomFetchLiveRecRooms21.storeRecRooms.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.room.state.RoomEventStream

class RoomServiceCallback(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val svc = p1 as RoomEventStream
            // A single collector handles every event type below, so the events are processed one
            // at a time in the order they are emitted.
            val eventsFlow = svc.chatEvents()
            with(target as ChatViewModel) {
                addJob(
                    eventsFlow
                        .onEach { event ->
                            when (event) {
                                is com.obronix.av.room.domain.model.RoomEvent.ReceiveGift -> {
                                    // Gift events are not added to the chat list here. They are
                                    // copied field by field into a GiftRoomMessage, including the
                                    // combo count and the all-seat flag, and handed to
                                    // messageGiftAndComboViewModel.
                                    with(messageGiftAndComboViewModel) {
                                        onMessageReceived(
                                            com.obronix.av.room.presentation.model.GiftRoomMessage(
                                                userId = event.userId,
                                                avatar = event.avatar,
                                                userName = event.userName,
                                                decoration = event.decoration,
                                                giftId = event.giftId,
                                                giftUrl = event.giftUrl,
                                                giftName = event.giftName,
                                                giftLevel = event.giftLevel,
                                                drawerId = event.drawerId,
                                                drawerType = event.drawerType,
                                                receiverId = event.receiverId,
                                                receiverName = event.receiverName,
                                                receiverAvatar = event.receiverAvatar,
                                                comboCnt = event.comboCnt,
                                                isAllSeat = event.isAllSeat,
                                            ),
                                        )
                                    }
                                }
                                is com.obronix.av.room.domain.model.RoomEvent.ReceiveChat -> {
                                    val chatItem = com.obronix.av.room.presentation.model.RoomChatItemUiModel(
                                        userId = event.userId,
                                        avatar = event.avatar,
                                        userName = event.userName,
                                        decoration = event.decoration,
                                        chatContent = event.chatContent,
                                    )
                                    addMessageItem(chatItem)
                                }
                                is com.obronix.av.room.domain.model.RoomEvent.PictureMessage -> {
                                    // The handler is read into a local once, so the null check and
                                    // the call use the same value. When no handler is set, the
                                    // picture event itself is added like any other message.
                                    val function1 = pictureMessageHandler
                                    if (function1 != null) {
                                        function1.invoke(event)
                                    } else {
                                        addMessageItem(event)
                                    }
                                }
                                else -> addMessageItem(event)
                            }
                        }
                        .launchIn(viewModelScope),
                )
            }
            Unit
        }

        else -> run {
            // Only the Success class is checked at runtime, because the response type argument is
            // erased; the ObjectRef cast is likewise unchecked for its element type.
            val response = p1 as ApiResource.Success<FetchRecommendUserRoomsRsp>
            RoomFetchLiveRecRooms21.storeRecRooms(target as Ref.ObjectRef<List<RoomListItemUiModel>>, response)
        }
    }
}

package com.obronix.av.room.presentation.screen.widget

import com.obronix.av.room.presentation.viewmodel.AVViewModel
import com.obronix.av.room.presentation.viewmodel.ChatViewModel
import com.obronix.av.room.presentation.viewmodel.GameViewModel
import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.av.room.model.SeatData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The room bars' calls (BottomActionBar, LiveRoomActionBars: another version's call style) joined to the
 * members of the built view models that hold the same thing.
 */

/** The chat's input (the input pill, the chat icon). */
internal fun ChatViewModel.showChatInput(atUsers: List<AudioUserInfoBinding> = emptyList()) = showInput(atUsers)

/** The room's sound (the voice icon): the AV service's speaker state, which enableSpeaker sets. */
internal val AVViewModel.voiceEnabled: StateFlow<Boolean> get() = requireAVRoom().getAvService().started

internal fun AVViewModel.setVoiceEnabled(enable: Boolean) = enableSpeaker(enable)

/** The user's own seat (null off the seats). */
internal val SeatViewModel.mySeatInfo: StateFlow<AudioSeatInfoBinding?> get() = mySeatFlow

internal fun SeatViewModel.seatState(): SeatData = roomStateFlow.value

/** A seat's mic ban set or lifted (closeSeatMic); [onDone] runs once the backend kept it. */
internal fun SeatViewModel.muteSeat(seatNo: Int, isMute: Boolean, onDone: () -> Unit) =
    closeSeatMic(seatNo, onDone, toClose = isMute)

/** The mic sticker icon: the config's stickers, whose panel shows once they are loaded. */
internal fun MicStickerViewModel.showStickerPanel() = getStickers()

/** The more menu (the room's tools sheet). */
internal fun RoomViewModel.showMoreMenu(isShow: Boolean) = showMoreMenuDialog(isShow)

internal val RoomViewModel.roomProfile: StateFlow<RoomProfileBinding> get() = roomProfileFlow

internal val RoomViewModel.userInfo: StateFlow<AudioUserInfoBinding> get() = audioUserInfoFlow

/** The room's owner: the host. */
internal fun RoomViewModel.isOwner(): Boolean = isHost()

/** A room admin: in the room's member (admin) list, as the tools sheet asks it. */
internal fun RoomViewModel.isAdmin(): Boolean = requireAVRoom().getScope().isOwner()

/** The live bar's anchor: the host. */
internal fun RoomViewModel.isAnchor(): Boolean = isHost()

/** The message icon's unread count: the IM's private messages. */
internal val RoomViewModel.messageState: ConversationMessages get() = ConversationMessages(conversationMessageViewModel.unreadCountFlow)

internal class ConversationMessages(val unreadCount: StateFlow<Int>)

/** The message icon: the private messages' list over the room (MessageListDialog). */
internal fun RoomViewModel.showMessagePanel(isShow: Boolean) {
    messagePanelFlow.value = isShow
}

/** The live bar's game entry shows while the scene lists games. */
internal val GameViewModel.emojiListFlow: StateFlow<List<*>> get() = gameList

/** The game entry's new-game dot: nothing tells of a new game, so it stays off. */
internal val GameViewModel.emojiRedDotFlow: StateFlow<Boolean> get() = noNewGame

private val noNewGame = MutableStateFlow(false)

/** The host's multi-mic icon shows its state while it takes a click; else the plain icon. */
internal val com.obronix.av.room.model.LiveMultiMicBotActParam.isActive: Boolean get() = clickable

/*
 * Renders one lazy-list row per room message, choosing a composable by the runtime type of the
 * message payload; String payloads are further split by the message type code. The class holds the
 * list plus the view models, room data and UI helpers the rows need, and invoke is called with an
 * item index that must lie within items. Handlers are built inside remember, keyed on what they
 * capture, so a row keeps one handler object across recompositions until a key changes.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.res.stringResource
import com.obronix.R
import com.obronix.av.room.presentation.screen.widget.msg.ShowAccentNotice
import com.obronix.av.room.presentation.screen.widget.msg.ChatMsgItem
import com.obronix.av.room.presentation.screen.widget.msg.FollowUserRow
import com.obronix.av.room.presentation.screen.widget.msg.GameRecommendCard
import com.obronix.av.room.presentation.screen.widget.msg.GiftRow
import com.obronix.av.room.presentation.screen.widget.msg.PKEndMessage
import com.obronix.av.room.presentation.screen.widget.msg.PKMessageText
import com.obronix.av.room.presentation.screen.widget.msg.PKSettleMessage
import com.obronix.av.room.presentation.screen.widget.msg.RenderGiftMessage
import com.obronix.av.room.presentation.screen.widget.msg.ScoreResultMsgItem
import com.obronix.av.room.presentation.screen.widget.msg.SenderMessage
import com.obronix.av.room.presentation.screen.widget.msg.ShowNotice
import com.obronix.av.room.presentation.screen.widget.msg.ShowStringNotice
import com.obronix.av.room.presentation.screen.widget.msg.ShowThemedNotice
import com.obronix.av.room.presentation.screen.widget.msg.ShowUserUpgrade
import com.obronix.av.room.presentation.screen.widget.msg.UserMessageItem
import com.obronix.av.room.presentation.screen.widget.msg.toolbar.TextToolbarManager
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.IxsaToComingNtyBinding
import com.obronix.grpc.model.room.broadcast.GameRecommendNotifyBinding
import com.obronix.grpc.model.room.broadcast.LivePlainTextBinding
import com.obronix.grpc.model.room.broadcast.MicCounterEndTopNtyBinding
import com.obronix.grpc.model.room.broadcast.PKEndNtyBinding
import com.obronix.grpc.model.room.broadcast.PKSettleNtyBinding
import com.obronix.grpc.model.room.broadcast.PKStartNtyBinding
import com.obronix.grpc.model.room.broadcast.UserUpgradeInRoomNtyBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.av.room.model.msg.ImNotifyMsgType
import app.room.msg.RoomNotifyMsg
import app.room.msg.SendGiftMsg
import app.viewmodels.RoomViewModels

/** Lazy-list item content rendering one row per room message. */
class RoomMessageItemContent(

    private val items: List<RoomNotifyMsg<*>>,

    private val roomOwnerInfo: AudioUserInfoBinding,

    private val roomVM: RoomViewModel,

    private val roomInfo: RoomProfileBinding,

    private val userVM: UserViewModel,

    private val toolbarManager: TextToolbarManager,

    private val viewModels: RoomViewModels,

    private val roomOwnerFollow: Boolean,

    private val focusManager: FocusManager,

    private val giftPanelVM: GiftPanelViewModel,

    private val parentRect: MutableState<Rect?>,

	) {
    /**
     * Branches are tested top to bottom and the first matching payload type wins; a payload that
     * matches none renders nothing, leaving the item empty.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val msg = items[index]
        // True when the sender's uid equals the room owner's uid, e.g. owner 7 and sender 7; it
        // feeds isSelf for chat rows and hasMedal for follow rows.
        val isRoomOwner = roomOwnerInfo.uid == msg.sender.uid
        val isInRoom = roomVM.isInRoom
        val payload = msg.payload
        when {
            payload is GameRecommendNotifyBinding -> {
                GameRecommendCard(payload, roomInfo)
            }
            payload is LivePlainTextBinding -> {
                // The text is a remember key, so the long-press handler is rebuilt when the text,
                // the sender or the toolbar manager changes.
                val comment = payload.text
                ChatMsgItem(

                    modifier = Modifier,

                    sender = msg.sender,

                    isSelf = isRoomOwner,

                    showHeader = isInRoom,

                    msg = payload,

                    onClickUser = remember(userVM) { TextUserAction(userVM) },

                    onLongPress = remember(toolbarManager, msg.sender, comment) {
                        // parentRect is passed as the state holder itself, not its current value,
                        // and is not a remember key, so assigning a new rect does not rebuild this
                        // handler.
                        ToolbarTextAction(
                            toolbarManager = toolbarManager, cachedSender = msg.sender,

                            cachedComment = comment, parentRect = parentRect,

						)
                    },
				)
            }
            payload is IxsaToComingNtyBinding -> {
                val userInfo = payload.userInfo
                // A join notice without user info renders nothing for this item.
                if (userInfo != null) {
                    UserMessageItem(

                        modifier = Modifier,

                        userInfo = userInfo,

                        isAdmin = roomVM.isReentry,

                        enableJoinGlow = roomVM.isInRoom,

                        onClickUser = remember(userVM) { BindUserInfoAction(userVM) },
					)
                }
            }
            payload is SendGiftMsg -> {
                // The gift sender may be null; mirrorMessage is true only when it is present and
                // its uid matches the owner's, so owner 7 with sender 7 gives true, while sender 8
                // or null gives false.
                val sender = payload.sendGiftNtyBinding.sender
                // User and gift click handlers are remembered separately, keyed on userVM and
                // viewModels, so each is rebuilt only when its own dependency changes.
                RenderGiftMessage(

                    giftMsg = payload,

                    mirrorMessage = sender != null && roomOwnerInfo.uid == sender.uid,

                    hideGiftShortcutIcon = roomVM.isInRoom,

                    applyWinBgOnly = roomVM.isInRoom, onClickUser =

                    remember(userVM) { UserInfoBindingHandler(userVM) }, onClickGift =

                    remember(viewModels) { GiftInfoBindingHandler(viewModels) },
				)
            }
            payload is UserUpgradeInRoomNtyBinding -> {
                ShowUserUpgrade(payload)
            }
            payload is MicCounterEndTopNtyBinding -> {
                // Only the mic users list of the payload is handed on; its other fields are not
                // used here.
                ScoreResultMsgItem(payload.micUsersList)
            }
            payload is PKStartNtyBinding -> {
                // Nothing from the PK start payload is used; the row shows a fixed localized
                // string.
                PKMessageText(stringResource(R.string.msg_pktime_start))
            }
            payload is PKSettleNtyBinding -> {
                PKSettleMessage(Modifier, payload)
            }
            payload is PKEndNtyBinding -> {
                PKEndMessage(Modifier, payload)
            }
            // Plain-text payloads are told apart by msg.type; a type not listed below falls to the
            // empty else and renders nothing.
            payload is String -> {
                when (msg.type) {
                    ImNotifyMsgType.TYPE_ANCHOR_BE_FOLLOWED_NTY -> {
                        // The shown text comes from a resource, not from the String payload, which
                        // this branch ignores.
                        val content = stringResource(R.string.msg_followed_anchor)
                        SenderMessage(

                            modifier = Modifier,

                            sender = msg.sender,

                            hasMedal = isRoomOwner,

                            isAdmin = isInRoom,

                            msg = content, onClickUser = remember(userVM) { BindUserInfoAction(userVM) },

						)
                    }
                    ImNotifyMsgType.TYPE_SYSTEM_NOTICE -> {
                        ShowNotice(payload)
                    }
                    ImNotifyMsgType.TYPE_ROOM_NOTICE -> {
                        // Joins the localized bulletin header, a colon and a space, then the
                        // payload; a header "Notice" and a payload "Quiet hours" give "Notice:
                        // Quiet hours".
                        val notice = stringResource(R.string.bulletin_header) + ": " + payload

                        ShowThemedNotice(notice)
                    }
                    ImNotifyMsgType.TYPE_ROOM_NOTICE_UPDATE -> {
                        // The sender's nickname and then the payload fill the resource's format
                        // arguments in that order, so the string must expect them in that
                        // sequence.
                        ShowThemedNotice(stringResource(R.string.bulletin_updated, msg.sender.nickname, payload))
                    }
                    ImNotifyMsgType.TYPE_CLEAR_SCREEN_MSG -> {
                        ShowAccentNotice(payload)
                    }
                    ImNotifyMsgType.TYPE_GUIDE_FOLLOW_MSG -> {
                        // The return leaves invoke at once, so while the room hides guides this
                        // item composes nothing.
                        if (roomVM.requireAVRoom().isGuideHidden) {
                            return
                        }
                        // The follow prompt appears only while the owner is not already followed;
                        // otherwise the item is empty.
                        if (!roomOwnerFollow) {
                            FollowUserRow(

                                userInfo = roomOwnerInfo,

                                onFollowClick = remember(roomOwnerInfo, roomInfo, userVM) {
                                    FollowAudioGuideAction(
                                        userInfo = roomOwnerInfo, roomProfile = roomInfo,

                                        viewModel = userVM,

									)
                                },

							)
                        }
                    }
                    ImNotifyMsgType.TYPE_GUIDE_GIFT_MSG -> {
                        // Same early exit as the follow guide: hidden guides leave this item
                        // blank.
                        if (roomVM.requireAVRoom().isGuideHidden) {
                            return
                        }
                        // The handler captures the focus manager, the gift panel view model and
                        // viewModels, and all three key the remember, so a change in any of them
                        // rebuilds it.
                        GiftRow(remember(focusManager, giftPanelVM, viewModels) {
                            DismissFocusAction(
                                focusManager = focusManager, giftPanelViewModel = giftPanelVM,

                                dataSource = viewModels,

							)
                        })
                    }
                    ImNotifyMsgType.TYPE_SEND_REDPACKET -> {
                        ShowThemedNotice(payload.toString())
                    }
                    ImNotifyMsgType.TYPE_ROOM_SCREEN_SYSNTY_VALUE -> {
                        // No argument is passed, so the String payload does not reach this notice.
                        ShowStringNotice()
                    }
                    else -> {
                    }
                }
            }
        }
    }
}

/*
 * Builds the bottom action bar of a room screen in Jetpack Compose. The overload that takes a
 * Modifier reads the seat view model's room state. In audio mode it checks whether the logged-in
 * account sits on any seat and shows either the on-seat bar (chat, mic sticker, mic, speaker,
 * messages, gift, more) or the audience bar (chat-input pill, speaker, messages, gift, more). Any
 * other mode goes to LiveRoomBottomActionBar, whose callbacks are turned into root-relative Rects
 * for the caller. The icon buttons are drawn through IconImage, and each click calls a view model
 * taken from RoomViewModels; button states come from StateFlows collected with lifecycle
 * awareness.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.applyAudioPermission
import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import app.codes.GiftUiEvent
import app.gift.GiftUser
import app.gift.RoomSeatState
import com.obronix.av.room.presentation.dialog.reportClick
import com.obronix.grpc.model.room.LiveTypeBinding
import com.synomex.protobuf.PbAudioCommon
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.click
import com.synomex.base.ext.iconModifier
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.utils.ToastUtils
import app.log.LogHub
import anim.GiftIconLocation
import app.viewmodels.RoomViewModels
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import stat.RoomStatEvents
import user.UserUtils

/**
 * Picks the audio-mode bar by seat occupancy. Because seatList defaults to empty, a call without
 * seats always shows the audience bar.
 */
@Composable
fun BottomActionBar(
    viewModels: RoomViewModels,
    seatList: List<AudioSeatInfoBinding> = emptyList(),
) {
    // Takes the first seat whose occupant's uid equals the logged-in account's uid. The result is
    // null when the account holds no seat, and only null versus non-null is used below.
    val curSeatInfo = seatList.firstOrNull {
        it.userInfo?.uid == AccountManager.getUid()
    }

    // Fixed 40dp height with 12dp side padding and 8dp bottom padding; whichever bar is chosen
    // fills this box's width.
    Box(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp, bottom = 8.dp)
            .height(40.dp)
            .fillMaxWidth(),
    ) {
        if (curSeatInfo != null) {
            OnSeatActionBar(viewModels)
        } else {
            AudienceActionBar(viewModels)
        }
    }
}

/**
 * The live's bar as the room's full-screen layout calls it (FullScreenLayout): the live bar
 * (LiveRoomBottomActionBar) with the places of its game entry, the host's and the viewer's multi-mic
 * icons and the host's PK item, in the room, for the button guide (ButtonGuide). In an audio room
 * (CylaRaLayout draws the same content) it is the audio bar above, by the user's seat.
 */
@Composable
fun BottomActionBar(
    modifier: Modifier,
    viewModels: RoomViewModels,
    onGameClick: (Rect) -> Unit,
    onAnchorChatClick: (Rect) -> Unit,
    onAudienceChatClick: (Rect) -> Unit,
    onAnchorPkClick: (Rect) -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so mode
    // and seat changes recompose the bar from then on.
    val seatData by viewModels.seatViewModel.roomStateFlow.collectAsStateWithLifecycle()
    // The caller's modifier wraps the audio bar in a Box because the inner overload sets its own
    // padding and height. Every non-AUDIO mode takes the live bar, with callbacks mapped
    // emoji→onGameClick, gift panel→onAnchorChatClick, message panel→onAudienceChatClick and
    // more→onAnchorPkClick; each passes on its argument's boundsInRoot().
    if (seatData.roomMode == RoomMode.AUDIO) Box(modifier) { BottomActionBar(viewModels, seatData.seats) }
    else LiveRoomBottomActionBar(
        modifier,
        viewModels,
        onEmojiClick = { onGameClick(it.boundsInRoot()) },
        onGiftPanelOpen = { onAnchorChatClick(it.boundsInRoot()) },
        onMessagePanelOpen = { onAudienceChatClick(it.boundsInRoot()) },
        onMoreClick = { onAnchorPkClick(it.boundsInRoot()) },
    )
}

/**
 * Bar for a user who holds no seat, so it has no mic or mic-sticker button.
 */
@Composable
private fun AudienceActionBar(
    viewModels: RoomViewModels,
) {
    val seatViewModel = viewModels.seatViewModel
    val chatViewModel = viewModels.chatViewModel
    val giftViewModel = viewModels.giftPanelViewModel
    val roomViewModel = viewModels.roomViewModel
    val avViewModel = viewModels.avViewModel

    val isVoiceEnable by avViewModel.voiceEnabled.collectAsStateWithLifecycle()

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {

        // weight(1f) gives this pill whatever width is left after the fixed 40dp icons and the
        // 12dp gaps, and a tap anywhere on it opens chat input with an empty list.
        Row(
            modifier = Modifier
                .height(40.dp)
                .background(
                    color = Color.White.copy(alpha = 0.06f),
                    shape = RoundedCornerShape(40.dp)
                )
                .weight(1f)
                .click(onClick = {
                    chatViewModel.showChatInput(emptyList())
                }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(4.dp))
            Image(
                painter = painterResource(DrawableRes2.chatInputIcon),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
            Spacer(Modifier.width(4.dp))
            // Kept to one ellipsized line so a long hint cannot grow past the 40dp pill.
            Text(
                text = stringResource(StringResIds.chatInputHint),
                modifier = Modifier
                    .wrapContentHeight(),
                color = Color.White.copy(alpha = 0.3f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Speaker toggle: the click writes the negation of the collected value, and the icon
        // follows the voiceEnabled flow rather than the click itself.
        IconImage(
            if (isVoiceEnable) DrawableRes2.voiceOnIcon else DrawableRes2.voiceOffIcon,
            onClick = {
                avViewModel.setVoiceEnabled(!isVoiceEnable)
            }
        )

        // The count is only compared with zero further down, so its exact value never reaches the
        // screen.
        val roomState by roomViewModel.messageState.unreadCount.collectAsStateWithLifecycle()

        IconImageWithCount(
            DrawableRes2.messageIcon,
            roomState.toInt(),
            onClick = {
                roomViewModel.showMessagePanel(isShow = true)
            })

        GiftIcon(
            seatViewModel,
            roomViewModel,
            giftViewModel,
            viewModels.userViewModel
        )
        MoreMenuItem(roomViewModel)
    }
}


/**
 * On every layout pass the icon publishes its root bounds to GiftIconLocation. A click reads the
 * room profile and seat state at that moment, not the composed values. It opens the gift panel
 * with a NoSeat state listing the seated users. LiveTypeBinding.kVideo maps to LiveType.kVideo,
 * and every other live type maps to kAudioOnly.
 */
@Composable
fun GiftIcon(
    seatVM: SeatViewModel,
    roomViewModel: RoomViewModel,
    giftViewModel: GiftPanelViewModel,
    userViewModel: UserViewModel,
) {
    IconImage(
        DrawableRes2.giftIcon,
        modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
            GiftIconLocation.update(layoutCoordinates.boundsInRoot())
        },
        onClick = {
            val profile = roomViewModel.roomProfile.value
            val seatList = seatVM.seatState().seats
                .filter {
                    // The filter runs before the map, so only seats whose userInfo passes
                    // isValidUser reach the non-null assertion below.
                    UserUtils.isValidUser(it.userInfo)
                }.map {
                    // Logs one line per recipient on each click.
                    LogHub.roomLog().i("GiftIcon: " + it.userInfo?.uid)
                    // The third argument marks the host. For example, an occupant uid of 1001 with
                    // profile.hostUid 1001 gives true, and any other uid gives false.
                    GiftUser(
                        it.userInfo!!,
                        it.seatNo,
                        UserUtils.getUid(it.userInfo) == profile.hostUid
                    )
                }

            // The panel's recipients: the users on the seats (the room's host among them when seated).
            giftViewModel.show(
                RoomSeatState.Shown.NoSeat(
                    0, 0, 0, false, GiftUiEvent.GiftBtn, seatList,
                    if (profile.liveTypeValue == LiveTypeBinding.kVideo) PbAudioCommon.LiveType.kVideo else PbAudioCommon.LiveType.kAudioOnly,
                    false
                )
            )
        }
    )
}

/**
 * The caller's modifier comes first in the chain, so a size it sets takes precedence over the 40dp
 * here. The image is cropped to fill that square.
 */
@Composable
private fun IconImage(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Image(
        painter = painterResource(icon),
        contentDescription = "",
        modifier = modifier
            .size(40.dp)
            .iconModifier()
            .click(onClick = {
                onClick()
            }),
        contentScale = ContentScale.Crop
    )
}

/**
 * Shows only a dot, never the number. Any positive count, such as 1 or 250, draws the same 8dp
 * dot, while zero or a negative count draws none.
 */
@Composable
private fun IconImageWithCount(
    @DrawableRes icon: Int,
    unreadCount: Int = 100,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier.size(40.dp),
    ) {

        IconImage(icon, modifier = Modifier
            .size(40.dp)
            .align(Alignment.Center),
            onClick = {
                onClick()
            }
        )
        if (unreadCount > 0) {
            // The dot is placed in the top-end corner, 2dp in from each edge, and drawn after the
            // icon so it sits on top.
            Box(
                modifier = Modifier
                    .padding(top = 2.dp, end = 2.dp)
                    .align(Alignment.TopEnd)
                    .size(8.dp)
                    .background(Color(0xFFFF2F61), CircleShape)
            )
        }
    }
}


/**
 * Maps the combined open state from OnSeatActionBar to the on or off mic drawable.
 */
@DrawableRes
private fun micIcon(isMicOpen: Boolean): Int {
    return if (isMicOpen) {
        DrawableRes2.micOnIcon
    } else {
        DrawableRes2.micOffIcon
    }
}

/**
 * Opens the sticker panel; it appears only in the on-seat bar.
 */
@Composable
fun MicStickerIcon(viewModel: MicStickerViewModel) {
    IconImage(DrawableRes2.micStickerIcon, onClick = {
        viewModel.showStickerPanel()
    })
}

/**
 * SpaceBetween spreads the fixed-size icons across the full width instead of using fixed gaps.
 */
@Composable
private fun OnSeatActionBar(
    viewModels: RoomViewModels,
) {
    val context = LocalContext.current

    val seatViewModel = viewModels.seatViewModel
    val avViewModel = viewModels.avViewModel
    val roomViewModel = viewModels.roomViewModel
    val chatViewModel = viewModels.chatViewModel
    val giftViewModel = viewModels.giftPanelViewModel
    val micStickerViewModel = viewModels.micStickerViewModel

    val roomState by roomViewModel.messageState.unreadCount.collectAsStateWithLifecycle()

    val isVoiceEnable by avViewModel.voiceEnabled.collectAsStateWithLifecycle()
    // Null when the user has no seat info, and the checks below then treat the seat as not banned.
    val curSeat by seatViewModel.mySeatInfo.collectAsStateWithLifecycle()
    val isisMicEnable by avViewModel.micEnabled.collectAsStateWithLifecycle()

    // Open only when the AV mic is enabled and the seat is not banned. For example, micEnabled
    // true with banMic true gives false and shows the off icon.
    val isMicOpen = isisMicEnable && curSeat?.banMic != true

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween, // 间距平均分配
    ) {
        // Called with no argument, unlike the audience bar, which passes an empty list.
        IconImage(DrawableRes2.chatIcon, onClick = {
            chatViewModel.showChatInput()
        })

        MicStickerIcon(micStickerViewModel)
        // Owners and admins may lift a seat ban themselves. Each branch that changes the mic first
        // goes through applyAudioPermission, and its block runs as that function's callback.
        IconImage(
            micIcon(isMicOpen),
            onClick = {
                val canOperateMic = roomViewModel.isOwner() || roomViewModel.isAdmin()
                val baseBanAllMic = curSeat?.banMic == true

                when {
                    // 被禁麦 && 无权限操作 → 拦截
                    baseBanAllMic && !canOperateMic -> {
                        // A banned seat without owner or admin rights only shows a toast, and no
                        // permission request is made.
                        ToastUtils.showToast(StringResIds.micBannedTip)
                    }
                    // 被禁麦 && 有权限操作 → 先解除禁麦再开麦
                    baseBanAllMic && canOperateMic -> {
                        // isMicOpen was computed at composition, while curSeat is read again when
                        // the callback runs. With the seat still banned, muteSeat lifts the ban,
                        // and the mic opens in its completion callback. If there is no seat info,
                        // -1 is passed as the seat number.
                        applyAudioPermission(context) {
                            if (isMicOpen) {
                                avViewModel.closeMic()
                            } else if (curSeat?.banMic != true) {
                                avViewModel.openMic()
                            } else {
                                seatViewModel.muteSeat(curSeat?.seatNo ?: -1, isMute = false) {
                                    avViewModel.openMic()
                                }
                            }
                        }
                    }
                    else -> {
                        // Seat not banned, or no seat info: closes an open mic, otherwise opens
                        // it. The unmute path runs only for an owner or admin whose seat is banned
                        // by the time the permission callback runs.
                        applyAudioPermission(context) {
                            if (isMicOpen) {
                                avViewModel.closeMic()
                            } else if (canOperateMic && curSeat?.banMic == true) {
                                seatViewModel.muteSeat(curSeat?.seatNo ?: -1, isMute = false) {
                                    avViewModel.openMic()
                                }
                            } else {
                                avViewModel.openMic()
                            }
                        }
                    }
                }
            }
        )


        // Same speaker toggle as in the audience bar, driven by the same voiceEnabled flow.
        IconImage(
            if (isVoiceEnable) DrawableRes2.voiceOnIcon else DrawableRes2.voiceOffIcon,
            onClick = {
                avViewModel.setVoiceEnabled(!isVoiceEnable)
            }
        )
        IconImageWithCount(
            DrawableRes2.messageIcon,
            roomState.toInt(),
            onClick = {
                roomViewModel.showMessagePanel(isShow = true)
            })

        GiftIcon(
            seatViewModel,
            roomViewModel,
            giftViewModel,
            viewModels.userViewModel
        )
        MoreMenuItem(roomViewModel)
    }
}


/**
 * Shows the more menu first, then reports the click with the current user's uid and the MoreMenu
 * event.
 */
@Composable
private fun MoreMenuItem(
    roomViewModel: RoomViewModel,
) {
    IconImage(
        DrawableRes2.moreMenuIcon,
        modifier = Modifier.size(40.dp),
        onClick = {
            roomViewModel.showMoreMenu(isShow = true)

            StatMtdClickUtils.reportClick(
                roomViewModel.userInfo.value.uid,
                RoomStatEvents.MoreMenu
            )
        }
    )
}

/**
 * Draws its dot inside drawWithContent rather than as a child layout. Padding and size come from
 * the pixel helpers in ResourceUtils, not from this draw scope's density.
 */
@Composable
private fun IconImageWithNotify(
    modifier: Modifier = Modifier.size(40.dp),
    @DrawableRes icon: Int = DrawableRes2.moreMenuIcon,
    showNotify: Boolean = false,
    sizInDp: Float = 8f,
    color: Color = Color(0xFFFF2F61),
    onClick: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .drawWithContent {
                drawContent() // 先绘制原图像

                // When showNotify is false, only the icon is drawn.
                if (showNotify) {
                    // The radius is half of sizInDp in pixels. At density 2 with the 8dp default,
                    // radius is 8px and margin is 4px, so an 80px-wide box gets its centre at
                    // (80−8−4, 8+4) = (68, 12).
                    val radius = ResourceUtils.dp2px(sizInDp) / 2f
                    val margin = ResourceUtils.dpToPxInt(2)
                    // 计算小红点中心位置
                    val centerX = size.width - radius - margin
                    val centerY = radius + margin

                    // 绘制小红点
                    drawCircle(
                        color = color,
                        radius = radius,
                        center = Offset(centerX, centerY)
                    )
                }
            },
        contentAlignment = Alignment.Center
    ) {

        // The image is clipped to a circle, and only the image takes clicks, not the surrounding
        // Box.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .click(onClick = {
                    onClick()
                }),
            contentScale = ContentScale.Crop,
        )
    }

}

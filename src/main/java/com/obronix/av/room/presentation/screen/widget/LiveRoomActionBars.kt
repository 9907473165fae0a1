/*
 * Draws the bottom action bar of a live room in Jetpack Compose, choosing a host layout or an
 * audience layout and wiring each icon to a view model call. LiveRoomBottomActionBar collects the
 * emoji list and branches on roomViewModel.isAnchor() to draw AnchorActionBar or GiftActionBar.
 * Both bars read flows from the shared RoomViewModels through collectAsStateWithLifecycle, so
 * icons, badges and visibility recompose whenever those flows emit. Several icons hand their
 * LayoutCoordinates to caller callbacks from onGloballyPositioned after layout, and IconButton and
 * IconWithBadge give every icon a common 40dp size and ripple-free tap handling.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.model.ActState
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.Badge
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.obronix.av.room.RoomPermissions
import com.obronix.av.room.presentation.dialog.LiveRoomBottomSceneEffect
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.synomex.base.ext.applyIconStyle
import com.synomex.base.ext.clickableWithoutRipple
import com.synomex.protobuf.game.GameServiceOuterClass.GameScene
import event.MicApplyEvent
import app.viewmodels.RoomViewModels

/**
 * Audience bar: a chat pill with weight(1f) takes all width the fixed-size icons leave over, and
 * the icons follow it left to right in the order written, each one drawn only if its condition
 * holds.
 */
@Composable
fun GiftActionBar(
    viewModels: RoomViewModels,
    emojiUrls: List<*>,
    currentGift: GiftInfoBinding?,
    onEmojiClick: (LayoutCoordinates) -> Unit,
    onGiftPanelOpen: (LayoutCoordinates) -> Unit,
) {
    val seatViewModel = viewModels.seatViewModel
    val chatViewModel = viewModels.chatViewModel
    val giftPanelViewModel = viewModels.giftPanelViewModel
    val roomViewModel = viewModels.roomViewModel
    val giftViewModel = viewModels.liveMultiMicViewModel
    val prileTecViewModel = viewModels.prileTecViewModel
    // Read on every recomposition to choose both the multi-mic drawable and whether that icon
    // appears at all.
    val botActionState = giftViewModel.botActionFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Serves as both the pill height and its corner radius, so the pill gets fully rounded ends;
    // it also sizes the more-menu icon at the end of the row.
    val heightDp = 40.dp
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier =
                Modifier
                    .height(heightDp)
                    .weight(1f)
                    .background(colorResource(2131099728), RoundedCornerShape(heightDp))
                    .noRippleClickable {
                        // Opens the chat input with no prefilled items; the whole pill, including
                        // its icon and text, is the tap target.
                        chatViewModel.showChatInput(emptyList())
                    },
        ) {
            Spacer(Modifier.width(8.dp))
            Image(painter = painterResource(2131231834), contentDescription = "", modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(4.dp))
            val sayHiText = stringResource(2131953236)
            Text(
                text = sayHiText,
                modifier = Modifier.wrapContentWidth(),
                color = colorResource(2131101580),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Clip,
                maxLines = 1,
            )
        }
        // The unread count only switches IconWithBadge's dot on or off, so 1 and 50 unread
        // messages look the same.
        val roomMsgCount = roomViewModel.conversationMessageViewModel.unreadCountFlow.collectAsStateWithLifecycle()
        IconWithBadge(
            icon = 2131231367,
            badge = roomMsgCount.value,
            onClick = { roomViewModel.showMessagePanel(isShow = true) },
        )
        // Multi-mic bot action icon for the current state
        val botActionIcon =
            when (botActionState.value.actState) {
                // DoneState and IdleState share one drawable; the when covers all four states, so
                // a new ActState value would need a branch here.
                ActState.LoadingState -> 2131231373
                ActState.ReadyState -> 2131231372
                ActState.DoneState, ActState.IdleState -> 2131231375
            }
        // While shown, the icon reports its coordinates through onGiftPanelOpen on every
        // placement, and a tap goes through openMultiMic, which checks mic permission before
        // acting.
        if (botActionState.value.isShow) {
            IconButton(
                icon = botActionIcon,
                modifier = Modifier.onGloballyPositioned { onGiftPanelOpen(it) },
                onClick = { openMultiMic(context, giftViewModel) },
            )
        }
        // The emoji entry exists only with a non-empty list; the red-dot Boolean becomes a badge
        // of 1 or 0 so the dot shows only while it is true.
        if (emojiUrls.isNotEmpty()) {
            val emojiModifier = Modifier.onGloballyPositioned { onEmojiClick(it) }
            val hasNewEmoji = viewModels.gameViewModel.emojiRedDotFlow.collectAsStateWithLifecycle().value
            IconWithBadge(
                modifier = emojiModifier,
                icon = 2131231841,
                badge = if (hasNewEmoji) 1 else 0,
                onClick = { viewModels.gameViewModel.openScene(GameScene.LIVE_ROOM_BOTTOM) },
            )
        }
        // A selected gift counts only when its id is positive; a null gift or an id of 0 or below
        // leaves no cover icon.
        currentGift?.let {
            if (it.id > 0) {
                CircleIconButton(Modifier.noRippleClickable { }, it.cover)
            }
        }
        // The room-level gift view model is handed to the panel view model when the gift button is
        // tapped.
        val roomGiftViewModel = viewModels.giftViewModel
        GiftButton(giftPanelViewModel, roomGiftViewModel) {
        }
        IconButton(
            icon = 2131231860,
            modifier = Modifier.size(heightDp),
            onClick = { roomViewModel.showMoreMenu(isShow = true) },
        )
    }
}

/**
 * Layers a 40dp circular backdrop under the cover image, which is clipped to a 30dp circle and
 * centred, leaving a 5dp ring on each side. The caller's modifier comes first through then, so any
 * click or positioning it carries wraps the sized background.
 */
@Preview
@Composable
fun CircleIconButton(
    modifier: Modifier,
    coverUrl: String,
) {
    Box(
        modifier =
            modifier.then(
                Modifier.size(40.dp).background(colorResource(2131099728), CircleShape),
            ),
        contentAlignment = Alignment.Center,
    ) {
        ResizedImage(
            coverUrl,
            Modifier.size(30.dp).clip(CircleShape),
        )
    }
}

/**
 * Host bar: the chat icon sits at the left, and a weighted Spacer pushes every later icon to the
 * right edge within a 42dp-high row.
 */
@Composable
fun AnchorActionBar(
    viewModels: RoomViewModels,
    emojiUrls: List<*>,
    onEmojiClick: (LayoutCoordinates) -> Unit,
    onGiftPanelOpen: (LayoutCoordinates) -> Unit,
    onMessagePanelOpen: (LayoutCoordinates) -> Unit,
) {
    val context = LocalContext.current
    val chatViewModel = viewModels.chatViewModel
    val roomViewModel = viewModels.roomViewModel
    val giftViewModel = viewModels.liveMultiMicViewModel
    val prileTecViewModel = viewModels.prileTecViewModel
    val botActionState = giftViewModel.botActionFlow.collectAsStateWithLifecycle()
    // Only gates the tip badge on the multi-mic icon; it does not hide the icon itself.
    val multiMicEnabled = giftViewModel.multiMicEnabledFlow.collectAsStateWithLifecycle()
    val pkBotActionState = prileTecViewModel.botActionStateFlow.collectAsStateWithLifecycle()
    // Keyed on the pk state value, so the effect restarts and logs again each time that state
    // changes to a new value.
    LaunchedEffect(pkBotActionState.value) { logPrileTecBomActState(pkBotActionState) }
    Row(
        modifier = Modifier.fillMaxWidth().height(42.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        IconButton(
            icon = 2131231370,
            onClick = { chatViewModel.showChatInput(emptyList()) },
        )
        Spacer(Modifier.weight(1f))
        // Multi-mic bot action icon; the state icons are only used while the action is active
        val botStateDrawable =
            if (botActionState.value.isActive) {
                when (botActionState.value.actState) {
                    ActState.LoadingState -> 2131231373
                    ActState.ReadyState -> 2131231372
                    ActState.DoneState, ActState.IdleState -> 2131231375
                }
            } else {
                2131231374
            }
        // Reports its coordinates through onMessagePanelOpen; the last lambda passed sets the pk
        // open state to true.
        if (pkBotActionState.value.isShow) {
            PrileTecBotActItem(
                Modifier.onGloballyPositioned { onMessagePanelOpen(it) },
                pkBotActionState.value,
                { },
                { prileTecViewModel.updatePkOpenState(true) },
            )
        }
        if (botActionState.value.isShow) {
            val tipCount = botActionState.value.tipCount
            val isDone = botActionState.value.actState == ActState.DoneState
            // All three must hold: e.g. tipCount 3 in ReadyState, or in DoneState with multi-mic
            // disabled, shows no badge.
            val showTip = tipCount >= 1 && isDone && multiMicEnabled.value
            // The Box lets the badge overlap the icon's top-end corner, and the icon shifts down
            // 2dp while the tip shows to make room.
            Box {
                // The click reads botActionState.value at tap time, not at composition, so the
                // latest state picks between the applicant list and the connection switch.
                IconButton(
                    icon = botStateDrawable,
                    modifier =
                        Modifier
                            .onGloballyPositioned { onGiftPanelOpen(it) }
                            .padding(top = if (showTip) 2.dp else 0.dp),
                    onClick = {
                        // the host opens the multi-mic, then its applications
                        if (botActionState.value.actState == ActState.DoneState) giftViewModel.showLiveSitMicApplyUserListDialog(true)
                        else giftViewModel.micConnToggleSwitch(true)
                    },
                )
                // The badge's start padding grows to 10dp for two-digit counts: a count of 12 gets
                // 10dp, a count of 9 gets 2dp.
                if (botActionState.value.tipCount >= 1 && showTip) {
                    Badge(
                        Modifier
                            .padding(start = if (botActionState.value.tipCount >= 10) 10.dp else 2.dp)
                            .align(Alignment.TopEnd),
                        botActionState.value.tipCount,
                    )
                }
            }
        }
        IconButton(
            icon = 2131231371,
            onClick = { },
        )
        if (emojiUrls.isNotEmpty()) {
            val emojiModifier = Modifier.onGloballyPositioned { onEmojiClick(it) }
            val hasNewEmoji = viewModels.gameViewModel.emojiRedDotFlow.collectAsStateWithLifecycle().value
            IconWithBadge(
                modifier = emojiModifier,
                icon = 2131231841,
                badge = if (hasNewEmoji) 1 else 0,
                onClick = { viewModels.gameViewModel.openScene(GameScene.LIVE_ROOM_BOTTOM) },
            )
        }
        val roomMessageCount =
            roomViewModel.conversationMessageViewModel.unreadCountFlow.collectAsStateWithLifecycle()
        IconWithBadge(
            icon = 2131231367,
            badge = roomMessageCount.value,
            onClick = { roomViewModel.showMessagePanel(isShow = true) },
        )
        // The explicit 40dp matches IconButton's own size, and passing a modifier replaces
        // IconButton's default styling.
        IconButton(
            icon = 2131231860,
            onClick = { roomViewModel.showMoreMenu(isShow = true) },
            modifier = Modifier.size(40.dp),
        )
    }
}

/**
 * Outer container: 12dp side and 8dp bottom padding, 42dp height, full width. The caller's
 * callbacks are re-routed: the host bar gets onMoreClick as its onMessagePanelOpen, and the
 * audience bar gets onMessagePanelOpen as its onGiftPanelOpen.
 */
@Composable
fun LiveRoomBottomActionBar(
    modifier: Modifier,
    viewModels: RoomViewModels,
    onEmojiClick: (LayoutCoordinates) -> Unit,
    onGiftPanelOpen: (LayoutCoordinates) -> Unit,
    onMessagePanelOpen: (LayoutCoordinates) -> Unit,
    onMoreClick: (LayoutCoordinates) -> Unit,
) {
    Box(
        modifier = modifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp).height(42.dp).fillMaxWidth(),
    ) {
        val gameViewModel = viewModels.gameViewModel
        val emojiUrls = gameViewModel.emojiListFlow.collectAsStateWithLifecycle()
        val giftPanelState = viewModels.giftPanelViewModel.panelStateFlow.collectAsStateWithLifecycle()
        LaunchedEffect(giftPanelState.value) { }
        // the game entry's games: the live bar's scene
        LaunchedEffect(Unit) { LiveRoomBottomSceneEffect(viewModels).run() }
        // The role is checked on each recomposition; if it changes, the other bar is composed and
        // the previous one's effects are cancelled.
        if (viewModels.roomViewModel.isAnchor()) {
            val emojiList = emojiUrls.value
            AnchorActionBar(
                viewModels = viewModels,
                emojiUrls = emojiList,
                onEmojiClick = { onEmojiClick(it) },
                onGiftPanelOpen = { onGiftPanelOpen(it) },
                onMessagePanelOpen = { onMoreClick(it) },
            )
        } else {
            LaunchedEffect(Unit) { }
            // The audience bar follows the panel's selected gift; a null giftInfo makes
            // GiftActionBar skip the cover icon.
            val giftPanelStateAudience =
                viewModels.giftPanelViewModel.selectedGiftFlow.collectAsStateWithLifecycle()
            val emojiList = emojiUrls.value
            val gift = giftPanelStateAudience.value.giftInfo
            GiftActionBar(
                viewModels = viewModels,
                emojiUrls = emojiList,
                currentGift = gift,
                onEmojiClick = { onEmojiClick(it) },
                onGiftPanelOpen = { onMessagePanelOpen(it) },
            )
        }
    }
}

/**
 * The viewer's multi-mic icon (OpenMultiMicLambda): the mic's permission, then by the state
 * (RoomDialogAction's kind 5): connecting shows its dialog, ready applies to join, connected offers
 * the guest's options.
 */
private fun openMultiMic(context: android.content.Context, multiMicViewModel: com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel) {
    // The state branch runs inside the first callback given to requestMicPermission, the second is
    // empty, and actState is read when that callback runs, not when the icon was tapped.
    RoomPermissions.requestMicPermission(context, {
        when (multiMicViewModel.botActionFlow.value.actState) {
            ActState.LoadingState -> multiMicViewModel.showLiveAudienceApplyConnectingDialog(true)
            ActState.ReadyState -> multiMicViewModel.audienceApplySitMic(true, MicApplyEvent.SourceType.MultiMic)
            ActState.DoneState, ActState.IdleState -> multiMicViewModel.showLiveAudienceConnectedOptDialog(true)
        }
    }, {})
}

/**
 * The caller's onShowGiftPanel runs before showPanel; it defaults to a no-op.
 */
@Composable
fun GiftButton(
    giftPanelViewModel: GiftPanelViewModel,
    giftViewModel: GiftViewModel,
    onShowGiftPanel: () -> Unit = {},
) {
    IconButton(
        modifier = Modifier.onGloballyPositioned { },
        icon = R.drawable.ic_gift,
        onClick = {
            onShowGiftPanel()
            giftPanelViewModel.showPanel(giftViewModel)
        },
    )
}

/**
 * The applyIconStyle default applies only when the caller passes no modifier, so any caller
 * modifier drops it. The 40dp size is appended after the caller's modifier, so a size set earlier
 * by the caller takes precedence. Crop fills the box and trims whatever overflows it.
 */
@Composable
fun IconButton(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier.applyIconStyle(),
    onClick: () -> Unit,
) {
    Image(
        painterResource(id = icon),
        contentDescription = "",
        modifier = modifier
            .size(40.dp)
            .clickableWithoutRipple(onClick = {
                onClick()
            }),
        contentScale = ContentScale.Crop,
    )
}

/**
 * A 40dp box with the icon centred and, when badge is above zero, an 8dp fixed-colour dot inset
 * 2dp from the top-end corner. The count itself is never drawn, and zero or negative values hide
 * the dot.
 */
@Composable
fun IconWithBadge(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    badge: Int,
    onClick: () -> Unit,
) {
    Box(modifier = modifier.size(40.dp)) {
        IconButton(modifier = Modifier.size(40.dp).align(Alignment.Center), icon = icon, onClick = onClick)
        if (badge > 0) {
            Box(
                modifier = Modifier.padding(top = 2.dp, end = 2.dp).size(8.dp)
                    .background(color = Color(0xFFFF2F61), shape = CircleShape)
                    .align(Alignment.TopEnd),
            )
        }
    }
}

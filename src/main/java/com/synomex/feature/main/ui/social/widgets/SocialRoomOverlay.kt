/*
 * Shows the social square's room menu: while the square view model's showRoomPopup flag is true, a
 * half-black backdrop covers the screen and a two-row menu animates in from the top corner on the
 * end side. A tap anywhere outside the rows calls hideRoomPopup. Both rows route their taps
 * through createRoomTipClick, which shares one remembered flag, so only one row action can be
 * pending at a time. Each action first hides the create-room tip, then hides the popup, and then
 * runs that row's action. The second row's label depends on whether the chat room view model holds
 * a room for the user.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.TransformOrigin
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.base.ext.onClick
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

@Composable
fun RoomOverlay(
    vm: SocialSquareViewModel,
    chatRoomVM: ChatRoomViewModel,
) {
    // Reading value here makes the whole overlay recompose whenever the popup flag changes.
    val showRoomPopupState = vm.showRoomPopup.collectAsState()
    val showRoomPopup = showRoomPopupState.value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Set by createRoomTipClick while a row action waits in its coroutine. Remembering it without
    // keys keeps it across recompositions, so both rows see the same value.
    val showCreateRoomTipState = remember { mutableStateOf(false) }
    // Collection pauses while the lifecycle is below STARTED. A null value picks the search label
    // for the second row; anything else picks the back-to-room label.
    val roomInfoState = chatRoomVM.userRoomInfo.collectAsStateWithLifecycle()
    val layoutDirection = LocalLayoutDirection.current
    // The backdrop is not animated. It appears and vanishes at once, while the menu below fades
    // and scales.
    if (showRoomPopup) {
        // Dimmed backdrop; tapping it dismisses the popup
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(.5f))
                .onClick(
                    remember(vm) {
                        { vm.hideRoomPopup() }
                    }
                )
        ) {
            // Adds a 300 dp gradient at the top, from translucent black to transparent. This
            // darkens the area around the menu beyond the 50% dim.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0x66000000.toInt()),
                                Color.Transparent
                            )
                        )
                    )
            )
        }
    }
    // The popup scales from its top corner on the end side
    val createRoomEnterTransition =
        fadeIn(animationSpec = tween(333)) +
            scaleIn(
                animationSpec = tween(333),
                initialScale = 0.9f,
                transformOrigin =
                    if (layoutDirection == LayoutDirection.Rtl) {
                        // In right-to-left layouts the end side is the left, so the scale pivots
                        // on the top-left corner.
                        TransformOrigin(0f, 0f)
                    } else {
                        // In left-to-right layouts the pivot is the top-right corner. This matches
                        // the TopEnd alignment of the menu.
                        TransformOrigin(1f, 0f)
                    }
            )
    // Exit runs for 250 ms against 333 ms on entry, shrinking back to 90% toward the same corner.
    val createRoomExitTransition =
        fadeOut(animationSpec = tween(250)) +
            scaleOut(
                animationSpec = tween(250),
                targetScale = 0.9f,
                transformOrigin =
                    if (layoutDirection == LayoutDirection.Rtl) {
                        TransformOrigin(0f, 0f)
                    } else {
                        TransformOrigin(1f, 0f)
                    }
            )
    // The content stays composed until the exit animation ends, after showRoomPopup has turned
    // false.
    AnimatedVisibility(
        visible = showRoomPopup,
        enter = createRoomEnterTransition,
        exit = createRoomExitTransition
    ) {
        // This full-size box is drawn above the backdrop, so it receives taps outside the rows and
        // dismisses the popup.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onClick(
                    remember(vm) {
                        { vm.hideRoomPopup() }
                    }
                )
        ) {
            // The top offset is the status bar inset plus 44 dp. The background is given its own
            // rounded shape, and the clip then keeps the rows inside those corners.
            Column(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .padding(top = 44.dp, end = 16.dp)
                    .widthIn(min = 124.dp)
                    .background(Color(0xFF1C202D), RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .onClick(
                            remember(vm, scope, context) {
                                // The handler is rebuilt only when vm, scope or context change.
                                // The create-room call runs inside the launched coroutine, after
                                // the popup is hidden.
                                createRoomTipClick(vm, scope, showCreateRoomTipState) {
                                    vm.onCreateRoomClick(context)
                                }
                            }
                        )
                        .widthIn(min = 124.dp)
                        .padding(start = 12.dp)
                        .height(52.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_room_start_chat_popup),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        modifier = Modifier.padding(end = 8.dp),
                        text = stringResource(id = R.string.create_room),
                        color = Color(0xE5FFFFFF),
                        fontWeight = FontWeight.Medium,
                    )
                }
                Row(
                    modifier = Modifier
                        .onClick(
                            remember(vm, scope, context, chatRoomVM) {
                                // Uses the same guard flag as the first row, so a tap here is
                                // ignored while the first row's action is still pending.
                                createRoomTipClick(vm, scope, showCreateRoomTipState) {
                                    chatRoomVM.onChatRoomTipClick(context)
                                }
                            }
                        )
                        .widthIn(min = 124.dp)
                        .padding(start = 12.dp)
                        .height(52.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_room_chatroom_popup),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // With userRoomInfo null this reads as search; once a room is known it reads
                    // as back to room.
                    Text(
                        modifier = Modifier.padding(end = 8.dp),
                        text = if (roomInfoState.value == null) stringResource(id = R.string.search_room) else stringResource(
                            id = R.string.back_to_room
                        ),
                        color = Color(0xE5FFFFFF),
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}

/**
 * A row of the square's "+" menu: runs [action] once while the tip state stays set, after hiding
 * the create-room tip (the decompiled CreateRoomTipClickAction/CreateRoomTipChatClickAction, whose
 * coroutine bodies exist nowhere).
 */
private fun createRoomTipClick(
    vm: SocialSquareViewModel,
    scope: kotlinx.coroutines.CoroutineScope,
    tipShown: androidx.compose.runtime.MutableState<Boolean>,
    action: () -> Unit,
): () -> Unit = {
    if (!tipShown.value) {
        // Set before launching, so a second tap on either row, made before the coroutine runs,
        // fails the check above and does nothing. For example, tap, tap: the first launches and
        // the second is dropped.
        tipShown.value = true
        // The tip is hidden at once, in the click itself, not in the coroutine.
        vm.setCreateRoomTipVisible(false)
        scope.launch {
            // The popup is hidden before the action runs, so the action never runs with the menu
            // still showing.
            vm.hideRoomPopup()
            action()
            // Cleared only after action returns, which reopens the guard for later taps.
            tipShown.value = false
        }
    }
}

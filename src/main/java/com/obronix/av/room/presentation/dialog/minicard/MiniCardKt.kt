/*
 * Draws a live-room mini profile card at the bottom of a full-screen tap area, with a dialog for
 * confirming and a menu for choosing a mute duration. LiveRoomMiniInfoDialog works out the
 * viewer's role from the dialogState flags and a PK lock from pkState and the user id. It passes
 * userData and the UserInfoActions callbacks to the header, the gift wall, the action row and then
 * either MiniCardActions or ActionBar. Two local flags, showConfirm and showTimer, control the
 * confirm dialog and the duration menu. Child callbacks set these flags and the dialogs' own
 * callbacks clear them.
 */
package com.obronix.av.room.presentation.dialog.minicard

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.presentation.dialog.UserInfoActions
import com.obronix.av.room.presentation.dialog.minicard.widget.MiniCardActionRow
import com.obronix.av.room.presentation.dialog.minicard.widget.MiniCardUserInfoHeader
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.dialog.MenuDialogBean
import com.synomex.base.widget.dialog.MenuDialog
import app.priletec.state.PKStageState
import app.user.util.UserInfoUtils
import dialog.showConfirmDialog

/**
 * Lays out a bottom button row in a fixed order: an optional circular @ button, a circular chat
 * button, then a main button that takes the remaining width.
 */
@Composable
internal fun ActionBar(
    modifier: Modifier,
    isOutlined: Boolean,
    hideIcon: Boolean,
    onPrimaryClick: () -> Unit,
    onIconClick: () -> Unit,
    onChatClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // When hideIcon is true, both the @ button and its 12dp spacer are left out, so the chat
        // button sits right at the row's 16dp start padding.
        if (!hideIcon) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(colorResource(R.color.color_2E2D3A), CircleShape).click(onClick = onIconClick),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_user_info_icon_at),
                    contentDescription = "@ icon",
                    modifier = Modifier.size(24.dp)
                )
            }

            Spacer(modifier = Modifier.width(12.dp))
        }

        // The chat button is drawn in every case; only the @ button depends on a flag.
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(colorResource(R.color.color_2E2D3A), CircleShape)
                .click(onClick = onChatClick),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.icon_live_chat),
                contentDescription = "icon to chat",
                modifier = Modifier.size(30.dp),
                contentScale = ContentScale.FillBounds
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // isOutlined picks the main button's look. The flat box in this branch has no click
        // modifier, so onPrimaryClick is wired only to the gradient branch below.
        if (isOutlined) {
            // weight(1f) gives this button whatever width is left after the 48dp circles and the
            // 12dp spacers.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .background(
                        colorResource(R.color.color_19FFEDF9),
                        RoundedCornerShape(24.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(2131952346),
                    color = colorResource(R.color.color_FFEDF9),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        } else {
            // Gradient button that shows the follow label and calls onPrimaryClick when tapped.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                colorResource(R.color.color_F1CF36),
                                colorResource(R.color.color_C052DD),
                                colorResource(R.color.color_506FFF)
                            )
                        ),
                        RoundedCornerShape(24.dp)
                    )
                    .click(onPrimaryClick),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.synomex_follow),
                    color = colorResource(R.color.color_00001F),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // A trailing 12dp gap comes after the main button, on top of the row's 16dp end padding.
        Spacer(modifier = Modifier.width(12.dp))
    }
}

/**
 * Builds the whole card from userData and dialogState. Every user action goes through the actions
 * callbacks, and only the two dialog flags are held here.
 */
@Composable
internal fun LiveRoomMiniInfoDialog(
    userData: MiniUserData,
    dialogState: MiniDialogState,
    pkState: PKStageState,
    userId: Long,
    actions: UserInfoActions,
    userViewModel: UserViewModel
) {
    val ctx = LocalContext.current
    // Set to true by the action row's confirm callback and set back to false by every exit path of
    // the confirm dialog.
    var showConfirm by remember { mutableStateOf(false)}
    // Set to true by both the header's mute click and the action row. While true, the duration
    // menu is shown.
    var showTimer by remember { mutableStateOf(false) }
    // The gift wall panel is drawn only when the list has at least one entry.
    val hasList = userData.giftWall.giftWallList.isNotEmpty()

    // True only when the PK stage is Prepare, Playing or Settle and userId equals the shown user's
    // uid. For example, Playing with matching ids gives true, while Settle with a different id
    // gives false.
    val isPKing = (pkState is PKStageState.Prepare || pkState is PKStageState.Playing
            || pkState is PKStageState.Settle)
            && userId == userData.userInfo.uid

    // Kept across recompositions and worked out again only when isOwner or isAdmin changes. If
    // both flags are true, OWNER wins because it is checked first.
    val role = remember(dialogState.isOwner, dialogState.isAdmin) {
        when {
            dialogState.isOwner -> UserRole.OWNER
            dialogState.isAdmin -> UserRole.ADMINISTRATOR
            else -> UserRole.NORMAL
        }
    }

    // An owner sees it unless isPKing is true, and an administrator never does. A normal viewer
    // sees it only when there is no PK lock and the target is neither the owner nor on mic. For
    // example, a normal viewer looking at someone on mic gets false.
    val showTvAdmin = when (role) {
        UserRole.OWNER -> !isPKing
        UserRole.ADMINISTRATOR -> false
        UserRole.NORMAL -> !isPKing && !dialogState.isTargetOwner && !dialogState.isOnMic
    }

    // A tap anywhere on this full-screen box closes the card through actions.hide. The card is
    // pinned to the bottom centre.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .click(onClick = { actions.hide() }),
        contentAlignment = Alignment.BottomCenter
    ) {
        // 拦截卡片区域内的点击，避免关闭弹窗
        Column(
            modifier = Modifier
                .background(color = Color.Transparent)
                .click(onClick = {})
        ) {
            // 顶部用户信息区域
            Box(modifier = Modifier.fillMaxWidth()) {
                // The arguments are positional, so they must stay in the header's parameter order.
                // The trailing lambda is the mute click.
                MiniCardUserInfoHeader(
                    userData.userInfo,
                    dialogState.isSelf,
                    showTvAdmin,
                    userData.levelInfo,
                    userData.medals,
                    userData.nameCard,
                    dialogState.isAnchor,
                    dialogState.isTargetOwner,
                    dialogState.isOnMic,
                    dialogState.canReport,
                    role,
                    actions::copyId,
                    actions::showDetails,
                    actions::reportUser,
                    actions::kickUser,
                    actions::blockUser,
                    actions::openGuard,
                    actions::openLevel
                ) {
                    // onMuteClick runs first, and then showTimer opens the duration menu in the
                    // same recomposition.
                    actions.onMuteClick()
                    showTimer = true
                }
            }

            // Lower panel. navigationBarsPadding keeps the buttons above the system navigation
            // bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ColorTokens.color)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //礼物墙
                if (hasList) {
                    // ctx is read during composition at the top, because LocalContext cannot be
                    // read inside the non-composable click lambda.
                    GiftWallPanel(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp).click(onClick = {
                        openGiftWall(ctx, userData)
                    }), giftWall = userData.giftWall)
                }

                // The state object is built again only when one of the four permission flags
                // changes. Otherwise the same instance is passed to the action row.
                val actionState = remember(
                    dialogState.canMute,
                    dialogState.canKick,
                    dialogState.canBlock,
                    dialogState.canReport
                ) {
                    // The arguments are positional in the order mute, kick, block, report,
                    // matching the remember keys above.
                    MiniCardActionState(
                        dialogState.canMute,
                        dialogState.canKick,
                        dialogState.canBlock,
                        dialogState.canReport
                    )
                }

                // True for the Follow and FollowFans relations. Any other relation value gives the
                // gradient follow button instead of the outlined one.
                val isFollow = userData.relation == FollowFanStatusBinding.FFS_Follow.getValue()
                        || userData.relation == FollowFanStatusBinding.FFS_FollowFans.getValue()
                // Read directly during composition and not remembered, so it is fetched again on
                // every recomposition.
                val uid = AccountManager.getUid()

                //操作区
                MiniCardActionRow(
                    uid,
                    role,
                    userData.userInfo.uid,
                    dialogState.isOnMic,
                    dialogState.isTargetOwner,
                    actionState,
                    actions::onMenuAction,
                    { showConfirm = true },
                    { showTimer = true }
                )

                // Nothing below the action row is drawn on the viewer's own card. A target on mic
                // gets MiniCardActions, and anyone else gets ActionBar.
                if (!dialogState.isSelf) {
                    if (dialogState.isOnMic) {
                        // onMute and onChat are wrapped in lambdas, while the other handlers are
                        // passed as function references.
                        MiniCardActions(
                            modifier = Modifier.padding(top = 24.dp),
                            relationShip = userData.relation,
                            onLockMic = actions::setMicLocked,
                            onSetAdmin = actions::setAdministrator,
                            onMute = { actions.muteUser() },
                            onChat = { actions.startChat() },
                            onReport = actions::reportAbuse
                        )
                    } else {
                        // A followed user gets the outlined variant, and a PK lock hides the @
                        // button.
                        ActionBar(
                            modifier = Modifier.padding(top = 24.dp),
                            isOutlined = isFollow,
                            hideIcon = isPKing,
                            onPrimaryClick = actions::followUser,
                            onIconClick = actions::mentionUser,
                            onChatClick = { actions.startChat() }
                        )
                    }
                }
            }

            // An 8dp strip in the panel colour below the lower panel, inside the click-absorbing
            // column.
            Spacer(
                modifier = Modifier
                    .height(8.dp)
                    .fillMaxWidth()
                    .background(color = ColorTokens.color)
            )
        }

        //新用户礼物引导
        NewUserGiftGuideTips(
            null,
            userViewModel,
            dialogState.isSelf,
            UserInfoUtils.hasUserTag1(userData.userInfo),
            actions::sendGift
        )

        // The first callback clears the flag and then calls actions.onConfirm. The other two only
        // clear the flag, so onConfirm runs on that first path alone.
        if (showConfirm) {
            showConfirmDialog(
                null,
                stringResource(2131952582),
                null,
                null,
                {
                    showConfirm = false
                    actions.onConfirm()
                },
                { showConfirm = false },
                { showConfirm = false },
                false
            )
        }

        if(showTimer){
            // Three entries with index 5, 30 and 60. Each index is the same number that is
            // formatted into its label, and the chosen bean is passed on whole.
            val data = listOf(MenuDialogBean(index = 5,
                content = stringResource(R.string.minepisode_general_text_5mins, 5)),
                MenuDialogBean(index = 30,
                content = stringResource(R.string.minepisode_general_text_5mins, 30)),
                MenuDialogBean(index = 60,
                content = stringResource(R.string.minepisode_general_text_5mins, 60)))
            // After a choice, the menu closes before muteForDuration receives the bean. The second
            // callback calls actions.hide and leaves showTimer as it is, while the third only
            // clears showTimer.
            MenuDialog(data,  null, null, { bean ->
                    showTimer = false
                    actions.muteForDuration(bean)
                },
                actions::hide,
                {
                    showTimer = false
                })
        }
    }
}

/*
 * Builds the top bar of a chat screen with Jetpack Compose. ChatHeader collects the chat user and
 * the selected room session from ChatViewModel as lifecycle-aware state, computes a tag flag from
 * AccountManager, and passes everything to the stateless ChatHeaderContent with callbacks bound to
 * the view model. ChatHeaderContent lays out one 44dp row with a back arrow, the avatar, a name
 * column with tags and an optional live-status line, an optional follow button and a trailing
 * icon. Whether a session is present decides both the avatar ring and the status line. Only
 * showStatus decides the follow button.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.g_2
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.onTap
import com.synomex.base.widget.compose.AndroidTextView
import com.synomex.base.widget.compose.ComposeWidgets
import com.synomex.base.widget.compose.UserInfo
import app.user.util.UserInfoUtils

/**
 * Any new value from userInfo or selectedMessage recomposes this function, which redraws the
 * content with the new data.
 */
@Composable
fun ChatHeader(
    modifier: Modifier = Modifier,
    vm: ChatViewModel,
    showStatus: Boolean,
    onBack: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so the header keeps showing the last
    // value it received until collection resumes.
    val userInfo by vm.userInfo.collectAsStateWithLifecycle()
    // The context is read here, during composition, because the avatar and title lambdas run later
    // on tap, where LocalContext cannot be read.
    val context = LocalContext.current
    val messages by vm.selectedMessage.collectAsStateWithLifecycle()
    // This value comes from AccountManager's stored user info, not from the view model's userInfo
    // above.
    val hasVipTag = UserInfoUtils.hasUserTag1Info(AccountManager.getUserInfoMkv().userInfo)
    // userInfo?.userInfo unwraps the nested binding. A null state value passes null, and the
    // content then shows an empty name and no tags.
    ChatHeaderContent(
        modifier = modifier,
        userInfo = userInfo?.userInfo,
        messages = messages,
        showStatus = showStatus,
        hasVipTag = hasVipTag,
        onRoomClick = vm::handleRoomClick,
        onRoomJump = {
            handleRoomJump(vm)
        },
        onAvatarClick = {
            vm.sendMessageByType(SendMessageAction.Type.AVATAR, context)
        },
        onTitleClick = {
            vm.sendMessageByType(SendMessageAction.Type.ROOM, context)
        },
        onBack = onBack
    )
}

/**
 * 顶部聊天头部内容
 * @param modifier 布局修饰符
 * @param userInfo 用户信息
 * @param messages 会话信息
 * @param showStatus 为 false 时显示关注按钮
 * @param hasVipTag 是否为 VIP 用户（当前未使用）
 * @param onRoomClick 点击右侧图标回调
 * @param onRoomJump 点击关注按钮回调
 * @param onAvatarClick 点击头像回调
 * @param onTitleClick 点击标题文字 回调
 * @param onBack 返回按钮点击回调
 */
@Composable
fun ChatHeaderContent(
    modifier: Modifier,
    userInfo: UserInfoBinding?,
    messages: RoomSessionBinding?,
    showStatus: Boolean,
    hasVipTag: Boolean,
    onRoomClick: () -> Unit,
    onRoomJump: () -> Unit,
    onAvatarClick: () -> Unit,
    onTitleClick: () -> Unit,
    onBack: () -> Unit
) {
    // The row's height is fixed at 44dp. Children run from start to end, and only the name column
    // is weighted, so the icons, avatar and button keep their own widths.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Only this arrow is given autoMirror. The trailing icon at the end of the row is not.
        Image(
            painter = painterResource(R.drawable.icon_arrow_left_chat_white),
            contentDescription = "icon back",
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp)
                .onTap(onBack)
                .autoMirror()
        )
        Spacer(modifier = Modifier.width(16.dp))

        // When a session is present, a 1dp ring in the main color is drawn with 2dp inner padding.
        // The avatar box is then 32 + 2 × 2 = 36dp instead of 32dp, which shifts the column after
        // it by 4dp.
        val border = if (messages != null) {
            Modifier
                .border(1.dp, colorResource(R.color.app_color_main), CircleShape)
                .padding(2.dp)
        } else {
            Modifier
        }
        Box(
            modifier = border,
            contentAlignment = Alignment.TopStart,
        ) {
            // onTap is set on the 32dp image itself, not on the bordered box around it.
            CoilImages.ClippedImage(
                url = userInfo?.avatar,
                modifier = Modifier
                    .size(32.dp)
                    .onTap(onAvatarClick),
                imageSize = ImageSize(32f, 0),
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // With fill set to true, the column takes all the width left after the fixed-size
        // siblings. This pushes the follow button and the trailing icon to the end even when the
        // name is short.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(end = 28.dp)
                .onTap(onTitleClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // 上部名字和用户标签
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, false) lets a long name shrink and end in an ellipsis, leaving room
                // for the tags. A short name keeps its natural width, so the tags sit right after
                // it.
                AndroidTextView(
                    modifier = Modifier.weight(1f, false),
                    text = userInfo?.nickname ?: "",
                    textColor = colorResource(R.color.app_color_text_main),
                    textSize = 16.sp,
                    fontWeight = FontWeight(600),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // Tags are drawn only once user info is loaded. The null check also smart-casts
                // userInfo so the extension call can be made.
                if (userInfo != null) {
                    userInfo.UserInfo(
                        modifier = Modifier.padding(start = 4.dp),
                        showVipTag = true,
                        showLevelTag = true,
                        showWealthTag = true,
                        isUseLowMemoryIcon = true
                    )
                }
            }

            // 底部直播间状态
            if (messages != null) {
                // This line appears only when a session exists, so a chat with no session has a
                // single-line, vertically centered title.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    g_2.a(R.drawable.anim_living_black, "anim_living_black", Modifier.size(12.dp))
                    Spacer(modifier = Modifier.width(3.dp))
                    // The string is chosen by live type. kVideo uses the video string, and every
                    // other value falls back to the live string.
                    Text(
                        text = stringResource(
                            if (messages.getLiveTypeValue() == LiveTypeBinding.kVideo)
                                R.string.video_live_status_ongoing
                            else
                                R.string.live_live_status_ongoing
                        ),
                        color = colorResource(R.color.app_color_main),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
        // 关注按钮（如果需要显示）
        if (!showStatus) {
            // The button is drawn only when showStatus is false, and a tap runs onRoomJump. The
            // 16dp spacer after it is inside this branch, so hiding the button also removes the
            // gap.
            val modifierS = Modifier
                .height(28.dp)
            ComposeWidgets.GradientButtonText(
                text = stringResource(R.string.chat_follow_activity),
                textStyle = TextStyle(
                    color = Color(0xFF0A0B13),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                ),
                modifier = modifierS,
                radius = 13,
                onTapAction = onRoomJump
            )
            Spacer(modifier = Modifier.width(16.dp))
        }

        // This icon is always drawn. A tap calls onRoomClick, which ChatHeader binds to the view
        // model's handleRoomClick.
        Image(
            painter = painterResource(R.drawable.icon_wolf_point_chat_detail),
            contentDescription = "icon back",
            modifier = Modifier
                .padding(end = 16.dp)
                .size(24.dp)
                .onTap(onRoomClick)
        )
    }

}

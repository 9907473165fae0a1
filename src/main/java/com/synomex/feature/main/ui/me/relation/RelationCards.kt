/*
 * Composable pieces for the relation lists (friends, fans, followers and blocked users) and the
 * helper they use to open a profile. UserListItem builds one 80dp row: an avatar, a name column
 * and a trailing control picked by PageType. While the user has a room session, the avatar opens
 * that room; otherwise the avatar and the name column both run NavigateToProfileAction.
 * FollowFanStatusButton turns a raw follow-status int into a follow or message pill and reports
 * taps through callbacks. ChatroomEnterEmptyState is the placeholder for an empty list, and
 * openFullScreenProfile maps a PageType to a stat source before calling the MainNavigator service.
 */
package com.synomex.feature.main.ui.me.relation

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.log.LogHub
import app.navigation.MainNavigator
import app.service.ServiceRegistry
import app.ui.animation.GradientTextViews.GradientBackgroundLabel

import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.ext.ClippedImage
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.AndroidTextView
import com.synomex.base.widget.compose.UserInfo

/**
 * Empty-list placeholder: a 145dp image and one centred line of white text, drawn 168dp below the
 * top of the parent.
 */
@Composable
fun ChatroomEnterEmptyState(
    source: LiveChatroomEnterSource,
    emptyText: String = stringResource(id = R.string.audio_room_enter_room))
{
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter)
    {
        Column(
            modifier =Modifier
                .padding(top = 168.dp),
            horizontalAlignment = Alignment.CenterHorizontally)
        {
            Image(
                painter = painterResource(id = R.drawable.placehold_follow_fans),
                contentDescription = "",
                modifier = Modifier.size(145.dp)
            )
            // FansList, FlowerList and FriendList always get their own fixed strings, so a
            // caller's emptyText is ignored for them. For example, passing FansList with a custom
            // text still shows the fans-empty string. Only other sources show emptyText, whose
            // default is the same string as FriendList.
            val emptyMessage = when(source)
            {
                LiveChatroomEnterSource.FansList -> stringResource(id = R.string.audio_room_fans_empty_room)
                LiveChatroomEnterSource.FlowerList -> stringResource(id = R.string.audio_room_flower_emppty_room)
                LiveChatroomEnterSource.FriendList -> stringResource(id = R.string.audio_room_enter_room)
                else -> {emptyText}
            }
            Text(
                text = emptyMessage,
                modifier = Modifier
                    .padding(top = 30.dp, start = 12.dp, end = 12.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
            )
        }
    }
}


/**
 * Picks the trailing pill from an Int status that is compared against FollowFanStatusBinding
 * values. FFS_None and FFS_Fans both show the gradient Follow label wired to onFollow. FFS_Follow
 * and FFS_FollowFans show a message pill wired to onMessage. Any other value matches no branch, so
 * nothing is drawn and the row has no trailing control.
 */
@Composable
fun FollowFanStatusButton(
    context: Context,
    status: Int,
    onMessage: () -> Unit,
    onFollow: () -> Unit) {
    when (status) {
        // The status arrives as a plain Int, so each branch matches on the binding's value rather
        // than on the enum constant.
        FollowFanStatusBinding.FFS_None.value, FollowFanStatusBinding.FFS_Fans.value -> {
            GradientBackgroundLabel(
                modifier = Modifier
                    .padding(start = 8.dp),
                textModifier = Modifier
                    .padding(
                        horizontal = 24.dp,
                        vertical = 8.dp
                    ),
                text = stringResource(id = R.string.relation_follow),
                weight = FontWeight(600),
                fontSize = 12.sp,
                cornerRadius = 22f,
                onClick = onFollow
            )
        }

        // Plain message pill: the 24dp horizontal padding sits on the Text, so the pill is the
        // text width plus 48dp.
        FollowFanStatusBinding.FFS_Follow.value -> {
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .background(
                        color = colorResource(R.color.color_6a4cff),
                        shape = RoundedCornerShape(22.dp))
                    .click { onMessage() },
                contentAlignment = Alignment.Center
            )
            {
                Text(
                    text = stringResource(id = R.string.message_txt),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 8.dp))
            }
        }
        // Same pill as FFS_Follow but with the mutual-follow icon in front of the text. Its
        // horizontal inset comes from spacers instead of padding.
        FollowFanStatusBinding.FFS_FollowFans.value -> {
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .background(
                        color = colorResource(R.color.color_6a4cff),
                        shape = RoundedCornerShape(22.dp))
                    .click { onMessage() },
                contentAlignment = Alignment.Center)
            {
                // Width traced left to right: 8dp spacer, 16dp icon, 4dp gap, the text, then an
                // 8dp spacer. With only 16dp of fixed inset, this pill is narrower than the
                // FFS_Follow one.
                Row(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically)
                {
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        painter = painterResource(id = R.drawable.relation_follow_status_each),
                        contentDescription = "follow each",
                        modifier = Modifier.size(16.dp))
                    Text(
                        text = stringResource(id = R.string.message_txt),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                        modifier = Modifier
                            .padding(start = 4.dp))
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }
}
/**
 * One relation-list row. Count is forwarded unchanged as the status of FollowFanStatusButton. The
 * onFollow and onMessage callbacks are used only on the three relation pages, and onProfile is
 * handed to BlockUserAction on BlockPage.
 */
@Composable
fun UserListItem(
    userInfo: UserInfoBinding,
    count: Int,
    roomSession: RoomSessionBinding?,
    isPrivate: Boolean,
    enterSource: LiveChatroomEnterSource,
    pageType: PageType,
    onFollow: () -> Unit = {},
    onMessage: () -> Unit = {},
    onProfile: () -> Unit = {},
) {
    // Read once during composition because a CompositionLocal cannot be read inside the click
    // lambdas below. Those lambdas capture this value instead.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .height(80.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,)
    {
        // While the user is in a live room, the avatar gets a gradient ring and a badge and opens the room
        if (roomSession != null && roomSession.roomId != 0L) {
            // In this branch a tap on the avatar runs OpenRoomAction with the session, isPrivate
            // and enterSource. It does not open the profile, unlike the plain avatar below.
            Box(
                modifier = Modifier.click {
                    OpenRoomAction(context, roomSession, isPrivate, enterSource).invoke()
                },
                contentAlignment = Alignment.TopStart
            ) {
                val gradientBrush = Brush.linearGradient(listOf(
                    colorResource(R.color.color_732fff),
                    colorResource(R.color.color_45c5ff),
                    colorResource(R.color.color_8574ff)))
                // Modifier order builds the ring. The 1.5dp gradient border is drawn at the outer
                // edge, the white fill shows through, then 1.5dp padding insets the photo. The box
                // is 56 + 2×1.5 = 59dp square, plus 6dp of bottom padding, so 65dp tall.
                Box(
                    modifier = Modifier
                        .padding(bottom = 6.dp)
                        .border(width = 1.5.dp, brush = gradientBrush, shape = CircleShape)
                        .background(Color.White, CircleShape)
                        .padding(1.5.dp),
                    contentAlignment = Alignment.TopStart,
                )
                {
                    ClippedImage(
                        model = userInfo.avatar,
                        modifier = Modifier.size(56.dp),
                        imageSize = ImageSize(56.dp, 0)
                    )
                }
                // The badge is aligned to the bottom of the 65dp outer box. Its 18dp height covers
                // the 6dp padding strip and overlaps the lower 12dp of the ring.
                Image(
                    painter = painterResource(id = R.drawable.room_exit_avatar_icon),
                    contentDescription = "icon inRoom",
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .width(28.dp)
                        .height(18.dp)
                )
            }
        } else {
            // Without a room session, the avatar has a 1dp border and opens the profile, the same
            // as tapping the name column.
            ClippedImage(
                model = userInfo.avatar,
                modifier = Modifier
                    .size(56.dp)
                    .click { NavigateToProfileAction(context, pageType, userInfo).invoke() }
                    .border(1.dp, colorResource(id = R.color.color_6a4cff), CircleShape),
                imageSize = ImageSize(56.dp, 0)
            )
        }

        // weight(1f, fill = true) gives this column all the width left over, which pushes the
        // trailing control to the row's end. A tap anywhere in it opens the profile.
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f, true)
                .click { NavigateToProfileAction(context, pageType, userInfo).invoke() },
            horizontalAlignment = Alignment.Start,
        )
        {
            AndroidTextView(
                modifier = Modifier,
                text = userInfo.nickname,
                color = colorResource(id = R.color.color_101010),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The detail line under the nickname is shown only on the three relation pages. On
            // BlockPage the column holds just the one-line, ellipsized nickname.
            if (pageType in listOf(PageType.FriendPage, PageType.FansPage, PageType.FollowerPage)) {
                UserInfo(
                    userInfo = userInfo,
                    modifier = Modifier
                        .padding(top = 8.dp),
                    isOnline = true,
                    lang = false,
                    country = false,
                    chatroom = true,
                    maxAge = false,
                    clickLang = false,
                    clickAge = false,
                    clickCountry = false,
                    clickChatroom = false,
                    protectedRoom = true,
                    onVipAction = null
                )
            }
        }
        // The branches mirror the list checked above. The three relation pages get the
        // follow-status pill and BlockPage gets a tappable icon.
        when (pageType) {
            PageType.FriendPage, PageType.FansPage, PageType.FollowerPage -> {
                FollowFanStatusButton(context = context, status = count, onMessage = onMessage, onFollow = onFollow)
            }
            PageType.BlockPage -> {
                // The click modifier comes after the padding, so only the inner area is tappable.
                // Width 40 − 16 start = 24dp, and height 56 − 16 − 16 = 24dp, giving a 24×24dp
                // target inside a 40×56dp slot.
                Image(
                    painter = painterResource(id = R.drawable.relation_unfollow_nor),
                    contentDescription = "",
                    modifier = Modifier
                        .width(40.dp)
                        .height(56.dp)
                        .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp)
                        .click { BlockUserAction(userInfo, context, onProfile).invoke() }
                )
            }
        }
    }
}
// Opens the full-screen profile through the main module service, tagged with the list it was opened from
fun openFullScreenProfile(context: Context, pageType: PageType, userId: Long) {
    // This is a when-expression with no else, so it must cover every PageType. Adding a PageType
    // value means adding a mapping here.
    val source = when (pageType) {
        PageType.FansPage -> FullScreenProfileShowSource.FansList
        PageType.FollowerPage -> FullScreenProfileShowSource.FollowerList
        PageType.FriendPage -> FullScreenProfileShowSource.FriendList
        PageType.BlockPage -> FullScreenProfileShowSource.FriendList
    }
    // Any exception from the registry lookup is caught, logged and printed, and yields null. The
    // lookup failure never reaches the caller.
    val mainService = try {
        ServiceRegistry.getService(MainNavigator::class.java)
    } catch (e: Exception) {
        LogHub.getMainLog().i("MainModuleService 获取失败")
        e.printStackTrace()
        null
    }
    // When the service is null the safe call skips openRoom, so the tap does nothing. Otherwise
    // the userId and the numeric code of the chosen source are passed through.
    mainService?.openRoom(context, userId, source.code)

}

/*
 * Builds the chat line that announces a user, either as a plain room notice or, for admins, as an
 * admin notice led by an icon. UserMessageItem draws the rounded bubble and picks one of the two
 * bodies. Each body composes a localized template whose markers FlowText swaps for a labels badge
 * and a clickable nickname. Tapping the nickname calls onClickUser with the same userInfo that was
 * passed in.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.clickWith
import androidx.compose.material3.Text
import com.synomex.base.widget.compose.UserLabels
import app.ui.compose.FlowText
import app.ui.compose.Placeable
import userext.isRoomAdmin
import userext.isRoomOwner
import userext.isSuperAdmin
import userext.isVipUser

@Composable
fun UserMessageItem(
    modifier: Modifier,
    userInfo: AudioUserInfoBinding,
    isAdmin: Boolean,
    enableJoinGlow: Boolean,
    onClickUser: (AudioUserInfoBinding) -> Unit,
) {
    // The bubble background and paddings come from BubbleStyle, with an 8dp rounded shape drawn
    // behind both variants.
    Row(
        modifier = modifier
            .background(BubbleStyle.BackgroundColor, RoundedCornerShape(8.dp))
            .padding(horizontal = BubbleStyle.HorizontalPadding, vertical = BubbleStyle.VerticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Only isAdmin selects the body, and enableJoinGlow is handed to the admin variant alone.
        if (isAdmin) {
            UserMessageWithIcon(userInfo, enableJoinGlow, onClickUser)
        } else {
            UserMessageText(userInfo, onClickUser)
        }

    }
}

@Composable
fun UserMessageWithIcon(
    userInfo: AudioUserInfoBinding,
    enableJoinGlow: Boolean,
    onClickUser: (AudioUserInfoBinding) -> Unit,
) {
    // The admin icon has a fixed 18dp size and an empty contentDescription, and a 4dp gap follows
    // it before the text.
    Image(
        painter = painterResource(R.mipmap.ic_ad_message),
        contentDescription = "",
        modifier = Modifier.size(18.dp),
    )

    Spacer(modifier = Modifier.width(4.dp))

    // "[TAG]" and "[USER]" in the text are replaced by the placeables below
    val text = "[TAG]" + stringResource(R.string.notice_admin, "[USER]")

    // Keys must match the markers in the text exactly. The resource receives "[USER]" as its
    // format argument, so the nickname sits wherever each translation places it.
    val inlineContent = mapOf(
        "[TAG]" to Placeable {
            // isGoldenRing reads the VIP status of the account stored in AccountManager, not of
            // the user shown, while the role flags and wealth level come from userInfo.
            UserLabels(
                Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                userInfo.isRoomOwner(),
                userInfo.isRoomAdmin(),
                userInfo.isSuperAdmin(),
                isGoldenRing = AccountManager.getUserInfoMkv().userInfo.isVipUser(),
                level = userInfo.wealthLevel,
            )
        },
        "[USER]" to Placeable {
            // Unlike the nickname in UserMessageText, this one sets no maxLines or weight.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickWith { onClickUser(userInfo) },
                text = userInfo.nickname,
                color = Color(0xFFFF50C4),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
            )
        },
    )

    // Center arrangement is passed here, while UserMessageText leaves FlowText's default.
    FlowText(
        text = text,
        style = TextStyle(color = Color.White, fontSize = 14.sp),
        placeholders = inlineContent,
        horizontalArrangement = Arrangement.Center,
    )
}

@Composable
fun UserMessageText(
    userInfo: AudioUserInfoBinding,
    onClickUser: (AudioUserInfoBinding) -> Unit,
) {
    // "[TAG]" and "[USER]" in the text are replaced by the placeables below
    val text = "[TAG]" + stringResource(R.string.notice_room, "[USER]")

    val inlineContent = mapOf(
        "[USER]" to Placeable {
            // weight(1f, fill = false) lets the nickname shrink to the space left in its row. With
            // maxLines = 1 and Ellipsis, a long name is cut off on one line.
            Text(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.CenterVertically)
                    .clickWith { onClickUser(userInfo) },
                text = userInfo.nickname,
                color = Color(0xFFFF50C4),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        "[TAG]" to Placeable {
            // This is the same label badge as in the admin variant, including the golden ring
            // taken from the stored account.
            UserLabels(
                Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                userInfo.isRoomOwner(),
                userInfo.isRoomAdmin(),
                userInfo.isSuperAdmin(),
                isGoldenRing = AccountManager.getUserInfoMkv().userInfo.isVipUser(),
                level = userInfo.wealthLevel,
            )
        },
    )

    FlowText(
        text = text,
        style = TextStyle(color = Color.White, fontSize = 14.sp),
        placeholders = inlineContent,
    )
}

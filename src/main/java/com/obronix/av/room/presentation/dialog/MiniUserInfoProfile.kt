/*
 * Draws the top of a user's mini card in Compose: a rounded card background starting 54dp down,
 * with a centred column laid over it from the very top, so the 120dp avatar overhangs the card's
 * upper edge. The column stacks the avatar, nickname, id with its copy icon, the tag row, the
 * follower and fan counts, and the wealth badge. Every tap goes to a helper in
 * MiniUserInfoProfileActions: the avatar opens the profile, the small icon copies the id, the
 * corner icon opens the report page, and the tag row's level opens the grade page. All data and
 * flags come from the caller; only the shown id is remembered here.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.AndroidTextView
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.ShowIdBadge
import app.user.util.UserInfoUtils
import com.obronix.av.room.R

@Composable
fun MiniUserInfoProfile(
    userInfo: AudioUserInfoBinding,
    isMyself: Boolean,
    isManager: Boolean,
    followersCount: Int,
    fansCount: Int,
) {
    val context = LocalContext.current
    // Both children are linked to the parent's top, so they overlap; the vertical offset comes
    // only from the card's padding.
    ConstraintLayout {
        val card = createRef()
        val content = createRef()
        // The padding comes before the background in the chain, so the background is drawn 54dp
        // below the layout's top rather than behind the avatar's upper part.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 54.dp)
                .background(
                    ColorTokens.color,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .constrainAs(card) {
                    top.linkTo(parent.top)
                },
        ) {
            Row(modifier = Modifier.padding(top = 12.dp)) {
                // The corner icon appears only on other users' cards, and there it opens that
                // user's report page. On the user's own card the row stays empty but keeps its
                // 12dp top padding.
                if (!isMyself) {
                    // The weighted spacer takes the row's spare width, which pushes the icon to
                    // the end.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.ic_share),
                        contentDescription = "icon",
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(20.dp)
                            .click {
                                copyOrOpen(context, userInfo)
                            },
                    )
                }
            }
        }
        // Linking the start and end to the parent's edges centres this column over the card. With
        // a 54dp offset and a 120dp avatar, the avatar's lower 66dp sits on the card.
        Column(
            modifier = Modifier.constrainAs(content) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The avatar is 120dp inside a 2dp ring in the card's colour.
            AvatarWithFrame(
                userInfo,
                Modifier.click {
                    openProfile(context, userInfo)
                },
                120.dp,
                2.dp,
                ColorTokens.color,
            )
            AndroidTextView(
                Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp),
                userInfo.nickname,
                Color.White,
                16.sp,
                FontWeight.Medium,
                TextOverflow.Ellipsis,
                1
            )
            Row(
                modifier = Modifier.padding(top = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The value is keyed on userInfo, so it is computed again only when the user
                // changes. For example, uid 1001 with an empty showId gives "1001"; with no uid
                // the value is an empty string.
                val displayId = remember(userInfo) {
                    if (UserInfoUtils.hasUid(userInfo)) {
                        if (userInfo.showId.isEmpty())
                            userInfo.uid.toString() else userInfo.showId
                    } else { "" }
                }
                // A non-empty showId goes to the badge. The plain "ID:" text therefore only ever
                // shows the uid, or nothing after the prefix.
                if (userInfo.showId.isNotEmpty()) {
                    ShowIdBadge(Modifier, userInfo.showId)
                } else {
                    Text(
                        text = "ID:$displayId",
                        color = colorResource(2131100429),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }

                // The copy helper picks the same way as the shown id: showId first, otherwise the
                // uid.
                Image(
                    painter = painterResource(id = R.drawable.icon_order_copy),
                    contentDescription = "copy id",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(10.dp)
                        .click { copyId(context, userInfo) },
                )
            }
            // Of these flags, the row's shown code uses none. It draws only the wealth level, and
            // tapping it runs openTags.
            UserInfoTagRow(
                userInfo,
                Modifier.padding(top = 6.dp),
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                false,
                isManager,
                {
                    openTags(context)
                }
            )
            // The two counts sit side by side, split by a 1dp by 10dp divider with a 12dp gap on
            // each side.
            Row(
                modifier = Modifier.padding(top = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.string_follower),
                    color = colorResource(2131100429),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    text = followersCount.toString(),
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color(0xFFFFFFFF),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
                Spacer(modifier = Modifier.width(12.dp))
                Divider(
                    modifier = Modifier
                        .height(10.dp)
                        .width(1.dp),
                    color = colorResource(2131100428)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.string_can_multi_tip),
                    color = colorResource(2131100429),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
                Text(
                    text = fansCount.toString(),
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color(0xFFFFFFFF),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The wealth level appears here a second time, below the counts, and this badge has no
            // tap.
            WealthLevelBadge(wealthLevel = userInfo.wealthLevel)
        }
    }
}

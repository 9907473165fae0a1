/*
 * Compose widgets that draw a UserInfoBinding: an avatar loaded asynchronously, a gradient follow
 * button, a colored gender-and-age pill, and a list row that combines them with the nickname, an
 * optional owner badge and a wealth level tag. UserItemWidget builds on AvatarWidget and
 * GenderAndAge, and GenderAndAge gets its number from calculateAge, which treats the birthday
 * field as seconds. No state is kept here; the widgets read the binding's fields each time they
 * compose.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.ColorIds
import com.synomex.base.DrawableIds
import com.synomex.base.StringResIds
import com.synomex.base.ext.AsyncImageAvatar
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.noRippleClickable

import java.util.Calendar

@Composable
fun UserInfoBinding.AvatarWidget(
    modifier: Modifier = Modifier,
    size: Dp,
    shape: Shape = CircleShape
) {
    // The same size goes both to the layout modifier and to ImageLoadOptions, and clip comes after
    // size, so the shape is cut from the sized box.
    AsyncImageAvatar(
        url = this.avatar,
        modifier = modifier.size(size).clip(shape),
        options = ImageLoadOptions(size)
    )
}

@Composable
fun FollowButton(
    isFollowing: Boolean = false,
    showIfFollowing: Boolean = true,
    height: Dp = 32.dp,
    onFollowUser: (Boolean) -> Unit
) {
    // The button is hidden only when the user is already followed and showIfFollowing is false;
    // for example, isFollowing=true with showIfFollowing=false renders nothing at all.
    if (!isFollowing || showIfFollowing) {
        Box(
            modifier = noRippleClickable(
                Modifier.height(height)
                    .padding(horizontal = 20.dp)
                    .background(Brush.horizontalGradient(
                        listOf(
                            colorResource(ColorIds.followGradientStart),
                            colorResource(ColorIds.followGradientCenter),
                            colorResource(ColorIds.followGradientEnd),
                        )
                    ))
            ) {
                // The callback receives the requested new state, the inverse of the current one,
                // so a tap while not following passes true.
                onFollowUser(!isFollowing)
            },
            contentAlignment = Alignment.Center
        ) {
            // The label is followLabel whatever the value of isFollowing.
            Text(
                text = stringResource(StringResIds.followLabel),
                fontSize = 12.sp,
                color = Color(0xFF0A0B13)
            )
        }
    }

}

// region 性别 + 年龄 widget
@Composable
fun UserInfoBinding.GenderAndAge(
    modifier: Modifier = Modifier,
    height: Dp = 14.dp
) {
    // Only gender values 1 and 2 have their own color and icon; any other value, such as 0, falls
    // to the third branch in both this when and the icon when below.
    val color = when (this.gender) {
        1 -> Color(0xFFFB45FF)
        2 -> Color(0xFF00C2FF)
        else -> Color(0xFF9BB500)
    }
    val icon = when (this.gender) {
        1 -> DrawableIds.icGender1
        2 -> DrawableIds.icGender2
        else -> DrawableIds.icGenderOther
    }
    // Scales icon, padding and text relative to the default 14.dp height
    val ratio = height.value / 14f
    // RoundedCornerShape(50) means 50 percent corners, which gives a pill shape. As an example,
    // height 21.dp gives ratio 1.5, so start padding 6.dp, end padding 7.5.dp and a 15sp font.
    Row(
        modifier = modifier.background(color, RoundedCornerShape(50))
            .height(height)
            .padding(
                start = (4 * ratio).dp,
                end = (5 * ratio).dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // scale only changes how the icon is drawn, so the space it takes in the Row keeps its
        // unscaled size.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.scale(ratio)
        )
        // This gap stays 2.dp and does not scale with ratio.
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            calculateAge().toString(),
            fontSize = (ratio * 10).sp,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

    }
}

// region user item widget
@Composable
fun UserInfoBinding.UserItemWidget(
    modifier: Modifier,
    isOwner: Boolean = false,
    onClick: () -> Unit,
) {
    Row(
        modifier = noRippleClickable(modifier, onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // No shape is passed, so the avatar uses the default CircleShape.
        AvatarWidget(size = 56.dp)
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = this@UserItemWidget.nickname,
                fontSize = 16.sp,
                color = Color.White.copy(alpha = 0.9f)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp) // 标签之间间距
            ) {

                // When present, the owner badge comes first, ahead of the gender pill and the
                // level tag.
                if (isOwner) {
                    Image(
                        painter = painterResource(DrawableIds.icOwnerBadge),
                        contentDescription = "",
                        modifier = Modifier
                            .width(20.dp)
                            .height(14.dp),
                        contentScale = ContentScale.Fit
                    )
                }

                GenderAndAge()

                // The level tag appears only when levelInfo, wealth and level are all non-null,
                // and the level is converted with toInt.
                levelInfo?.wealth?.level?.let {
                    LevelTag(it.toInt())
                }
            }
        }
    }
}
// endregion

private fun UserInfoBinding.calculateAge(): Int {
    // The birthday is stored in seconds and is multiplied by 1000 to get the milliseconds Calendar
    // expects; both calendars use the default time zone.
    val birthdayCalendar = Calendar.getInstance().apply {
        timeInMillis = this@calculateAge.birthday * 1000 // 秒转毫秒
    }

    val today = Calendar.getInstance()
    // This starts with the difference in years and subtracts one if this year's month and day have
    // not been reached. For example, with a birthday of March 10 2000 and today March 9 2024, the
    // difference is 24 but the result is 23; on March 10 it becomes 24.
    val age = today.get(Calendar.YEAR) - birthdayCalendar.get(Calendar.YEAR)

    // 判断生日是否还没过今年的当天
    return if (today.get(Calendar.MONTH) < birthdayCalendar.get(Calendar.MONTH) ||
        (today.get(Calendar.MONTH) == birthdayCalendar.get(Calendar.MONTH) &&
            today.get(Calendar.DAY_OF_MONTH) < birthdayCalendar.get(Calendar.DAY_OF_MONTH))
    ) {
        age - 1
    } else {
        age
    }
}

/*
 * Jetpack Compose building blocks for showing a user: status and hint icons, a circular avatar
 * with optional decoration ring and ornament overlay, a country flag, a gender-and-age pill, a
 * watch-together tag, badges, and a clickable UserRow that assembles several of them. Extension
 * composables read fields straight from AudioUserInfoBinding or UserInfoBinding through getters
 * such as getAvatar, getBirthday and getGender, then hand plain values to stateless helpers like
 * AgeLabel and GradientTag. UserRow combines AvatarWithFrame, UserCircleBadge, GenderAndAge and
 * the wealth level badge. Most icons fix their size first and append the caller's modifier with
 * then().
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.runtime.remember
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.noRippleClickable
import app.format.DateUtil
import app.user.util.UserInfoUtils

/**
 * The size comes before the caller's modifier, so the first size in the chain fixes the
 * constraints. A size passed by the caller cannot move the icon off 16dp, though padding or offset
 * still apply.
 */
@Composable
fun StatusIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_user_status_offline),
        contentDescription = "",
        modifier = Modifier
            .size(16.dp)
            .then(modifier)
    )

}

/**
 * Same layout as StatusIcon, with the online drawable instead of the offline one.
 */
@Composable
fun StatusIconVariant(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_user_status_online),
        contentDescription = "",
        modifier = Modifier
            .size(16.dp)
            .then(modifier)
    )
}

@Composable
fun AudioUserInfoBinding.AvatarWidget(
    modifier: Modifier = Modifier,
    size: Dp,
    shape: Shape = CircleShape,
    borderWidth: Dp = 0.5.dp,
    borderColor: Color = Color.e.copy(alpha = 0.1f)
) {
    // The image is clipped before the border is added, so the border traces the same shape as the
    // clipped image.
    CoilImages.ClippedImage(
        url = getAvatar(),
        modifier = Modifier
            .size(size)
            .clip(shape)
            .border(borderWidth, borderColor, shape)
            .then(modifier),
        size = ImageSize(size, 0.dp)
    )
}

/**
 * 带有装饰框的头像组件
 *
 * @receiver 用户信息
 * @param modifier 修饰符
 * @param size 组件大小
 * @param borderWidth 头像边框宽度
 * @param borderColor 头像边框颜色
 * @param decorationSize 装饰框宽度
 * @param decorationColor 装饰框颜色
 */
@Composable
fun AudioUserInfoBinding.AvatarWithFrame(
    modifier: Modifier = Modifier,
    size: Dp,
    borderWidth: Dp = 1.dp,
    borderColor: Color = colorResource(id = R.color.avatar_frame_border),
    decorationSize: Dp = 0.dp,
    decorationColor: Color = Color.j
) {
    // The Box holds the full size and centers the avatar. The ornament, composed later, is stacked
    // on top at the full size.
    Box(
        modifier = Modifier
            .size(size)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        val roundedCornerShape = CircleShape
        // The avatar takes two thirds of the box, so size 72dp gives a 48dp image.
        val sizeForImage = (size / 3f) * 2

        // With a decoration, the outer ring is drawn and then padded inward by the same width. The
        // element therefore grows beyond sizeForImage: 48dp with a 4dp decoration measures 56dp,
        // while the inner border and the clip apply to the 48dp image area.
        val contentModifier = if (decorationSize > 0.dp) {
            Modifier
                .border(
                    width = decorationSize,
                    color = decorationColor,
                    shape = roundedCornerShape
                )
                .padding(decorationSize)
                .size(sizeForImage)
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = roundedCornerShape,
                )
                .clip(roundedCornerShape)
        } else {
            // With no decoration, only the thin border is drawn on the image, and the clip keeps
            // the image inside the circle.
            Modifier
                .size(sizeForImage)
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = roundedCornerShape
                )
                .clip(roundedCornerShape)
        }

            CoilImages.ClippedImage(
                url = getAvatar(),
                modifier = contentModifier,
                size = ImageSize(sizeForImage, 0.dp)
            )

        // 添加Ornament叠加在头像上方
        val ornamentList = UserInfoUtils.getOrnament(this@AvatarWithFrame)
        // The overlay appears only when getOrnament returns non-null. It is sized to the whole box
        // rather than to the image, so it can extend past the avatar's edge.
        ornamentList?.let {
            CoilImages.ResizedImage(
                url = it.getImage(),
                modifier = Modifier.size(size),
                contentScale = ContentScale.h,
                placeholder = 0,
            )
        }

    }
}

@Composable
fun CountryFlag(
    modifier: Modifier = Modifier,
    countryUrl: String
) {
    // Here the caller's modifier comes before the fixed 20x14dp, so a size given by the caller
    // takes precedence.
    Box(contentAlignment = Alignment.Center) {
        CoilImages.ResizedImage(
            url = countryUrl,
            modifier = modifier
                .width(20.dp)
                .height(14.dp),
            size = ImageSize(20.dp, 14.dp)
        )
    }
}

@Composable
fun AudioUserInfoBinding.GenderAndAge(
    modifier: Modifier = Modifier,
    ageTextSize: Dp = 14.dp
) {
        // ageTextSize is a Dp rather than sp because AgeLabel uses it as the pill height and as
        // the scale base.
        AgeLabel(
            modifier = modifier,
            fontSizeValue = ageTextSize,
            timeStamp = getBirthday(),
            sex = getGender()
        )
}

@Composable
fun AgeLabel(
    modifier: Modifier,
    fontSizeValue: Dp,
    timeStamp: Long,
    sex: Int
) {
    // A zero birthday composes nothing at all, so the pill takes no space in a row.
    if (timeStamp == 0L) return

    // The timestamp is in seconds; a birthday still ahead this year (month and day) counts one year less.
    val age = DateUtil.yearsSince(timeStamp)

    // Only codes 1 and 2 get their own color and icon. Any other value, including 0 or a negative
    // number, falls to the third branch in both whens.
    val bgColor = when (sex) {
        1 -> Color(0xFFFB45FF)
        2 -> Color(0xFF00C2FF)
        else -> Color(0xFF9BB500)
    }

    val genderIconRes = when (sex) {
        1 -> R.drawable.chat_icon_male
        2 -> R.drawable.chat_icon_female
        else -> R.drawable.icon_gender_unknown
    }

    // 以 14dp 为基准的缩放比例
    val ageScale = fontSizeValue / 14.dp

    // The pill height equals fontSizeValue, and the padding scales with it. For example, 21dp
    // gives ageScale 1.5, which yields 6dp of start padding, 7.5dp of end padding and 15sp text.
    Row(
        modifier = modifier
            .background(bgColor, RoundedCornerShape(50))
            .height(fontSizeValue)
            .padding(start = (ageScale * 4).dp, end = (ageScale * 5).dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier.scale only changes how the icon is drawn. Layout still reserves the drawable's
        // unscaled size, so large scales can overlap the padding.
        Image(
            painter = painterResource(id = genderIconRes),
            contentDescription = null,
            modifier = Modifier
                .scale(ageScale)
        )

        // This gap stays at 2dp and does not follow ageScale.
        Spacer(modifier = Modifier.width(2.dp))

        Text(
            text = age.toString(),
            color = Color.e,
            fontSize = (ageScale * 10).sp,
            fontWeight = FontWeight.l,
            textAlign = TextAlign.e,
        )
    }
}

@Composable
fun UserInfoBinding.UserTagRow(
    modifier: Modifier
) {
    // Works on UserInfoBinding rather than AudioUserInfoBinding, and only reduces the user to the
    // watch-together flag.
    GradientTag(
        modifier = modifier,
        isWatchTogether = UserInfoUtils.isWatchTogether(this)
    )
}

@Composable
fun GradientTag(
    modifier: Modifier = Modifier,
    isWatchTogether: Boolean
) {
    // When the flag is false nothing is composed, so the tag leaves no gap.
    if (isWatchTogether) {
        Row(modifier = modifier
            .height(14.dp)
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        androidx.compose.ui.graphics.Color(0xFFE44F2D),
                        androidx.compose.ui.graphics.Color(0xFFD92718)
                    )
                ),
                shape = RoundedCornerShape(16.dp)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(2.dp))

            Image(
                painter = painterResource(id = R.drawable.room_icon_together_tag),
                contentDescription = "",
                modifier = Modifier.size(12.dp)
            )

            // Limited to one line so the text cannot grow the fixed 14dp pill height.
            Text(
                text = stringResource(id = R.string.support_String_watch_together_tag_119),
                modifier = Modifier,
                color = Color.e,
                fontSize = 10.sp,
                fontWeight = FontWeight(600),
                maxLines = 1,
                overflow = TextOverflow.c,
            )

            Spacer(modifier = Modifier.width(3.dp))
        }
    }
}

/**
 * 身份角标
 */
@Composable
fun BadgeIcon(modifier: Modifier = Modifier) {
    // Fixed at 42x14dp before the caller's modifier, like the other icons in this file.
    Image(
        painter = painterResource(id = R.drawable.icon_user_badge_capsule_normal),
        contentDescription = "",
        modifier = Modifier
            .size(42.dp, 14.dp)
            .then(modifier)
    )
}

@Composable
fun AudioUserInfoBinding.ConditionalBadge(modifier: Modifier = Modifier) {
    // The badge is composed only when isWideBadge is true; otherwise this composable emits
    // nothing.
    val isWide = UserInfoUtils.isWideBadge(this)
    if (isWide) {
        WideBadgeIcon(modifier)
    }
}


@Composable
fun WideBadgeIcon(modifier: Modifier = Modifier) {
    // This capsule is 32x14dp, narrower than BadgeIcon's 42dp.
    Image(
        painter = painterResource(id = R.drawable.icon_user_badge_capsule_pk),
        contentDescription = "",
        modifier = Modifier
            .size(32.dp,14.dp)
            .then(modifier)
    )
}

@Composable
fun HintIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.room_icon_together_volume_hint),
        contentDescription = "",
        modifier = Modifier
            .size(16.dp)
            .then(modifier)
    )
}

@Composable
fun TipIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.icon_pk_process_invitation),
        contentDescription = "",
        modifier = Modifier
            .size(16.dp)
            .then(modifier)
    )
}

@Composable
fun AudioUserInfoBinding.UserRow(
    modifier: Modifier,
    showTag: Boolean = false,
    showCircleBadge: Boolean = false,
    onClick: () -> Unit
) {
    // The wrapper is recreated only when onClick changes identity, so recompositions with the same
    // callback pass the same lambda to noRippleClickable.
    val clickable = remember(onClick) {
        { onClick() }
    }

    // The whole row, avatar and text included, takes taps without a ripple.
    Row(modifier = modifier.noRippleClickable(clickable),
        verticalAlignment = Alignment.CenterVertically) {
        //头像
        AvatarWithFrame(size = 72.dp)

        Spacer(modifier = Modifier.width(12.dp))

        // The nickname is limited to one line, and the badge row sits 8dp below it.
        Column {
            //呢称文本
            TextViewComposeKt.AndroidTextView(
                text = getNickname(),
                textColor = Color.e.copy(alpha = 0.9f),
                textSize = 16.sp,
                fontWeight = FontWeight.e,
                overflow = TextOverflow.c,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(8.dp))

            // spacedBy puts gaps only between composed children. Hidden tags, or an age label
            // skipped for a zero birthday, leave no extra space.
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp),verticalAlignment = Alignment.CenterVertically) {
                if (showTag) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_user_tag),
                        contentDescription = "",
                        modifier = Modifier
                            .width(20.dp)
                            .height(14.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                if (showCircleBadge) {
                    UserCircleBadge()
                }

                // Uses the default 14dp size, so ageScale is 1 here.
                GenderAndAge()

                //财富等级
                LevelBadgeLayout.LevelBadge(wealthLevel = getWealthLevel())
            }
        }
    }
}

@Composable
fun CircleBadge(modifier: Modifier = Modifier) {
    // The 100dp corner radius is larger than half of the 14dp height, so the ends come out fully
    // round. It draws the same capsule as UserCircleBadge but needs no user receiver.
    Box(modifier = modifier
        .width(24.dp)
        .height(14.dp)
        .clip(RoundedCornerShape(100.dp)),
        contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.drawable.icon_user_vip_capsule),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * 用户圆圈标签
 */
@Composable
fun AudioUserInfoBinding.UserCircleBadge(modifier: Modifier = Modifier) {
    // The caller's modifier comes first here, so a size supplied by the caller takes precedence
    // over 24x14dp.
    Box(modifier = modifier
        .width(24.dp)
        .height(14.dp)
        .clip(RoundedCornerShape(100.dp)),
        contentAlignment = Alignment.Center) {
        // Crop scales the drawable to fill the box, and the clip trims any overflow to the rounded
        // shape.
        Image(
            painter = painterResource(R.drawable.icon_user_vip_capsule),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
    }
}

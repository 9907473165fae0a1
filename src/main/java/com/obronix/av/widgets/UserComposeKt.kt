/*
 * Draws a user row for an audio room from an AudioUserInfoBinding. The row shows an avatar, with
 * an ornament frame when one is found, then the nickname and a strip of badges. The badges are
 * owner, manager, a gender-and-age pill and a wealth level tag. Every widget here is an extension
 * on the binding, so each reads fields such as avatar, birthday and gender directly, with no
 * copies passed in.
 */
package com.obronix.av.widgets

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.DrawableIds
import app.format.DateUtil
import com.synomex.base.ext.AsyncImageAvatar
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.clickableItem
import com.synomex.base.widget.compose.LevelTag

import ornament.findAvatarFrame


import userinfo.hasValidBirthday

@Composable
internal fun AudioUserInfoBinding.AvatarWidget(
    modifier: Modifier = Modifier,
    size: Dp,
    shape: Shape = CircleShape,
) {
    // The caller's modifier is chained last, so it acts on a node that is already sized, clipped
    // and bordered. The image request is sized to match the displayed size.
    AsyncImageAvatar(
        avatar,
        modifier = Modifier
            .size(size)
            .clip(shape)
            .border(0.5.dp, Color.White.copy(alpha = 0.1f), CircleShape)
            .then(modifier),
        options = ImageLoadOptions(size = size),
    )
}

@Composable
internal fun AudioUserInfoBinding.AvatarWithFrame(
    modifier: Modifier = Modifier,
    size: Dp,
    borderWidth: Dp = 0.dp,
    borderColor: Color = Color.Transparent,
) {
    // The avatar takes two thirds of the box so a frame drawn at full size can surround it; for
    // example, a 72dp box gives a 48dp avatar.
    val avatarSize = size / 3f * 2
    Box(
        modifier = Modifier
            .size(size)
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // frameShown takes the value of the block's last expression, so it is non-null only when a
        // frame lookup succeeds. Children of the centred Box stack in call order, so the frame
        // image is drawn over the avatar.
        val frameShown = ornamentsList.findAvatarFrame()?.let {
            AsyncImageAvatar(
                avatar,
                modifier = Modifier
                    .size(avatarSize)
                    .border(borderWidth, borderColor, CircleShape)
                    .clip(CircleShape),
                options = ImageLoadOptions(
                    size = avatarSize
                ),
            )
            ornamentsList.findAvatarFrame()?.let { frame ->
                AsyncImageFidWithPlaceholder(
                    frame.image,
                    modifier = Modifier.size(size),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // No frame drawn: fall back to the plain avatar
        if (frameShown == null) {
            // The fallback keeps the two-thirds size, so framed and unframed rows line up the same
            // way.
            AvatarWidget(modifier, avatarSize)
        }
    }
}

@Composable
internal fun AudioUserInfoBinding.CountryTag(
    modifier: Modifier = Modifier,
) {
}

@Composable
internal fun AudioUserInfoBinding.GenderAndAge(
    modifier: Modifier = Modifier,
    height: Dp = 14.dp
) {
    // A zero birthday hides the whole pill. A non-zero birthday that fails validation still shows,
    // with age 0 from calculateAge.
    if (birthday == 0L) {
        return
    }
    // Gender code 1 and code 2 each pick a colour and icon; any other value falls through to the
    // third pair.
    val (textColor, textIcon) = when (gender) {
        1 -> Color(0xFFFB45FF) to DrawableIds.maleIcon
        2 -> Color(0xFF00C2FF) to DrawableIds.femaleIcon
        else -> Color(0xFF9BB500) to DrawableIds.unknownGenderIcon
    }
    // Everything scales against the 14dp default height. At 21dp, for example, the ratio is 1.5,
    // giving 6dp start padding, 7.5dp end padding, 15sp text and an icon drawn at 1.5x. The 2dp
    // spacer does not scale.
    val ratio = height.value / 14f
    val age = calculateAge(this)
    Row(
        modifier = modifier
            .background(textColor, RoundedCornerShape(50))
            .height(height)
            .padding(start = (4 * ratio).dp, end = (5 * ratio).dp),
        verticalAlignment = Alignment.CenterVertically,
    )
    {
        Image(
            painter = painterResource(textIcon),
            contentDescription = null,
            modifier = Modifier.scale(ratio)
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = age.toString(),
            color = Color.White,
            fontSize = (10 * ratio).sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun AudioUserInfoBinding.UserItemWidget(
    modifier: Modifier,
    isOwner: Boolean = false,
    isManager: Boolean = false,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.clickableItem { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    )
    {
        // At 72dp, the avatar inside is 48dp.
        AvatarWithFrame(size = 72.dp)
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(
                text = nickname,
                color = Color.White.copy(alpha = 0.9f),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Badges appear left to right as owner, manager, gender/age and level, 4dp apart. A
            // badge that is skipped leaves no gap.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isOwner) {
                    Image(
                        painter = painterResource(DrawableIds.ownerIcon),
                        contentDescription = "",
                        modifier = Modifier.width(20.dp).height(14.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                if (isManager) {
                    managerTag()
                }
                GenderAndAge()
                LevelTag(wealthLevel, Modifier, 32.dp, 37.dp, 14.dp, 10.sp, 14.dp, 8.dp)
            }
        }
    }
}

/**
 * This is called only from GenderAndAge, after that function has already returned for a zero
 * birthday.
 */
private fun calculateAge(binding: AudioUserInfoBinding): Int {
    // Any birthday that fails hasValidBirthday shows as age 0 rather than raising an error.
    // The birthday is held in seconds.
    return if (binding.hasValidBirthday()) DateUtil.yearsSince(binding.birthday) else 0
}

@Composable
internal fun AudioUserInfoBinding.managerTag(
    modifier: Modifier = Modifier.width(24.dp).height(14.dp)
) {
    // Corners of 100dp are larger than half of the 14dp height, which rounds the ends into a pill.
    // The cropped image fills that pill.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp)),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(DrawableIds.managerIcon),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
    }
}

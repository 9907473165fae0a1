/*
 * Draws a conversation's round avatar. When a room session binding is present, it draws a
 * gradient-ringed avatar with a small online badge at its bottom center. ConversationAvatar
 * chooses between the two variants. ClickableAvatar draws the ring and the image, then places
 * ConversationAvatarBottomWidget inside its own Box so the badge can align to that Box's bottom.
 * Both variants send taps to the onClick callback through noRippleClickable.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.im.R
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.DialogColors

@Composable
fun ConversationAvatar(
    modifier: Modifier,
    avatar: String,
    binding: RoomSessionBinding?,
    onClick: () -> Unit
) {
    // The fixed 60 by 70 dp cell comes first, and the caller's modifier is chained after it, so
    // the caller's modifier lays out inside that cell.
    Box(
        modifier = Modifier
            .width(60.dp)
            .height(70.dp)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // The order matters: the 4dp side padding comes before the 48dp size, so the faint border
        // and the circle clip apply to the 48dp image area and not to the padded slot.
        val avatarModifier = Modifier
            .padding(horizontal = 4.dp)
            .size(48.dp)
            .border(
                width = 0.5.dp,
                color = Color(0x1AFFFFFF),
                shape = CircleShape
            )
            .clip(CircleShape)

        // Only whether binding is null is checked; its contents are never read.
        if (binding == null) {
            CoilImages.ClippedImage(
                model = avatar,
                modifier = avatarModifier.noRippleClickable(onClick),
                imageSize = ImageSize(48.dp, 0)
            )
        } else {
            // This path does not use avatarModifier, so the image gets ClickableAvatar's default
            // 48dp size and gradient ring instead of the thin border.
            ClickableAvatar(avatar = avatar, onClick = onClick)
        }

    }
}

/**
 * Needs a BoxScope receiver because it aligns itself to BottomCenter, so it can only be called
 * inside a Box.
 */
@Composable
fun BoxScope.ConversationAvatarBottomWidget(
    parentModifier: Modifier = Modifier,
    aWidth: Dp = 20.dp,
    aHeight: Dp = 10.dp,
    borderWidth: Dp = 2.dp,
    icWidth: Dp = 12.dp
) {
    // The 2dp padding sits outside the fixed size, so the default badge is 24 by 14 dp. Its
    // border, in the home background color, is drawn within those outer bounds around the gradient
    // pill.
    Box(
        modifier = parentModifier
            .graphicsLayer {
                // Renders the badge into its own offscreen layer before it is drawn onto the
                // avatar.
                compositingStrategy = CompositingStrategy.Offscreen
            }
            .align(Alignment.BottomCenter)
            .border(
                width = borderWidth, // 锁边宽度
                color = colorResource(R.color.color_home_bg),
                shape = CircleShape
            )
            .padding(2.dp) // 间距2dp
            .background(DialogColors.gradient, shape = CircleShape) // 设置背景
            .clip(RoundedCornerShape(16.dp))
            .size(width = aWidth, height = aHeight) // 自定义宽高
            .background(DialogColors.gradient), // 设置背景渐变
        contentAlignment = Alignment.Center
    ) {
        // 添加居中的图标
        AsyncImage(
            model = R.drawable.icon_online_state,
            contentDescription = null,
            modifier = Modifier.size(icWidth)
        )
    }
}

/**
 * The whole outer Box takes the tap. The image sits inside a 5dp gap within a 1.5dp gradient ring,
 * with 2dp extra below, so the default 48dp image gives a 58 by 60 dp ring box.
 */
@Composable
fun ClickableAvatar(
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    avatar: String,
    onClick: () -> Unit
) {
    // Outer clickable Box
    Box(
        modifier = modifier
            .noRippleClickable(onClick), // Apply the custom onClick function
        contentAlignment = Alignment.Center // Center the content inside
    ) {
        // Border Box
        val elementsModifier = Modifier
            .padding(bottom = 2.dp)
            .border(
                width = 1.5.dp,
                brush = DialogColors.gradient,
                shape = CircleShape
            ) // Gradient border with thickness of 1.5dp
            .padding(5.dp) // Padding within the border

        // Inner Box for Image
        Box(
            modifier = elementsModifier,
            contentAlignment = Alignment.Center // Center the image inside
        ) {
            // Image
            CoilImages.ClippedImage(
                model = avatar,
                modifier = Modifier.size(size),
            )
        }

        // The badge is emitted last, so it draws over the ring at the outer Box's bottom center.
        ConversationAvatarBottomWidget()
    }
}

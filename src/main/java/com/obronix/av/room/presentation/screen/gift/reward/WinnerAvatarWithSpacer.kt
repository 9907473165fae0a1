/*
 * Draws a 2dp gap followed by a gift reward winner's avatar clipped to a 16dp circle.
 */
package com.obronix.av.room.presentation.screen.gift.reward

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.obronix.av.room.model.GiftRewardParam
import com.synomex.base.ext.CoilImages

@Composable
fun WinnerAvatarWithSpacer(rewardModel: GiftRewardParam) {
    // Nothing wraps the spacer and image, so the 2dp width acts as a gap only inside a horizontal
    // parent.
    Spacer(Modifier.width(2.dp))
    CoilImages.ResizedImage(
        rewardModel.giftWinWorldNotify.winnerAvatar,
        Modifier
            .size(16.dp)
            .clip(CircleShape)
    )
}

/*
 * Draws a game reward winner's avatar, loaded through CoilImages, as a 16dp circle.
 */
package com.obronix.av.room.presentation.screen.gift.reward

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.obronix.av.room.model.GameRewardParam
import com.synomex.base.ext.CoilImages

@Composable
fun WinnerAvatarContent(rewardModel: GameRewardParam) {
    CoilImages.ResizedImage(
        rewardModel.gameWinWorldNotify.winnerAvatar,
        Modifier
            .size(16.dp)
            .clip(CircleShape)
    )
}

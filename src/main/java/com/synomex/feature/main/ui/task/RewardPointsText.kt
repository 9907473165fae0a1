/*
 * Composable that draws the login reward as one centered, bold black line: a plus sign followed by
 * the string form of loginRewardCoinsFlow from the UiState given at construction.
 */
package com.synomex.feature.main.ui.task

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * 奖励的积分的数字文本
 */
class RewardPointsText(private val rewardInfo: EmailBoundTaskViewModel.UiState) {
    /**
     * rewardInfo is fixed when the object is built, so every call reads loginRewardCoinsFlow from
     * that same UiState.
     */
    @Composable
    operator fun invoke() {
        // includeFontPadding = false is merged into the current text style to drop the extra
        // platform padding above and below the glyphs; the explicit size, weight and color
        // arguments still override that style.
        Text(
            text = "+${rewardInfo.loginRewardCoinsFlow}",
            modifier = Modifier,
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = LocalTextStyle.current.merge(
                TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            ),
        )
    }
}

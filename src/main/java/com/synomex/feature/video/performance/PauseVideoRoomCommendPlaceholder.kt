/*
 * Shows only the recommendation cover, lifted by 96.dp, as AnimatedVisibility content, with no
 * background, click handling or description text.
 */
package com.synomex.feature.video.performance

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.recommend.RecItem
import app.recommend.RoomPushState

class PauseVideoRoomCommendPlaceholder constructor(
    val state: RecItem,
    val paddingBottom: Float,
    val roomType: RoomPushState,
    val flag: Boolean,
    val text: String,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // paddingBottom fills the offset slot of PauseRecItemCover, which is why it is typed Float
        // here and not Dp.
        PauseRecItemCover(
            state,
            Modifier
                .padding(
                    bottom = 96.dp,
                ),
            paddingBottom,
            roomType,
            flag,
            text,
        )
    }

}

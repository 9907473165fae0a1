package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.buildImageUrl

/**
 * The audio room page's cover beside its title (ForYouRoomWidget), written from its call: the room
 * cover in the same 52dp slot as the live page's host avatar (RoomAvatar).
 */
@Composable
fun TopBadgeCover(cover: String) {
    ResizedImage(
        buildImageUrl(url = cover),
        Modifier
            .size(52.dp)
            .clip(RoundedCornerShape(8.dp))
    )
}

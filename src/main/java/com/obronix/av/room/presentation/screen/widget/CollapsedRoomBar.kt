package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.noRippleClickable

/**
 * The room's bar while its layers are dragged aside (the full-screen layout's collapsed state): the host
 * and the room's title; a tap brings the layers back ([onExpand]).
 */
@Composable
fun CollapsedRoomBar(modifier: Modifier, onExpand: () -> Unit, viewModels: CylaRaViewModels) {
    val roomInfo by viewModels.roomViewModel.roomProfileFlow.collectAsStateWithLifecycle()
    Row(
        modifier = modifier
            .statusBarsPadding()
            .padding(12.dp)
            .background(Color(0x4D000000), RoundedCornerShape(18.dp))
            .noRippleClickable(onExpand)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ScaledImage(model = roomInfo.hostAvatar, modifier = Modifier.size(28.dp).clip(CircleShape))
        Spacer(Modifier.width(6.dp))
        Text(
            text = roomInfo.title,
            color = Color.White,
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.widthIn(max = 160.dp)
        )
    }
}

/*
 * Renders a rounded panel headed by a black title bar that holds the ranking title and a close
 * icon. Below the bar, LiveStatContent renders content for the given RoomViewModel between fixed
 * spacers. Tapping the icon calls the caller's onClose with no ripple.
 */
package com.obronix.av.room.presentation.screen.liverecord

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.synomex.base.ext.noRippleClickable

@Composable
fun LiveRecordHeader(
    roomViewModel: RoomViewModel,
    onClose: () -> Unit
) {
    // Modifier order matters here. The 12 dp side margin and the system-bar insets are applied
    // before the background. As a result, the rounded background sits inside both and does not
    // extend behind the system bars.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .wrapContentHeight()
            .systemBarsPadding()
            .background(colorResource(R.color.color_444455), RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .background(
                    color = Color.Black,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.ranking_list_text),
                fontSize = 14.sp,
                color = Color(0xE5FFFFFF),
                fontWeight = FontWeight.Bold,
                modifier = Modifier
            )
            // The weighted spacer takes all leftover width, pushing the close icon to the row's
            // end.
            Spacer(Modifier.weight(1f))
            // Keyed on onClose, so the same lambda instance is reused across recompositions until
            // the caller passes a different callback.
            val closeClick = remember(onClose) { { onClose() } }
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .noRippleClickable(closeClick),
                painter = painterResource(R.drawable.ic_room_close),
                contentDescription = "",
            )
        }

        Spacer(Modifier.height(16.dp))
        LiveStatContent(roomViewModel)//直播流监控
        Spacer(Modifier.height(24.dp))
    }
}

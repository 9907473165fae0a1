/*
 * Draws the load-more footer for a RefreshLayoutState as one centred row, 30 dp tall. isLoadFinish
 * decides what the row shows. While loading, it shows a spinning loading icon, a 10 dp gap and the
 * "refreshing" text. When finished, it shows only the "finished" text. Rotation runs only while
 * the state's offset is non-zero, so the icon stands still once the footer is fully hidden.
 */
package libx.uikit.refreshlayout.refreshcontent.bottom

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import libx.uikit.ext.HorizontalSpace
import libx.uikit.refreshlayout.state.RefreshLayoutState

@Composable
fun RefreshLayoutState.LoadMoreRefreshContent(isLoadFinish: Boolean = false) {
    // The loading icon only spins while the footer is pulled out and loading is not finished
    val angle = if (!isLoadFinish && offset.value != 0f) {
        // The transition is created inside this branch, so it leaves composition when the
        // condition turns false. The next time loading shows, the spin starts again from 0
        // degrees.
        val infiniteTransition = rememberInfiniteTransition(label = "")
        val angle by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                tween(1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = ""
        )
        // The tween goes linearly from 0 to 360 over 1000 ms, about 0.36 degrees per ms, so 250 ms
        // into a cycle gives 90. The angle then jumps back to 0 because of Restart.
        angle
    } else 0f
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When loading is finished, the icon and its spacer are left out, so the finished text
        // alone stays centred.
        if (!isLoadFinish) {
            Image(
                painter = painterResource(R.drawable.chrysan_ic_loading),
                contentDescription = "",
                modifier = Modifier
                    .size(20.dp)
                    .rotate(angle)
            )
            // Passes 10 to HorizontalSpace to keep a gap between the icon and the text.
            HorizontalSpace(10)
        }
        // The text is always drawn. Only its string resource changes with isLoadFinish.
        Text(
            text = if (isLoadFinish) stringResource(R.string.chrysan_refresh_finish_str) else
                stringResource(R.string.chrysan_refresh_footer_refreshing_str),
            fontSize = 14.sp,

            color = Color(0xFF333333)
        )
    }
}

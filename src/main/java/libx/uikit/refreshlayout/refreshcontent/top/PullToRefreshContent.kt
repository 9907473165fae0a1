/*
 * Draws the pull-to-refresh header from a RefreshLayoutState's refreshState. It shows a fixed 32
 * dp loading icon while dragging and the same icon spinning while refreshing. Every other state
 * draws nothing, so the column takes up no height. The icon has 24 dp of vertical padding, so a
 * visible header is 80 dp tall.
 */
package libx.uikit.refreshlayout.refreshcontent.top

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import libx.uikit.refreshlayout.state.RefreshLayoutState
import libx.uikit.refreshlayout.state.RefreshState

@Composable
fun RefreshLayoutState.PullToRefreshContent() {

    // The remember block runs only on the first composition. It keeps the object that refreshState
    // referred to at that time, and the delegated read gives that object's current value.
    val refreshState by remember {
        this.refreshState
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Only Dragging and Refreshing draw anything. The else branch is empty on purpose, so the
        // column collapses.
        when (refreshState) {
            // While dragging, the icon keeps the same padding and size as in the refreshing
            // branch, so moving between the two states does not shift the layout.
            RefreshState.Dragging -> {
                Image(
                    painter = painterResource(R.drawable.chrysan_ic_loading),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .size(32.dp)
                )
            }

            // The transition lives only inside this branch. Each time the state enters Refreshing,
            // the spin restarts at 0 degrees and takes 1000 ms per full linear turn.
            RefreshState.Refreshing -> {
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
                Image(
                    painter = painterResource(R.drawable.chrysan_ic_loading),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .size(32.dp).rotate(angle)
                )
            }

            else -> {

            }

        }

    }

}

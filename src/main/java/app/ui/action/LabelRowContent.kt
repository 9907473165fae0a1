/*
 * Draws each reservation label of a module item as a rounded, fixed-height chip inside a flow row,
 * shortening long labels. A null reservationInfo or label list throws NullPointerException at the
 * !! before anything is drawn.
 */
package app.ui.action

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ScopedComposable
import com.obronix.grpc.model.video.ModuleItemBinding

class LabelRowContent(
    val moduleItem: ModuleItemBinding
) : ScopedComposable {
    @Composable
    override operator fun invoke(flowRowScope: FlowRowScope) {
        val itemLabels = moduleItem.reservationInfo?.labelListList!!
        for (label in itemLabels) {
            // A label longer than 15 characters keeps its first 15 plus three dots, so a
            // 20-character label becomes 18 characters. A label of exactly 15 is shown whole.
            val safeLabel: String = if (label.length > 15) {
                label.substring(0, 15) + "..."
            } else {
                label
            }
            Box(
                modifier = Modifier
                    .height(22.dp)
                    .background(Color(268435455), RoundedCornerShape(8.dp))
                    .padding(horizontal = 8.dp)
            ) {
                // Text stays on one line without wrapping, so text wider than the chip is still
                // cut off with an ellipsis.
                Text(
                    text = safeLabel,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(3003121663L),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    }
}

/*
 * Acts as a kind-selected callback that mixes a constant, no-ops and small checks. Kind 0 returns
 * "push_click", and kinds 1 and 3 do nothing. Any kind above 4 returns the context element cast to
 * C_2, or null when it is not one.
 */
package app.tracking

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.obronix.grpc.model.video.TagBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.C_2

class LogoutCallbackHandler(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> "push_click"
            1 -> Unit

            // Turns off clipping on the graphics layer scope passed in.
            2 -> {
                (p1 as GraphicsLayerScope).clip = false
                Unit
            }
            3 -> Unit
            // True only for a tag whose id equals "all".
            4 -> (p1 as TagBinding).id == "all"

            else -> (p1 as CoroutineContext.Element) as? C_2
        }
    }
}

/*
 * For kind 0, returns the uid as decimal text under vj_uid. Any other kind requires a
 * CacheDrawScope, passes it a ColorFillDrawer built from the uid, and returns the result of that
 * call.
 */
package app.tracking

import androidx.compose.ui.draw.CacheDrawScope
import app.analytics.dsl.DefaultReceiver
import com.obronix.av.room.presentation.screen.widget.ColorFillDrawer

class UidParamLambda(
    @JvmField val uid: Long,
    @JvmField val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(holder: Any?): Any {
        return when (kind) {
            0 -> {
                val receiver = holder as DefaultReceiver
                "vj_uid" to uid.toString()
            }

            else -> {
                val h = holder as CacheDrawScope
                h.n(ColorFillDrawer(uid))
            }
        }
    }
}

/*
 * Dispatches on type: event key strings for 0 and 1, a four-cell grid span for 4, in-place setup
 * of a keyframes config for 2, a key set on a params builder for 3, and empty preferences
 * otherwise.
 */
package app.tracking

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.text.c_2
import androidx.datastore.preferences.core.emptyPreferences
import com.obronix.av.room.presentation.screen.preapred.PreparedScreenKeys
import com.synomex.base.stat.EventParamsBuilder

class GridKeyAndSpanProvider(
    val type: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> "home_page_click"
            1 -> "push_send"
            4 -> GridItemSpan(4)
            2 -> {
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<*>
                // The duration is set on the config before the call below, which is passed the
                // same 1220 value.
                config.durationMillis = 1220
                c_2.b(2.7f, config, 800, 1.1f, 1220)
                Unit
            }
            3 -> {
                (p1 as EventParamsBuilder).key(PreparedScreenKeys(3))
                Unit
            }
            else -> emptyPreferences()
        }
    }

}

/*
 * Implements a selector-only Function1: selectors 0 to 3 return fixed event names, 4, 9 and 10
 * return Unit, and the others act on the argument, with any unlisted selector yielding an
 * empty-keyed fee type pair.
 */
package app.tracking

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.text.c_2
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.b
import app.analytics.dsl.sendEvent
import app.apiresult.ApiResultUtils
import app.codes.SwitchBase
import app.room.layout.OffsetCache
import com.lanvalix.cake.core.ApiResource
import com.synomex.common.stat.mtd.StatMtdVideoUtils

class DispatchLambda(val selector: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (selector) {
            0 -> {
        "push_click"
            }
    1 -> "user_blacklist_page_show"
    2 -> "user_login_page_click"
    3 -> "resource_slot_click"
    4 -> Unit
    5 -> {
                    // An event is sent only while focus is held; losing focus sends nothing.
                    if ((p1 as FocusState).isFocused) {
            sendEvent(StateLambda(SwitchBase.SwitchFour, 1))
        }
        Unit
            }
    6 -> {
        // Every layout pass overwrites the shared cached offset with the latest value.
        OffsetCache.bottomBarInfoOffset = b(p1 as LayoutCoordinates).d()
    Unit
    }

    7 -> {
    val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
    config.a = 1500
    c_2.b(1.0f, config, 0, 0.0f, 750)
    config.a(1500, 1.0f)
    Unit
    }

    8 -> {
                    ApiResultUtils.showFailure(p1 as ApiResource.Failure)
                    Unit
                }
            9 -> {}
    10 -> Unit
            else -> Pair("", StatMtdVideoUtils.FeeType.Free.code.toString())
        }!!
}
}

/*
 * Stateless callback whose kind selects a fixed answer for Compose, logging or analytics scopes.
 * It returns constant event keys and parameters, no enter transition, a 4-column span, a formatted
 * stream description, or Unit after updating keyframes or the floating offset. Every branch casts
 * p1 first, so the caller must pair each kind with the matching argument type.
 */
package app.tracking

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.c_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.b
import app.analytics.dsl.KeyScope
import app.analytics.dsl.ParamScope
import app.log.LogHub
import app.popup.FloatingOffsets
import com.obronix.av.zego.AvRoomStreamService
import com.synomex.base.stat.EventParamsBuilder
import com.lanvalix.cake.core.ApiResource
import com.zego.zegoliveroom.entity.ZegoStreamInfo

class MiscLambda(val kind: Int) : Function1<Any?, Any?>{
    override fun invoke(p1: Any?): Any? {
        return when(kind){
            0 -> { p1 as ParamScope
                "type" to "live_streaming" }
            1-> { p1 as AnimatedContentTransitionScope<*>
                // EnterTransition.None makes new content appear without an enter animation.
                EnterTransition.None }
            2 ->{
                p1 as ZegoStreamInfo
                AvRoomStreamService.formatStreamInfo(p1)
            }
            3 ->{ p1 as LayoutCoordinates
                FloatingOffsets.stableState
                // The shared FloatingOffsets.initialIndex is overwritten on every call, so the
                // latest layout wins.
                FloatingOffsets.initialIndex = b(p1).d()
                Unit}
            4 ->{
                p1 as KeyframesSpec.KeyframesSpecConfig<*>
                // The config is changed in place, and the branch returns Unit instead of a new
                // spec.
                p1.a = 2000
                c_2.b(1.0f, p1, 1720, 0f, 2000)
                Unit
            }
            5 -> { p1 as ApiResource.Failure
                LogHub.getMainLog().i("followerOther: 接口错误${p1}")
                Unit
                }
            // Only the event name is set; no parameters are added here.
            6 -> {
                (p1 as EventParamsBuilder).setEventName(KeyLambda(3))
                Unit
            }
            // Each item takes 4 grid columns.
            7 -> { p1 as LazyGridItemSpanScope
                GridItemSpan(4) }

            else -> { p1 as KeyScope
                "video_page_show"
            }
        }
    }
}

/*
 * Holds five untyped values whose meaning depends on kind. Kind 0 fills an event builder from a
 * tab, an optional sub-tab and three strings. Any other kind runs inside a DisposableEffect: it
 * registers a lifecycle observer for a video room and returns a dispose result that removes the
 * observer and stops playback. Each cast depends on the constructor having received values of the
 * expected types.
 */
package app.tracking

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.analytics.dsl.EventBuilder
import app.tracking.EventReporter2.SubTab
import app.tracking.EventReporter2.Tab
import com.synomex.feature.video.performance.StopPlayOnDisposeEffect
import com.synomex.feature.video.performance.VideoRoomLifecycleObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.internal.c_2

class VideoPerformanceAction(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val fifth: Any,
    val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(
        p1: Any,
    ): Any = when (kind) {
        0 -> {
            val d1 = p1 as EventBuilder
                d1.setEventName(KeyLambda(0))
                val b = first as Tab
                d1.addParam(StatCallbackHandler(b, 1))
                // The sub-tab is read and sent only for TabHome; for other tabs second is never
                // cast.
                if (b == Tab.TabHome) {
                    val c = second as SubTab
                    d1.addParam(ParamPairProvider(c, 1))
                }
                val d3 = third as String
                d1.addParam(ParamPairBuilder2(d3, 1))
                val e = fourth as String
                d1.addParam(ParamPairLambda2(e, 0))
                val f = fifth as String
                d1.addParam(SearchParamMapper(f, 0))
                Unit
        }
        else -> {
            p1 as DisposableEffectScope
            // These casts check only the outer class, not the generic arguments, so a wrong
            // element type fails later, when a value is read.
            val stateRef = second as Ref.ObjectRef<VideoRoomInfo?>
            val coroutineScope = third as c_2
            val roomProfileState = fourth as MutableState<VideoRoomProfileInfo?>
            val pausedState = fifth as MutableState<Boolean>

            val observer = VideoRoomLifecycleObserver(
                roomInfoRef = stateRef,
                coroutineScope = coroutineScope,
                roomProfileState = roomProfileState,
                pausedState = pausedState
            )
            (first as LifecycleOwner).lifecycle.addObserver(observer)

            // The onDispose result becomes this branch's return value, which the DisposableEffect
            // body hands back as its dispose result.
            val stopPlay = StopPlayOnDisposeEffect(
                roomProfileState
            )
            // The same observer instance that was added is removed here, so the lifecycle stops
            // calling it once the effect leaves composition.
            p1.onDispose {
                (first as LifecycleOwner).lifecycle.removeObserver(observer)
                stopPlay.dispose()
            }
        }
    }
}

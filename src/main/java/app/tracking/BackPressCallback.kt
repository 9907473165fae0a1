/*
 * Runs one of four actions on owner, chosen by kind. Kinds 0 and 1 return an analytics key-value
 * pair, and kind 2 and any higher kind run a side effect and return Unit. Owner must have the type
 * that its branch casts to.
 */
package app.tracking

import com.obronix.liveness.core.LivenessAuthState
import com.obronix.liveness.core.LivenessDetectionActivity
import com.synomex.feature.video.VideoDetailActivity
import app.auth.AuthState
import liveevent.RoomEvent
import liveevent.VjEvent

class BackPressCallback(
    val owner: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> Pair("is_vj", (owner as VjEvent).isVj.toString())
        1 -> Pair("room_id", (owner as RoomEvent).roomId.toString())
        2 -> {
            // The callback is optional. If resultCallback or its get() is null, no status is sent,
            // but the activity still finishes.
            LivenessAuthState.resultCallback?.get()?.invoke(AuthState.AuthStatus.Idle)
            (owner as LivenessDetectionActivity).finish()
            Unit
        }
        else -> {
            VideoDetailActivity.viewModelOf(owner as VideoDetailActivity).setPlaying(p1 as Boolean)
            Unit
        }
    }
}

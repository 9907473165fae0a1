/*
 * A single function object whose behaviour depends on which constructor built it. Each constructor
 * sets kind and fills the untyped source and payload fields, and invoke casts them back according
 * to kind. A source and payload that do not match the kind fail their cast with a
 * ClassCastException.
 */
package app.compose.ui

import androidx.compose.runtime.MutableState
import app.deeplink.DeeplinkRouter
import app.events.PushClickEvent
import app.tracking.MtdEventBuilder2
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.widget.zalvofen.helper.EffectEntityType

// Shared click callback: kind 0 opens a push notification link and reports the click,
// kind 1 submits non-empty text from a state and then runs the callback.
class PushActionCallback : () -> Unit {
    /**
     * Set to 0 by the push constructor and to 1 by the text constructor.
     */
    @JvmField
    val kind: Int

    @JvmField
    val source: Any

    @JvmField
    val payload: Any

    @JvmField
    val callback: () -> Unit

    constructor(state: MutableState<String>, callback: () -> Unit, onSubmit: (String) -> Unit) {
        kind = 1
        source = state
        payload = onSubmit
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // The callback runs before the link is dispatched. The click event then reports the
            // notify's id, the push type taken from payload, and the same link.
            0 -> {
                callback.invoke()
                val notify = source as EffectEntityType.MemberPointsNotify
                val other = DeeplinkSource.Other(0)
                val pusLink = notify.pusLink
                DeeplinkRouter.dispatch(pusLink, other)
                val cusPushId = notify.cusPushId
                val cusPushType = payload as String
                MtdEventBuilder2.sendEvent(PushClickEvent(cusPushId, cusPushType, pusLink))
            }
            else -> {
                val state = source as MutableState<String>
                // Empty text does nothing at all. For example, "" is skipped, while "hi" calls
                // onSubmit("hi") and then the callback.
                if (state.value.length > 0) {
                    val value = state.value
                    (payload as (String) -> Unit).invoke(value)
                    callback.invoke()
                }
            }
        }
    }

    constructor(callback: () -> Unit, notify: EffectEntityType.MemberPointsNotify, cusPushType: String) {
        kind = 0
        this.callback = callback
        source = notify
        payload = cusPushType
    }
}
